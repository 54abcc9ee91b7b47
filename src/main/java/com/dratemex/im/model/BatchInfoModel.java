/*
 * Carries one ward-dynamics row: bed, patient details and admission time, plus an event date and
 * time, two data items, a state and a category. All fields are Strings except the nursing class,
 * which is an int and reads 0 until set. Accessors store and return values unchanged.
 */
package com.dratemex.im.model;

public class BatchInfoModel {

	/**
	 * 床号
	 */
	private String BED_NO;

	/**
	 * 护理级别
	 */
	private int NURSING_CLASS;

	/**
	 * 病人年龄
	 */
	private String PAT_AGE;

	/**
	 * 性别
	 */
	private String SEX_NAME;

	/**
	 * 病人名字
	 */
	private String IN_PAT_NAME;

	/**
	 * 入院时间
	 */
	private String INHos_Time;

	/**
	 * 事件日期
	 */
	private String Input_Date;

	/**
	 * 时间
	 */
	private String Input_Time;

	/**
	 * 信息项1
	 */
	private String Input_Data1;

	/**
	 * 信息项2
	 */
	private String Input_Data2;

	/**
	 * 输液状态（进行中）
	 */
	private String Input_State;
	/**
	 * 信息类别（病区动态1 ）
	 */
	private String Input_Count;

	public String getInput_Count() {
		return Input_Count;
	}

	public void setInput_Count(String input_Count) {
		Input_Count = input_Count;
	}

	public String getBED_NO() {
		return BED_NO;
	}

	/**
	 * The parameter differs from the field only in the case of its first letter, as in every
	 * setter here, so the unqualified assignment reaches the field. Naming the parameter exactly
	 * like the field would make it assign to itself and leave the field unchanged.
	 */
	public void setBED_NO(String bED_NO) {
		BED_NO = bED_NO;
	}

	/**
	 * The only numeric field here, so an unset value returns 0 rather than null, and that cannot
	 * be told apart from a stored 0.
	 */
	public int getNURSING_CLASS() {
		return NURSING_CLASS;
	}

	public void setNURSING_CLASS(int nURSING_CLASS) {
		NURSING_CLASS = nURSING_CLASS;
	}

	public String getPAT_AGE() {
		return PAT_AGE;
	}

	public void setPAT_AGE(String pAT_AGE) {
		PAT_AGE = pAT_AGE;
	}

	public String getSEX_NAME() {
		return SEX_NAME;
	}

	public void setSEX_NAME(String sEX_NAME) {
		SEX_NAME = sEX_NAME;
	}

	public String getIN_PAT_NAME() {
		return IN_PAT_NAME;
	}

	public void setIN_PAT_NAME(String iN_PAT_NAME) {
		IN_PAT_NAME = iN_PAT_NAME;
	}

	public String getINHos_Time() {
		return INHos_Time;
	}

	public void setINHos_Time(String iNHos_Time) {
		INHos_Time = iNHos_Time;
	}

	public String getInput_Date() {
		return Input_Date;
	}

	public void setInput_Date(String input_Date) {
		Input_Date = input_Date;
	}

	public String getInput_Time() {
		return Input_Time;
	}

	public void setInput_Time(String input_Time) {
		Input_Time = input_Time;
	}

	public String getInput_Data1() {
		return Input_Data1;
	}

	public void setInput_Data1(String input_Data1) {
		Input_Data1 = input_Data1;
	}

	public String getInput_Data2() {
		return Input_Data2;
	}

	public void setInput_Data2(String input_Data2) {
		Input_Data2 = input_Data2;
	}

	public String getInput_State() {
		return Input_State;
	}

	public void setInput_State(String input_State) {
		Input_State = input_State;
	}
}
