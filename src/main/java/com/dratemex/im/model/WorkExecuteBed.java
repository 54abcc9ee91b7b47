/*
 * Serializable row for one to-do item tied to a bed: list, schedule and patient ids, the bed and
 * bed type, execution method, work source, content, time, frequency and group. All nineteen
 * instance fields are Strings that start null. Each getter and setter pair stores and returns the
 * value as given, so no field is derived from another.
 */
package com.dratemex.im.model;

import java.io.Serializable;

/**
 * 待办事项 床位信息
 */
public class WorkExecuteBed  implements Serializable {

	private static final long serialVersionUID = 1L;
	// 待办事项
	private String WORK_EXECUTE_LIST_ID;
	//护士排班
	private String NURSE_SCHEDULING_ID;
	//病人ID
	private String PAT_IN_HOS_ID;
	//散床ID
	private String BEDS_ID;
	//执行方式id
	private String EXECUTE_METHOD_ID;
	//执行方式名称
	private String METHOD_NAME;
	//床位类别id
	private String VS_ITEMS_ID;
	//床号
	private String BED_NO;
	//床号展示
	private String BED_SHOW_NO;
	//数据来源ID
	private String DATA_SOURCE_ID;
	//数据来源类型
	private String DATA_SOURCE_TYPE;
	//工作内容
	private String WORK_CONTENT;
	//工作时间
	private String WORK_DATE;
	//住院号
	private String IN_PAT_ID;
    //患者名称
	private String IN_PAT_NAME;
	//是否执行
	private String EXECUTE_FLAG;
	//分组Id
	private String GROUP_ID;
	//待办工作执行频率
	private String ESTIMATE_EXECUTE_TIME;
	//分组信息
	private String GROUP_STR;

	public String getDATA_SOURCE_TYPE() {
		return DATA_SOURCE_TYPE;
	}

	public void setDATA_SOURCE_TYPE(String dataSourceType) {
		// Setters here assign without "this." because each parameter name differs from its field.
		DATA_SOURCE_TYPE = dataSourceType;
	}



	/**
	 * GROUP_ID and GROUP_STR are set separately, so an id and its group text can disagree unless
	 * callers set both.
	 */
	public String getGROUP_ID() {
		return GROUP_ID;
	}

	public void setGROUP_ID(String groupId) {
		GROUP_ID = groupId;
	}

	public String getIN_PAT_NAME() {
		return IN_PAT_NAME;
	}

	public void setIN_PAT_NAME(String inPatName) {
		IN_PAT_NAME = inPatName;
	}

	/**
	 * The executed flag is text, so compare it with the exact strings the data source uses and
	 * treat null as unset.
	 */
	public String getEXECUTE_FLAG() {
		return EXECUTE_FLAG;
	}

	public void setEXECUTE_FLAG(String executeFlag) {
		EXECUTE_FLAG = executeFlag;
	}

	/**
	 * BED_SHOW_NO is kept apart from BED_NO, and neither is computed from the other.
	 */
	public String getBED_SHOW_NO() {
		return BED_SHOW_NO;
	}

	public void setBED_SHOW_NO(String bedShowNo) {
		BED_SHOW_NO = bedShowNo;
	}

	/**
	 * The method id and METHOD_NAME travel as separate fields, so changing one leaves the other as
	 * it was.
	 */
	public String getEXECUTE_METHOD_ID() {
		return EXECUTE_METHOD_ID;
	}

	public void setEXECUTE_METHOD_ID(String executeMethodId) {
		EXECUTE_METHOD_ID = executeMethodId;
	}

	/**
	 * IN_PAT_ID and PAT_IN_HOS_ID are separate fields, and setting one does not fill the other.
	 */
	public String getIN_PAT_ID() {
		return IN_PAT_ID;
	}

	public void setIN_PAT_ID(String inPatId) {
		IN_PAT_ID = inPatId;
	}

	public String getNURSE_SCHEDULING_ID() {
		return NURSE_SCHEDULING_ID;
	}

	public void setNURSE_SCHEDULING_ID(String nurseSchedulingId) {
		NURSE_SCHEDULING_ID = nurseSchedulingId;
	}

	public String getBEDS_ID() {
		return BEDS_ID;
	}

	public void setBEDS_ID(String bedsId) {
		BEDS_ID = bedsId;
	}

	public String getWORK_EXECUTE_LIST_ID() {
		return WORK_EXECUTE_LIST_ID;
	}

	public void setWORK_EXECUTE_LIST_ID(String workExecuteListId) {
		WORK_EXECUTE_LIST_ID = workExecuteListId;
	}

	public String getBED_NO() {
		return BED_NO;
	}

	public void setBED_NO(String bedNo) {
		BED_NO = bedNo;
	}

	public String getVS_ITEMS_ID() {
		return VS_ITEMS_ID;
	}

	public void setVS_ITEMS_ID(String vsItemsId) {
		VS_ITEMS_ID = vsItemsId;
	}

	public String getDATA_SOURCE_ID() {
		return DATA_SOURCE_ID;
	}

	public void setDATA_SOURCE_ID(String dataSourceId) {
		DATA_SOURCE_ID = dataSourceId;
	}

	public String getWORK_CONTENT() {
		return WORK_CONTENT;
	}

	public void setWORK_CONTENT(String workContent) {
		WORK_CONTENT = workContent;
	}

	/**
	 * The date is stored as text, and no format is checked here.
	 */
	public String getWORK_DATE() {
		return WORK_DATE;
	}

	public void setWORK_DATE(String workDate) {
		WORK_DATE = workDate;
	}

	public String getMETHOD_NAME() {
		return METHOD_NAME;
	}

	public void setMETHOD_NAME(String methodName) {
		METHOD_NAME = methodName;
	}

	public String getPAT_IN_HOS_ID() {
		return PAT_IN_HOS_ID;
	}

	public void setPAT_IN_HOS_ID(String patInHosId) {
		PAT_IN_HOS_ID = patInHosId;
	}

	public String getESTIMATE_EXECUTE_TIME() {
		return ESTIMATE_EXECUTE_TIME;
	}

	public void setESTIMATE_EXECUTE_TIME(String estimateExecuteTime) {
		ESTIMATE_EXECUTE_TIME = estimateExecuteTime;
	}

	public String getGROUP_STR() {
		return GROUP_STR;
	}

	public void setGROUP_STR(String groupStr) {
		GROUP_STR = groupStr;
	}
}
