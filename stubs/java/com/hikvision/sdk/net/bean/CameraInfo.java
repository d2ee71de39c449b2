/*
 * Replacement for the Hikvision iVMS mobile SDK (vendor jar, not served): a video platform answer bean, only the
 * members the SDK code uses (filled by SDKUtil.parseXML; element names = field names).
 */
package com.hikvision.sdk.net.bean;

public class CameraInfo {

    private String sysCode;
    private String name;
    private String deviceID;
    private int cascadeFlag;
    private String gbSysCode;
    /** 预览地址 */
    private String previewUrl;
    /** 对讲通道数 */
    private int talkChannels;

    public String getSysCode() {
        return sysCode;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public int getCascadeFlag() {
        return cascadeFlag;
    }

    public String getGbSysCode() {
        return gbSysCode;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public int getTalkChannels() {
        return talkChannels;
    }

    @Override
    public String toString() {
        return "CameraInfo{sysCode=" + sysCode + ", name=" + name + ", deviceID=" + deviceID + ", talkChannels="
                + talkChannels + ", previewUrl=" + previewUrl + "}";
    }
}
