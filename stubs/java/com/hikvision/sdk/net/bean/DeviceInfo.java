/*
 * Replacement for the Hikvision iVMS mobile SDK (vendor jar, not served): a video platform answer bean, only the
 * members the SDK code uses (filled by SDKUtil.parseXML; element names = field names).
 */
package com.hikvision.sdk.net.bean;

public class DeviceInfo {

    private String userName;
    private String password;

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }
}
