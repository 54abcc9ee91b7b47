/*
 * Carries one work-dynamic message about an inpatient. It holds the bed the message concerns, the
 * patient's name and hospital ids, the message text, and the operator and department that produced
 * it. All fields are Strings, set and read through plain accessors with no checks.
 */
package com.dratemex.im.model;

import java.io.Serializable;

/**
 * 动态消息对象
 */
public class DocDynamicMessage implements Serializable{

	private static final long serialVersionUID = 1L;

	private String workDynamicType;
	private String bedId;//申请床号
	private String bedShowNo;//显示床号
	/**
	 * Kept as a String, so sorting beds by it as text puts "10" before "9". Parse it to a number
	 * before ordering.
	 */
	private String bedOrderNo;//床号的排序号
	private String inPatName;
	/**
	 * patInHosId and patInHosCode are independent fields. Nothing keeps them matched to the same
	 * admission.
	 */
	private String patInHosId;
	private String patInHosCode;
	private String dynamicContent;
	/**
	 * The operator and department ids are stored alongside their names. No code here checks that
	 * each id and name refer to the same record.
	 */
	private String operatorSysId;
	private String operatorSysName;
	private String operatorDeptId;
	private String operatorDeptName;
	
	public String getWorkDynamicType() {
		return workDynamicType;
	}
	public void setWorkDynamicType(String workDynamicType) {
		this.workDynamicType = workDynamicType;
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
	public String getDynamicContent() {
		return dynamicContent;
	}
	public void setDynamicContent(String dynamicContent) {
		this.dynamicContent = dynamicContent;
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
	
	
}
