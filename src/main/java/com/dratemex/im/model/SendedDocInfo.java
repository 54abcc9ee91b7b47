/*
 * Describes one selectable system user with department, codes and name, plus a selection flag. The
 * String fields are plain data with unchecked setters, while isSelected is separate from that data
 * and starts false.
 */
package com.dratemex.im.model;

public class SendedDocInfo {

	private String DEPT_ID;// 科室ID
	private String USER_SYS_ID;// 系统用户 ID
	private String FULL_CODE;// 系统用户完整编码
	private String USER_ID;// 用户 ID
	private String USER_CODE;// 用户编码
	private String DEPT_NAME;// 科室名称
	private String INPUT_CODE;// 系统用户首字母拼音
	/**
	 * Spelled UESR_NAME in both the field and its accessors, so code using these names must keep
	 * that spelling.
	 */
	private String UESR_NAME;// 用户名称
	/**
	 * Read with isSelected() and written with setSelected, following the usual boolean accessor
	 * naming; no other method changes it.
	 */
	private boolean isSelected;

	public String getDEPT_ID() {
		return this.DEPT_ID;
	}

	public void setDEPT_ID(String value) {
		this.DEPT_ID = value;
	}

	public String getUSER_SYS_ID() {
		return this.USER_SYS_ID;
	}

	public void setUSER_SYS_ID(String value) {
		this.USER_SYS_ID = value;
	}

	public String getFULL_CODE() {
		return this.FULL_CODE;
	}

	public void setFULL_CODE(String value) {
		this.FULL_CODE = value;
	}

	public String getUSER_ID() {
		return this.USER_ID;
	}

	public void setUSER_ID(String value) {
		this.USER_ID = value;
	}

	public String getUSER_CODE() {
		return this.USER_CODE;
	}

	public void setUSER_CODE(String value) {
		this.USER_CODE = value;
	}

	public String getDEPT_NAME() {
		return this.DEPT_NAME;
	}

	public void setDEPT_NAME(String value) {
		this.DEPT_NAME = value;
	}

	public String getINPUT_CODE() {
		return this.INPUT_CODE;
	}

	public void setINPUT_CODE(String value) {
		this.INPUT_CODE = value;
	}

	public String getUESR_NAME() {
		return this.UESR_NAME;
	}

	public void setUESR_NAME(String value) {
		this.UESR_NAME = value;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

}
