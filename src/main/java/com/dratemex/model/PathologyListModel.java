/*
 * Holds one row of nine String fields, each with a plain getter and setter; nothing is parsed,
 * checked or derived, so every value stays exactly as it was set and unset fields stay null.
 */
package com.dratemex.model;

public class PathologyListModel {
	private String Dept_NAME;
	private String EXAMINE_ID;
	private String REG_ID;
	private String EXAMINE_DESCRIPTION;
	private String STUDY_STATUS_TEXT;
	/**
	 * REG_DATE and CHECK_TIME are kept as raw strings, so no date format is enforced or converted
	 * here.
	 */
	private String REG_DATE;
	private String CHECK_TIME;
	private String REPORT_ID;
	/**
	 * STUDY_STATUS and STUDY_STATUS_TEXT are separate fields; setting one never updates the other,
	 * so callers must keep the code and its text in step.
	 */
	private String STUDY_STATUS;
	
	public String getDept_NAME() {
		return Dept_NAME;
	}
	public void setDept_NAME(String dept_NAME) {
		Dept_NAME = dept_NAME;
	}
	public String getEXAMINE_ID() {
		return EXAMINE_ID;
	}
	public void setEXAMINE_ID(String eXAMINE_ID) {
		EXAMINE_ID = eXAMINE_ID;
	}
	public String getREG_ID() {
		return REG_ID;
	}
	public void setREG_ID(String rEG_ID) {
		REG_ID = rEG_ID;
	}
	public String getEXAMINE_DESCRIPTION() {
		return EXAMINE_DESCRIPTION;
	}
	public void setEXAMINE_DESCRIPTION(String eXAMINE_DESCRIPTION) {
		EXAMINE_DESCRIPTION = eXAMINE_DESCRIPTION;
	}
	public String getSTUDY_STATUS_TEXT() {
		return STUDY_STATUS_TEXT;
	}
	public void setSTUDY_STATUS_TEXT(String sTUDY_STATUS_TEXT) {
		STUDY_STATUS_TEXT = sTUDY_STATUS_TEXT;
	}
	public String getREG_DATE() {
		return REG_DATE;
	}
	public void setREG_DATE(String rEG_DATE) {
		REG_DATE = rEG_DATE;
	}
	public String getCHECK_TIME() {
		return CHECK_TIME;
	}
	public void setCHECK_TIME(String cHECK_TIME) {
		CHECK_TIME = cHECK_TIME;
	}
	public String getREPORT_ID() {
		return REPORT_ID;
	}
	public void setREPORT_ID(String rEPORT_ID) {
		REPORT_ID = rEPORT_ID;
	}
	public String getSTUDY_STATUS() {
		return STUDY_STATUS;
	}
	public void setSTUDY_STATUS(String sTUDY_STATUS) {
		STUDY_STATUS = sTUDY_STATUS;
	}
}
