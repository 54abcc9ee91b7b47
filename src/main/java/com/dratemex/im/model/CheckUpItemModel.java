/*
 * Holds one row of a lab-test view as plain strings. Each private field has a getter and setter
 * that store and return the value unchanged, with no validation, default or conversion, so every
 * field reads null until it is set. Several field names do not match their trailing comments: the
 * dosage fields carry the result and the reference value, and the frequency field carries the
 * status. Go by the comments, not the names.
 */
package com.dratemex.im.model;

/**查看检验
 * 
 */
public class CheckUpItemModel {
	private String ORDER_SHOW;//医嘱名称
	private String USAGE_NAME;//检验类别
	private String FREQUENCY_NAME;//检验状态
	/**
	 * 医嘱主要ID
	 */
	private String ORDER_MAIN_ID;
	private String DOSAGE;//检验结果
	private String DOSAGE_UNIT;//参考值
	private String EXE_NURSE_NAME;//检验取材人
	private String EXE_TIME;//检验取材时间
	private String KEYNO;//检查申请CHECK_NO
	private String BGDMC;//报告单名称
	/**
	 * Both the inpatient number and the outpatient registration number are kept side by side, and
	 * nothing here requires either one, so a row may carry one, both or neither.
	 */
	private String PAT_IN_HOS_ID;//病人住院号
	private String REGISTRATION_ID;//门诊病人挂号号
	


	public String getORDER_SHOW() {
		return ORDER_SHOW;
	}



	public void setORDER_SHOW(String oRDER_SHOW) {
		ORDER_SHOW = oRDER_SHOW;
	}



	public String getUSAGE_NAME() {
		return USAGE_NAME;
	}



	public void setUSAGE_NAME(String uSAGE_NAME) {
		USAGE_NAME = uSAGE_NAME;
	}



	public String getFREQUENCY_NAME() {
		return FREQUENCY_NAME;
	}



	public void setFREQUENCY_NAME(String fREQUENCY_NAME) {
		FREQUENCY_NAME = fREQUENCY_NAME;
	}



	public String getORDER_MAIN_ID() {
		return ORDER_MAIN_ID;
	}



	public void setORDER_MAIN_ID(String oRDER_MAIN_ID) {
		ORDER_MAIN_ID = oRDER_MAIN_ID;
	}



	public String getDOSAGE() {
		return DOSAGE;
	}



	public void setDOSAGE(String dOSAGE) {
		DOSAGE = dOSAGE;
	}



	public String getDOSAGE_UNIT() {
		return DOSAGE_UNIT;
	}



	public void setDOSAGE_UNIT(String dOSAGE_UNIT) {
		DOSAGE_UNIT = dOSAGE_UNIT;
	}



	public String getEXE_NURSE_NAME() {
		return EXE_NURSE_NAME;
	}



	public void setEXE_NURSE_NAME(String eXE_NURSE_NAME) {
		EXE_NURSE_NAME = eXE_NURSE_NAME;
	}



	public String getEXE_TIME() {
		return EXE_TIME;
	}



	public void setEXE_TIME(String eXE_TIME) {
		EXE_TIME = eXE_TIME;
	}



	public String getKEYNO() {
		return KEYNO;
	}



	public void setKEYNO(String kEYNO) {
		KEYNO = kEYNO;
	}



	public String getBGDMC() {
		return BGDMC;
	}



	public void setBGDMC(String bGDMC) {
		BGDMC = bGDMC;
	}



	public String getPAT_IN_HOS_ID() {
		return PAT_IN_HOS_ID;
	}



	public void setPAT_IN_HOS_ID(String pAT_IN_HOS_ID) {
		PAT_IN_HOS_ID = pAT_IN_HOS_ID;
	}



	public String getREGISTRATION_ID() {
		return REGISTRATION_ID;
	}



	public void setREGISTRATION_ID(String rEGISTRATION_ID) {
		REGISTRATION_ID = rEGISTRATION_ID;
	}






}
