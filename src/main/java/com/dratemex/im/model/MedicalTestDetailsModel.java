/*
 * Holds one order's test or check report: its body as HTML text plus patient, department, reporter
 * and date fields, all strings that start as null. It is Serializable with a fixed version id, so
 * written instances can be read back while its fields stay compatible. Methods only get and set
 * fields, with no formatting or checks.
 */
package com.dratemex.im.model;

import java.io.Serializable;

/**
 * 医嘱检查信息 医嘱化验
 */
public class MedicalTestDetailsModel implements Serializable {
	/**
	 * The int literal 1 is widened to the long 1L; changing it makes previously serialized
	 * instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1;
	/**
	 * 医嘱报告内容
	 */
	private String Html;
	/**
	 * 科室名称
	 */
	private String KSMC;
	/**
	 * 姓名
	 */
	private String XM;
	
	/**
	 * 床号
	 */
	private String CH;

	/**
	 * 病理号
	 */
	private String BH;

	/**
	 * 年龄
	 */
	private String NL;

	/**
	 * 类型
	 */
	private String LX;

	/**
	 * 性别
	 */
	private String XB;

	/**
	 * 报告时间
	 */
	private String REPORTDATE;

	/**
	 * 报告人
	 */
	private String BS;

	/**
	 * 诊疗号
	 */
	private String JZH;

	/**
	 * keyNo
	 */
	private String KEYNO;

	/**
	 * 主检医生
	 */
	private String YSXM;

	/**
	 * Returns the stored HTML text unchanged; any rendering or escaping is up to the caller.
	 */
	public String getHtml() {
		return Html;
	}

	public void setHtml(String html) {
		Html = html;
	}

	public String getBS() {
		return BS;
	}

	public void setBS(String bS) {
		BS = bS;
	}

	public String getKEYNO() {
		return KEYNO;
	}

	public void setKEYNO(String kEYNO) {
		KEYNO = kEYNO;
	}

	public String getJZH() {
		return JZH;
	}

	public void setJZH(String jZH) {
		JZH = jZH;
	}

	public String getLX() {
		return LX;
	}

	public void setLX(String lX) {
		LX = lX;
	}

	public String getYSXM() {
		return YSXM;
	}

	public void setYSXM(String ySXM) {
		YSXM = ySXM;
	}

	public String getXM() {
		return XM;
	}

	public void setXM(String xM) {
		XM = xM;
	}

	public String getKSMC() {
		return KSMC;
	}

	public void setKSMC(String kSMC) {
		KSMC = kSMC;
	}

	public String getXB() {
		return XB;
	}

	public void setXB(String xB) {
		XB = xB;
	}

	public String getBH() {
		return BH;
	}

	public void setBH(String bH) {
		BH = bH;
	}

	public String getCZY() {
		return CZY;
	}

	public void setCZY(String cZY) {
		CZY = cZY;
	}

	public String getCH() {
		return CH;
	}

	public void setCH(String cH) {
		CH = cH;
	}

	public String getNL() {
		return NL;
	}

	public void setNL(String nL) {
		NL = nL;
	}

	public String getCHECKER() {
		return CHECKER;
	}

	public void setCHECKER(String cHECKER) {
		CHECKER = cHECKER;
	}

	public String getREPORTDATE() {
		return REPORTDATE;
	}

	public void setREPORTDATE(String rEPORTDATE) {
		REPORTDATE = rEPORTDATE;
	}

	/**
	 * CHECKER and CZY are declared last but are ordinary fields with the same plain accessors as
	 * the rest.
	 */
	private String CHECKER;

	private String CZY;

}
