/*
 * Holds one consultation record as mutable properties: identifiers, host, timing, type, status and
 * flags, patient and operation details, and a list of invited doctors. Every property is a String
 * except the boolean selector flag and the doctor list. Each property is read and written only
 * through its own getter and setter, with no checks, conversion or defaults beyond Java's null and
 * false. Instances implement Serializable, so Java serialization can write them out together with
 * the doctor list they reference.
 */
package com.dratemex.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @category 会诊系统model
 */

public class MeetingModel implements Serializable {
    /**
     * Fixed at 1L so the serialized form stays readable across compiles. Default serialization
     * also keys on field names, so renaming or retyping a field here breaks reading data written
     * before the change.
     */
    private static final long serialVersionUID = 1L;
    private String BED_NO; /*床号*/
    private String DEPT_NAME; /*科室名称*/
    private String CONSULTATION_ID; /*会诊ID*/
    private String CONSULTATION_HOST; /*主持人ID*/
    private String CONSULTATION_HOST_NAME; /*主持人姓名*/
    private String CONSULTATION_TIME; /*会诊时间*/
    private String CONSULTATION_TYPE; /*会诊类型*/
    private String CONSULTATION_MEMO; /*会诊描述*/
    private String CONSULTATION_STATUS; /*会诊状态*/
    private String FLAG_INVALID; /*有效标识*/
    private String FLAG_JOIN; /*参加情况*/
    private String ASSIGN_FLAG; /*是否转诊合作*/
    private String PAT_IN_HOS_ID; /*住院ID*/
    private String PAT_IN_HOS_NAME; /*患者姓名*/
    private String OPER_DOC_ID; /*主刀id*/
    private String OPER_DEPT_ID; /*手术科室ID*/
    private String OPER_TIME; /*手术时间*/
    private String InviteDeptIdStr; /*邀请科室idSTR*/
    /**
     * The field shares its name with its element type. Serializing a MeetingModel also serializes
     * this list and each of its elements, so every element must be Serializable or
     * ObjectOutputStream throws NotSerializableException. A null list is written as null.
     */
    private ArrayList<DocDeptInfoList> DocDeptInfoList; /*被邀请医生集合*/
    private String INVITE_DEPT_RECORD_ID;  /*大总会诊id*/
    /**
     * Primitive, so it is false on a new object rather than null. It is exposed as the property
     * selector through isSelector and setSelector.
     */
    private boolean isSelector;

    /**
     * Unlike the upper-case fields above, these two use camel-case names. Both stay null until
     * their setters run.
     */
    private String inviteSuggestion;
    private String consultationResult;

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

    public void setSelector(boolean selector) {
        isSelector = selector;
    }

    public String getFLAG_JOIN() {
        return FLAG_JOIN;
    }

    public void setFLAG_JOIN(String FLAG_JOIN) {
        this.FLAG_JOIN = FLAG_JOIN;
    }

    public String getOPER_DOC_ID() {
        return OPER_DOC_ID;
    }

    public void setOPER_DOC_ID(String OPER_DOC_ID) {
        this.OPER_DOC_ID = OPER_DOC_ID;
    }

    public String getCONSULTATION_HOST_NAME() {
        return CONSULTATION_HOST_NAME;
    }

    public void setCONSULTATION_HOST_NAME(String CONSULTATION_HOST_NAME) {
        this.CONSULTATION_HOST_NAME = CONSULTATION_HOST_NAME;
    }

    public String getCONSULTATION_HOST() {
        return CONSULTATION_HOST;
    }

    public void setCONSULTATION_HOST(String CONSULTATION_HOST) {
        this.CONSULTATION_HOST = CONSULTATION_HOST;
    }

    public String getCONSULTATION_TYPE() {
        return CONSULTATION_TYPE;
    }

    public void setCONSULTATION_TYPE(String CONSULTATION_TYPE) {
        this.CONSULTATION_TYPE = CONSULTATION_TYPE;
    }

    public String getCONSULTATION_MEMO() {
        return CONSULTATION_MEMO;
    }

    public void setCONSULTATION_MEMO(String CONSULTATION_MEMO) {
        this.CONSULTATION_MEMO = CONSULTATION_MEMO;
    }

    public String getCONSULTATION_STATUS() {
        return CONSULTATION_STATUS;
    }

    public void setCONSULTATION_STATUS(String CONSULTATION_STATUS) {
        this.CONSULTATION_STATUS = CONSULTATION_STATUS;
    }

    public String getOPER_TIME() {
        return OPER_TIME;
    }

    public void setOPER_TIME(String OPER_TIME) {
        this.OPER_TIME = OPER_TIME;
    }

    public String getCONSULTATION_TIME() {
        return CONSULTATION_TIME;
    }

    public void setCONSULTATION_TIME(String CONSULTATION_TIME) {
        this.CONSULTATION_TIME = CONSULTATION_TIME;
    }

    public String getOPER_DEPT_ID() {
        return OPER_DEPT_ID;
    }

    public void setOPER_DEPT_ID(String OPER_DEPT_ID) {
        this.OPER_DEPT_ID = OPER_DEPT_ID;
    }

    public String getPAT_IN_HOS_ID() {
        return PAT_IN_HOS_ID;
    }

    public void setPAT_IN_HOS_ID(String PAT_IN_HOS_ID) {
        this.PAT_IN_HOS_ID = PAT_IN_HOS_ID;
    }

    public String getCONSULTATION_ID() {
        return CONSULTATION_ID;
    }

    public void setCONSULTATION_ID(String CONSULTATION_ID) {
        this.CONSULTATION_ID = CONSULTATION_ID;
    }

    public String getFLAG_INVALID() {
        return FLAG_INVALID;
    }

    public void setFLAG_INVALID(String FLAG_INVALID) {
        this.FLAG_INVALID = FLAG_INVALID;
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

    public void setASSIGN_FLAG(String ASSIGN_FLAG) {
        this.ASSIGN_FLAG = ASSIGN_FLAG;
    }

    /**
     * Returns the stored list itself, typed as List, so changes a caller makes to it change this
     * model. Returns null until setDocDeptInfoList is called.
     */
    public List<com.dratemex.model.DocDeptInfoList> getDocDeptInfoList() {
        return DocDeptInfoList;
    }

    /**
     * Accepts only an ArrayList, matching the field type, and keeps the caller's reference rather
     * than a copy.
     */
    public void setDocDeptInfoList(ArrayList<com.dratemex.model.DocDeptInfoList> docDeptInfoList) {
        DocDeptInfoList = docDeptInfoList;
    }

    public String getDEPT_NAME() {
        return DEPT_NAME;
    }

    public void setDEPT_NAME(String DEPT_NAME) {
        this.DEPT_NAME = DEPT_NAME;
    }

    public String getBED_NO() {
        return BED_NO;
    }

    public void setBED_NO(String BED_NO) {
        this.BED_NO = BED_NO;
    }

    public String getPAT_IN_HOS_NAME() {
        return PAT_IN_HOS_NAME;
    }

    public void setPAT_IN_HOS_NAME(String PAT_IN_HOS_NAME) {
        this.PAT_IN_HOS_NAME = PAT_IN_HOS_NAME;
    }

    /**
     * Like every String getter in this class, returns null until set; no getter substitutes a
     * default.
     */
    public String getINVITE_DEPT_RECORD_ID() {
        return INVITE_DEPT_RECORD_ID;
    }

    public void setINVITE_DEPT_RECORD_ID(String INVITE_DEPT_RECORD_ID) {
        this.INVITE_DEPT_RECORD_ID = INVITE_DEPT_RECORD_ID;
    }
}
