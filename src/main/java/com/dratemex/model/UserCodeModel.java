/*
 * Serializable pair of a user code and a user name. USERNAME starts as an empty string, while
 * USERCODE starts null until set.
 */
package com.dratemex.model;

import java.io.Serializable;

public class UserCodeModel implements Serializable {
	private static final long serialVersionUID = 1L;
	private String USERCODE;
	private String USERNAME = "";

	public String getUSERCODE() {
		return USERCODE;
	}

	public void setUSERCODE(String userCode) {
		USERCODE = userCode;
	}

	public String getUSERNAME() {
		return USERNAME;
	}

	public void setUSERNAME(String userName) {
		USERNAME = userName;
	}

}
