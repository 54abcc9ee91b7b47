/*
 * Serializable holder of eight strings with plain getters and setters and no constructor logic.
 * Every value, including the times and the day, hours and minute parts, stays unparsed text.
 */
package com.dratemex.model;

import java.io.Serializable;

public class ClinicalPathWayModel implements Serializable {

    /**
     * A fixed serialVersionUID lets Java serialization read streams written by other compilations
     * of this class while changes stay compatible, such as added fields, which then read as null.
     */
    private static final long serialVersionUID = 1L;
    private String patientNum;//住院号
    private String CurSerialNum;//路径流水号
    private String beginCurSerialTime;
    private String ICDName;//icd诊断
    private String beginCPTime;//时间
    /**
     * day, hours and minute are separate strings; nothing here keeps them consistent with
     * beginCPTime or with each other.
     */
    private String day;
    private String hours;
    private String minute;

    public String getPatientNum() {
        return patientNum;
    }

    public void setPatientNum(String patientNum) {
        this.patientNum = patientNum;
    }

    public String getCurSerialNum() {
        return CurSerialNum;
    }

    public void setCurSerialNum(String curSerialNum) {
        CurSerialNum = curSerialNum;
    }

    public String getBeginCurSerialTime() {
        return beginCurSerialTime;
    }

    public void setBeginCurSerialTime(String beginCurSerialTime) {
        this.beginCurSerialTime = beginCurSerialTime;
    }

    public String getICDName() {
        return ICDName;
    }

    public void setICDName(String iCDName) {
        ICDName = iCDName;
    }

    public String getBeginCPTime() {
        return beginCPTime;
    }

    public void setBeginCPTime(String beginCPTime) {
        this.beginCPTime = beginCPTime;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getHours() {
        return hours;
    }

    public void setHours(String hours) {
        this.hours = hours;
    }

    public String getMinute() {
        return minute;
    }

    public void setMinute(String minute) {
        this.minute = minute;
    }

}
