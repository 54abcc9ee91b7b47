/*
 * Holds one row of a patient's laboratory report list: sample date, display number, report name,
 * executing department, positive flag, status text and keys. All fields are Strings with unchecked
 * accessors.
 */
package com.dratemex.im.model;

import java.io.Serializable;

/**
 * 患者化验报告列表
 */
public class DocLisReportModel implements Serializable {

	private static final long serialVersionUID = 1L;

	/**XH*/
	private String XH;
	
	/**送检日期*/
	private String RQ;
	
	/**显示编号*/
	private String ORDER_SHOW;
	
	/**检验报告名称*/
	private String BGDMC;
	
	/**执行科室名称*/
	private String EXE_DEPT_NAME;
	
	/**阳性提示*/
	private String BITMZ;
	
	/**status_text*/
	private String STATUS_TEXT;
	
	/**keyno*/
	private String KEYNO;
	
	/**ORDER_NAME*/
	private String ORDER_NAME;
	
	/**
	 * Creates an empty row whose fields all start null. The setters then fill it.
	 */
	public DocLisReportModel(){}

	public String getXH() {
		return XH;
	}

	public void setXH(String xH) {
		XH = xH;
	}

	/**
	 * The positive flag is a String. This class defines no set of allowed values, so callers must
	 * compare against whatever values the source supplies.
	 */
	public String getBITMZ() {
		return BITMZ;
	}

	public void setBITMZ(String bITMZ) {
		BITMZ = bITMZ;
	}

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

	public String getEXE_DEPT_NAME() {
		return EXE_DEPT_NAME;
	}

	public void setEXE_DEPT_NAME(String eXE_DEPT_NAME) {
		EXE_DEPT_NAME = eXE_DEPT_NAME;
	}

	public String getORDER_SHOW() {
		return ORDER_SHOW;
	}

	public void setORDER_SHOW(String oRDER_SHOW) {
		ORDER_SHOW = oRDER_SHOW;
	}

	/**
	 * The date is held as text. Ordering rows by it as a string is correct only if every value
	 * uses the same fixed-width format.
	 */
	public String getRQ() {
		return RQ;
	}

	public void setRQ(String rQ) {
		RQ = rQ;
	}

	public String getORDER_NAME() {
		return ORDER_NAME;
	}

	public void setORDER_NAME(String oRDER_NAME) {
		ORDER_NAME = oRDER_NAME;
	}

	public String getBGDMC() {
		return BGDMC;
	}

	public void setBGDMC(String bGDMC) {
		BGDMC = bGDMC;
	}

	
	
}
