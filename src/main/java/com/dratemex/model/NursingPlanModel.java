/*
 * Carries one plan entry as string fields tied to a stay through patInHosId; each getter returns
 * exactly what its setter stored, null included. No value is parsed or checked here, so the date,
 * week, time and begin and end values keep whatever format the caller supplies.
 */
package com.dratemex.model;

public class NursingPlanModel {
    private String id;
    private String patInHosId;
    /**
     * Item, SecType, Week and Time start upper case while their accessors read getItem, getSecType
     * and so on, so a field-name mapper and a bean-property mapper see different spellings.
     */
    private String Item;
    private String SecType;    //护理大项
    /**
     * A string, not a boolean: callers compare its text, and an unset entry reads null.
     */
    private String isCheck;
    private String content;
    private String checkDate;
    private String Week;    //周设置
    private String Time;    //时间
    /**
     * No check keeps beginTime before endTime.
     */
    private String beginTime;//开始时间
    private String endTime;//结束时间

    private String textAlert;
    private String displayTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPatInHosId() {
        return patInHosId;
    }

    public void setPatInHosId(String patInHosId) {
        this.patInHosId = patInHosId;
    }

    public String getItem() {
        return Item;
    }

    public void setItem(String item) {
        // The parameter is item and the field Item, so this unqualified assignment reaches the
        // field; the same holds in the other three upper-case setters, and naming a parameter
        // exactly like its field would make it assign to itself.
        Item = item;
    }

    public String getSecType() {
        return SecType;
    }

    public void setSecType(String secType) {
        SecType = secType;
    }

    public String getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(String isCheck) {
        this.isCheck = isCheck;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    public String getWeek() {
        return Week;
    }

    public void setWeek(String week) {
        Week = week;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String time) {
        Time = time;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getTextAlert() {
        return textAlert;
    }

    public void setTextAlert(String textAlert) {
        this.textAlert = textAlert;
    }

    public String getDisplayTime() {
        return displayTime;
    }

    public void setDisplayTime(String displayTime) {
        this.displayTime = displayTime;
    }
}
