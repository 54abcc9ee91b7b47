/*
 * Carries twenty-seven String values for one record, each behind a getter and setter that store
 * and return the argument unchanged, with no validation or type conversion. The class is
 * Serializable, so an instance can be written with Java object serialization, and all its fields
 * are plain Strings. Field and accessor names match several in MySearchPat, such as BED_ID,
 * SEX_NAME and PAT_IN_HOS_ID, so copying by property name between the two would carry those values
 * across.
 */
package com.dratemex.model;

import java.io.Serializable;

public class Mywork implements Serializable{

	/**
	 * Java serialization compares this number between the writing and reading class; changing it
	 * makes earlier serialized streams fail to deserialize with InvalidClassException, so keep it
	 * fixed unless compatibility is meant to break.
	 */
	private static final long serialVersionUID = 1L;

	private String DEPT_NAME;
	private String ESTIMATE_EXECUTE_DATE;
	private String DATA_SOURCE_TYPE;
	private String ACTUAL_EXECUTE_TIME;
	/**
	 * IS_SEND and IS_HAVE_SEE are Strings, not booleans, so any text passes through; testing them
	 * needs equals on the exact stored text, and an unset value is null rather than false.
	 */
	private String IS_SEND;
	private String WORK_EXECUTE_LIST_ID;
	private String USER_SYS_ID;
	private String PROCESS_STATUS;
	private String WORKS_TYPE_ID;
	private String DATA_SOURCE_ID;
	private String ESTIMATE_EXECUTE_TIME;
	private String IS_HAVE_SEE;
	/**
	 * TIMES is a String too, so no numeric range or parse happens here; a value such as "3" comes
	 * back as the same text.
	 */
	private String TIMES;
	private String DATA_SOURCE;
	private String WORK_CONTENT;
	private String WORK_DATE;
	private String EXECUTE_METHOD_ID;
	private String DATA_SOURCE_CONTENT;

	/**
	 * All of this second group except FLAG_SHOW_PATINFO share names with MySearchPat fields; they
	 * are set independently and nothing here fills them from the first group.
	 */
	private String PAT_AGE;
	private String FLAG_SHOW_PATINFO;
	private String IN_PAT_NAME;
	private String PAT_IN_HOS_CODE;
	private String BED_NO;
	private String BED_ID;
	private String SEX_NAME;
	private String MAIN_DIAG_NAME;
	private String PAT_IN_HOS_ID;
	public String getDEPT_NAME() {
		return DEPT_NAME;
	}
	/**
	 * Setters take a parameter named value and assign through this, accepting null and replacing
	 * any earlier value.
	 */
	public void setDEPT_NAME(String value) {
		this.DEPT_NAME = value;
	}
	public String getPAT_AGE() {
		return PAT_AGE;
	}
	public void setPAT_AGE(String value) {
		this.PAT_AGE = value;
	}
	public String getBED_ID() {
		return BED_ID;
	}
	public void setBED_ID(String value) {
		this.BED_ID = value;
	}
	public String getBED_NO() {
		return BED_NO;
	}
	public void setBED_NO(String value) {
		this.BED_NO = value;
	}
	public String getMAIN_DIAG_NAME() {
		return MAIN_DIAG_NAME;
	}
	public void setMAIN_DIAG_NAME(String value) {
		this.MAIN_DIAG_NAME = value;
	}
	public String getSEX_NAME() {
		return SEX_NAME;
	}
	public void setSEX_NAME(String value) {
		this.SEX_NAME = value;
	}
	public String getIN_PAT_NAME() {
		return IN_PAT_NAME;
	}
	public void setIN_PAT_NAME(String value) {
		this.IN_PAT_NAME = value;
	}
	public String getPAT_IN_HOS_CODE() {
		return PAT_IN_HOS_CODE;
	}
	public void setPAT_IN_HOS_CODE(String value) {
		this.PAT_IN_HOS_CODE = value;
	}
	/**
	 * FLAG_SHOW_PATINFO is a String, so whatever text is set is returned as is; no code here reads
	 * it to hide or show the other values.
	 */
	public String getFLAG_SHOW_PATINFO() {
		return FLAG_SHOW_PATINFO;
	}
	public void setFLAG_SHOW_PATINFO(String value) {
		this.FLAG_SHOW_PATINFO = value;
	}
	
	

	public String getESTIMATE_EXECUTE_DATE() {
		return ESTIMATE_EXECUTE_DATE;
	}
	public void setESTIMATE_EXECUTE_DATE(String value) {
		this.ESTIMATE_EXECUTE_DATE = value;
	}
	public String getDATA_SOURCE_TYPE() {
		return DATA_SOURCE_TYPE;
	}
	public void setDATA_SOURCE_TYPE(String value) {
		this.DATA_SOURCE_TYPE = value;
	}
	public String getACTUAL_EXECUTE_TIME() {
		return ACTUAL_EXECUTE_TIME;
	}
	public void setACTUAL_EXECUTE_TIME(String value) {
		this.ACTUAL_EXECUTE_TIME = value;
	}
	public String getIS_SEND() {
		return IS_SEND;
	}
	public void setIS_SEND(String value) {
		this.IS_SEND = value;
	}
	public String getEXECUTE_METHOD_ID() {
		return EXECUTE_METHOD_ID;
	}
	public void setEXECUTE_METHOD_ID(String value) {
		this.EXECUTE_METHOD_ID = value;
	}
	public String getDATA_SOURCE_CONTENT() {
		return DATA_SOURCE_CONTENT;
	}
	public void setDATA_SOURCE_CONTENT(String value) {
		this.DATA_SOURCE_CONTENT = value;
	}
	
	public String getWORK_EXECUTE_LIST_ID() {
		return WORK_EXECUTE_LIST_ID;
	}
	public void setWORK_EXECUTE_LIST_ID(String value) {
		this.WORK_EXECUTE_LIST_ID = value;
	}
	public String getUSER_SYS_ID() {
		return USER_SYS_ID;
	}
	public void setUSER_SYS_ID(String value) {
		this.USER_SYS_ID = value;
	}
	public String getPROCESS_STATUS() {
		return PROCESS_STATUS;
	}
	public void setPROCESS_STATUS(String value) {
		this.PROCESS_STATUS = value;
	}
	public String getWORKS_TYPE_ID() {
		return WORKS_TYPE_ID;
	}
	public void setWORKS_TYPE_ID(String value) {
		this.WORKS_TYPE_ID = value;
	}
	public String getDATA_SOURCE_ID() {
		return DATA_SOURCE_ID;
	}
	public void setDATA_SOURCE_ID(String value) {
		this.DATA_SOURCE_ID = value;
	}
	public String getESTIMATE_EXECUTE_TIME() {
		return ESTIMATE_EXECUTE_TIME;
	}
	public void setESTIMATE_EXECUTE_TIME(String value) {
		this.ESTIMATE_EXECUTE_TIME = value;
	}
	public String getIS_HAVE_SEE() {
		return IS_HAVE_SEE;
	}
	public void setIS_HAVE_SEE(String value) {
		this.IS_HAVE_SEE = value;
	}
	public String getTIMES() {
		return TIMES;
	}
	public void setTIMES(String value) {
		this.TIMES = value;
	}
	public String getDATA_SOURCE() {
		return DATA_SOURCE;
	}
	public void setDATA_SOURCE(String value) {
		this.DATA_SOURCE = value;
	}
	public String getWORK_CONTENT() {
		return WORK_CONTENT;
	}
	public void setWORK_CONTENT(String value) {
		this.WORK_CONTENT = value;
	}
	public String getWORK_DATE() {
		return WORK_DATE;
	}
	public void setWORK_DATE(String value) {
		this.WORK_DATE = value;
	}
	public String getPAT_IN_HOS_ID() {
		return PAT_IN_HOS_ID;
	}
	public void setPAT_IN_HOS_ID(String value) {
		this.PAT_IN_HOS_ID = value;
	}
	
	
	
}
