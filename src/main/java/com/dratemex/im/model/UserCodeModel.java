/*
 * Serializable holder pairing a user code with a user name. The name starts as an empty string
 * while the code starts null, so an unset name reads as "" rather than null.
 */
package com.dratemex.im.model;

import java.io.Serializable;

/**
 * 员工列表
 * 与UserAccount的区别，UserCodeModel只包含用户code和用户name。
 */
public class UserCodeModel implements Serializable {

	private static final long serialVersionUID = 1L;
	// 用户code

	private String USERCODE;
	// 用户名称

	private String USERNAME = "";

	public String getUSERCODE() {
		return USERCODE;
	}

	public void setUSERCODE(String userCode) {
		this.USERCODE = userCode;
	}

	public String getUSERNAME() {
		return USERNAME;
	}

	public void setUSERNAME(String userName) {
		this.USERNAME = userName;
	}



}
