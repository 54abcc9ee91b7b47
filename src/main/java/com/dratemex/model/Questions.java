/*
 * Serializable holder for one security question and its answer. Each value lives in two separate
 * fields, a camelCase one and an all-caps one, and each field has its own getter and setter pair.
 * Writing one spelling never touches the other, so code that sets the camelCase field and then
 * reads the all-caps one gets null.
 */
package com.dratemex.model;

import java.io.Serializable;

/**
 * 问题与答案
 *
 */
public class Questions implements Serializable {

	/**
	 * Fixing the version ID keeps the serialization check independent of the compiler-computed
	 * value. Changing it makes instances serialized under the old ID fail to deserialize.
	 */
	private static final long serialVersionUID = -7129838006355367624L;
	private String answerContent;

	/**
	 * Java field names are case-sensitive, so this field is distinct from answerContent and can
	 * hold a different value.
	 */
	private String ANSWERCONTENT;

	private String PASSWORDSECURITYANSWERID;

	private String ANSWERPROBLEMCONTENT;

	private String userId;
	private String answerProblemContent;
	private String passWordSecurityAnswerId;

	private String USERID;

	private String problemContent;

	private String PASSWORDSECURITYPROBLEMID;

	private String PROBLEMCONTENT;


	private String passWordSecurityProblemId;

	public String getAnswerContent() {
		return answerContent;
	}

	public void setAnswerContent(String answerContent) {
		this.answerContent = answerContent;
	}

	public String getANSWERCONTENT() {
		return ANSWERCONTENT;
	}

	/**
	 * The parameter is named in camelCase, but it writes only the all-caps ANSWERCONTENT field,
	 * never answerContent.
	 */
	public void setANSWERCONTENT(String answerContent) {
		this.ANSWERCONTENT = answerContent;
	}

	public String getPASSWORDSECURITYANSWERID() {
		return PASSWORDSECURITYANSWERID;
	}

	/**
	 * Writes only PASSWORDSECURITYANSWERID; passWordSecurityAnswerId keeps whatever it held
	 * before.
	 */
	public void setPASSWORDSECURITYANSWERID(String passWordSecurityAnswerId) {
		this.PASSWORDSECURITYANSWERID = passWordSecurityAnswerId;
	}

	public String getANSWERPROBLEMCONTENT() {
		return ANSWERPROBLEMCONTENT;
	}

	public void setANSWERPROBLEMCONTENT(String answerProblemContent) {
		this.ANSWERPROBLEMCONTENT = answerProblemContent;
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
		return USERID;
	}

	/**
	 * Sets USERID; getUserId still reads the separate userId field.
	 */
	public void setUSERID(String userId) {
		this.USERID = userId;
	}
	public String getProblemContent() {
		return problemContent;
	}

	public void setProblemContent(String problemContent) {
		this.problemContent = problemContent;
	}
	public String getPASSWORDSECURITYPROBLEMID() {
		return PASSWORDSECURITYPROBLEMID;
	}

	public void setPASSWORDSECURITYPROBLEMID(String passWordSecurityProblemId) {
		// Sets only the all-caps problem ID; getPassWordSecurityProblemId reads the other field.
		this.PASSWORDSECURITYPROBLEMID = passWordSecurityProblemId;

	}

	public String getPROBLEMCONTENT() {
		return PROBLEMCONTENT;
	}

	public void setPROBLEMCONTENT(String problemContent) {
		this.PROBLEMCONTENT = problemContent;
	}
	public String getPassWordSecurityProblemId() {
		return passWordSecurityProblemId;
	}

	public void setPassWordSecurityProblemId(String passWordSecurityProblemId) {
		this.passWordSecurityProblemId = passWordSecurityProblemId;

	}
}
