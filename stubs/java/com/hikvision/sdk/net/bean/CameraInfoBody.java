/*
 * Replacement for the Hikvision iVMS mobile SDK (vendor jar, not served): a video platform answer bean, only the
 * members the SDK code uses (filled by SDKUtil.parseXML; element names = field names).
 */
package com.hikvision.sdk.net.bean;

public class CameraInfoBody {

    private int status;
    private CameraInfo params;

    public int getStatus() {
        return status;
    }

    public CameraInfo getParams() {
        return params;
    }
}
