/*
 * Holds one record of a sent warning: the rule it came from, when it fired, its text, how it was
 * sent, its priority, what kind of object it concerns, whether it was dealt with, and the point,
 * parameter and value it refers to. Each field has a getter and setter with no checks, and every
 * code is kept as a plain int.
 */
package com.gd.bgk.cloud.gcloud.bean;

import java.util.Date;

public class WarnSendLogBean {


    private 	int ruleId		;

    /**
     * The time is kept twice, as text and as a Date; the setters do not derive one from the other,
     * so a caller that sets one must set the other if both are read.
     */
    private 	String 	warningTimeStr ;

    private 	Date warningTime ;

    private 	String 	content ;

    private 	int 	sendType		;//1-手机wap微信，2-pc微信

    private 	int 	priority		;//告警优先级（0-危急，1-常规，2-提示）告警指示

    private 	int 	warnObjType		;//告警对象类型(1-设备，2-项目，3-行业)

    /**
     * As a primitive int this cannot be null; a bean that never had the status set reads 0, the
     * same value the code list gives to unhandled.
     */
    private 	int   dealStatus		;//-1或者null-查看所有，1-已处理 0-未处理

    private 	String vName;

    private 	int pointId;

    private 	String 	paraId;

    private 	String 	valueName ;

    private 	int vNum;


    public int getRuleId() {
        return ruleId;
    }

    public void setRuleId(int ruleId) {
        this.ruleId = ruleId;
    }

    public String getWarningTimeStr() {
        return warningTimeStr;
    }

    public void setWarningTimeStr(String warningTimeStr) {
        this.warningTimeStr = warningTimeStr;
    }

    /**
     * Returns the stored Date itself, and Date is mutable, so changing the returned object changes
     * this bean.
     */
    public Date getWarningTime() {
        return warningTime;
    }

    public void setWarningTime(Date warningTime) {
        this.warningTime = warningTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getSendType() {
        return sendType;
    }

    public void setSendType(int sendType) {
        this.sendType = sendType;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getWarnObjType() {
        return warnObjType;
    }

    public void setWarnObjType(int warnObjType) {
        this.warnObjType = warnObjType;
    }

    public int getDealStatus() {
        return dealStatus;
    }

    public void setDealStatus(int dealStatus) {
        this.dealStatus = dealStatus;
    }

    /**
     * Named getvName with a lower-case v, so bean tools see the property as vName.
     */
    public String getvName() {
        return vName;
    }

    public void setvName(String vName) {
        this.vName = vName;
    }

    public int getPointId() {
        return pointId;
    }

    public void setPointId(int pointId) {
        this.pointId = pointId;
    }

    public String getParaId() {
        return paraId;
    }

    public void setParaId(String paraId) {
        this.paraId = paraId;
    }

    public String getValueName() {
        return valueName;
    }

    public void setValueName(String valueName) {
        this.valueName = valueName;
    }

    public int getvNum() {
        return vNum;
    }

    public void setvNum(int vNum) {
        this.vNum = vNum;
    }


    @Override
    public String toString() {
        return "WarnSendLogBean{" +
                "ruleId=" + ruleId +
                ", warningTimeStr='" + warningTimeStr + '\'' +
                ", warningTime=" + warningTime +
                ", content='" + content + '\'' +
                ", sendType=" + sendType +
                ", priority=" + priority +
                ", warnObjType=" + warnObjType +
                ", dealStatus=" + dealStatus +
                ", vName='" + vName + '\'' +
                ", pointId=" + pointId +
                ", paraId='" + paraId + '\'' +
                ", valueName='" + valueName + '\'' +
                ", vNum=" + vNum +
                '}';
    }
}
