/*
 * Holds thirty-three String values for one report record. Setters store the argument as given,
 * including null, while every getter substitutes the empty string for null, so reads through
 * getters never yield null. Values are kept as text only: dates, counts and flags are neither
 * parsed nor checked, and no getter depends on another field.
 */
package com.dratemex.model;

public class NHisPacsReportModel {

	/**
	 * Each field starts null and stays null until its setter runs; only the getters hide that, so
	 * code that reads fields directly, for example reflection-based mapping on fields rather than
	 * accessors, still sees null.
	 */
	private String reportId;
	private String reportType;
	private String regId;
	private String diagnosis;
	private String flagJz;
	private String hospitalId;
	private String illness;
	private String imageCount;
	private String item;
	private String methodValue;
	private String modality;
	private String orderName;
	private String patAddRess;
	private String patBirthday;
	private String patCardCode;
	private String patCardId;
	private String patName;
	private String patPhonenum;
	private String patTypeId;
	private String processNum;
	private String registrationDate;
	private String reqDeptName;
	private String reqDocName;
	private String reqDocTel;
	private String reqFormId;
	private String sex;
	private String studyBodyPart;
	private String studyDate;
	private String studyDeptName;
	private String studyDocName;
	private String studyUid;
	private String patientId;
	private String positive;

	/**
	 * Returning "" for null means callers cannot tell an unset value from one set to the empty
	 * string: after setDiagnosis(null) or setDiagnosis(""), getDiagnosis() returns "" in both
	 * cases, while any other text is returned unchanged.
	 */
	public String getDiagnosis() {
		if(diagnosis==null){
			return "";
		}
		return diagnosis;
	}

	/**
	 * No null check here; the null is kept in the field and only replaced by "" when read back
	 * through the getter.
	 */
	public void setDiagnosis(String diagnosis) {
		this.diagnosis = diagnosis;
	}

	public String getFlagJz() {
		if(flagJz==null){
			return "";
		}
		return flagJz;
	}

	public void setFlagJz(String flagJz) {
		this.flagJz = flagJz;
	}

	/**
	 * positive, like flagJz, is stored as text, so getPositive yields whatever string was set, or
	 * "" when none was.
	 */
	public String getPositive() {
		if(positive==null){
			return "";
		}
		return positive;
	}

	public void setPositive(String positive) {
		this.positive = positive;
	}

	public String getHospitalId() {
		if(hospitalId==null){
			return "";
		}
		return hospitalId;
	}

	public void setHospitalId(String hospitalId) {
		this.hospitalId = hospitalId;
	}

	public String getIllness() {
		if(illness==null){
			return "";
		}
		return illness;
	}

	public void setIllness(String illness) {
		this.illness = illness;
	}

	/**
	 * imageCount is a String, so a value such as "12" is returned as the same text and must be
	 * parsed by the caller; an unset count reads as "", which makes Integer.parseInt throw
	 * NumberFormatException.
	 */
	public String getImageCount() {
		if(imageCount==null){
			return "";
		}
		return imageCount;
	}

	public void setImageCount(String imageCount) {
		this.imageCount = imageCount;
	}

	public String getMethodValue() {
		if(methodValue==null){
			return "";
		}
		return methodValue;
	}

	public void setMethodValue(String methodValue) {
		this.methodValue = methodValue;
	}

	public String getModality() {
		if(modality==null){
			return "";
		}
		return modality;
	}

	public void setModality(String modality) {
		this.modality = modality;
	}

	public String getOrderName() {
		if(orderName==null){
			return "";
		}
		return orderName;
	}

	public void setOrderName(String orderName) {
		this.orderName = orderName;
	}

	/**
	 * Under JavaBeans naming this pair yields the property patAddRess, spelled as the field is, so
	 * tools mapping by property name expect that exact casing.
	 */
	public String getPatAddRess() {
		if(patAddRess==null){
			return "";
		}
		return patAddRess;
	}

	public void setPatAddRess(String patAddRess) {
		this.patAddRess = patAddRess;
	}

	public String getPatBirthday() {
		if(patBirthday==null){
			return "";
		}
		return patBirthday;
	}

	public void setPatBirthday(String patBirthday) {
		this.patBirthday = patBirthday;
	}

	public String getPatCardCode() {
		if(patCardCode==null){
			return "";
		}
		return patCardCode;
	}

	public void setPatCardCode(String patCardCode) {
		this.patCardCode = patCardCode;
	}

	public String getPatCardId() {
		if(patCardId==null){
			return "";
		}
		return patCardId;
	}

	public void setPatCardId(String patCardId) {
		this.patCardId = patCardId;
	}

	public String getPatientId() {
		if(patientId==null){
			return "";
		}
		return patientId;
	}

	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}

	public String getPatName() {
		if(patName==null){
			return "";
		}
		return patName;
	}

	public void setPatName(String patName) {
		this.patName = patName;
	}

	public String getPatPhonenum() {
		if(patPhonenum==null){
			return "";
		}
		return patPhonenum;
	}

	public void setPatPhonenum(String patPhonenum) {
		this.patPhonenum = patPhonenum;
	}

	public String getPatTypeId() {
		if(patTypeId==null){
			return "";
		}
		return patTypeId;
	}

	public void setPatTypeId(String patTypeId) {
		this.patTypeId = patTypeId;
	}

	public String getProcessNum() {
		if(processNum==null){
			return "";
		}
		return processNum;
	}

	public void setProcessNum(String processNum) {
		this.processNum = processNum;
	}

	/**
	 * registrationDate and studyDate are free text; no format is imposed, so ordering or comparing
	 * them depends on whatever format the setter received.
	 */
	public String getRegistrationDate() {
		if(registrationDate==null){
			return "";
		}
		return registrationDate;
	}

	public void setRegistrationDate(String registrationDate) {
		this.registrationDate = registrationDate;
	}

	public String getReqDeptName() {
		if(reqDeptName==null){
			return "";
		}
		return reqDeptName;
	}

	public void setReqDeptName(String reqDeptName) {
		this.reqDeptName = reqDeptName;
	}

	public String getReqDocName() {
		if(reqDocName==null){
			return "";
		}
		return reqDocName;
	}

	public void setReqDocName(String reqDocName) {
		this.reqDocName = reqDocName;
	}

	public String getReqDocTel() {
		if(reqDocTel==null){
			return "";
		}
		return reqDocTel;
	}

	public void setReqDocTel(String reqDocTel) {
		this.reqDocTel = reqDocTel;
	}

	public String getReqFormId() {
		if(reqFormId==null){
			return "";
		}
		return reqFormId;
	}

	public void setReqFormId(String reqFormId) {
		this.reqFormId = reqFormId;
	}

	/**
	 * getSex returns the stored text or "", with no mapping between codes and labels.
	 */
	public String getSex() {
		if(sex==null){
			return "";
		}
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getStudyBodyPart() {
		if(studyBodyPart==null){
			return "";
		}
		return studyBodyPart;
	}

	public void setStudyBodyPart(String studyBodyPart) {
		this.studyBodyPart = studyBodyPart;
	}

	public String getStudyDate() {
		if(studyDate==null){
			return "";
		}
		return studyDate;
	}

	public void setStudyDate(String studyDate) {
		this.studyDate = studyDate;
	}

	public String getStudyDeptName() {
		if(studyDeptName==null){
			return "";
		}
		return studyDeptName;
	}

	public void setStudyDeptName(String studyDeptName) {
		this.studyDeptName = studyDeptName;
	}

	public String getStudyDocName() {
		if(studyDocName==null){
			return "";
		}
		return studyDocName;
	}

	public void setStudyDocName(String studyDocName) {
		this.studyDocName = studyDocName;
	}

	/**
	 * studyUid reads as "" when unset, so a presence check must test isEmpty() rather than null.
	 */
	public String getStudyUid() {
		if(studyUid==null){
			return "";
		}
		return studyUid;
	}

	public void setStudyUid(String studyUid) {
		this.studyUid = studyUid;
	}

	public String getItem() {
		if(item==null){
			return "";
		}
		return item;
	}

	public void setItem(String item) {
		this.item = item;
	}

	/**
	 * reportId, reportType and regId are independent; none is derived from another, and an unset
	 * identifier reads as "", which a caller looking up by ID must treat as absent.
	 */
	public String getReportId() {
		if(reportId==null){
			return "";
		}
		return reportId;
	}

	public void setReportId(String reportId) {
		this.reportId = reportId;
	}

	public String getReportType() {
		if(reportType==null){
			return "";
		}
		return reportType;
	}

	public void setReportType(String reportType) {
		this.reportType = reportType;
	}

	public String getRegId() {
		if(regId==null){
			return "";
		}
		return regId;
	}

	public void setRegId(String regId) {
		this.regId = regId;
	}
	
	
}
