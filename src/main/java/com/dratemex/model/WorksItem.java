/*
 * Serializable record of nine text values for one item, with their meanings given in the field
 * comments. Values come in through the full constructor or one setter each and go out through the
 * getters. Nothing is checked, so any field may be null.
 */
package com.dratemex.model;

import java.io.Serializable;

public class WorksItem implements Serializable {

	/**
	 * Fixed serialization version. Changing it makes objects serialized under the old value fail
	 * to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -7821135210215138482L;

	private String DOSAGE;// 剂量

	private String DOSAGE_UNIT;// 规格

	private String ORDER_MAIN_ID;// 唯一标识

	private String USAGE_NAME;// 用法名称

	private String ORDER_SHOW;// 医嘱名称

	private String FREQUENCY_NAME;// 频率名称

	private String GROUP_STR;// 分组字符串

	private String EXE_NURSE_NAME;// 执行护士

	private String EXE_TIME;// 执行时间

	public WorksItem() {
	}

	/**
	 * The parameter order differs from the field order: dOSAGE_UNIT comes before dOSAGE, and
	 * exe_time is last. Callers passing values by position must follow this signature, not the
	 * field list.
	 */
	public WorksItem(String oRDER_MAIN_ID, String uSAGE_NAME, String oRDER_SHOW, String fREQUENCY_NAME, String gROUP_STR,
			String eXE_NURSE_NAME, String dOSAGE_UNIT, String dOSAGE, String exe_time) {
		this.ORDER_MAIN_ID = oRDER_MAIN_ID;
		this.USAGE_NAME = uSAGE_NAME;
		this.ORDER_SHOW = oRDER_SHOW;
		this.FREQUENCY_NAME = fREQUENCY_NAME;
		this.GROUP_STR = gROUP_STR;
		this.EXE_NURSE_NAME = eXE_NURSE_NAME;
		this.DOSAGE_UNIT = dOSAGE_UNIT;
		this.DOSAGE = dOSAGE;
		this.EXE_TIME = exe_time;
	}

	public String getDOSAGE() {
		return DOSAGE;
	}

	public void setDOSAGE(String dOSAGE) {
		this.DOSAGE = dOSAGE;
	}

	public String getDOSAGE_UNIT() {
		return DOSAGE_UNIT;
	}

	public void setDOSAGE_UNIT(String dOSAGE_UNIT) {
		this.DOSAGE_UNIT = dOSAGE_UNIT;
	}

	public String getORDER_MAIN_ID() {
		return ORDER_MAIN_ID;
	}

	public void setORDER_MAIN_ID(String oRDER_MAIN_ID) {
		this.ORDER_MAIN_ID = oRDER_MAIN_ID;
	}

	public String getUSAGE_NAME() {
		return USAGE_NAME;
	}

	public void setUSAGE_NAME(String uSAGE_NAME) {
		this.USAGE_NAME = uSAGE_NAME;
	}

	public String getORDER_SHOW() {
		return ORDER_SHOW;
	}

	public void setORDER_SHOW(String oRDER_SHOW) {
		this.ORDER_SHOW = oRDER_SHOW;
	}

	public String getFREQUENCY_NAME() {
		return FREQUENCY_NAME;
	}

	public void setFREQUENCY_NAME(String fREQUENCY_NAME) {
		this.FREQUENCY_NAME = fREQUENCY_NAME;
	}

	public String getEXE_NURSE_NAME() {
		return EXE_NURSE_NAME;
	}

	public void setEXE_NURSE_NAME(String eXE_NURSE_NAME) {
		this.EXE_NURSE_NAME = eXE_NURSE_NAME;
	}

	public String getEXE_TIME() {
		return EXE_TIME;
	}

	public void setEXE_TIME(String eXE_TIME) {
		this.EXE_TIME = eXE_TIME;
	}

	@Override
	public String toString() {
		// Prints six of the nine fields and leaves out DOSAGE, DOSAGE_UNIT and GROUP_STR. A tab
		// instead of a space comes before EXE_TIME, and null fields print as "null".
		return "WorksItem [ORDER_MAIN_ID=" + ORDER_MAIN_ID + ", USAGE_NAME=" + USAGE_NAME + ", ORDER_SHOW="
				+ ORDER_SHOW + ", FREQUENCY_NAME=" + FREQUENCY_NAME + ", EXE_NURSE_NAME=" + EXE_NURSE_NAME + ",\tEXE_TIME="
				+ EXE_TIME + "]";
	}

	public String getGROUP_STR() {
		return GROUP_STR;
	}

	public void setGROUP_STR(String gROUP_STR) {
		this.GROUP_STR = gROUP_STR;
	}

}
