/*
 * Holds one work-execution message detail as String bean properties: execution list and
 * data-source identifiers, content, patient admission link, status, timing, operator, department
 * and classification fields. Every setter stores its argument unchecked, and every getter returns
 * the field as stored, null if never set. The accessors are not in field order, so locate them by
 * name.
 */
package com.dratemex.model;

import java.io.Serializable;

/*****
 * 消息详情实体类
 */
public class DocMsgDetail implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 消息详情实体类
	 */
	public DocMsgDetail() {

	};

	/*** 工作执行单Id */
	private String workExecuteListId;

	/*** 消息内容 */
	private String workContent;

	/*** 数据源相关id或单号 */
	private String dataSourceId;

	/*** 数据源类型 */
	private String dataSourceType;

	/*** 住院通道id */
	private String patInHosId;

	/*** 工作日期 */
	private String workDate;

	/*** 执行状态(0 可读未执 1 已读待执 2 已读未报 3已读已报 -1 已执) */
	private String processStatus;

	/*** 要求执行时间 */
	private String estimateExecuteTime;

	/*** 实际执行时间 */
	private String actualExecuteTime;

	/*** 经办人系统ID */
	private String userSysId;

	/*** 开嘱科室Id */
	private String deptId;

	/*** 预计执行时间 */
	private String estimateExecuteDate;

	/*** 分类 */
	private String classType;

	/*** 执行方式 */
	private String executeMethodId;

	/*** 执行次数 */
	private String times;

	/*** 延时时间 */
	private String estendId;

	/*** 是否已阅读 */
	private String isHaveSee;

	/*** 工作类型 */
	private String worksTypeId;
	
	/*** 数据源 */
	private String dataSource;
	
	/*** 执行单表数据源内容 1或null 医嘱 2检验报告 3检查报告 4手术申请 5输血申请单 */
	private String dataSourceContent;

	
	/**
	 * dataSource, dataSourceId, dataSourceType and dataSourceContent are four independent fields.
	 * None is derived from another, so a caller must set each one it needs.
	 */
	public String getDataSource() {
      return dataSource;
	}

	public void setDataSource(String dataSource) {
		this.dataSource = dataSource;
	}

	public String getWorkContent() {
		return workContent;
	}

	public void setWorkContent(String workContent) {
		this.workContent = workContent;
	}

	/**
	 * The status codes listed in the field comment are kept as text, so checks must compare
	 * strings, for example "-1" for the executed state. Integer comparison needs parsing first,
	 * and nothing here rejects a value outside 0, 1, 2, 3 and -1.
	 */
	public String getProcessStatus() {
		return processStatus;
	}

	public void setProcessStatus(String processStatus) {
		this.processStatus = processStatus;
	}

	/**
	 * estimateExecuteTime and estimateExecuteDate are separate strings with no format or
	 * consistency check between them. actualExecuteTime is likewise independent of both.
	 */
	public String getEstimateExecuteTime() {
		return estimateExecuteTime;
	}

	public void setEstimateExecuteTime(String estimateExecuteTime) {
		this.estimateExecuteTime = estimateExecuteTime;
	}
	
	public String getUserSysId() {
		return userSysId;
	}

	public void setUserSysId(String userSysId) {
		this.userSysId = userSysId;
	}

	public String getDataSourceId() {
		return dataSourceId;
	}

	public void setDataSourceId(String dataSourceId) {
		this.dataSourceId = dataSourceId;
	}

	public String getExecuteMethodId() {
		return executeMethodId;
	}

	public void setExecuteMethodId(String executeMethodId) {
		this.executeMethodId = executeMethodId;
	}

	/**
	 * The execution count is text, so a caller doing arithmetic must parse it. Integer.parseInt
	 * throws NumberFormatException on null or an empty string.
	 */
	public String getTimes() {
		return times;
	}

	public void setTimes(String times) {
		this.times = times;
	}

	public String getEstendId() {
		return estendId;
	}

	public void setEstendId(String estendId) {
		this.estendId = estendId;
	}

	/**
	 * Held as a String, not a boolean, so whatever values mark read or unread must be compared as
	 * text.
	 */
	public String getIsHaveSee() {
		return isHaveSee;
	}

	public void setIsHaveSee(String isHaveSee) {
		this.isHaveSee = isHaveSee;
	}

	public String getWorksTypeId() {
		return worksTypeId;
	}

	public void setWorksTypeId(String worksTypeId) {
		this.worksTypeId = worksTypeId;
	}

	public String getWorkDate() {
		return workDate;
	}

	public void setWorkDate(String workDate) {
		this.workDate = workDate;
	}

	public String getPatInHosId() {
		return patInHosId;
	}

	public void setPatInHosId(String patInHosId) {
		this.patInHosId = patInHosId;
	}

	public String getClassType() {
		return classType;
	}

	public void setClassType(String classType) {
		this.classType = classType;
	}

	/**
	 * The field comment says both null and "1" mean an order. This getter does not map null to
	 * "1", so a caller branching on the source kind has to treat the two alike itself.
	 */
	public String getDataSourceContent() {
		return dataSourceContent;
	}

	public void setDataSourceContent(String dataSourceContent) {
		this.dataSourceContent = dataSourceContent;
	}

	public String getWorkExecuteListId() {
		return workExecuteListId;
	}

	public void setWorkExecuteListId(String workExecuteListId) {
		this.workExecuteListId = workExecuteListId;
	}

	public String getActualExecuteTime() {
		return actualExecuteTime;
	}

	public void setActualExecuteTime(String actualExecuteTime) {
		this.actualExecuteTime = actualExecuteTime;
	}

	public String getDeptId() {
		return deptId;
	}

	public void setDeptId(String deptId) {
		this.deptId = deptId;
	}

	public String getEstimateExecuteDate() {
		return estimateExecuteDate;
	}

	public void setEstimateExecuteDate(String estimateExecuteDate) {
		this.estimateExecuteDate = estimateExecuteDate;
	}

	public String getDataSourceType() {
		return dataSourceType;
	}

	public void setDataSourceType(String dataSourceType) {
		this.dataSourceType = dataSourceType;
	}

}
