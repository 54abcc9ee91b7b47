/*
 * Describes one doctor's part in a case discussion: user identity and department, the discussion
 * and detail record ids, the invitation, the join flag and the doctor's suggestion. It is
 * Serializable, and every getter returns its field as stored, null included.
 */
package com.dratemex.model;

import java.io.Serializable;

public class DoctorInfo implements Serializable {
	/**
	 * Fixed at 1L so the serialization id stays the same across builds instead of being computed
	 * from the shape of the class.
	 */
	private static final long serialVersionUID = 1L;
	private String userSysId;
	private String userName;
	private String userCode;
	private String deptName;
	private String caseDiscussionId;// 病例讨论主表id
	/**
	 * Kept as a String, so callers compare against the text "0" or "1", and it is null when unset.
	 */
	private String isJoin; // 是否参加0=不参加1=参加
	private String inviteDocId;// 邀请医生id
	private String inviteDocName;// 邀请参加会议医生
	private String autoId;// 明细表id
	private String docSuggestion;
	
		
	/**
	 * Plain pass-through accessors with no defaults or validation, so a caller reading an unset
	 * field gets null.
	 */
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
