/*
 * Holds six String fields, each with a setter and getter that store and return references
 * unchanged. The class is not Serializable, and unset fields read null.
 */
package com.dratemex.im.model;

public class EmisPatModel {

	private String SERIAL_NO;
	private String PAT_NAME;
	private String SEX_NAME;
	private String PAT_AGE;
	private String OUT_PAT_ID;
	private String GREEN_ROAD;

	/**
	 * The GREEN_ROAD pair sits first but behaves exactly like the other accessors.
	 */
	public void setGREEN_ROAD(String GREEN_ROAD){
		this.GREEN_ROAD=GREEN_ROAD;
	}
	public String getGREEN_ROAD(){
		return this.GREEN_ROAD;
	}

	public void setSERIAL_NO(String SERIAL_NO) {
		this.SERIAL_NO = SERIAL_NO;
	}

	public void setPAT_NAME(String PAT_NAME) {
		this.PAT_NAME = PAT_NAME;
	}

	public void setSEX_NAME(String SEX_NAME) {
		this.SEX_NAME = SEX_NAME;
	}

	public void setPAT_AGE(String PAT_AGE) {
		this.PAT_AGE = PAT_AGE;
	}

	public void setOUT_PAT_ID(String OUT_PAT_ID) {
		this.OUT_PAT_ID = OUT_PAT_ID;
	}

	public String getSERIAL_NO() {
		return SERIAL_NO;
	}

	public String getPAT_NAME() {
		return PAT_NAME;
	}

	public String getSEX_NAME() {
		return SEX_NAME;
	}

	public String getPAT_AGE() {
		return PAT_AGE;
	}

	public String getOUT_PAT_ID() {
		return OUT_PAT_ID;
	}
}
