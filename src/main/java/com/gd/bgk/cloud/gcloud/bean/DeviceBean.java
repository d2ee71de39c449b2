/*
 * Holds one device's code, name and project id together with its list of status entries, adding
 * these to the fields it inherits.
 */
package com.gd.bgk.cloud.gcloud.bean;

import com.gd.bgk.cloud.gcloud.db.entity.AbstractEntity;

import java.util.List;

public class DeviceBean extends AbstractEntity {

    private String rtuCode;

    private String rtuName;

    private Long projectId;

    private List<DeviceStatusBean> statusList;

    public String getRtuCode() {
        return rtuCode;
    }

    public void setRtuCode(String rtuCode) {
        this.rtuCode = rtuCode;
    }

    public String getRtuName() {
        return rtuName;
    }

    public void setRtuName(String rtuName) {
        this.rtuName = rtuName;
    }

    public Long getProjectId() {
        return projectId;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }

    /**
     * Returns the stored list itself, so changes made by a caller show up in this bean.
     */
    public List<DeviceStatusBean> getStatusList() {
        return statusList;
    }

    public void setStatusList(List<DeviceStatusBean> statusList) {
        this.statusList = statusList;
    }

    @Override
    public String toString(){
        // Prints only the four fields declared here; a null list prints as null.
        return "DeviceBean{"
                +"rtuCode='"+rtuCode+'\''
                +", rtuName='"+rtuName+'\''
                +", projectId="+projectId
                +", statusList="+statusList
                +'}';
    }
}
