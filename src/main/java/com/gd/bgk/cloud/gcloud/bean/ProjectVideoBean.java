/*
 * Describes one camera of a project: its UUID, its display name, and the IP address, user name and
 * password of the server it is reached through. All are strings with plain getters and setters.
 */
package com.gd.bgk.cloud.gcloud.bean;

public class ProjectVideoBean {

    private String cameraUuid;
    private String name;
    private String serverIp;
    private String serverUserName;
    private String serverUserPsw;

    public String getCameraUuid() {
        return cameraUuid;
    }

    public void setCameraUuid(String cameraUuid) {
        this.cameraUuid = cameraUuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getServerIp() {
        return serverIp;
    }

    public void setServerIp(String serverIp) {
        this.serverIp = serverIp;
    }

    public String getServerUserName() {
        return serverUserName;
    }

    public void setServerUserName(String serverUserName) {
        this.serverUserName = serverUserName;
    }

    public String getServerUserPsw() {
        return serverUserPsw;
    }

    public void setServerUserPsw(String serverUserPsw) {
        this.serverUserPsw = serverUserPsw;
    }
}
