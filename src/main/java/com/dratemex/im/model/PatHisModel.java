/*
 * Holds one patient visit record, inpatient or outpatient, as strings: several ids and numbers,
 * admission time, name, sex, diagnosis, a visit-kind flag and two ready-made display lines. All
 * setters come first and all getters after; each only copies a reference, with no checks.
 */
package com.dratemex.im.model;

/**患者住院信息模型类
 */

public class PatHisModel {

	/**
	 * The fields have package access, so code in com.dratemex.im.model can read or write them
	 * without the setters.
	 */
	String PAT_CLINIC_ID;// 患者门诊ID
	
	String OUT_PAT_ID;
	
	String OUT_CARD_NO;
	
	String PAT_IN_HOS_CODE;// 住院号
	
	String PAT_IN_TIME;//入院时间
	
	String IN_PAT_ID;
		
	String PAT_IN_HOS_ID;// 住院ID

	/**
	 * Kept as a String, so a test against the codes above needs equals rather than ==, and the
	 * value is null until the setter runs.
	 */
	String ISMZ;//0代表住院，1 代表门诊
	
	String SHOWTEXT;//第一行 左边姓名 右边性别 年龄

	String SHOWTITLE;//第二行 过敏 呼吸 静滴 血型
	
	String SEX ;
	
	String IN_PAT_NAME;
	
	String REGISTER_ID;
	
	String DIAGNOSIS_NAME;

	/**
	 * Setters accept any value, including null, and touch no other field, so the two display lines
	 * are not rebuilt when name, sex or other values change.
	 */
	public void setIN_PAT_NAME(String iN_PAT_NAME) {
		IN_PAT_NAME = iN_PAT_NAME;
	}

	public void setPAT_CLINIC_ID(String pAT_CLINIC_ID) {
		PAT_CLINIC_ID = pAT_CLINIC_ID;
	}

	public void setOUT_PAT_ID(String oUT_PAT_ID) {
		OUT_PAT_ID = oUT_PAT_ID;
	}

	public void setPAT_IN_HOS_CODE(String pAT_IN_HOS_CODE) {
		PAT_IN_HOS_CODE = pAT_IN_HOS_CODE;
	}

	public void setPAT_IN_TIME(String pAT_IN_TIME) {
		PAT_IN_TIME = pAT_IN_TIME;
	}

	public void setIN_PAT_ID(String iN_PAT_ID) {
		IN_PAT_ID = iN_PAT_ID;
	}

	public void setPAT_IN_HOS_ID(String pAT_IN_HOS_ID) {
		PAT_IN_HOS_ID = pAT_IN_HOS_ID;
	}

	public void setISMZ(String iSMZ) {
		ISMZ = iSMZ;
	}

	public void setREGISTER_ID(String rEGISTER_ID) {
		REGISTER_ID = rEGISTER_ID;
	}

	public void setDIAGNOSIS_NAME(String dIAGNOSIS_NAME) {
		DIAGNOSIS_NAME = dIAGNOSIS_NAME;
	}

	public void setSHOWTEXT(String showtext) {
		SHOWTEXT = showtext;
	}

	public void setSHOWTITLE(String showtitle) {
		SHOWTITLE = showtitle;
	}

	public void setSEX(String sex) {
		SEX = sex;
	}

	/**
	 * The parameter name differs from the field, but the value is stored in OUT_CARD_NO unchanged.
	 */
	public void setOUT_CARD_NO(String sFZH) {
		OUT_CARD_NO = sFZH;
	}

	public String getIN_PAT_NAME() {
		return IN_PAT_NAME;
	}

	public String getPAT_CLINIC_ID() {
		return PAT_CLINIC_ID;
	}

	public String getOUT_PAT_ID() {
		return OUT_PAT_ID;
	}

	public String getPAT_IN_HOS_CODE() {
		return PAT_IN_HOS_CODE;
	}

	public String getPAT_IN_TIME() {
		return PAT_IN_TIME;
	}

	public String getIN_PAT_ID() {
		return IN_PAT_ID;
	}

	public String getPAT_IN_HOS_ID() {
		return PAT_IN_HOS_ID;
	}

	public String getISMZ() {
		return ISMZ;
	}

	public String getREGISTER_ID() {
		return REGISTER_ID;
	}

	public String getDIAGNOSIS_NAME() {
		return DIAGNOSIS_NAME;
	}

	public String getSHOWTEXT() {
		return SHOWTEXT;
	}

	public String getSHOWTITLE() {
		return SHOWTITLE;
	}

	public String getSEX() {
		return SEX;
	}

	public String getOUT_CARD_NO() {
		return OUT_CARD_NO;
	}
	
	
}
