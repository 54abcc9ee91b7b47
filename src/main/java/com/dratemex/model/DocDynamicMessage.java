/*
 * Holds one work-dynamic message about an inpatient as String bean properties: the message type
 * and content, the patient's bed and admission identifiers, and the handling operator's user and
 * department. Each field is declared next to its getter and setter, which copy the value in or out
 * with no checks, so any unset field reads back as null.
 */
package com.dratemex.model;

import java.io.Serializable;

/***
 * 动态信息实体类
 */
public class DocDynamicMessage implements Serializable {

	/**
	 * Left at 1L. Default serialization does not depend on declaration order, so moving fields
	 * among the accessors is harmless, but renaming one drops its value when older serialized data
	 * is read.
	 */
	private static final long serialVersionUID = 1L;

	/***
	 * 动态消息实体类
	 */
	public DocDynamicMessage() {

	};

	/** 医师工作动态类型 **/
	private String workDynamicType;

	public String getWorkDynamicType() {
		return workDynamicType;
	}

	public void setWorkDynamicType(String workDynamicType) {
		this.workDynamicType = workDynamicType;
	}

	/**床位号**/
	private String bedId;
	
	public String getBedId() {
		return bedId;
	}

	
	public void setBedId(String bedId) {
		this.bedId = bedId;
	}

	/**床号**/
	private String bedShowNo;
	
	public String getBedShowNo() {
		return bedShowNo;
	}


	public void setBedShowNo(String bedShowNo) {
		this.bedShowNo = bedShowNo;
	}

	/**排序号**/
	private String bedOrderNo;
	
	/**
	 * bedOrderNo is a String, so ordering beds by it as text puts "10" ahead of "2". Parse it
	 * first to get numeric order.
	 */
	public String getBedOrderNo() {
		return bedOrderNo;
	}


	public void setBedOrderNo(String bedOrderNo) {
		this.bedOrderNo = bedOrderNo;
	}
	
	/*** 住院患者姓名 */
	private String inPatName;

	public String getInPatName() {
		return inPatName;
	}

	public void setInPatName(String inPatName) {
		this.inPatName = inPatName;
	}

	/*** 住院号id */
	private String patInHosId;

	/**
	 * patInHosId and patInHosCode are separate fields with no link kept between them. Setting one
	 * neither fills nor checks the other.
	 */
	public String getPatInHosId() {
		return patInHosId;
	}

	public void setPatInHosId(String patInHosId) {
		this.patInHosId = patInHosId;
	}

	/*** 住院号 */
	private String patInHosCode;

	public String getPatInHosCode() {
		return patInHosCode;
	}

	public void setPatInHosCode(String patInHosCode) {
		this.patInHosCode = patInHosCode;
	}

	/*** 工作或信息内容 */
	private String dynamicContent;

	public String getDynamicContent() {
		return dynamicContent;
	}

	public void setDynamicContent(String dynamicContent) {
		this.dynamicContent = dynamicContent;
	}

	/*** 经办人系统用户ID */
	private String operatorSysId;

	public String getOperatorSysId() {
		return operatorSysId;
	}

	public void setOperatorSysId(String operatorSysId) {
		this.operatorSysId = operatorSysId;
	}

	/*** 经办人系统用户名称 */
	private String operatorSysName;

	public String getOperatorSysName() {
		return operatorSysName;
	}

	public void setOperatorSysName(String operatorSysName) {
		this.operatorSysName = operatorSysName;
	}

	/*** 经办人系统科室ID */
	private String operatorDeptId;

	public String getOperatorDeptId() {
		return operatorDeptId;
	}

	public void setOperatorDeptId(String operatorDeptId) {
		this.operatorDeptId = operatorDeptId;
	}

	/*** 经办人系统科室名称 */
	private String operatorDeptName;

	public String getOperatorDeptName() {
		return operatorDeptName;
	}

	public void setOperatorDeptName(String operatorDeptName) {
		this.operatorDeptName = operatorDeptName;
	}

}
