/*
 * Record of one doctor invited to a consultation, linking the invited doctor, the inviter's
 * department, the consultation and the department flow record. Every field, including the auto id
 * and the join flag, is a String with a plain getter and setter. With no constructor, all fields
 * start null.
 */
package com.dratemex.im.model;

public class SendedDoc {

	private String INVITE_DOC_ID;// 被邀请医生ID
	private String AUTO_ID;// 自增长ID
	private String DOC_DEPT_ID;// 邀请人科室
	private String CONSULTATION_ID;// 会诊单ID
	private String INVITE_DEPT_RECORD_ID;// 科室流程ID
	/**
	 * Held as text; which values mean joined is not defined in this class.
	 */
	private String FLAG_JOIN;// 参加标志
	private String INVITE_DOC_NAME;// 被邀请人姓名

	public String getINVITE_DOC_NAME() {
		return INVITE_DOC_NAME;
	}

	public void setINVITE_DOC_NAME(String value) {
		this.INVITE_DOC_NAME = value;
	}

	public String getAUTO_ID() {
		return this.AUTO_ID;
	}

	public void setAUTO_ID(String value) {
		this.AUTO_ID = value;
	}

	public String getDOC_DEPT_ID() {
		return this.DOC_DEPT_ID;
	}

	public void setDOC_DEPT_ID(String value) {
		this.DOC_DEPT_ID = value;
	}

	public String getFLAG_JOIN() {
		return this.FLAG_JOIN;
	}

	public void setFLAG_JOIN(String value) {
		this.FLAG_JOIN = value;
	}

	public String getINVITE_DOC_ID() {
		return this.INVITE_DOC_ID;
	}

	public void setINVITE_DOC_ID(String value) {
		this.INVITE_DOC_ID = value;
	}

	public String getINVITE_DEPT_RECORD_ID() {
		return this.INVITE_DEPT_RECORD_ID;
	}

	public void setINVITE_DEPT_RECORD_ID(String value) {
		this.INVITE_DEPT_RECORD_ID = value;
	}

	public String getCONSULTATION_ID() {
		return this.CONSULTATION_ID;
	}

	public void setCONSULTATION_ID(String value) {
		this.CONSULTATION_ID = value;
	}

}
