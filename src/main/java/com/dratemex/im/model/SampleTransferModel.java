/*
 * Serializable record of one sample to transfer, tied to a patient stay, a bed and a reviewing
 * department, plus an int state. All fields except state are Strings with plain getters and
 * setters and no checks. There is no explicit constructor, so the Strings start null and state
 * starts at 0.
 */
package com.dratemex.im.model;

import java.io.Serializable;

public class SampleTransferModel implements Serializable {

	/**
	 * The fixed id 1L keeps serialized instances readable across builds while the fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * The only non-String field; its values are not interpreted anywhere in this class.
	 */
	private int state;
	private String PAT_IN_HOS_ID;// 患者Id
	private String BARCODE;// 条码
	private String REPORT_NAME;// 项目名称
	private String PAT_NAME;// 姓名
	private String SEX;// 性别
	private String PAT_AGE;// 年龄
	private String BED_NO;// 床号
	private String PAT_IN_HOS_CODE;// 住院号
	private String DEPT_ID;// 审核科室 部门ID
	private String DEPT_NAME;// 审核科室 部门名称
	/**
	 * Separate from BED_NO: both describe the bed, but one holds the number and this one the id,
	 * and they are set independently.
	 */
	private String BED_ID;// 床号 ID

	public int getState() {
		return this.state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public String getPAT_IN_HOS_ID() {
		return this.PAT_IN_HOS_ID;
	}

	public void setPAT_IN_HOS_ID(String value) {
		this.PAT_IN_HOS_ID = value;
	}

	public String getBARCODE() {
		return this.BARCODE;
	}

	public void setBARCODE(String value) {
		this.BARCODE = value;
	}

	public String getREPORT_NAME() {
		return this.REPORT_NAME;
	}

	public void setREPORT_NAME(String value) {
		this.REPORT_NAME = value;
	}

	public String getPAT_NAME() {
		return this.PAT_NAME;
	}

	public void setPAT_NAME(String value) {
		this.PAT_NAME = value;
	}

	public String getSEX() {
		return this.SEX;
	}

	public void setSEX(String value) {
		this.SEX = value;
	}

	public String getPAT_AGE() {
		return this.PAT_AGE;
	}

	public void setPAT_AGE(String value) {
		this.PAT_AGE = value;
	}

	public String getBED_NO() {
		return this.BED_NO;
	}

	public void setBED_NO(String value) {
		this.BED_NO = value;
	}

	public String getPAT_IN_HOS_CODE() {
		return this.PAT_IN_HOS_CODE;
	}

	public void setPAT_IN_HOS_CODE(String value) {
		this.PAT_IN_HOS_CODE = value;
	}

	public String getDEPT_ID() {
		return this.DEPT_ID;
	}

	public void setDEPT_ID(String value) {
		this.DEPT_ID = value;
	}

	public String getDEPT_NAME() {
		return this.DEPT_NAME;
	}

	public void setDEPT_NAME(String value) {
		this.DEPT_NAME = value;
	}

	public String getBED_ID() {
		return this.BED_ID;
	}

	public void setBED_ID(String value) {
		this.BED_ID = value;
	}

}
