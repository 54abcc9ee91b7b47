/*
 * Carries twelve string values as a plain holder with no logic, checks or defaults, so each one
 * reads back null until its setter runs. Callers fill it through the setters and read it back
 * through the getters, and nothing in the class ties one value to another.
 */
package com.dratemex.model;

public class InfusionItem {

	private String EXE_STATUS;
	private String ORDER_MAIN_ID;
	private String DOSAGE_UNIT;
	private String DOSAGE;
	private String USAGE_NAME;
	private String ORDER_SHOW;
	private String FREQUENCY_NAME;
	private String EXE_NURSE_NAME;
	private String EXE_TIME;
	/**
	 * Kept apart from EXE_TIME: the two have their own getters and setters, so writing one never
	 * changes the other.
	 */
	private String EXE_TIMES;
	private String GROUP_STR;
	private String FLAG_EXE;
	public String getEXE_STATUS() {
		return EXE_STATUS;
	}
	public void setEXE_STATUS(String eXE_STATUS) {
		EXE_STATUS = eXE_STATUS;
	}
	public String getORDER_MAIN_ID() {
		return ORDER_MAIN_ID;
	}
	public void setORDER_MAIN_ID(String oRDER_MAIN_ID) {
		ORDER_MAIN_ID = oRDER_MAIN_ID;
	}
	
	public String getDOSAGE_UNIT() {
		return DOSAGE_UNIT;
	}
	public void setDOSAGE_UNIT(String dOSAGE_UNIT) {
		DOSAGE_UNIT = dOSAGE_UNIT;
	}
	public String getDOSAGE() {
		return DOSAGE;
	}
	public void setDOSAGE(String dOSAGE) {
		DOSAGE = dOSAGE;
	}
	public String getUSAGE_NAME() {
		return USAGE_NAME;
	}
	public void setUSAGE_NAME(String uSAGE_NAME) {
		USAGE_NAME = uSAGE_NAME;
	}
	public String getORDER_SHOW() {
		return ORDER_SHOW;
	}
	public void setORDER_SHOW(String oRDER_SHOW) {
		ORDER_SHOW = oRDER_SHOW;
	}
	public String getFREQUENCY_NAME() {
		return FREQUENCY_NAME;
	}
	public void setFREQUENCY_NAME(String fREQUENCY_NAME) {
		FREQUENCY_NAME = fREQUENCY_NAME;
	}
	public String getEXE_NURSE_NAME() {
		return EXE_NURSE_NAME;
	}
	/**
	 * Writes EXE_NURSE_NAME, the same field that setEXE_NURSE_NAME writes. There is no separate
	 * user-name field, so whichever of the two setters runs last decides the value.
	 */
	public void setEXE_USER_NAME(String eXE_NURSE_NAME) {
		EXE_NURSE_NAME = eXE_NURSE_NAME;
	}
	public String getEXE_TIME() {
		return EXE_TIME;
	}
	public void setEXE_TIME(String eXE_TIME) {
		EXE_TIME = eXE_TIME;
	}
	public String getGROUP_STR() {
		return GROUP_STR;
	}
	public void setGROUP_STR(String gROUP_STR) {
		GROUP_STR = gROUP_STR;
	}
	public String getFLAG_EXE() {
		return FLAG_EXE;
	}
	public void setFLAG_EXE(String fLAG_EXE) {
		FLAG_EXE = fLAG_EXE;
	}
	public void setEXE_NURSE_NAME(String eXE_NURSE_NAME) {
		EXE_NURSE_NAME = eXE_NURSE_NAME;
	}
	public void setEXE_TIMES(String eXE_TIMES) {
		EXE_TIMES = eXE_TIMES;
	}
	public String getEXE_TIMES() {
		return EXE_TIMES;
	}
	
	
	
}
