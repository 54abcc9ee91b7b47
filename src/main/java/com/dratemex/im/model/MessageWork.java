/*
 * Holds one work reminder for a patient as six String fields. An instance is created either empty
 * or fully filled by the six-argument constructor, and is edited through plain setters.
 */
package com.dratemex.im.model;

import java.io.Serializable;

/**
 * 
 *@Description:工作提醒对象
 */
public class MessageWork implements Serializable {

	private static final long serialVersionUID = 1L;
	private String IN_PAT_NAME;                //病人姓名
	private String WORK_CONTENT;               //工作内容
	/**
	 * Execution state is free text; this class enforces no fixed set of values.
	 */
	private String EXECUTE_FLAG;               //执行状态
	private String WORK_EXECUTE_LIST_ID;       //ID
	/**
	 * The estimated time is stored as text with no parsing, so its format is whatever the caller
	 * supplies.
	 */
	private String ESTIMATE_EXECUTE_TIME;      //执行时间
	private String BED_SHOW_NO;                //床位号


	/**
	 * Leaves all six fields null until the setters fill them.
	 */
	public MessageWork(){}
	/**
	 * All parameters are Strings taken in field order, ending with the bed number; passing them
	 * out of order compiles but misplaces the values.
	 */
	public MessageWork(String iN_PAT_NAME, String wORK_CONTENT, String eXECUTE_FLAG, String wORK_EXECUTE_LIST_ID, String eSTIMATE_EXECUTE_TIME,String bED_SHOW_NO) {
		super();
		IN_PAT_NAME = iN_PAT_NAME;
		WORK_CONTENT = wORK_CONTENT;
		EXECUTE_FLAG = eXECUTE_FLAG;
		WORK_EXECUTE_LIST_ID = wORK_EXECUTE_LIST_ID;
		ESTIMATE_EXECUTE_TIME = eSTIMATE_EXECUTE_TIME;
		BED_SHOW_NO = bED_SHOW_NO;
	}
	public String getIN_PAT_NAME() {
		return IN_PAT_NAME;
	}
	public void setIN_PAT_NAME(String iN_PAT_NAME) {
		IN_PAT_NAME = iN_PAT_NAME;
	}
	public String getWORK_CONTENT() {
		return WORK_CONTENT;
	}
	public void setWORK_CONTENT(String wORK_CONTENT) {
		WORK_CONTENT = wORK_CONTENT;
	}
	public String getEXECUTE_FLAG() {
		return EXECUTE_FLAG;
	}
	public void setEXECUTE_FLAG(String eXECUTE_FLAG) {
		EXECUTE_FLAG = eXECUTE_FLAG;
	}
	public String getWORK_EXECUTE_LIST_ID() {
		return WORK_EXECUTE_LIST_ID;
	}
	public void setWORK_EXECUTE_LIST_ID(String wORK_EXECUTE_LIST_ID) {
		WORK_EXECUTE_LIST_ID = wORK_EXECUTE_LIST_ID;
	}
	public String getESTIMATE_EXECUTE_TIME() {
		return ESTIMATE_EXECUTE_TIME;
	}
	public void setESTIMATE_EXECUTE_TIME(String eSTIMATE_EXECUTE_TIME) {
		ESTIMATE_EXECUTE_TIME = eSTIMATE_EXECUTE_TIME;
	}
	public String getBED_SHOW_NO() {
		return BED_SHOW_NO;
	}
	public void setBED_SHOW_NO(String bED_SHOW_NO) {
		BED_SHOW_NO = bED_SHOW_NO;
	}

}
