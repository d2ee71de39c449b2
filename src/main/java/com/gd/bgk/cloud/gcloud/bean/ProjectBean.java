/*
 * Describes one project for a project list: its id, name, type name, description and icon URL, all
 * strings with plain getters and setters. VideoProjectActivity's setData takes lists of these.
 */
package com.gd.bgk.cloud.gcloud.bean;

public class ProjectBean {

    private String projectId;
    private String projectName;
    private String typeName;
    private String projectDesc;
    private String iconUrl;

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getProjectDesc() {
        return projectDesc;
    }

    public void setProjectDesc(String projectDesc) {
        this.projectDesc = projectDesc;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
