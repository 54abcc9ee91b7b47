/*
 * Holds one record of String values in a Serializable bean whose getters and setters only read and
 * write their matching field, with no checks, conversion or defaults beyond null.
 */
package com.dratemex.im.model;

import java.io.Serializable;

public class GetPatInHosModel implements Serializable{
	/**
	 * A fixed serialVersionUID of 1L stops Java serialization from rejecting older streams for a
	 * UID mismatch after fields change, so keeping those streams readable is up to whoever edits
	 * the fields.
	 */
	private static final long serialVersionUID = 1L;
	private String IN_PAT_NAME;
	private String BED_SHOW_NO;
	private String PAT_IN_HOS_CODE;
	private String PAT_IN_TIME;
	private String DEPT_NAME;
	private String PAT_AGE;
	private String DIAGNOSIS_NAME;
	private String IN_PAT_ID;
	private String BED_ID;
	/**
	 * PATINHOSID and patInHosId below are two independent fields, so setting one leaves the other
	 * null and a caller must read back the one it filled.
	 */
	private String PATINHOSID;
	private String SEX_NAME;
	private String patInHosId;
	
	/**
	 * The name after "get" starts with two capitals, so JavaBeans introspection keeps IN_PAT_NAME
	 * as the property name, matching the field; the other upper-case accessors work the same way.
	 */
	public String getIN_PAT_NAME() {
		return IN_PAT_NAME;
	}
	public void setIN_PAT_NAME(String iN_PAT_NAME) {
		IN_PAT_NAME = iN_PAT_NAME;
	}
	public String getPatInHosId() {
		return patInHosId;
	}
	public void setPatInHosId(String patInHosId) {
		this.patInHosId = patInHosId;
	}
	public String getBED_SHOW_NO() {
		return BED_SHOW_NO;
	}
	public void setBED_SHOW_NO(String bED_SHOW_NO) {
		BED_SHOW_NO = bED_SHOW_NO;
	}
	public String getPAT_IN_HOS_CODE() {
		return PAT_IN_HOS_CODE;
	}
	public void setPAT_IN_HOS_CODE(String pAT_IN_HOS_CODE) {
		PAT_IN_HOS_CODE = pAT_IN_HOS_CODE;
	}
	public String getPAT_IN_TIME() {
		return PAT_IN_TIME;
	}
	public void setPAT_IN_TIME(String pAT_IN_TIME) {
		PAT_IN_TIME = pAT_IN_TIME;
	}
	public String getDEPT_NAME() {
		return DEPT_NAME;
	}
	public void setDEPT_NAME(String dEPT_NAME) {
		DEPT_NAME = dEPT_NAME;
	}
	public String getPAT_AGE() {
		return PAT_AGE;
	}
	public void setPAT_AGE(String pAT_AGE) {
		PAT_AGE = pAT_AGE;
	}
	public String getDIAGNOSIS_NAME() {
		return DIAGNOSIS_NAME;
	}
	public void setDIAGNOSIS_NAME(String dIAGNOSIS_NAME) {
		DIAGNOSIS_NAME = dIAGNOSIS_NAME;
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
	public String getPATINHOSID() {
		return PATINHOSID;
	}
	public void setPATINHOSID(String pATINHOSID) {
		PATINHOSID = pATINHOSID;
	}
	public String getSEX_NAME() {
		return SEX_NAME;
	}
	public void setSEX_NAME(String sEX_NAME) {
		SEX_NAME = sEX_NAME;
	}
	
}
