/*
 * Carries one case-discussion record: its identity, name, type, content and status; the patient it
 * concerns; the operating doctor and department; the host; the invited doctors; and the result
 * texts. Every field except docInfoList is a String, so type, status and the yes/no flags travel
 * as text codes and are never parsed here. Only isHost has a default, and every other field stays
 * null until set. getDocInfoList returns the stored list itself, or null, so changes made to it
 * show up in this object.
 */
package com.dratemex.model;

import java.io.Serializable;
import java.util.List;

public class CaseDiscussModel implements Serializable {

    /**
     * Fixed serialization version; keep it when adding fields in a compatible way so older
     * serialized instances still load.
     */
    private static final long serialVersionUID = 1L;

    private String caseDiscussionId;//病例讨论ID
    private String discussionName;//讨论名称
    /**
     * setDocInfoList stores the given reference without copying it, so the caller and this object
     * share one list.
     */
    private List<DoctorInfo> docInfoList;//邀请医生列表,
    private String patInHosName;//患者姓名
    private String patInHosCode;//住院号
    private String caseDiscussionType;//讨论类型1院内，2院外
    private String discussionContent;//主要内容
    private String discussionStatus;//状态
    /**
     * Held as a text code such as "1" or "2"; the setter accepts any string, and nothing here maps
     * it to a boolean.
     */
    private String isOpenDoc;//是否允许参会医生观看1允许，2不允许,
    private String operDocId;//操作医生
    private String operTime;//操作时间
    private String discussionHost;//主持人
    private String discussionHostName;//主持人名
    private String discussionTime;//讨论时间
    /**
     * A text code with no default, so it is null, not "2", until a caller sets it.
     */
    private String isOperDoc;//是否已经会诊 1：已经会诊 2：未会诊
    /**
     * Defaults to "3", a value outside the listed 1 and 2, so a model whose role was never set can
     * be told apart from a host or a participant.
     */
    private String isHost = "3";//主持人 1：主持人 2：参会医生
    /**
     * inPatId, patInHosId and patInHosCode are stored as given; the class never derives one from
     * another or checks that they agree.
     */
    private String inPatId;//住院id
    private String patInHosId;//  患者id
    private String operDeptId;//  科室id
    private String operDocName;//  操作人名
    /**
     * discussionResult and inviteSuggestion are independent Strings, and nothing here requires
     * either one to be set before the status changes.
     */
    private String discussionResult;//讨论结果(结束会诊时使用)
    private String inviteSuggestion;//结果备注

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

    public List<DoctorInfo> getDocInfoList() {
        return docInfoList;
    }

    public void setDocInfoList(List<DoctorInfo> docInfoList) {
        this.docInfoList = docInfoList;
    }

    public String getPatInHosName() {
        return patInHosName;
    }

    public void setPatInHosName(String patInHosName) {
        this.patInHosName = patInHosName;
    }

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
