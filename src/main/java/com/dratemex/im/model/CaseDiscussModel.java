/*
 * Carries one consultation record: the request id and name, ward and inpatient ids, type, content,
 * status and times, the applying and acting responsible doctors, the list of participating
 * doctors, and the result and opinion. It implements Serializable, so Java serialization writes
 * the whole object, including its doctor list. Every value except the doctor list is a String, so
 * type, status and yes/no flags are compared as text. Accessors store and return values without
 * checks.
 */
package com.dratemex.im.model;

import java.io.Serializable;
import java.util.List;

/**
 * 会诊model
 */
public class CaseDiscussModel implements Serializable {

	/**
	 * Fixed so stored serialized copies keep loading; changing it makes existing ones fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 会诊单id
	 */
	private String caseDiscussionId;

	/** 会诊单名称 */
	private String discussionName;

	/** 病区 */
	private String operDeptId;

	/**
	 * 病区名称
	 */
	private String patInHosName;


	/**
	 * 住院病人id
	 */
	private String patInHosId;

	/**
	 * 住院号
	 */
	private String patInHosCode;

	/**会诊类型(0普通会诊，1疑难病例)*/
	private String caseDiscussionType;

	/** 会诊内容*/
	private String discussionContent;

	/** 会诊状态 */
	private String discussionStatus;

	/**操作时间*/
	private String operTime;

	/**
	 * 当前用户是否为参与医生
	 */
	private String isOpenDoc;

	/**
	 * 是否为申请单负责人
	 */
	private String isHost = "3";

	/** 申请科室负责人Id */
	private String operDocId;

	/** 申请科室负责人名称 */
	private String operDocName;

	/** 实际会诊科室负责人名称 */
	private String discussionHostName;

	/** 是否为申请科室负责人 0/1*/
	private String isOperDoc;

	/** 实际会诊科室负责人*/
	private String discussionHost;

	/** 实际会诊时间  yyyy-MM-dd HH:mm:ss*/
	private String discussionTime;

	/** 参与医生信息*/
	private List<DoctorInfo> docInfoList;

	/** 在院号*/
	private String inPatId;

	/** 会诊结果 */
	private String discussionResult;

	/** 会诊意见（实际操作人填写）*/
	private String inviteSuggestion;

	public String getInPatId() {
		return inPatId;
	}

	public void setInPatId(String inPatId) {
		this.inPatId = inPatId;
	}

	public String getPatInHosCode() {
		return patInHosCode;
	}

	public void setPatInHosCode(String patInHosCode) {
		this.patInHosCode = patInHosCode;
	}

	public String getOperDocName() {
		return operDocName;
	}

	public void setOperDocName(String operDocName) {
		this.operDocName = operDocName;
	}

	public String getPatInHosId() {
		return patInHosId;
	}

	public void setPatInHosId(String patInHosId) {
		this.patInHosId = patInHosId;
	}

	public String getDiscussionHost() {
		return discussionHost;
	}

	public void setDiscussionHost(String discussionHost) {
		this.discussionHost = discussionHost;
	}

	public String getOperDocId() {
		return operDocId;
	}

	public void setOperDocId(String operDocId) {
		this.operDocId = operDocId;
	}

	/**
	 * The text is kept exactly as given and never parsed, so a value in any format other than
	 * yyyy-MM-dd HH:mm:ss is stored unchanged.
	 */
	public String getDiscussionTime() {
		return discussionTime;
	}

	public void setDiscussionTime(String discussionTime) {
		this.discussionTime = discussionTime;
	}

	public String getOperDeptId() {
		return operDeptId;
	}

	public void setOperDeptId(String operDeptId) {
		this.operDeptId = operDeptId;
	}

	public String getCaseDiscussionId() {
		return caseDiscussionId;
	}

	public void setCaseDiscussionId(String caseDiscussionId) {
		this.caseDiscussionId = caseDiscussionId;
	}

	public String getDiscussionName() {
		return discussionName;
	}

	public void setDiscussionName(String discussionName) {
		this.discussionName = discussionName;
	}

	/**
	 * Returns the stored list itself, not a copy, so adding or removing doctors through the result
	 * changes this model; it is null until setDocInfoList is called.
	 */
	public List<DoctorInfo> getDocInfoList() {
		return docInfoList;
	}

	/**
	 * Keeps the caller's list reference. Serializing this model also serializes that list and each
	 * DoctorInfo in it, and throws NotSerializableException if any element's class is not
	 * Serializable.
	 */
	public void setDocInfoList(List<DoctorInfo> docInfoList) {
		this.docInfoList = docInfoList;
	}

	public String getPatInHosName() {
		return patInHosName;
	}

	public void setPatInHosName(String patInHosName) {
		this.patInHosName = patInHosName;
	}

	/**
	 * A String, so callers compare text such as 0 or 1; any other value is stored without
	 * complaint.
	 */
	public String getCaseDiscussionType() {
		return caseDiscussionType;
	}

	public void setCaseDiscussionType(String caseDiscussionType) {
		this.caseDiscussionType = caseDiscussionType;
	}

	public String getDiscussionContent() {
		return discussionContent;
	}

	public void setDiscussionContent(String discussionContent) {
		this.discussionContent = discussionContent;
	}

	public String getDiscussionStatus() {
		return discussionStatus;
	}

	public void setDiscussionStatus(String discussionStatus) {
		this.discussionStatus = discussionStatus;
	}

	public String getIsOpenDoc() {
		return isOpenDoc;
	}

	public void setIsOpenDoc(String isOpenDoc) {
		this.isOpenDoc = isOpenDoc;
	}

	public String getOperTime() {
		return operTime;
	}

	public void setOperTime(String operTime) {
		this.operTime = operTime;
	}

	public String getDiscussionHostName() {
		return discussionHostName;
	}

	public void setDiscussionHostName(String discussionHostName) {
		this.discussionHostName = discussionHostName;
	}

	public String getIsOperDoc() {
		return isOperDoc;
	}

	public void setIsOperDoc(String isOperDoc) {
		this.isOperDoc = isOperDoc;
	}

	/**
	 * Returns 3 when the setter has never run, because isHost is the only field given a starting
	 * value; every other String field reads null until set.
	 */
	public String getIsHost() {
		return isHost;
	}

	public void setIsHost(String isHost) {
		this.isHost = isHost;
	}

	public String getDiscussionResult() {
		return discussionResult;
	}

	public void setDiscussionResult(String discussionResult) {
		this.discussionResult = discussionResult;
	}

	public String getInviteSuggestion() {
		return inviteSuggestion;
	}

	public void setInviteSuggestion(String inviteSuggestion) {
		this.inviteSuggestion = inviteSuggestion;
	}
}
