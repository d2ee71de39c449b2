/*
 * Replacement for the Hikvision iVMS mobile SDK (vendor jar, not served): a video platform answer bean, only the
 * members the SDK code uses (filled by SDKUtil.parseXML; element names = field names).
 */
package com.hikvision.sdk.net.bean;

public class Message {

    private Pack pack;

    public Pack getPack() {
        return pack;
    }

    public static class Pack {

        private RecordFile file;

        public RecordFile getFile() {
            return file;
        }
    }

    public static class RecordFile {

        private FileInfoList fileInfolist;

        public FileInfoList getFileInfolist() {
            return fileInfolist;
        }
    }

    public static class FileInfoList {

        private MagMessageNcgItem item;

        public MagMessageNcgItem getItem() {
            return item;
        }
    }
}
