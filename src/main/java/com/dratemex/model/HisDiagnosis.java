/*
 * Holds one diagnosis row as seventeen strings: ids named PAT_MAIN_DIAGNOSE_ID, PAT_IN_HOS_ID,
 * DIAGNOSIS_ID and UP_DIAGNOSIS_ID, codes, names, type, order number and several FLAG_ values. It
 * is Serializable with a fixed version number. Every accessor stores or returns the raw value, so
 * null passes through unchanged.
 */
package com.dratemex.model;

import java.io.Serializable;

public class HisDiagnosis implements Serializable{
	/**
	 * Set explicitly so the serialized form keeps one version across edits to the fields, instead
	 * of a version computed from the class shape.
	 */
	private static final long serialVersionUID = 1L;
	private String PAT_MAIN_DIAGNOSE_ID;
	private String MAIN_DIAG_NAME;
	private String PAT_IN_HOS_ID;
	private String DIAGNOSIS_ID;
	/**
	 * The FLAG_ fields are Strings, not booleans, so tests against them must compare text; this
	 * class defines no meaning for their values.
	 */
	private String FLAG_INVALID;
	private String DIAGNOSIS_TYPE;
	private String DIAGNOSIS_CODE;
	/**
	 * This is a String, so sorting by it is lexical: 10 sorts before 9 unless the caller parses
	 * the value first.
	 */
	private String ORDER_NO;
	private String FLAG_OUT_ISRED;
	private String INPUT_CODE;
	private String DIAGNOSIS_NAME;
	private String FULL_CODE;
	private String FLAG_END;
	private String FLAG_OUT;
	private String FLAG_IN;
	private String FLAG_IN_ISRED;
	/**
	 * Only an id string; this class holds no reference to another HisDiagnosis, so any nesting has
	 * to be built by matching ids.
	 */
	private String UP_DIAGNOSIS_ID;

	public String getPAT_MAIN_DIAGNOSE_ID() {
		return PAT_MAIN_DIAGNOSE_ID;
	}

	public void setPAT_MAIN_DIAGNOSE_ID(String PAT_MAIN_DIAGNOSE_ID) {
		this.PAT_MAIN_DIAGNOSE_ID = PAT_MAIN_DIAGNOSE_ID;
	}

	public String getMAIN_DIAG_NAME() {
		return MAIN_DIAG_NAME;
	}

	public void setMAIN_DIAG_NAME(String MAIN_DIAG_NAME) {
		this.MAIN_DIAG_NAME = MAIN_DIAG_NAME;
	}

	public String getPAT_IN_HOS_ID() {
		return PAT_IN_HOS_ID;
	}

	public void setPAT_IN_HOS_ID(String PAT_IN_HOS_ID) {
		this.PAT_IN_HOS_ID = PAT_IN_HOS_ID;
	}

	public String getDIAGNOSIS_ID() {
		return DIAGNOSIS_ID;
	}
	public void setDIAGNOSIS_ID(String DIAGNOSIS_ID) {
		this.DIAGNOSIS_ID = DIAGNOSIS_ID;
	}
	public String getFLAG_INVALID() {
		return FLAG_INVALID;
	}
	public void setFLAG_INVALID(String FLAG_INVALID) {
		this.FLAG_INVALID = FLAG_INVALID;
	}
	public String getDIAGNOSIS_TYPE() {
		return DIAGNOSIS_TYPE;
	}
	public void setDIAGNOSIS_TYPE(String DIAGNOSIS_TYPE) {
		this.DIAGNOSIS_TYPE = DIAGNOSIS_TYPE;
	}
	public String getDIAGNOSIS_CODE() {
		return DIAGNOSIS_CODE;
	}
	public void setDIAGNOSIS_CODE(String DIAGNOSIS_CODE) {
		this.DIAGNOSIS_CODE = DIAGNOSIS_CODE;
	}
	public String getORDER_NO() {
		return ORDER_NO;
	}
	public void setORDER_NO(String ORDER_NO) {
		this.ORDER_NO = ORDER_NO;
	}
	public String getFLAG_OUT_ISRED() {
		return FLAG_OUT_ISRED;
	}
	public void setFLAG_OUT_ISRED(String FLAG_OUT_ISRED) {
		this.FLAG_OUT_ISRED = FLAG_OUT_ISRED;
	}
	public String getINPUT_CODE() {
		return INPUT_CODE;
	}
	public void setINPUT_CODE(String INPUT_CODE) {
		this.INPUT_CODE = INPUT_CODE;
	}
	public String getDIAGNOSIS_NAME() {
		return DIAGNOSIS_NAME;
	}
	public void setDIAGNOSIS_NAME(String DIAGNOSIS_NAME) {
		this.DIAGNOSIS_NAME = DIAGNOSIS_NAME;
	}
	public String getFULL_CODE() {
		return FULL_CODE;
	}
	public void setFULL_CODE(String FULL_CODE) {
		this.FULL_CODE = FULL_CODE;
	}
	public String getFLAG_END() {
		return FLAG_END;
	}
	public void setFLAG_END(String FLAG_END) {
		this.FLAG_END = FLAG_END;
	}
	public String getFLAG_OUT() {
		return FLAG_OUT;
	}
	public void setFLAG_OUT(String FLAG_OUT) {
		this.FLAG_OUT = FLAG_OUT;
	}
	public String getFLAG_IN() {
		return FLAG_IN;
	}
	public void setFLAG_IN(String FLAG_IN) {
		this.FLAG_IN = FLAG_IN;
	}
	public String getFLAG_IN_ISRED() {
		return FLAG_IN_ISRED;
	}
	public void setFLAG_IN_ISRED(String FLAG_IN_ISRED) {
		this.FLAG_IN_ISRED = FLAG_IN_ISRED;
	}
	public String getUP_DIAGNOSIS_ID() {
		return UP_DIAGNOSIS_ID;
	}
	public void setUP_DIAGNOSIS_ID(String UP_DIAGNOSIS_ID) {
		this.UP_DIAGNOSIS_ID = UP_DIAGNOSIS_ID;
	}
}
