/*
 * Carries one work-execution entry as a Serializable bean of String fields, each read and written
 * only through its own getter and setter; no field is parsed, checked or derived from another, so
 * times, dates, status and flags stay as whatever text the caller supplied.
 */
package com.dratemex.im.model;

import java.io.Serializable;

public class GoRoundsModel implements Serializable{

	/**
	 * serialVersionUID is fixed at 1L, so serialized forms are not rejected for a UID mismatch
	 * after field changes; keeping them readable is left to whoever edits the field list.
	 */
	private static final long serialVersionUID = 1L;
	private String patMainDiagName;
	/**
	 * times and the other count, date and time fields are plain Strings, so comparing or sorting
	 * them compares text, where "10" sorts before "9".
	 */
	private String times;
	private String workDate;
	/**
	 * processStatus takes any text, including null or empty; no fixed set of values is enforced
	 * here.
	 */
	private String  processStatus;
	private String  userSysId;
	private String  deptId;
	private String  patDeptName;
	private String  patSexName;
	private String  classType;
	private String  executeMethodId;//合并医嘱id
	private String  dataSourceId;//和医嘱明细的id是一样的
	private String  dataSourceType;
	private String  worksTypeName;
	private String  actualExecuteTime;
	private String  workContent;
	private String  worksTypeId;
	/**
	 * isSend is a String, not a boolean, so its property is read through getIsSend, and null means
	 * it was never set rather than false.
	 */
	private String  isSend;
	private String  estimateExecuteTime;
	private String  dataSourceContent;
	private String  dataSource;
	private String  extendId;
	private String  patName;
	private String  patBedNo;
	private String  patInHosId;
	private String  patInHosCode;
	/**
	 * extimateExecuteDate is a separate field from estimateExecuteTime, and its property name
	 * keeps this exact spelling, so any key mapped to it must match it letter for letter.
	 */
	private String  extimateExecuteDate;
	private String  patAge;
	private String  workExecuteListId;
	
	
	
	public String getWorkContent() {
		return workContent;
	}
	public void setWorkContent(String workContent) {
		this.workContent = workContent;
	}
	public String getPatAge() {
		return patAge;
	}
	public void setPatAge(String patAge) {
		this.patAge = patAge;
	}
	public String getProcessStatus() {
		return processStatus;
	}
	public void setProcessStatus(String processStatus) {
		this.processStatus = processStatus;
	}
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
	public String getPatSexName() {
		return patSexName;
	}
	public void setPatSexName(String patSexName) {
		this.patSexName = patSexName;
	}
	public String getExecuteMethodId() {
		return executeMethodId;
	}
	public void setExecuteMethodId(String executeMethodId) {
		this.executeMethodId = executeMethodId;
	}
	public String getDataSourceId() {
		return dataSourceId;
	}
	public void setDataSourceId(String dataSourceId) {
		this.dataSourceId = dataSourceId;
	}
	
	/**
	 * Returns the stored text as is, so callers testing for a sent state must compare strings and
	 * handle null themselves.
	 */
	public String getIsSend() {
		return isSend;
	}
	public void setIsSend(String isSend) {
		this.isSend = isSend;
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
	
	public String getActualExecuteTime() {
		return actualExecuteTime;
	}
	public void setActualExecuteTime(String actualExecuteTime) {
		this.actualExecuteTime = actualExecuteTime;
	}
	
	
	public String getWorksTypeName() {
		return worksTypeName;
	}
	public void setWorksTypeName(String worksTypeName) {
		this.worksTypeName = worksTypeName;
	}
	public String getDataSourceType() {
		return dataSourceType;
	}
	public void setDataSourceType(String dataSourceType) {
		this.dataSourceType = dataSourceType;
	}
	public String getDeptId() {
		return deptId;
	}
	public void setDeptId(String deptId) {
		this.deptId = deptId;
	}
	public String getPatDeptName() {
		return patDeptName;
	}
	public void setPatDeptName(String patDeptName) {
		this.patDeptName = patDeptName;
	}
	public String getDataSource() {
		return dataSource;
	}
	public void setDataSource(String dataSource) {
		this.dataSource = dataSource;
	}
	public String getExtendId() {
		return extendId;
	}
	public void setExtendId(String extendId) {
		this.extendId = extendId;
	}
	public String getPatInHosCode() {
		return patInHosCode;
	}
	public void setPatInHosCode(String patInHosCode) {
		this.patInHosCode = patInHosCode;
	}
	public String getPatMainDiagName() {
		return patMainDiagName;
	}
	public void setPatMainDiagName(String patMainDiagName) {
		this.patMainDiagName = patMainDiagName;
	}
	public String getTimes() {
		return times;
	}
	public void setTimes(String times) {
		this.times = times;
	}
	public String getPatName() {
		return patName;
	}
	public void setPatName(String patName) {
		this.patName = patName;
	}
	public String getPatBedNo() {
		return patBedNo;
	}
	public void setPatBedNo(String patBedNo) {
		this.patBedNo = patBedNo;
	}
	public String getPatInHosId() {
		return patInHosId;
	}
	public void setPatInHosId(String patInHosId) {
		this.patInHosId = patInHosId;
	}
	
	public String getExtimateExecuteDate() {
		return extimateExecuteDate;
	}
	public void setExtimateExecuteDate(String extimateExecuteDate) {
		this.extimateExecuteDate = extimateExecuteDate;
	}
	/**
	 * classType is free text; nothing here checks it against worksTypeId or worksTypeName.
	 */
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
	/**
	 * Nothing here links workExecuteListId to dataSourceId, executeMethodId or extendId, so each
	 * id is stored exactly as given.
	 */
	public String getWorkExecuteListId() {
		return workExecuteListId;
	}
	public void setWorkExecuteListId(String workExecuteListId) {
		this.workExecuteListId = workExecuteListId;
	}
	
}
