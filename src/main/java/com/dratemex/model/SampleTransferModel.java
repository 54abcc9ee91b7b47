/*
 * Serializable carrier for one lab specimen: barcode, report name, patient, department and bed
 * data. It also holds an int state that selects which timestamp an update applies to, and the
 * specimen status STAT. Apart from getSTAT, the getters return fields as stored, so unset strings
 * come back as null.
 */
package com.dratemex.model;

import java.io.Serializable;

/**
 * 检验标本管理和转运管理，传值实体
 */
public class SampleTransferModel implements Serializable {

	/**
	 * An explicit ID of 1 keeps the serialization check independent of the compiler-computed
	 * value.
	 */
	private static final long serialVersionUID = 1L;
	private String BARCODE;

	private String REPORT_NAME;

	private String PAT_NAME;

	private String SEX;

	private String PAT_AGE;

	private String BED_NO;

	private String PAT_IN_HOS_CODE;

	private String DEPT_ID;

	private String DEPT_NAME;

	private String BED_ID;

	private String PAT_IN_HOS_ID;

	/**
	 * An int field defaults to 0, which is none of the listed codes 1 to 5, so a caller must call
	 * setState before the value can select a time.
	 */
	private int state;//为时间修改提供更新数据时条件，1，入库时间；2，转运时间；3，签收时间；4，出库时间；5，拒收时间

	private String STAT;//检验标本的状态

	public String getSTAT() {
		// This is the only getter here that turns null into "", so an unset status reads as ""
		// while other unset fields read as null.
		return null == STAT ? "" : STAT;
	}
	public void setSTAT(String STAT) {
		this.STAT = STAT;
	}
	public int getState() {
		return state;
	}
	public void setState(int state) {
		this.state = state;
	}

	public String getPAT_IN_HOS_ID() {
		return PAT_IN_HOS_ID;
	}

	public void setPAT_IN_HOS_ID(String PAT_IN_HOS_ID) {
		this.PAT_IN_HOS_ID = PAT_IN_HOS_ID;
	}
	public String getBARCODE() {
		return BARCODE;
	}

	public void setBARCODE(String BARCODE) {
		this.BARCODE = BARCODE;
	}

	public String getREPORT_NAME() {
		return REPORT_NAME;
	}

	public void setREPORT_NAME(String REPORT_NAME) {
		this.REPORT_NAME = REPORT_NAME;
	}

	public String getPAT_NAME() {
		return PAT_NAME;
	}

	public void setPAT_NAME(String PAT_NAME) {
		this.PAT_NAME = PAT_NAME;
	}

	public String getSEX() {
		return SEX;
	}

	public void setSEX(String SEX) {
		this.SEX = SEX;
	}

	public String getPAT_AGE() {
		return PAT_AGE;
	}

	public void setPAT_AGE(String PAT_AGE) {
		this.PAT_AGE = PAT_AGE;
	}

	public String getBED_NO() {
		return BED_NO;
	}

	public void setBED_NO(String BED_NO) {
		this.BED_NO = BED_NO;
	}

	public String getPAT_IN_HOS_CODE() {
		return PAT_IN_HOS_CODE;
	}

	public void setPAT_IN_HOS_CODE(String PAT_IN_HOS_CODE) {
		this.PAT_IN_HOS_CODE = PAT_IN_HOS_CODE;
	}

	public String getDEPT_ID() {
		return DEPT_ID;
	}

	public void setDEPT_ID(String DEPT_ID) {
		this.DEPT_ID = DEPT_ID;
	}

	public String getDEPT_NAME() {
		return DEPT_NAME;
	}

	public void setDEPT_NAME(String DEPT_NAME) {
		this.DEPT_NAME = DEPT_NAME;
	}

	public String getBED_ID() {
		return BED_ID;
	}

	public void setBED_ID(String BED_ID) {
		this.BED_ID = BED_ID;
	}

}
