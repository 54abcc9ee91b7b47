/*
 * Holds one consultation record as a flat, serializable bean. Every value except the selection
 * flag and the attached list is a String, stored and returned exactly as given, with no parsing,
 * trimming or validation. Each getter returns the field and each setter overwrites it, so fields
 * stay null until set and no call order is required. The nested list is shared by reference, not
 * copied. The boolean selector is the only instance field with a non-null default.
 */
package com.dratemex.im.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MeetingModel implements Serializable{
	/**
	 * A fixed version id keeps serialized instances readable after compatible changes to this
	 * class; changing this value makes older serialized forms fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	private String OPER_DOC_ID;//申请医师ID
	private String CONSULTATION_HOST_NAME;//会诊主持医师姓名
	private String CONSULTATION_HOST;//会诊主持医师ID
	private String CONSULTATION_TYPE;//会诊类型
	private String CONSULTATION_MEMO;//会诊事由
	private String CONSULTATION_STATUS;//会诊状态
	/**
	 * Both times are raw text and this class does no date parsing, so ordering or arithmetic on
	 * them needs conversion by the caller.
	 */
	private String OPER_TIME;//申请时间
	private String CONSULTATION_TIME;//会诊时间
	private String OPER_DEPT_ID;//申请科室代码
	private String PAT_IN_HOS_ID;//病人住院ID
	private String CONSULTATION_ID;//会诊序号
	private String FLAG_INVALID;//医嘱作废标记
	/**
	 * Holds the invited departments as one String, not a list; splitting it into entries is left
	 * to whoever reads it.
	 */
	private String InviteDeptIdStr;//被邀科室清单
	private String ASSIGN_FLAG;//指定会诊专家标志
	private String DEPT_NAME;//申请科室名称
	private String BED_NO;//床位号
	private String PAT_IN_HOS_NAME;//病人姓名
	private String INVITE_DEPT_RECORD_ID;//邀请科室ID
	private String FLAG_JOIN;
	/**
	 * Starts as null, not as an empty list, until setDocDeptInfoList is called.
	 */
	private ArrayList<DocDeptInfoList> DocDeptInfoList;
	/**
	 * This boolean field has an is prefix, so its accessors are isSelector and setSelector and
	 * bean-style tools see the property as selector; it defaults to false.
	 */
	private boolean isSelector;
	private String consultationResult;
	private String inviteSuggestion;
	
    public String getInviteSuggestion() {
		return inviteSuggestion;
	}

	public void setInviteSuggestion(String inviteSuggestion) {
		this.inviteSuggestion = inviteSuggestion;
	}

	public String getConsultationResult() {
		return consultationResult;
	}

	public void setConsultationResult(String consultationResult) {
		this.consultationResult = consultationResult;
	}

	public boolean isSelector() {
		return isSelector;
	}

	public void setSelector(boolean isSelector) {
		this.isSelector = isSelector;
	}

	public String getFLAG_JOIN() {
		return FLAG_JOIN;
	}

	public void setFLAG_JOIN(String fLAG_JOIN) {
		FLAG_JOIN = fLAG_JOIN;
	}

	public String getOPER_DOC_ID() {
		return OPER_DOC_ID;
	}

	public void setOPER_DOC_ID(String oPER_DOC_ID) {
		OPER_DOC_ID = oPER_DOC_ID;
	}

	public String getCONSULTATION_HOST_NAME() {
		return CONSULTATION_HOST_NAME;
	}

	public void setCONSULTATION_HOST_NAME(String cONSULTATION_HOST_NAME) {
		CONSULTATION_HOST_NAME = cONSULTATION_HOST_NAME;
	}


	public String getCONSULTATION_HOST() {
		return CONSULTATION_HOST;
	}

	public void setCONSULTATION_HOST(String cONSULTATION_HOST) {
		CONSULTATION_HOST = cONSULTATION_HOST;
	}

	public String getCONSULTATION_TYPE() {
		return CONSULTATION_TYPE;
	}

	public void setCONSULTATION_TYPE(String cONSULTATION_TYPE) {
		CONSULTATION_TYPE = cONSULTATION_TYPE;
	}

	public String getCONSULTATION_MEMO() {
		return CONSULTATION_MEMO;
	}

	public void setCONSULTATION_MEMO(String cONSULTATION_MEMO) {
		CONSULTATION_MEMO = cONSULTATION_MEMO;
	}

	public String getCONSULTATION_STATUS() {
		return CONSULTATION_STATUS;
	}

	public void setCONSULTATION_STATUS(String cONSULTATION_STATUS) {
		CONSULTATION_STATUS = cONSULTATION_STATUS;
	}

	public String getOPER_TIME() {
		return OPER_TIME;
	}

	public void setOPER_TIME(String oPER_TIME) {
		OPER_TIME = oPER_TIME;
	}

	public String getCONSULTATION_TIME() {
		return CONSULTATION_TIME;
	}

	public void setCONSULTATION_TIME(String cONSULTATION_TIME) {
		CONSULTATION_TIME = cONSULTATION_TIME;
	}

	public String getOPER_DEPT_ID() {
		return OPER_DEPT_ID;
	}

	public void setOPER_DEPT_ID(String oPER_DEPT_ID) {
		OPER_DEPT_ID = oPER_DEPT_ID;
	}

	public String getPAT_IN_HOS_ID() {
		return PAT_IN_HOS_ID;
	}

	public void setPAT_IN_HOS_ID(String pAT_IN_HOS_ID) {
		PAT_IN_HOS_ID = pAT_IN_HOS_ID;
	}

	public String getCONSULTATION_ID() {
		return CONSULTATION_ID;
	}

	public void setCONSULTATION_ID(String cONSULTATION_ID) {
		CONSULTATION_ID = cONSULTATION_ID;
	}

	public String getFLAG_INVALID() {
		return FLAG_INVALID;
	}

	public void setFLAG_INVALID(String fLAG_INVALID) {
		FLAG_INVALID = fLAG_INVALID;
	}

	public String getInviteDeptIdStr() {
		return InviteDeptIdStr;
	}

	public void setInviteDeptIdStr(String inviteDeptIdStr) {
		InviteDeptIdStr = inviteDeptIdStr;
	}

	public String getASSIGN_FLAG() {
		return ASSIGN_FLAG;
	}

	public void setASSIGN_FLAG(String aSSIGN_FLAG) {
		ASSIGN_FLAG = aSSIGN_FLAG;
	}

	/**
	 * Returns the stored list itself, typed as List, so edits made through the result change this
	 * model; the result may be null.
	 */
	public List<DocDeptInfoList> getDocDeptInfoList() {
		return DocDeptInfoList;
	}

	/**
	 * Keeps the caller's list by reference without copying it, so later changes the caller makes
	 * to that list show up here.
	 */
	public void setDocDeptInfoList(ArrayList<DocDeptInfoList> docDeptInfoList) {
		DocDeptInfoList = docDeptInfoList;
	}

	public String getDEPT_NAME() {
		return DEPT_NAME;
	}

	public void setDEPT_NAME(String dEPT_NAME) {
		DEPT_NAME = dEPT_NAME;
	}

	public String getBED_NO() {
		return BED_NO;
	}

	public void setBED_NO(String bED_NO) {
		BED_NO = bED_NO;
	}

	public String getPAT_IN_HOS_NAME() {
		return PAT_IN_HOS_NAME;
	}

	public void setPAT_IN_HOS_NAME(String pAT_IN_HOS_NAME) {
		PAT_IN_HOS_NAME = pAT_IN_HOS_NAME;
	}

	public String getINVITE_DEPT_RECORD_ID() {
		return INVITE_DEPT_RECORD_ID;
	}

	public void setINVITE_DEPT_RECORD_ID(String iNVITE_DEPT_RECORD_ID) {
		INVITE_DEPT_RECORD_ID = iNVITE_DEPT_RECORD_ID;
	}
	
	
}
