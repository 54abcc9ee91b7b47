/*
 * Holds ten String fields, each read and written through a bare getter and setter. No field
 * depends on another, and unset ones stay null.
 */
package com.dratemex.im.model;

import java.io.Serializable;

@SuppressWarnings("serial")
public class DoctorInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String caseDiscussionId;
	/**
	 * Stored as text rather than boolean, so whatever the caller supplies, including null or an
	 * empty string, is kept as is; interpreting it is left to callers.
	 */
	private String isJoin;
	private String inviteDocId;
	private String deptName;
	private String userSysId;
	private String userName;
	private String userCode;
	private String docSuggestion;

	private String autoId;
	private String inviteDocName;


	public String getInviteDocName() {
		return inviteDocName;
	}

	public void setInviteDocName(String inviteDocName) {
		this.inviteDocName = inviteDocName;
	}


	public String getDocSuggestion() {
		return docSuggestion;
	}

	public void setDocSuggestion(String docSuggestion) {
		this.docSuggestion = docSuggestion;
	}


	public String getAutoId() {
		return autoId;
	}

	public void setAutoId(String autoId) {
		this.autoId = autoId;
	}





	public String getCaseDiscussionId() {
		return caseDiscussionId;
	}

	public void setCaseDiscussionId(String caseDiscussionId) {
		this.caseDiscussionId = caseDiscussionId;
	}


	public String getIsJoin() {
		return isJoin;
	}

	public void setIsJoin(String isJoin) {
		this.isJoin = isJoin;
	}


	public String getInviteDocId() {
		return inviteDocId;
	}

	public void setInviteDocId(String inviteDocId) {
		this.inviteDocId = inviteDocId;
	}


	public String getDeptName() {
		return deptName;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}


	public String getUserSysId() {
		return userSysId;
	}

	public void setUserSysId(String userSysId) {
		this.userSysId = userSysId;
	}


	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}


	public String getUserCode() {
		return userCode;
	}

	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}


}
