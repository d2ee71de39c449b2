/*
 * Replacement for the Hikvision iVMS mobile SDK (vendor jar, not served): a video platform answer bean, only the
 * members the SDK code uses (filled by SDKUtil.parseXML; element names = field names).
 */
package com.hikvision.sdk.net.bean;

public class MagMessageNcgItem {

    private String beginTime;
    private String endTime;
    private int recordType;

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getRecordType() {
        return recordType;
    }
}
