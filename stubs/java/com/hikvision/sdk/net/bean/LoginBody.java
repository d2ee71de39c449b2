/*
 * Replacement for the Hikvision iVMS mobile SDK (vendor jar, not served): a video platform answer bean, only the
 * members the SDK code uses (filled by SDKUtil.parseXML; element names = field names).
 */
package com.hikvision.sdk.net.bean;

public class LoginBody {

    private int status;
    private LoginData params;

    public int getStatus() {
        return status;
    }

    public LoginData getParams() {
        return params;
    }
}
