/*
 * One tour record: an int id, a time string, and an int check status whose values this class does
 * not interpret.
 */
package com.gd.bgk.cloud.gcloud.bean;

public class TourRecordBean {

    private int id;
    private String time;
    private int checkStatus;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }
}
