/*
 * One point of a parameter's history: a time string and the value at that time, also kept as a
 * string.
 */
package com.gd.bgk.cloud.gcloud.bean;

public class QueryHistoryDataBean {

    private String time;
    private String paraValue;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getParaValue() {
        return paraValue;
    }

    public void setParaValue(String paraValue) {
        this.paraValue = paraValue;
    }
}
