/*
 * Carries one ward-rounds work item: a short patient summary plus the item's type, source,
 * schedule, status and execution times. All values are Strings, including the numeric codes, and
 * every accessor stores or returns its field unchanged, with no validation or defaults. The class
 * implements Serializable with a fixed serialVersionUID, so its fields make up the serialized
 * state.
 */
package com.dratemex.model;

import java.io.Serializable;

public class GoRoundsModel implements Serializable {

	private static final long serialVersionUID = 1L;
	private String patName; // 姓名
	private String patInHosCode; // 住院号
	private String patBedNo; // 床位号
	private String patMainDiagName; // 主要诊断名称
	private String patDeptName; // 入住科室名称
	private String patAge; // 年龄
	private String patSexName; // 性别
	private String dataSourceId; // 数据源id
	/**
	 * Holds a flag as text rather than a boolean, so callers compare it as a string, and an unset
	 * value is null.
	 */
	private String isSend; // 是否提前发送
	/**
	 * Stored as a String, so a check for a work type must compare text, for example "11" for a
	 * department transfer. Comparing it with the int 11 does not work.
	 */
	private String worksTypeId; // 工作类型id 1检查 2化验 3 高危值 4 体征 5 输液 6 口服 7 注射 8 手术 11 转科
								// 12 出院 13 特巡
	private String workDate; // 计划开始日期
	/**
	 * No status values are defined or enforced here; the setter accepts any string, including
	 * null.
	 */
	private String processStatus; // 处理状态
	private String actualExecuteTime; // 实际执行时间
	private String worksTypeName; // 工作类型名称
	/**
	 * Compare as text, "0" or "1". A null value matches neither.
	 */
	private String dataSourceType; // 数据源类型id 0是医生 1是系统
	private String deptId; // 科室id
	private String dataSource; // 数据源
	private String extendId; // 扩展id
	/**
	 * Kept as text and not parsed here; any count or schedule worked out from it is done by the
	 * caller.
	 */
	private String times; // 频次
	/**
	 * Shares its comment with workExecuteListId, but the two are independent fields, and setting
	 * one does not change the other.
	 */
	private String patInHosId; // 大表标示
	/**
	 * Separate from estimateExecuteTime, declared further down; one holds the date the work is
	 * expected to start and the other an execution time, and both are unparsed strings.
	 */
	private String extimateExecuteDate; // 预计开启此项工作的日期
	private String classType; // 分类标志
	private String userSysId; // 患者id
	private String dataSourceContent; // 查检名称
	/**
	 * Set only through setWorkExecuteListId; nothing here derives it from patInHosId.
	 */
	private String workExecuteListId; // 大表标示
	private String executeMethodId; // 开始执行工作的Id

	private String workContent; // 内容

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

	/**
	 * Declared among the accessors, but it is an ordinary instance field like the others and is
	 * serialized along with them.
	 */
	private String estimateExecuteTime; // 执行时间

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
}
