/*
 * Holds one phone-book row: department name, phone number, person name, number type and department
 * short number, all Strings that stay null until their setters run. SortModel keeps one in its
 * public doctelphonebook field.
 */
package com.dratemex.model;

/**
 * 电话簿实体
 */
public class TelephoneBoook {

  private String DEPT_NAME; // 科室名称
  private String TEL_NUMBER; // 电话号码
  private String USER_NAME; // 医生姓名
  /**
   * The type is free text; nothing here restricts its values.
   */
  private String TEL_TYPE; // 电话类型
  private String TEL_SHORT_NUMBER; // 科室电话

	public String getTEL_TYPE() {
		return TEL_TYPE;
	}
	public void setTEL_TYPE(String TEL_TYPE) {
		this.TEL_TYPE = TEL_TYPE;
	}
	public String getTEL_SHORT_NUMBER() {
		return TEL_SHORT_NUMBER;
	}
	public void setTEL_SHORT_NUMBER(String TEL_SHORT_NUMBER) {
		this.TEL_SHORT_NUMBER = TEL_SHORT_NUMBER;
	}
	public String getDEPT_NAME() {
		return DEPT_NAME;
	}
	public void setDEPT_NAME(String DEPT_NAME) {
		this.DEPT_NAME = DEPT_NAME;
	}
	public String getTEL_NUMBER() {
		return TEL_NUMBER;
	}
	public void setTEL_NUMBER(String TEL_NUMBER) {
		this.TEL_NUMBER = TEL_NUMBER;
	}
	public String getUSER_NAME() {
		return USER_NAME;
	}
	public void setUSER_NAME(String USER_NAME) {
		this.USER_NAME = USER_NAME;
	}
}
