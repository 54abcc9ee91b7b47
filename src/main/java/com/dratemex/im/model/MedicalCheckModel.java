/*
 * Holds one report entry: department, hospital, modality, registration date and registration id.
 * All are strings that start as null, each with a plain getter and setter and no checks.
 */
package com.dratemex.im.model;

/**
 * 报告Model
 */
public class MedicalCheckModel {
	private String DEPT_NAME;
	private String HOSPITAL_NAME;
	private String MODALITY;
	/**
	 * The registration date is kept as text, so ordering or comparing entries by date needs
	 * parsing by the caller.
	 */
	private String REGISTRATION_DATE;
	private String REGISTRATION_ID;

	public String getDEPT_NAME() {
		return DEPT_NAME;
	}

	public void setDEPT_NAME(String dEPT_NAME) {
		DEPT_NAME = dEPT_NAME;
	}

	public String getHOSPITAL_NAME() {
		return HOSPITAL_NAME;
	}

	public void setHOSPITAL_NAME(String hOSPITAL_NAME) {
		HOSPITAL_NAME = hOSPITAL_NAME;
	}

	public String getMODALITY() {
		return MODALITY;
	}

	public void setMODALITY(String mODALITY) {
		MODALITY = mODALITY;
	}

	public String getREGISTRATION_DATE() {
		return REGISTRATION_DATE;
	}

	public void setREGISTRATION_DATE(String rEGISTRATION_DATE) {
		REGISTRATION_DATE = rEGISTRATION_DATE;
	}

	public String getREGISTRATION_ID() {
		return REGISTRATION_ID;
	}

	public void setREGISTRATION_ID(String rEGISTRATION_ID) {
		REGISTRATION_ID = rEGISTRATION_ID;
	}

}
