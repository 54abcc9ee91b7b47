/*
 * Bean of six string fields describing one invited doctor in a consultation: auto ID, department
 * ID, join flag, doctor ID, invite record ID, consultation ID and name. Each field has a plain
 * getter and setter that return and store values as given, null included.
 */
package com.dratemex.model;

/**
 * 已发送医生
 *
 */
public class SendedDoc {

	private String AUTO_ID;//邀请医生自动Id

	private String DOC_DEPT_ID;// 邀请医生所在科室系统Id'

	public String getDOC_DEPT_ID() {
		return this.DOC_DEPT_ID;
	}

	public void setDOC_DEPT_ID(String dOC_DEPT_ID) {
		this.DOC_DEPT_ID = dOC_DEPT_ID;
	}

	/**
	 * Stored as a String, not a boolean, so callers compare it against text values.
	 */
	private String FLAG_JOIN;// 是否已加入（参加）会诊

	public String getFLAG_JOIN() {
		return this.FLAG_JOIN;
	}

	public void setFLAG_JOIN(String fLAG_JOIN) {
		this.FLAG_JOIN = fLAG_JOIN;
	}

	private String INVITE_DOC_ID;// 邀请医生系统Id

	public String getINVITE_DOC_ID() {
		return this.INVITE_DOC_ID;
	}

	public void setINVITE_DOC_ID(String iNVITE_DOC_ID) {
		this.INVITE_DOC_ID = iNVITE_DOC_ID;
	}

	private String INVITE_DEPT_RECORD_ID;// 邀请科室医生表Id

	public String getINVITE_DEPT_RECORD_ID() {
		return this.INVITE_DEPT_RECORD_ID;
	}

	public void setINVITE_DEPT_RECORD_ID(String iNVITE_DEPT_RECORD_ID) {
		this.INVITE_DEPT_RECORD_ID = iNVITE_DEPT_RECORD_ID;
	}

	private String CONSULTATION_ID;// 本次会诊Id

	public String getCONSULTATION_ID() {
		return this.CONSULTATION_ID;
	}

	public void setCONSULTATION_ID(String cONSULTATION_ID) {
		this.CONSULTATION_ID = cONSULTATION_ID;
	}

	/**
	 * Unlike its neighbours it has no explanatory comment; its accessors store and return the
	 * value as given.
	 */
	private String INVITE_DOC_NAME;

	public String getINVITE_DOC_NAME() {
		return INVITE_DOC_NAME;
	}

	public void setINVITE_DOC_NAME(String iNVITE_DOC_NAME) {
		INVITE_DOC_NAME = iNVITE_DOC_NAME;
	}

	/**
	 * Returns null until setAUTO_ID is called; no default is applied.
	 */
	public String getAUTO_ID() {
		return AUTO_ID;
	}

	public void setAUTO_ID(String aUTO_ID) {
		AUTO_ID = aUTO_ID;
	}
}
