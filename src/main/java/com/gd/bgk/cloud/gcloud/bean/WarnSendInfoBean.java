/*
 * Holds one entry of the list returned by queryWarnSendInforS: the content that was sent, the send
 * time as preformatted text, an integer send type and the receivers.
 */
package com.gd.bgk.cloud.gcloud.bean;

public class WarnSendInfoBean {

    private String content;
    private String sendTimeStr;
    private int sendType;
    /**
     * All receivers sit in one String rather than a list, so splitting them into individual names
     * is up to the reader.
     */
    private String receivers;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSendTimeStr() {
        return sendTimeStr;
    }

    public void setSendTimeStr(String sendTimeStr) {
        this.sendTimeStr = sendTimeStr;
    }

    public int getSendType() {
        return sendType;
    }

    public void setSendType(int sendType) {
        this.sendType = sendType;
    }

    public String getReceivers() {
        return receivers;
    }

    public void setReceivers(String receivers) {
        this.receivers = receivers;
    }
}
