/*
 * Carries one pushed work-dynamic message: the source record and its type, the patient, bed and
 * department it concerns, the operator who caused it, the work text, and delivery values such as
 * prompt level, group, image and client type. Setters store values unchecked, and most getters
 * return the stored value, so an unset string reads as null. getWorkTypeId is the one exception.
 * With serialVersionUID 1L, Java serialization can write and read the whole message.
 */
package com.dratemex.model;

import java.io.Serializable;

/**
 * 推送bean类
 */
public class WorkDynamicMessage implements Serializable {
    private static final long serialVersionUID = 1L;
/*    DATA_SOURCE_TYPE   W 长期医嘱 L 临时医嘱 O 出院医嘱  T 转科医嘱 p 家庭病床
    MD_DOC_WORK_DYNAMIC_ID 表master_id
    BED_ID 床位id
    BED_SHOW_NO  床位显示号
    BED_ORDER_NO  床位模糊排序号
    OPERATOR_SYS_ID   操作者en_human_base.user_sys_id
    OPERATOR_SYS_NAME  操作者姓名
    OPERATOR_DEPT_ID 科室id en_human_dept.dept_id
    OPERATOR_DEPT_NAME 科室name
    WORK_CONTENT 事务文本
    extend_id 扩展id
    in_pat_id 病人id*/
    private String dataSourceId;
    /**
     * deptName/deptId and operatorDeptName/operatorDeptId are separate pairs, each set on its own.
     * Nothing here copies one pair into the other.
     */
    private String deptName;
    private String deptId;
    private String bedId;
    private String bedShowNo;
    private String bedOrderNo;
    private String patInHosCode;
    /**
     * Holds the source code listed in the block comment above as a string. Case matters in
     * comparisons, because that list mixes upper-case letters with a lower-case p.
     */
    private String dataSourceType;
    private String noticeTypeid;
    private String operatorSysId;
    private String operatorSysName;
    private String operatorDeptId;
    private String operatorDeptName;
    /**
     * inPatId, patInHosId, patInHosCode and outPatId are separate patient identifiers. None is
     * derived from another, so a value set on one is not visible through the others.
     */
    private String inPatId;
    private String patInHosId;
    private String workContent;
    /**
     * This is a string flag, not a boolean, and its accepted values are not checked here.
     */
    private String isPatientGroup;
    private String mdDocWorkDynamicId;    //文书消息 id 用于显示 消息数量 MASTER_MESSAGEID
    private String extendId;
    private String inPatName;
    /**
     * The code is stored as text, so comparisons use strings such as "1", not numbers.
     */
    private String workTypeId;  //1=危急值候检事务 2=病情观察 3=交班本 -1=对比化验结果，晨间查房事务
    private String outPatId;
    private String fileName;
    /**
     * Being an int, this reads 0 when the sender never set it, the same as an explicit 0.
     */
    private int msgPromptType; //接收消息是否提醒的级别,确定对方配置的0不提醒 1提醒区分详情没有消息试下，其他推送默认2前台提醒，3通知提醒等

    /**
     * The date is kept as a string, with no parsing or format check here.
     */
    private String noteDate;

    private String messageGroup;
    private String messageImg;
    private String clientType;  //2 护理

    /**
     * 科室id
     */
    public String getDeptId() {
        return deptId;
    }
    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }
    public String getDeptName() {
        return deptName;
    }
    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }
    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setMessageGroup(String messageGroup) {
        this.messageGroup = messageGroup;
    }

    public String getMessageGroup() {
        return messageGroup;
    }

    public void setMessageImg(String messageImg) {
        this.messageImg = messageImg;
    }

    public String getMessageImg() {
        return messageImg;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public String getClientType() {
        return clientType;
    }

    public String getExtendId() {
        return extendId;
    }

    public void setExtendId(String extendId) {
        this.extendId = extendId;
    }
    public String getIsPatientGroup() {
        return isPatientGroup;
    }

    public void setIsPatientGroup(String isPatientGroup) {
        this.isPatientGroup = isPatientGroup;
    }
    public String getInPatId() {
        return inPatId;
    }

    public void setInPatId(String inPatId) {
        this.inPatId = inPatId;
    }

    public String getNoteDate() {
        return noteDate;
    }

    public void setNoteDate(String noteDate) {
        this.noteDate = noteDate;
    }

    public String getDataSourceId() {
        return dataSourceId;
    }

    public void setDataSourceId(String dataSourceId) {
        this.dataSourceId = dataSourceId;
    }

    public  String getWorkTypeId() {
        // Null is mapped to "", so getWorkTypeId().equals("2") returns false rather than throwing
        // when the field was never set. No other getter in this class does this mapping.
        return workTypeId == null ? "" : workTypeId;
    }

    public void setWorkTypeId(String workTypeId) {
        this.workTypeId = workTypeId;
    }

    public String getBedId() {
        return bedId;
    }

    public void setBedId(String bedId) {
        this.bedId = bedId;
    }

    public String getBedShowNo() {
        return bedShowNo;
    }

    public void setBedShowNo(String bedShowNo) {
        this.bedShowNo = bedShowNo;
    }

    public String getBedOrderNo() {
        return bedOrderNo;
    }

    public void setBedOrderNo(String bedOrderNo) {
        this.bedOrderNo = bedOrderNo;
    }

    public String getInPatName() {
        return inPatName;
    }

    public void setInPatName(String inPatName) {
        this.inPatName = inPatName;
    }
    public String getPatInHosId() {
        return patInHosId;
    }

    public void setPatInHosId(String patInHosId) {
        this.patInHosId = patInHosId;
    }
    public String getPatInHosCode() {
        return patInHosCode;
    }

    public void setPatInHosCode(String patInHosCode) {
        this.patInHosCode = patInHosCode;
    }

    public String getWorkContent() {
        return workContent;
    }

    public void setWorkContent(String workContent) {
        this.workContent = workContent;
    }

    public String getOperatorSysId() {
        return operatorSysId;
    }

    public void setOperatorSysId(String operatorSysId) {
        this.operatorSysId = operatorSysId;
    }

    public String getOperatorSysName() {
        return operatorSysName;
    }

    public void setOperatorSysName(String operatorSysName) {
        this.operatorSysName = operatorSysName;
    }

    public String getOperatorDeptId() {
        return operatorDeptId;
    }

    public void setOperatorDeptId(String operatorDeptId) {
        this.operatorDeptId = operatorDeptId;
    }

    public String getOperatorDeptName() {
        return operatorDeptName;
    }

    public void setOperatorDeptName(String operatorDeptName) {
        this.operatorDeptName = operatorDeptName;
    }

    public String getDataSourceType() {
        return dataSourceType;
    }

    public void setDataSourceType(String dataSourceType) {
        this.dataSourceType = dataSourceType;
    }
    public String getMdDocWorkDynamicId() {
        return mdDocWorkDynamicId;
    }

    public void setMdDocWorkDynamicId(String mdDocWorkDynamicId) {
        this.mdDocWorkDynamicId = mdDocWorkDynamicId;
    }


    public String getNoticeTypeid() {
        return noticeTypeid;
    }

    public void setNoticeTypeid(String noticeTypeid) {
        this.noticeTypeid = noticeTypeid;
    }

    public String getOutPatId() {
        return outPatId;
    }

    public void setOutPatId(String outPatId) {
        this.outPatId = outPatId;
    }


    public void setMsgPromptType(int msgPromptType) {
        this.msgPromptType = msgPromptType;
    }

    public int getMsgPromptType() {
        return msgPromptType;
    }
}
