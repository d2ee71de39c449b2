/*
 * Describes one tour configuration: a numeric id and project id, the project's name, the
 * configuration's name, its period and the person in charge. The period and the person are free
 * strings, so no format is enforced here.
 */
package com.gd.bgk.cloud.gcloud.bean;

public class TourConfBean {

    private int id;
    private int projectId;
    private String projectName;
    private String name;
    private String period;
    private String chargePersion;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getChargePersion() {
        return chargePersion;
    }

    public void setChargePersion(String chargePersion) {
        this.chargePersion = chargePersion;
    }
}
