/*
 * Replacement for the Hikvision iVMS mobile SDK (vendor jar, not served): a video platform answer bean, only the
 * members the SDK code uses (filled by SDKUtil.parseXML; element names = field names).
 */
package com.hikvision.sdk.net.bean;

public class MAGServer {

    private String magAddr;
    private int magHttpSerPort;
    private int magStreamSerPort;

    public String getMAGAddr() {
        return magAddr;
    }

    public int getMAGHttpSerPort() {
        return magHttpSerPort;
    }

    public int getMAGStreamSerPort() {
        return magStreamSerPort;
    }
}
