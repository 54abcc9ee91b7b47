/*
 * Holds one department's ID and name together with a consultation ID as three String bean
 * properties, with no validation, defaults or other behaviour.
 */
package com.dratemex.model;

import java.io.Serializable;

public class DocDeptInfoList implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 科室ID **/
	private String DEPT_ID;

	/** 科室名称 **/
	private String DEPT_NAME;

	
	
	
	/** 会诊申请单 **/
	private String CONSULTATION_ID;
	
	
	public String getDEPT_ID() {
		return DEPT_ID;
	}

	
	/**
	 * Field and parameter differ only in case, so the bare assignment reaches the field.
	 */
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
