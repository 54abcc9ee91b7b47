/*
 * Holds ten String fields, each with a getter and setter named after its upper-case field. Values
 * are stored and returned unchanged, and anything unset is null.
 */
package com.dratemex.im.model;

import java.io.Serializable;

public class DoseWorkInfo implements Serializable {
	/**
	 * A specific non-default id: serialized instances deserialize only into a class that declares
	 * this same value.
	 */
	private static final long serialVersionUID = 2614412914641488908L;

	private String DOC_ORDER_ID;
	private String DOSAGE;
	private String DOSAGE_UNIT;
	private String EXE_NURSE_NAME;
	private String EXE_TIME;
	private String FLAG_ONESELF;
	private String FREQUENCY_NAME;
	private String ORDER_MAIN_ID;
	private String ORDER_SHOW;
	private String USAGE_NAME;

	
	public String getORDER_MAIN_ID() {
		return ORDER_MAIN_ID;
	}

	public void setORDER_MAIN_ID(String ORDER_MAIN_ID) {
		this.ORDER_MAIN_ID = ORDER_MAIN_ID;
	}

	public String getDOSAGE_UNIT() {
		return DOSAGE_UNIT;
	}

	/**
	 * The parameter starts lower-case and the field upper-case, so the unqualified assignment
	 * reaches the field; the two setters whose parameter matches the field name exactly use this.
	 * instead.
	 */
	public void setDOSAGE_UNIT(String dOSAGE_UNIT) {
		DOSAGE_UNIT = dOSAGE_UNIT;
	}

	public String getDOSAGE() {
		return DOSAGE;
	}

	public void setDOSAGE(String dOSAGE) {
		DOSAGE = dOSAGE;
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

	public void setORDER_SHOW(String oRDER_SHOW) {
		ORDER_SHOW = oRDER_SHOW;
	}

	public String getFREQUENCY_NAME() {
		return FREQUENCY_NAME;
	}

	public void setFREQUENCY_NAME(String fREQUENCY_NAME) {
		FREQUENCY_NAME = fREQUENCY_NAME;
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

	public String getDOC_ORDER_ID() {
		return DOC_ORDER_ID;
	}

	public void setDOC_ORDER_ID(String dOC_ORDER_ID) {
		DOC_ORDER_ID = dOC_ORDER_ID;
	}

	public String getFLAG_ONESELF() {
		return FLAG_ONESELF;
	}

	public void setFLAG_ONESELF(String FLAG_ONESELF) {
		this.FLAG_ONESELF = FLAG_ONESELF;
	}

	/**
	 * This method is static, so it is not an instance property; it just returns the constant
	 * above.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
	
}
