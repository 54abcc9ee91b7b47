/*
 * Holds one imaging report record as plain string properties, each with a getter and setter and no
 * validation or conversion. Callers fill it field by field, and every getter returns null for a
 * field that was never set. Because every field is a String, the whole record can be serialized.
 */
package com.dratemex.model;

import java.io.Serializable;

public class DocPacsReportModel implements Serializable{

	/**
	 * Fixed at 1 so serialized records stay readable after recompiling. Changing it makes
	 * previously serialized data fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	private String PATIENT_IN_HOS_ID; //住院号
	/**
	 * Kept separately from PROCESS_STATUS_ID and PROCESS_STATUS_TEXT. Nothing in this class keeps
	 * the three consistent, so whoever fills the record has to set each one.
	 */
	private String PROCESS_STATUS; //报告状态值
	private String HOSPITAL_NAME; //医院名称
	private String PROCESS_STATUS_ID; //报告状态
	private String MODALITY; //检查类型 检查类型：1下肢动脉超声，2颈部血管超声    最长多少  MR胆道
	private String PROCESS_STATUS_TEXT; //解锁状态 是否可以查看未审核报告
	private String STUDYDEPT_ID; //检查科室id    默认关联    M12
	private String STUDYDEPT_NAME; //检查科室名称    默认关联    血管超声
	/**
	 * Both this and REGISTRATION_DATE are raw strings with no parsing, so their format is whatever
	 * the caller stored.
	 */
	private String REGISTRATION_DATE_TIME; //检查时间
	private String STUDY_BODYPART; //检查部位    默认关联    LIVER  肝脏
	private String DEPT_NAME;//临床诊断
	private String REGISTRATION_DATE;//登记日期
	private String REGISTRATION_ID;//登记号



	/**
	 * Accessors keep the fields' uppercase spelling exactly. Each setter assigns the field without
	 * a this. prefix because Java is case-sensitive: the parameter's lowercased first letter
	 * already makes it a different name from the field.
	 */
	public String getPATIENT_IN_HOS_ID() {
		return PATIENT_IN_HOS_ID;
	}
	public void setPATIENT_IN_HOS_ID(String pATIENT_IN_HOS_ID) {
		PATIENT_IN_HOS_ID = pATIENT_IN_HOS_ID;
	}
	public String getPROCESS_STATUS() {
		return PROCESS_STATUS;
	}
	public void setPROCESS_STATUS(String pROCESS_STATUS) {
		PROCESS_STATUS = pROCESS_STATUS;
	}
	public String getHOSPITAL_NAME() {
		return HOSPITAL_NAME;
	}
	public void setHOSPITAL_NAME(String hOSPITAL_NAME) {
		HOSPITAL_NAME = hOSPITAL_NAME;
	}
	public String getPROCESS_STATUS_ID() {
		return PROCESS_STATUS_ID;
	}
	public void setPROCESS_STATUS_ID(String pROCESS_STATUS_ID) {
		PROCESS_STATUS_ID = pROCESS_STATUS_ID;
	}
	public String getMODALITY() {
		return MODALITY;
	}
	public void setMODALITY(String mODALITY) {
		MODALITY = mODALITY;
	}
	public String getPROCESS_STATUS_TEXT() {
		return PROCESS_STATUS_TEXT;
	}
	public void setPROCESS_STATUS_TEXT(String pROCESS_STATUS_TEXT) {
		PROCESS_STATUS_TEXT = pROCESS_STATUS_TEXT;
	}
	public String getSTUDYDEPT_ID() {
		return STUDYDEPT_ID;
	}
	public void setSTUDYDEPT_ID(String sTUDYDEPT_ID) {
		STUDYDEPT_ID = sTUDYDEPT_ID;
	}
	public String getSTUDYDEPT_NAME() {
		return STUDYDEPT_NAME;
	}
	public void setSTUDYDEPT_NAME(String sTUDYDEPT_NAME) {
		STUDYDEPT_NAME = sTUDYDEPT_NAME;
	}
	public String getREGISTRATION_DATE_TIME() {
		return REGISTRATION_DATE_TIME;
	}
	public void setREGISTRATION_DATE_TIME(String rEGISTRATION_DATE_TIME) {
		REGISTRATION_DATE_TIME = rEGISTRATION_DATE_TIME;
	}
	public String getSTUDY_BODYPART() {
		return STUDY_BODYPART;
	}
	public void setSTUDY_BODYPART(String sTUDY_BODYPART) {
		STUDY_BODYPART = sTUDY_BODYPART;
	}
	public String getDEPT_NAME() {
		return DEPT_NAME;
	}
	public void setDEPT_NAME(String dEPT_NAME) {
		DEPT_NAME = dEPT_NAME;
	}
	public String getREGISTRATION_DATE() {
		return REGISTRATION_DATE;
	}
	public void setREGISTRATION_DATE(String rEGISTRATION_DATE) {
		REGISTRATION_DATE = rEGISTRATION_DATE;
	}
	public String getREGISTRATION_ID() {
		return REGISTRATION_ID;
	}
	public void setREGISTRATION_ID(String rEGISTRATION_ID) {
		REGISTRATION_ID = rEGISTRATION_ID;
	}



}
