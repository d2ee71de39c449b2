/*
 * Carries one node of a map listing: its id and parent id, display names, type, picture links,
 * icon, two coordinate pairs held as text, industry, warning count and priority, and a focus
 * value. It is a plain holder with a getter and setter per field and no logic beyond its string
 * form. Fields are declared in two groups, one before the accessors and one after, so look in both
 * places when adding one.
 */
package com.gd.bgk.cloud.gcloud.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding or removing a
 * field changes it and objects serialized before the change no longer read back.
 */
public class QueryMapNodeListBean implements Serializable {
    String id;
    /**
     * The parent id; its accessors are getpId and setpId, keeping the lower-case p, which bean
     * introspection reads as the property pId.
     */
    String pId;
    String itemName;
    String name    ;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getpId() {
        return pId;
    }

    public void setpId(String pId) {
        this.pId = pId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getParentProjectName() {
        return parentProjectName;
    }

    public void setParentProjectName(String parentProjectName) {
        this.parentProjectName = parentProjectName;
    }

    public String getMapOrPicture() {
        return mapOrPicture;
    }

    public void setMapOrPicture(String mapOrPicture) {
        this.mapOrPicture = mapOrPicture;
    }

    public String getPictureURL() {
        return pictureURL;
    }

    public void setPictureURL(String pictureURL) {
        this.pictureURL = pictureURL;
    }

    public String getPictureZoomURL() {
        return pictureZoomURL;
    }

    public void setPictureZoomURL(String pictureZoomURL) {
        this.pictureZoomURL = pictureZoomURL;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getIndustryName() {
        return industryName;
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }

    /**
     * An unset count reads 0, since the field is a primitive int.
     */
    public int getWarnCount() {
        return warnCount;
    }

    public void setWarnCount(int warnCount) {
        this.warnCount = warnCount;
    }

    public String getFocus() {
        return focus;
    }

    public void setFocus(String focus) {
        this.focus = focus;
    }

    public String getNewLng() {
        return newLng;
    }

    public void setNewLng(String newLng) {
        this.newLng = newLng;
    }

    public String getNewLat() {
        return newLat;
    }

    public void setNewLat(String newLat) {
        this.newLat = newLat;
    }

    String type    ;
    String typeName;
    String parentProjectName;
    String mapOrPicture;
    String pictureURL;
    String pictureZoomURL;
    String icon;
    /**
     * Coordinates are stored as text, so nothing here checks that they parse as numbers.
     */
    String lng;
    String lat;
    /**
     * A second coordinate pair kept apart from lng and lat; setting one pair leaves the other
     * unchanged.
     */
    String newLng;
    String newLat;
    String    industryName        ;
    int     warnCount;
    String focus;


    public int getWarnPriority() {
        return warnPriority;
    }

    public void setWarnPriority(int warnPriority) {
        this.warnPriority = warnPriority;
    }

    /**
     * Like warnCount, an unset priority reads 0 and cannot be null.
     */
    int    warnPriority ;

    @Override
    public String toString() {
        // Lists every field, with itemName printed after the coordinates rather than in
        // declaration order, and wraps the two int values in quotes like the strings, e.g.
        // warnCount='3'.
        return "QueryMapNodeListBean{" +
                "id='" + id + '\'' +
                ", pId='" + pId + '\'' +
                ", name='" + name + '\'' +
                ", type='" + type + '\'' +
                ", typeName='" + typeName + '\'' +
                ", parentProjectName='" + parentProjectName + '\'' +
                ", mapOrPicture='" + mapOrPicture + '\'' +
                ", pictureURL='" + pictureURL + '\'' +
                ", pictureZoomURL='" + pictureZoomURL + '\'' +
                ", icon='" + icon + '\'' +
                ", lng='" + lng + '\'' +
                ", lat='" + lat + '\'' +
                ", newLng='" + newLng + '\'' +
                ", newLat='" + newLat + '\'' +
                ", itemName='" + itemName + '\'' +
                ", industryName='" + industryName + '\'' +
                ", warnCount='" + warnCount + '\'' +
                ", warnPriority='"+warnPriority+'\''+
                ", focus='" + focus + '\'' +
                '}';
    }
}
