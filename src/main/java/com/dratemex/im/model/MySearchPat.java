/*
 * Holds twenty patient-related string fields, each with a plain getter and setter that store and
 * return the value unchanged. Unlike MyDoctorModel and MyPatient, it does not implement
 * Serializable. It declares no equals, hashCode or toString, so instances compare by reference and
 * print in the default Object form.
 */
package com.dratemex.im.model;

/**
 * Many field names match those in MyPatient, but nothing here converts between the two; copying
 * into a MyPatient means calling each setter.
 */
public class MySearchPat {
	private String IN_PAT_NAME;
	private String PAT_IN_HOS_CODE;
	private String DEPT_NAME;
	private String PAT_IN_TIME;
	private String PAT_AGE;
	private String IN_PAT_ID;
	public String getIN_PAT_NAME() {
		return IN_PAT_NAME;
	}
	public void setIN_PAT_NAME(String iN_PAT_NAME) {
		IN_PAT_NAME = iN_PAT_NAME;
	}
	public String getPAT_IN_HOS_CODE() {
		return PAT_IN_HOS_CODE;
	}
	public void setPAT_IN_HOS_CODE(String pAT_IN_HOS_CODE) {
		PAT_IN_HOS_CODE = pAT_IN_HOS_CODE;
	}
	/**
	 * Reads PAT_WARD_ID, one of the fourteen fields declared at the end of the class; Java
	 * resolves them regardless of position.
	 */
	public String getPAT_WARD_ID() {
		return PAT_WARD_ID;
	}
	public void setPAT_WARD_ID(String pAT_WARD_ID) {
		PAT_WARD_ID = pAT_WARD_ID;
	}
	public String getDEPT_NAME() {
		return DEPT_NAME;
	}
	public void setDEPT_NAME(String dEPT_NAME) {
		DEPT_NAME = dEPT_NAME;
	}
	public String getPAT_IN_TIME() {
		return PAT_IN_TIME;
	}
	public void setPAT_IN_TIME(String pAT_IN_TIME) {
		PAT_IN_TIME = pAT_IN_TIME;
	}
	public String getPAT_AGE() {
		return PAT_AGE;
	}
	public void setPAT_AGE(String pAT_AGE) {
		PAT_AGE = pAT_AGE;
	}
	public String getIN_PAT_ID() {
		return IN_PAT_ID;
	}
	public void setIN_PAT_ID(String iN_PAT_ID) {
		IN_PAT_ID = iN_PAT_ID;
	}
	public String getBED_ID() {
		return BED_ID;
	}
	public void setBED_ID(String bED_ID) {
		BED_ID = bED_ID;
	}
	public String getCHARGE_CLASS_ID() {
		return CHARGE_CLASS_ID;
	}
	public void setCHARGE_CLASS_ID(String cHARGE_CLASS_ID) {
		CHARGE_CLASS_ID = cHARGE_CLASS_ID;
	}
	public String getBED_NO() {
		return BED_NO;
	}
	public void setBED_NO(String bED_NO) {
		BED_NO = bED_NO;
	}
	public String getPAT_CLINIC_ID() {
		return PAT_CLINIC_ID;
	}
	public void setPAT_CLINIC_ID(String pAT_CLINIC_ID) {
		PAT_CLINIC_ID = pAT_CLINIC_ID;
	}
	public String getPAT_CONDITION() {
		return PAT_CONDITION;
	}
	public void setPAT_CONDITION(String pAT_CONDITION) {
		PAT_CONDITION = pAT_CONDITION;
	}
	public String getPAT_IN_CLINIC_ID() {
		return PAT_IN_CLINIC_ID;
	}
	public void setPAT_IN_CLINIC_ID(String pAT_IN_CLINIC_ID) {
		PAT_IN_CLINIC_ID = pAT_IN_CLINIC_ID;
	}
	public String getPAT_MAIN_DIAGNOSE_ID() {
		return PAT_MAIN_DIAGNOSE_ID;
	}
	public void setPAT_MAIN_DIAGNOSE_ID(String pAT_MAIN_DIAGNOSE_ID) {
		PAT_MAIN_DIAGNOSE_ID = pAT_MAIN_DIAGNOSE_ID;
	}
	/**
	 * SEX and SEX_NAME are separate values, as are MAIN_DIAG_NAME and PAT_MAIN_DIAGNOSE_ID, and
	 * BED_ID and BED_NO; no accessor fills one from the other.
	 */
	public String getSEX() {
		return SEX;
	}
	public void setSEX(String sEX) {
		SEX = sEX;
	}
	public String getCHARGE_CLASS_NAME() {
		return CHARGE_CLASS_NAME;
	}
	public void setCHARGE_CLASS_NAME(String cHARGE_CLASS_NAME) {
		CHARGE_CLASS_NAME = cHARGE_CLASS_NAME;
	}
	public String getPAT_IN_BED_STATUS() {
		return PAT_IN_BED_STATUS;
	}
	public void setPAT_IN_BED_STATUS(String pAT_IN_BED_STATUS) {
		PAT_IN_BED_STATUS = pAT_IN_BED_STATUS;
	}
	public String getMAIN_DIAG_NAME() {
		return MAIN_DIAG_NAME;
	}
	public void setMAIN_DIAG_NAME(String mAIN_DIAG_NAME) {
		MAIN_DIAG_NAME = mAIN_DIAG_NAME;
	}
	public String getSEX_NAME() {
		return SEX_NAME;
	}
	public void setSEX_NAME(String sEX_NAME) {
		SEX_NAME = sEX_NAME;
	}
	public String getPAT_IN_HOS_ID() {
		return PAT_IN_HOS_ID;
	}
	public void setPAT_IN_HOS_ID(String pAT_IN_HOS_ID) {
		PAT_IN_HOS_ID = pAT_IN_HOS_ID;
	}
	/**
	 * No constructor or initializer sets any field, so every field starts null and a getter
	 * returns null for any value the caller never set.
	 */
	private String PAT_WARD_ID;
	private String BED_ID;
	private String CHARGE_CLASS_ID;
	private String BED_NO;
	private String PAT_CLINIC_ID;
	private String PAT_CONDITION;
	private String PAT_IN_CLINIC_ID;
	private String PAT_MAIN_DIAGNOSE_ID;
	private String SEX;
	private String CHARGE_CLASS_NAME;
	private String PAT_IN_BED_STATUS;
	private String MAIN_DIAG_NAME;
	private String SEX_NAME;
	private String PAT_IN_HOS_ID;
}
