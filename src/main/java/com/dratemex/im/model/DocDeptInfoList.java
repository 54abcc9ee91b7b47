/*
 * Holds one department entry: its id, its name and a consultation id. All three are Strings with
 * plain accessors and no validation.
 */
package com.dratemex.im.model;

import java.io.Serializable;

/**
 * 科室信息对象
 */
public class DocDeptInfoList implements Serializable{

	private static final long serialVersionUID = 1L;

	/**deptId*/
	private String DEPT_ID;
	
	/**deptName*/
	private String DEPT_NAME;
	
	/**CONSULTATIONID*/
	private String CONSULTATION_ID;
	
	/**
	 * Creates an empty instance whose three fields start null. Callers fill it through the
	 * setters.
	 */
	public DocDeptInfoList(){}

	public String getDEPT_ID() {
		return DEPT_ID;
	}

	public void setDEPT_ID(String dEPT_ID) {
		DEPT_ID = dEPT_ID;
	}

	public String getDEPT_NAME() {
		return DEPT_NAME;
	}

	public void setDEPT_NAME(String dEPT_NAME) {
		DEPT_NAME = dEPT_NAME;
	}

	public String getCONSULTATION_ID() {
		return CONSULTATION_ID;
	}

	public void setCONSULTATION_ID(String cONSULTATION_ID) {
		CONSULTATION_ID = cONSULTATION_ID;
	}
}
