/*
 * Holds the detail of one work message: its data source fields, its work item and type, the
 * patient and department ids, planned and actual execution times, processing status and a seen
 * flag. Every field is a String set and read through accessors with no validation, so empty or
 * null values pass through unchanged.
 */
package com.dratemex.im.model;

import java.io.Serializable;

/**
 * 查看消息详情对象
 */
public class DocMsgDetail implements Serializable{

	private static final long serialVersionUID = 1L;

	/**数据来源*/
	private String dataSource;
	/**workExecuteListId关键字*/
	private String workExecuteListId;
	/**数据来源内容*/
	private String dataSourceContent;
	/**类型*/
	private String classType;
	/**工作项类型ID*/
	private String worksTypeId;
	/**patInHosId*/
	private String patInHosId;
	/**estimateExecuteDate*/
	private String estimateExecuteDate;
	/**deptId*/
	private String deptId;
	/**workContent*/
	private String workContent;
	/**workDate*/
	private String workDate;
	/**times*/
	private String times;
	/**estendId*/
	private String estendId;
	/**dataSourceId*/
	private String dataSourceId;
	/**执行时间*/
	private String estimateExecuteTime;
	/**执行类型*/
	private String executeMethodId;
	/**userSysId*/
	private String userSysId;
	/**processStatus*/
	private String processStatus;
	/**是否查看*/
	private String isHaveSee;
	/**dataSourceType*/
	private String dataSourceType;
	/**actualExecuteTime执行时间*/
	private String actualExecuteTime;
	
	/**
	 * Creates an instance with every field null. Callers fill it field by field through the
	 * setters.
	 */
	public DocMsgDetail(){
	}

	/**
	 * dataSource, dataSourceId, dataSourceContent and dataSourceType are four separate fields.
	 * Setting one never derives or clears the others.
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

	public String getProcessStatus() {
		return processStatus;
	}

	public void setProcessStatus(String processStatus) {
		this.processStatus = processStatus;
	}

	/**
	 * The planned execution time is stored apart from estimateExecuteDate, so a full planned
	 * timestamp needs both strings joined by the caller.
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
	 * The seen flag is a String, not a boolean. This class defines no allowed values for it, so a
	 * comparison has to match the exact text the source stores.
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

	/**
	 * The actual execution time is independent of the planned one. It is not filled from
	 * estimateExecuteTime and may stay null when no execution has been recorded.
	 */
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

	/**
	 * Pairs with estimateExecuteTime. Both are plain text, and the class never checks or combines
	 * them.
	 */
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
