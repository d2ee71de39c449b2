/*
 * Replacement for the Hikvision iVMS mobile SDK (vendor jar, not served): a video platform answer bean, only the
 * members the SDK code uses (filled by SDKUtil.parseXML; element names = field names).
 */
package com.hikvision.sdk.net.bean;

import java.util.List;

public class MagMessageNcgParams {

    private int bComplete;
    private List<Message> messages;

    public int getBComplete() {
        return bComplete;
    }

    public List<Message> getMessages() {
        return messages;
    }
}
