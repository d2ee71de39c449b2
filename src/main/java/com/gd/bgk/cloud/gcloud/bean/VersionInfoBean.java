/*
 * Carries the answer of the versionInfo call: a version number and name, a content text and a
 * download URL, all as strings that Gson fills by field name.
 */
package com.gd.bgk.cloud.gcloud.bean;

public class VersionInfoBean {

    /**
     * Kept as a String, so any comparison with an installed version has to parse it first; plain
     * string order would put "10" before "9".
     */
    private String versionNo;
    private String versionName;
    private String content;
    private String downloadUrl;

    public String getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
