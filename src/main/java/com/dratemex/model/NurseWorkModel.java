/*
 * A plain string record describing one function entry for a user: id, name, URL, memo, icon file
 * name, first-page flag, class, user and role. It has getters and setters only.
 */
package com.dratemex.model;

public class NurseWorkModel {
	
	private String FUNC_ID;
	private String FUNC_NAME;
	private String USER_ID;
	private String MEMO;
	private String FUNC_URL;
	private String ICO_FILENAME;
	/**
	 * The first-page flag is kept as text and its values are not interpreted here.
	 */
	private String IS_FIRST_PAGE;
	/**
	 * Upper-case CLASS is a legal field name; only lower-case class is reserved in Java.
	 */
	private String CLASS;
	private String USER_NAME;
	private String ROLE_ID;
	
	
	public String getCLASS() {
		return CLASS;
	}
	public void setCLASS(String cLASS) {
		CLASS = cLASS;
	}
	public String getICO_FILENAME() {
		return ICO_FILENAME;
	}
	public void setICO_FILENAME(String iCO_FILENAME) {
		ICO_FILENAME = iCO_FILENAME;
	}
	public String getFUNC_URL() {
		return FUNC_URL;
	}
	public String getIS_FIRST_PAGE() {
		return IS_FIRST_PAGE;
	}
	public void setIS_FIRST_PAGE(String iS_FIRST_PAGE) {
		IS_FIRST_PAGE = iS_FIRST_PAGE;
	}

	public void setFUNC_URL(String fUNC_URL) {
		FUNC_URL = fUNC_URL;
	}
	public String getMEMO() {
		return MEMO;
	}
	public void setMEMO(String mEMO) {
		MEMO = mEMO;
	}
	public String getUSER_ID() {
		return USER_ID;
	}
	public void setUSER_ID(String uSER_ID) {
		USER_ID = uSER_ID;
	}
	public String getFUNC_NAME() {
		return FUNC_NAME;
	}
	public void setFUNC_NAME(String fUNC_NAME) {
		FUNC_NAME = fUNC_NAME;
	}
	public String getFUNC_ID() {
		return FUNC_ID;
	}
	public void setFUNC_ID(String fUNC_ID) {
		FUNC_ID = fUNC_ID;
	}
	public String getUSER_NAME() {
		return USER_NAME;
	}
	public void setUSER_NAME(String uSER_NAME) {
		USER_NAME = uSER_NAME;
	}
	public String getROLE_ID() {
		return ROLE_ID;
	}
	public void setROLE_ID(String rOLE_ID) {
		ROLE_ID = rOLE_ID;
	}

}
