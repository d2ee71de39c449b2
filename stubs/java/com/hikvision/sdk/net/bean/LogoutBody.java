/*
 * Replacement for the Hikvision iVMS mobile SDK (vendor jar, not served): a video platform answer bean, only the
 * members the SDK code uses (filled by SDKUtil.parseXML; element names = field names).
 */
package com.hikvision.sdk.net.bean;

public class LogoutBody {

    private int status;

    public int getStatus() {
        return status;
    }
}
