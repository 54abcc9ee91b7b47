/*
 * Exposes twenty-seven public String fields both directly and through a getter and setter for
 * each, so code can read or write either way and both reach the same storage. No accessor
 * validates, converts or copies, and unset fields are null. Field names start with a capital
 * letter while accessors follow bean naming, so anything that maps by field name sees UserSysId,
 * and anything that maps through accessors sees userSysId.
 */
package com.dratemex.im.model;

import java.io.Serializable;

@SuppressWarnings("serial")
public class DoctorInfoModel implements Serializable {
	/**
	 * The fixed id lets serialized instances survive field additions; new fields read back as null
	 * from older streams.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * These fields are public and mutable, so any holder of a reference can change them without
	 * going through the setters below.
	 */
	public String PostTitleName;
	public String HospitalId;
	public String DeptName;
	public String RoleName;
	public String UserCode;
	public String UserName;
	public String UserId;
	public String UserSysId;
	public String UserLevel;
	public String DocLevel;
	public String DocSex;
	public String DocTitle;
	public String DocSummary;
	public String DocIntroduction;
	/**
	 * Counts and price are kept as strings; callers must parse them, and text like "12" or "" is
	 * stored unchanged with no range check.
	 */
	public String OpenCountAm;
	public String OpenCountPm;
	public String RegisterPrice;
	public String RegisterClassName2;
	public String DeptRegisterClass;
	public String UserClassName;
	public String RegisterClass;
	public String DocId;
	public String IsCanRegister;
	public String HospitalName;
	public String DeptPosition;
	public String RegisterClassName1;
	public String ResidueCount; //剩余挂号数
	public String getDocIntroduction() {
		return DocIntroduction;
	}
	/**
	 * The parameter differs from the field only in the case of its first letter, and Java names
	 * are case-sensitive, so the plain assignment writes the field. If the parameter were renamed
	 * to match the field exactly, this setter and every one like it would become a self-assignment
	 * that changes nothing.
	 */
	public void setDocIntroduction(String docIntroduction) {
		DocIntroduction = docIntroduction;
	}
	public String getDeptPosition() {
		return DeptPosition;
	}
	public void setDeptPosition(String deptPosition) {
		DeptPosition = deptPosition;
	}
	public String getUserSysId() {
		return UserSysId;
	}
	public void setUserSysId(String userSysId) {
		UserSysId = userSysId;
	}
	public String getUserId() {
		return UserId;
	}
	public void setUserId(String userId) {
		UserId = userId;
	}
	public String getUserCode() {
		return UserCode;
	}
	public void setUserCode(String userCode) {
		UserCode = userCode;
	}
	public String getUserName() {
		return UserName;
	}
	public void setUserName(String userName) {
		UserName = userName;
	}
	public String getRoleName() {
		return RoleName;
	}
	public void setRoleName(String roleName) {
		RoleName = roleName;
	}
	public String getDeptName() {
		return DeptName;
	}
	public void setDeptName(String deptName) {
		DeptName = deptName;
	}
	public String getHospitalId() {
		return HospitalId;
	}
	public void setHospitalId(String hospitalId) {
		HospitalId = hospitalId;
	}
	public String getHospitalName() {
		return HospitalName;
	}
	public void setHospitalName(String hospitalName) {
		HospitalName = hospitalName;
	}
	public String getPostTitleName() {
		return PostTitleName;
	}
	public void setPostTitleName(String postTitleName) {
		PostTitleName = postTitleName;
	}
	public String getUserLevel() {
		return UserLevel;
	}
	public void setUserLevel(String userLevel) {
		UserLevel = userLevel;
	}
	public String getDocLevel() {
		return DocLevel;
	}
	public void setDocLevel(String docLevel) {
		DocLevel = docLevel;
	}
	public String getUserClassName() {
		return UserClassName;
	}
	public void setUserClassName(String userClassName) {
		UserClassName = userClassName;
	}
	public String getRegisterClassName2() {
		return RegisterClassName2;
	}
	public void setRegisterClassName2(String registerClassName2) {
		RegisterClassName2 = registerClassName2;
	}
	public String getRegisterClass() {
		return RegisterClass;
	}
	public void setRegisterClass(String registerClass) {
		RegisterClass = registerClass;
	}
	public String getRegisterClassName1() {
		return RegisterClassName1;
	}
	public void setRegisterClassName1(String registerClassName1) {
		RegisterClassName1 = registerClassName1;
	}
	public String getDeptRegisterClass() {
		return DeptRegisterClass;
	}
	public void setDeptRegisterClass(String deptRegisterClass) {
		DeptRegisterClass = deptRegisterClass;
	}
	public String getDocSex() {
		return DocSex;
	}
	public void setDocSex(String docSex) {
		DocSex = docSex;
	}
	public String getDocTitle() {
		return DocTitle;
	}
	public void setDocTitle(String docTitle) {
		DocTitle = docTitle;
	}
	public String getDocSummary() {
		return DocSummary;
	}
	public void setDocSummary(String docSummary) {
		DocSummary = docSummary;
	}
	public String getOpenCountAm() {
		return OpenCountAm;
	}
	public void setOpenCountAm(String openCountAm) {
		OpenCountAm = openCountAm;
	}
	public String getOpenCountPm() {
		return OpenCountPm;
	}
	public void setOpenCountPm(String openCountPm) {
		OpenCountPm = openCountPm;
	}
	public String getRegisterPrice() {
		return RegisterPrice;
	}
	public void setRegisterPrice(String registerPrice) {
		RegisterPrice = registerPrice;
	}
	public String getDocId() {
		return DocId;
	}
	public void setDocId(String docId) {
		DocId = docId;
	}
	/**
	 * The flag is kept as a String, so its values are whatever the source supplied; no boolean
	 * conversion happens here.
	 */
	public String getIsCanRegister() {
		return IsCanRegister;
	}
	public void setIsCanRegister(String isCanRegister) {
		IsCanRegister = isCanRegister;
	}
	/**
	 * Returns the raw string as last set, or null; nothing here adjusts it when other fields
	 * change.
	 */
	public String getResidueCount() {
		return ResidueCount;
	}
	public void setResidueCount(String residueCount) {
		ResidueCount = residueCount;
	}

}
