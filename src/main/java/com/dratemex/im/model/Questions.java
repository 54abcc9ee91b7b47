/*
 * Serializable holder for a user's password security question and answer. It keeps two separate
 * sets of the same six items, one in upper-case fields and one in camel-case fields, each with its
 * own getters and setters. The sets never copy into each other, so a value set through setUSERID
 * is not returned by getUserId.
 */
package com.dratemex.im.model;

import java.io.Serializable;

public class Questions implements Serializable {

	/**
	 * A fixed id keeps earlier serialized instances readable as long as the fields stay
	 * compatible; changing it makes those instances fail to deserialize.
	 */
	private static final long serialVersionUID = -7129838006355367624L;
	/**
	 * Upper-case set, reached only through the accessors spelled in capitals, such as
	 * getANSWERCONTENT.
	 */
	private String USERID;
	private String PASSWORDSECURITYPROBLEMID;
	private String PROBLEMCONTENT;
	private String ANSWERCONTENT;
	private String PASSWORDSECURITYANSWERID;
	private String ANSWERPROBLEMCONTENT;
	/**
	 * Camel-case set, stored apart from the upper-case fields above; getAnswerContent and
	 * getANSWERCONTENT, for example, read different fields.
	 */
	private String userId;
	private String passWordSecurityProblemId;
	private String problemContent;
	private String answerContent;
	private String passWordSecurityAnswerId;
	private String answerProblemContent;

	public String getAnswerContent() {
		return answerContent;
	}

	public void setAnswerContent(String answerContent) {
		this.answerContent = answerContent;
	}

	public String getANSWERCONTENT() {
		return this.ANSWERCONTENT;
	}

	public void setANSWERCONTENT(String value) {
		this.ANSWERCONTENT = value;
	}

	public String getPASSWORDSECURITYANSWERID() {
		return this.PASSWORDSECURITYANSWERID;
	}

	public void setPASSWORDSECURITYANSWERID(String value) {
		this.PASSWORDSECURITYANSWERID = value;
	}

	public String getANSWERPROBLEMCONTENT() {
		return this.ANSWERPROBLEMCONTENT;
	}

	public void setANSWERPROBLEMCONTENT(String value) {
		this.ANSWERPROBLEMCONTENT = value;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getAnswerProblemContent() {
		return answerProblemContent;
	}

	public void setAnswerProblemContent(String answerProblemContent) {
		this.answerProblemContent = answerProblemContent;
	}

	public String getPassWordSecurityAnswerId() {
		return passWordSecurityAnswerId;
	}

	public void setPassWordSecurityAnswerId(String passWordSecurityAnswerId) {
		this.passWordSecurityAnswerId = passWordSecurityAnswerId;
	}

	public String getUSERID() {
		return this.USERID;
	}

	public void setUSERID(String value) {
		this.USERID = value;
	}

	public String getProblemContent() {
		return problemContent;
	}

	public void setProblemContent(String problemContent) {
		this.problemContent = problemContent;
	}

	public String getPASSWORDSECURITYPROBLEMID() {
		return this.PASSWORDSECURITYPROBLEMID;
	}

	public void setPASSWORDSECURITYPROBLEMID(String value) {
		this.PASSWORDSECURITYPROBLEMID = value;
	}

	public String getPROBLEMCONTENT() {
		return this.PROBLEMCONTENT;
	}

	public void setPROBLEMCONTENT(String value) {
		this.PROBLEMCONTENT = value;
	}

	public String getPassWordSecurityProblemId() {
		return passWordSecurityProblemId;
	}

	public void setPassWordSecurityProblemId(String passWordSecurityProblemId) {
		this.passWordSecurityProblemId = passWordSecurityProblemId;
	}

}
