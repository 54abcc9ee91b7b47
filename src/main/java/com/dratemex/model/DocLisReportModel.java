/*
 * Holds one lab report row as String bean properties: the fields under the HIS comment, plus XH
 * under the LIS comment, including a critical-value flag. Setters store values unchecked. Getters
 * return null for unset fields, except getUrgentValue, which turns null into an empty string.
 */
package com.dratemex.model;

import java.io.Serializable;

/**
 * 检验报告信息
 * 
 *
 */
public class DocLisReportModel implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * 检验报告信息
	 */
	public DocLisReportModel() {

	}

//HIS本地数据库字段
	/** 是否急诊 */
	private String BITMZ;

	/** 门诊/急诊/住院标识 */
	private String STATUS_TEXT;

	/**
	 * KEYNO has no stated meaning in this class. It is stored and returned like the other fields,
	 * with no uniqueness or format enforced.
	 */
	private String KEYNO;

	/** 执行科室 */
	private String EXE_DEPT_NAME;

	/** 医嘱名称 */
	private String ORDER_SHOW;

	/** 日期 */
	private String RQ;

	/** 医嘱内容 */
	private String ORDER_NAME;

	/** HIS报告单号 */
	private String BGDMC;
	
	/** 是否危急值 */
	private String UrgentValue;
	

	/**
	 * Never returns null: an unset or null field yields "", so callers can call equals or length
	 * on the result directly. The catch is that they cannot tell an unset flag from one explicitly
	 * set to the empty string.
	 */
	public String getUrgentValue() {
		return UrgentValue==null?"":UrgentValue;
	}

	public void setUrgentValue(String urgentValue) {
		UrgentValue = urgentValue;
	}

	// LIS基础字段
	/** 记录单号 */
	private String XH;

	/** 记录单号 */
	public String getXH() {
		return XH;
	}

	public void setXH(String xH) {
		XH = xH;
	}
	/** 是否急诊 */
	public String getBITMZ() {
		return BITMZ;
	}

	public void setBITMZ(String bITMZ) {
		BITMZ = bITMZ;
	}
	/** 门诊/急诊/住院标识 */
	public String getSTATUS_TEXT() {
		return STATUS_TEXT;
	}

	public void setSTATUS_TEXT(String sTATUS_TEXT) {
		STATUS_TEXT = sTATUS_TEXT;
	}

	public String getKEYNO() {
		return KEYNO;
	}

	public void setKEYNO(String kEYNO) {
		KEYNO = kEYNO;
	}
	/** 执行科室 */
	public String getEXE_DEPT_NAME() {
		return EXE_DEPT_NAME;
	}

	public void setEXE_DEPT_NAME(String eXE_DEPT_NAME) {
		EXE_DEPT_NAME = eXE_DEPT_NAME;
	}
	/** 医嘱名称 */
	public String getORDER_SHOW() {
		return ORDER_SHOW;
	}

	public void setORDER_SHOW(String oRDER_SHOW) {
		ORDER_SHOW = oRDER_SHOW;
	}
	/** 日期 */
	public String getRQ() {
		return RQ;
	}

	public void setRQ(String rQ) {
		RQ = rQ;
	}
	/** 医嘱内容 */
	public String getORDER_NAME() {
		return ORDER_NAME;
	}

	public void setORDER_NAME(String oRDER_NAME) {
		ORDER_NAME = oRDER_NAME;
	}
	/** HIS报告单号 */
	public String getBGDMC() {
		return BGDMC;
	}

	public void setBGDMC(String bGDMC) {
		BGDMC = bGDMC;
	}

}
