/*
 * Serializable holder for one completed item of the project workbench: an order's ID, usage,
 * displayed order text, frequency, group string, executing nurse, dosage, dosage unit and
 * execution time, all kept as plain strings. It only stores and returns these values, so callers
 * do any parsing or formatting of times and dosages.
 */
package com.dratemex.im.model;

import java.io.Serializable;

/**
 * 描述：<p>项目工作台 - 已完成 的通知项</p>
 */
public class WorksItem implements Serializable{

	/**
	 * A fixed serialVersionUID keeps already serialized items readable after the class changes,
	 * because no compiler-computed ID replaces it.
	 */
	private static final long serialVersionUID = -7821135210215138482L;
	
	//医嘱ID
	private String ORDER_MAIN_ID;
	//用法
	private String USAGE_NAME;
	//医嘱名称
	private String ORDER_SHOW;
	//频率
	private String FREQUENCY_NAME;
	//执行护士
	private String EXE_NURSE_NAME;
	//执行时间
	private String EXE_TIME;
	//剂量单位
	private String DOSAGE_UNIT;
	//剂量
	private String DOSAGE;
	//组号
	private String GROUP_STR;
	
	public WorksItem() {
		super();
	}
	/**
	 * Arguments are positional and their order differs from the field order: the group string
	 * comes fifth, before the nurse, and the execution time comes last. Swapping two of these
	 * strings still compiles but stores the values in the wrong fields.
	 */
	public WorksItem(String Oder_main_id, String usage, String order, String frequnce,
			String exe_group_str, String exeNurse, String dosage_unit, String dosage, String exeTime) {
		super();
		this.ORDER_MAIN_ID = Oder_main_id;
		this.USAGE_NAME = usage;
		this.ORDER_SHOW = order;
		this.FREQUENCY_NAME = frequnce;
		this.GROUP_STR = exe_group_str;
		this.EXE_NURSE_NAME = exeNurse;
		this.DOSAGE_UNIT = dosage_unit;
		this.DOSAGE = dosage;
		this.EXE_TIME = exeTime;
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
	public String getORDER_MAIN_ID() {
		return ORDER_MAIN_ID;
	}
	public void setORDER_MAIN_ID(String oDER_MAIN_ID) {
		ORDER_MAIN_ID = oDER_MAIN_ID;
	}
	public String getUSAGE_NAME() {
		return USAGE_NAME;
	}
	public void setUSAGE_NAME(String uSAGE_NAME) {
		USAGE_NAME = uSAGE_NAME;
	}
	public String getORDER_SHOW() {
		return ORDER_SHOW;
	}
	public void setORDER_SHOW(String oRDER_NAME) {
		ORDER_SHOW = oRDER_NAME;
	}
	public String getFREQUENCY_NAME() {
		return FREQUENCY_NAME;
	}
	public void setFREQUENCY_NAME(String fREQUENCE_NAME) {
		FREQUENCY_NAME = fREQUENCE_NAME;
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
	
	@Override
	public String toString() {
		// Leaves out DOSAGE, DOSAGE_UNIT and GROUP_STR, and separates EXE_TIME with a tab, so the
		// output is not a full dump of the item.
		return "WorksItem [ORDER_MAIN_ID=" + ORDER_MAIN_ID + ", USAGE_NAME="
				+ USAGE_NAME + ", ORDER_SHOW=" + ORDER_SHOW
				+ ", FREQUENCY_NAME=" + FREQUENCY_NAME + ", EXE_NURSE_NAME="
				+ EXE_NURSE_NAME + ",\tEXE_TIME=" + EXE_TIME + "]";
	}
	public String getGROUP_STR() {
		return GROUP_STR;
	}
	public void setGROUP_STR(String gROUP_STR) {
		GROUP_STR = gROUP_STR;
	}
	
	
	
}
