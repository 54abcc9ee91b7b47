/*
 * Bean for an invited doctor's details, with department, user and code strings plus a selection
 * flag for list use. Each getter returns its field as stored, null included. Field names such as
 * UESR_NAME are matched exactly by their accessors, so any renaming must update both together.
 */
package com.dratemex.model;

/**
 * 已邀请医生信息(根据科室Id和会诊id查询)
 *
 */
public class SendedDocInfo {

	private String DEPT_ID;// 所在科室系统Id'

	public String getDEPT_ID() {
		return this.DEPT_ID;
	}

	public void setDEPT_ID(String dEPT_ID) {
		this.DEPT_ID = dEPT_ID;
	}

	private String USER_SYS_ID;// 医生系统Id

	public String getUSER_SYS_ID() {
		return this.USER_SYS_ID;
	}

	public void setUSER_SYS_ID(String uSER_SYS_ID) {
		this.USER_SYS_ID = uSER_SYS_ID;
	}

	private String FULL_CODE;// 邀请科室代码

	public String getFULL_CODE() {
		return this.FULL_CODE;
	}

	public void setFULL_CODE(String fULL_CODE) {
		this.FULL_CODE = fULL_CODE;
	}

	private String USER_ID;// 用户Id

	public String getUSER_ID() {
		return this.USER_ID;
	}

	public void setUSER_ID(String uSER_ID) {
		this.USER_ID = uSER_ID;
	}

	private String USER_CODE;// 用户工号

	public String getUSER_CODE() {
		return this.USER_CODE;
	}

	public void setUSER_CODE(String uSER_CODE) {
		this.USER_CODE = uSER_CODE;
	}

	private String DEPT_NAME;// 科室名称

	public String getDEPT_NAME() {
		return this.DEPT_NAME;
	}

	public void setDEPT_NAME(String dEPT_NAME) {
		this.DEPT_NAME = dEPT_NAME;
	}

	private String INPUT_CODE;// 输入码

	public String getINPUT_CODE() {
		return this.INPUT_CODE;
	}

	public void setINPUT_CODE(String iNPUT_CODE) {
		this.INPUT_CODE = iNPUT_CODE;
	}

	/**
	 * The accessors getUESR_NAME and setUESR_NAME use this same spelling, so code calling
	 * getUSER_NAME would not compile.
	 */
	private String UESR_NAME;// 用户名

	public String getUESR_NAME() {
		return this.UESR_NAME;
	}

	public void setUESR_NAME(String uESR_NAME) {
		this.UESR_NAME = uESR_NAME;
	}

	/**
	 * A boolean defaults to false, so every new instance starts unselected; the accessors follow
	 * the isX/setX pattern for booleans.
	 */
	private boolean isSelected;// 是否选中

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean selected) {
		isSelected = selected;
	}
}
