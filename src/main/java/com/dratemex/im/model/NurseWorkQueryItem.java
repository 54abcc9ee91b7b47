/*
 * Holds one row of a nurse work record query as five string fields: patient name, displayed bed
 * number, insert time, frequency name and inpatient id. Each field has a plain getter and setter
 * with no checks, so any value, including null, is stored as given.
 */
package com.dratemex.im.model;

import java.io.Serializable;

/**护士工作记录查询的一条信息
 */

public class NurseWorkQueryItem implements Serializable{

	/**
	 * Fixed version number for serialized copies of this class.
	 */
	private static final long serialVersionUID = 1L;
	private String IN_PAT_NAME;
	private String BED_SHOW_NO;
	private String INSERT_TIME;
	private String FREQUENCY_NAME;
	private String PAT_IN_HOS_ID;
	public String getIN_PAT_NAME() {
		return IN_PAT_NAME;
	}
	public void setIN_PAT_NAME(String iN_PAT_NAME) {
		IN_PAT_NAME = iN_PAT_NAME;
	}
	public String getBED_SHOW_NO() {
		return BED_SHOW_NO;
	}
	public void setBED_SHOW_NO(String bED_SHOW_NO) {
		BED_SHOW_NO = bED_SHOW_NO;
	}
	public String getINSERT_TIME() {
		return INSERT_TIME;
	}
	public void setINSERT_TIME(String iNSERT_TIME) {
		INSERT_TIME = iNSERT_TIME;
	}
	public String getFREQUENCY_NAME() {
		return FREQUENCY_NAME;
	}
	public void setFREQUENCY_NAME(String fREQUENCY_NAME) {
		FREQUENCY_NAME = fREQUENCY_NAME;
	}
	public String getPAT_IN_HOS_ID() {
		return PAT_IN_HOS_ID;
	}
	public void setPAT_IN_HOS_ID(String pAT_IN_HOS_ID) {
		PAT_IN_HOS_ID = pAT_IN_HOS_ID;
	}
	
}
