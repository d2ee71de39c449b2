/*
 * Replacement for the Hikvision iVMS mobile SDK (vendor jar, not served): a camera node, only the members the app uses.
 */
package com.hikvision.sdk.net.bean;

import java.io.Serializable;

public class SubResourceNodeBean implements Serializable {

    private String sysCode;

    public String getSysCode() {
        return sysCode;
    }

    public void setSysCode(String sysCode) {
        this.sysCode = sysCode;
    }
}
