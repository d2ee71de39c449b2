/*
 * Holds one tour record's detail as returned by getTourRecordDetail and saveTourRecord: an id, a
 * name, an integer type, start and end times kept as strings, and a list of picture strings.
 */
package com.gd.bgk.cloud.gcloud.bean;

public class TourRecordDetailBean {

    private int id;
    private String name;
    private int type;
    private String startTime;
    private String endTime;
    /**
     * The list is stored and returned as given, with no copy, so the caller and the bean share it.
     * saveTourRecord sends pictures as one String field, but this bean receives them as a list.
     */
    private java.util.List<String> pictures;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public java.util.List<String> getPictures() {
        return pictures;
    }

    public void setPictures(java.util.List<String> pictures) {
        this.pictures = pictures;
    }
}
