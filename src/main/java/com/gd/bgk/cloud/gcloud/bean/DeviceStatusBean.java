/*
 * Plain holder of a device status entry, a date string and a color string, with getters and
 * setters.
 */
package com.gd.bgk.cloud.gcloud.bean;

public class DeviceStatusBean {

    private String date;
    private String color;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
