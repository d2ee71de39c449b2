/*
 * Holds one focused parameter reading: its id, name, value and unit, plus the name of the point it
 * belongs to. All fields are strings, the value included, so it is kept as text exactly as given.
 */
package com.gd.bgk.cloud.gcloud.bean;

public class ProFocusBean {

    private String paraId;
    private String paraName;
    private String paraValue;
    private String unit;
    private String pointName;

    public String getParaId() {
        return paraId;
    }

    public void setParaId(String paraId) {
        this.paraId = paraId;
    }

    public String getParaName() {
        return paraName;
    }

    public void setParaName(String paraName) {
        this.paraName = paraName;
    }

    public String getParaValue() {
        return paraValue;
    }

    public void setParaValue(String paraValue) {
        this.paraValue = paraValue;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getPointName() {
        return pointName;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }
}
