/*
 * Holds one row of a pathology exam list: department, exam, registration and report ids,
 * description, registration date, check time, and a status code with separate display text, all as
 * strings behind plain accessors.
 */
package com.dratemex.im.model;

public class PathologyListModel {

	private String Dept_NAME;
	private String EXAMINE_ID;
	private String REG_ID;
	private String EXAMINE_DESCRIPTION;
	/**
	 * The display text is set on its own; nothing here keeps it in step with STUDY_STATUS, so
	 * changing one leaves the other as it was.
	 */
	private String STUDY_STATUS_TEXT;
	/**
	 * Dates and times are plain text, so sorting or comparing them works on characters unless the
	 * caller parses them.
	 */
	private String REG_DATE;
	private String CHECK_TIME;
	private String REPORT_ID;
	private String STUDY_STATUS;//begin=>检查开始，end=>提交，report=>ISSUE:0提交,SIGNATURE:1提交医师认，EXAMINE_NAME：提交附加检查，ISSUE  and  SIGNATURE,签发提交，SIGNATURE and SIGNATURE_DATE 签发提交

	
	
	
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
