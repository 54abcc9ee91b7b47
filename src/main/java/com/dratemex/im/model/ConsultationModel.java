/*
 * Holds one consultation record for an inpatient: its ID, hosting department and name, type, memo,
 * status, times, invalid flag, work type, and the operating doctor and department. Every property
 * is a private string with a plain getter and setter. Nothing here translates the coded flags into
 * meanings.
 */
package com.dratemex.im.model;

import java.io.Serializable;

public class ConsultationModel implements Serializable {
	private static final long serialVersionUID = 1L;
//	CP_C_01 :         会诊信息表 
//			CONSULTATION_ID  VARCHAR2(40)  //会诊表主键ID
// 	PAT_IN_HOS_ID   VARCHAR2(80)//住院病人住院号
//			CONSULTATION_HOST VARCHAR2(400) //会诊主持科室ID
//			OPER_TIME VARCHAR2(100) //登陆时间
//			CONSULTATION_TYPE  VARCHAR2(10) //会诊类型（轻度、中度、重度）
// 	CONSULTATION_MEMO VARCHAR2(100);//会诊备注
//			IS_INVALID VARCHAR2(2) //是否失效（0：有效，1：无效）
//			WORKS_TYPE_ID VARCHAR2(2) //工作类型（0：未处理，1：处理，2：暂存）
	private String consultationType,consultationId,consultationHost,operType;//consultationType  名称 
 	/**
 	 * Coded values such as isInvalid and worksTypeId are strings, so callers compare them with
 	 * equals rather than ==. An unset field is null, and calling equals on it throws
 	 * NullPointerException.
 	 */
 	private String patInHosId,operTime,isInvalid,worksTypeId,consultationTime,consultationMemo,consultationHostName;
 	/**
 	 * operDocId and operDeptId have no counterpart in the table layout listed above and are filled
 	 * only through their setters.
 	 */
 	private String operDocId,operDeptId;
	public String getConsultationMemo() {
		return consultationMemo;
	}
	public void setConsultationMemo(String consultationMemo) {
		this.consultationMemo = consultationMemo;
	}
	public String getConsultationHostName() {
		return consultationHostName;
	}
	public void setConsultationHostName(String consultationHostName) {
		this.consultationHostName = consultationHostName;
	}
	/**
	 * 会诊状态（0：未处理，1：处理,2:暂存）
	 */
	private String consultationStatus;
	private String consultationName;
	
	
	public String getConsultationName() {
		return consultationName;
	}
	public void setConsultationName(String consultationName) {
		this.consultationName = consultationName;
	}
	/**
	 * consultationTime sits beside operTime; both are strings in whatever format the source
	 * supplies, and nothing relates one to the other.
	 */
	public String getConsultationTime() {
		return consultationTime;
	}
	public void setConsultationTime(String consultationTime) {
		this.consultationTime = consultationTime;
	}
	/**
	 * consultationStatus and worksTypeId use the same three codes but are independent fields, and
	 * neither setter updates the other.
	 */
	public String getConsultationStatus() {
		return consultationStatus;
	}
	public void setConsultationStatus(String consultationStatus) {
		this.consultationStatus = consultationStatus;
	}
	public String getWorksTypeId() {
		return worksTypeId;
	}
	public void setWorksTypeId(String worksTypeId) {
		this.worksTypeId = worksTypeId;
	}
	public String getOperType() {
		return operType;
	}
	public void setOperType(String operType) {
		this.operType = operType;
	}
	public String getPatInHosId() {
		return patInHosId;
	}
	public void setPatInHosId(String patInHosId) {
		this.patInHosId = patInHosId;
	}
	public String getOperDocId() {
		return operDocId;
	}
	public void setOperDocId(String operDocId) {
		this.operDocId = operDocId;
	}
	/**
	 * consultationHost keeps the department ID and consultationHostName keeps its display name.
	 * Their setters are separate, so changing one leaves the other stale.
	 */
	public String getConsultationHost() {
		return consultationHost;
	}
	public void setConsultationHost(String consultationHost) {
		this.consultationHost = consultationHost;
	}
	public String getOperDeptId() {
		return operDeptId;
	}
	public void setOperDeptId(String operDeptId) {
		this.operDeptId = operDeptId;
	}
	public String getIsInvalid() {
		return isInvalid;
	}
	public void setIsInvalid(String isInvalid) {
		this.isInvalid = isInvalid;
	}
	
	public String getConsultationId() {
		return consultationId;
	}
	public void setConsultationId(String consultationId) {
		this.consultationId = consultationId;
	}
	public String getOperTime() {
		return operTime;
	}
	public void setOperTime(String operTime) {
		this.operTime = operTime;
	}
	public String getConsultationType() {
		return consultationType;
	}
	public void setConsultationType(String consultationType) {
		this.consultationType = consultationType;
	}
	
	
	
}
