/*
 * Serializable record of one work-activity message: who sent it and from which department, the
 * patient and bed it concerns, the work type and content, its source, and how it should alert the
 * receiver. Every field except msgPromptType is a String that starts null, while msgPromptType is
 * an int and starts at 0. Values go in and out through paired getters and setters that store them
 * as given. There are no checks, and no field is derived from another.
 */
package com.dratemex.im.model;

import java.io.Serializable;

/**
 * 工作消息动态类
 *
 */
public class WorkDynamicMessage implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 动态信息id（主键）
	 */
	private String mdDocWorkDynamicId;
	/**
	 * 工作类型id
	 */
	private String workTypeId;
	/**
	 * 医嘱/文书Id
	 */
	private String extendId;
	/**
	 * 区分是护士发送的群消息还是挂床单消息  1:群消息 0:挂床单消息
	 */
	private String isPatientGroup;
	/**
	 * 病人住院号
	 */
	private String inPatId;
	// 消息标题
	private String noteDate;
	// 发出人主要工作类型id
	private String dataSourceId;

	// 发出人所在科室代码
	private String deptId;
	// 发出人所在科室名称
	private String deptName;
	// 附件
	private String fileName;
	// 床头卡床号
	private String bedId;
	//床号
	private String bedShowNo;
	//床序
	private String bedOrderNo;
	// 患者姓名
	private String inPatName;
	// 住院id
	private String patInHosId;
	// 住院号
	private String patInHosCode;
	// 工作内容
	private String workContent;
	// 发送人Id
	private String operatorSysId;
	// 发送人名称
	private String operatorSysName;
	// 发送人科室id
	private String operatorDeptId;
	// 发送人科室名字
	private String operatorDeptName;
	// 消息来源
	private String dataSourceType;
	// 消息类型id
	private String noticeTypeid;
	// 门诊id
	private String outPatId;
	// 消息提示方式
	private int  msgPromptType;
	//判断医生和护士
	private String messageGroup;
	//用户头像
	private String messageImg;
	// 床单A端，C端，1声音提示，0不提示
	private String clientType;
	
	

	/**
	 * The class keeps just the order or document id, not the record it points to.
	 */
	public String getExtendId() {
		return extendId;
	}

	public void setExtendId(String extendId) {
		this.extendId = extendId;
	}

	/**
	 * Stored as text, so tests must compare with "1" or "0". Null means neither kind was set.
	 */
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

	/**
	 * Plain text, which the class does not parse as a date or as anything else.
	 */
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

	public String getWorkTypeId() {
		return workTypeId;
	}

	public void setWorkTypeId(String workTypeId) {
		this.workTypeId = workTypeId;
	}

	/**
	 * Three bed values are kept: the bed card id here, plus the shown number and the sort order
	 * below. They are set independently.
	 */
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

	/**
	 * The order is a String, so sorting on it directly puts "10" before "2". Parse it first to get
	 * numeric order.
	 */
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

	/**
	 * Both the in-hospital id and code are kept, and neither is filled from the other or from
	 * inPatId.
	 */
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

	/**
	 * The sender's id, name, department id and department name are separate from deptId and
	 * deptName, and the class links none of them.
	 */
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

	/**
	 * The source type and dataSourceId are independent fields, and setting one leaves the other
	 * untouched.
	 */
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

	/**
	 * An int, so an unset value reads as 0 rather than null, and callers cannot tell it from an
	 * explicit 0.
	 */
	public void setMsgPromptType(int msgPromptType) {
		this.msgPromptType = msgPromptType;
	}

	public int getMsgPromptType() {
		return msgPromptType;
	}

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

	/**
	 * 床单A端，C端，1声音提示，0不提示
	 *
	 */
	public void setClientType(String clientType) {
		this.clientType = clientType;
	}

	/**
	 * 床单A端，C端，1声音提示，0不提示
	 */
	public String getClientType() {
		// Returns the stored text as is. The prompt meaning noted above is applied by whatever
		// code reads it, not here.
		return clientType;
	}
}
