/*
 * Carries a patient's clinical pathway state as strings and is serializable, so it can be passed
 * whole between components. Every value is stored and returned as text without parsing, including
 * the serial number and the elapsed day, hour and minute parts.
 */
package com.dratemex.im.model;

import java.io.Serializable;

public class ClinicalPathWayModel implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 *CP_T:   //病人临床路径
    ID                                                    VARCHAR2(40)          
    PATIENT_NUM                                           VARCHAR2(80)          
    CUR_SERIAL_NUM                                        NUMBER                
    BEGIN_CUR_SERIAL_TIME                                 VARCHAR2(100)         
    CP_CODE                                               VARCHAR2(80)
	 * 
	 */
	private String patientNum;
	/**
	 * The documented column is a NUMBER, but this is a string, so callers must parse it before
	 * arithmetic or numeric comparison; as text, "10" sorts before "9".
	 */
	private String CurSerialNum;
	private String beginCurSerialTime;
	private String ICDName;
	private String beginCPTime;
	/**
	 * Day, hours and minute are three separate text fields with no link to each other in this
	 * class, and nothing recomputes them when the begin times change.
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
