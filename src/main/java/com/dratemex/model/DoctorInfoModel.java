/*
 * Holds a doctor's profile: identity and hospital, role, department and title, registration class
 * names, morning and afternoon open counts, price, registration availability, remaining count and
 * introduction text. All 27 fields are public Strings, and each also has a getter and setter, so
 * direct field access and the accessors read and write the same value. No getter substitutes a
 * default, so unset values come back as null. It is Serializable with a fixed serialVersionUID.
 */
package com.dratemex.model;

import java.io.Serializable;

/**
 * 
 * 医生详细信息
 *
 */
public class DoctorInfoModel implements Serializable {
	
	/**
	 * 序列化UID
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Fields start with a capital letter and setter parameters start lower case. Java names are
	 * case-sensitive, so an assignment like DocId = docId writes the field without needing this.
	 */
	public String DocId;
	public String UserSysId;
	public String UserId;
	public String UserCode;
	public String UserName;
	public String HospitalId;
	public String HospitalName;
	public String RoleName;
	public String DeptName;
	public String DeptPosition;
	public String PostTitleName;
	public String UserLevel;
	public String DocLevel;
	public String UserClassName;
	public String RegisterClassName2;
	public String RegisterClass;
	public String RegisterClassName1;
	public String DeptRegisterClass;
	public String DocSex;
	public String DocTitle;
	public String DocSummary;
	/**
	 * OpenCountAm, OpenCountPm, ResidueCount and RegisterPrice are stored as text, so arithmetic
	 * needs parsing and must handle null or non-numeric values.
	 */
	public String OpenCountAm;
	public String OpenCountPm;
	public String RegisterPrice;
	/**
	 * A String rather than a boolean, so callers test its text, and null is a further state
	 * alongside whatever values the data uses.
	 */
	public String IsCanRegister;
	public String ResidueCount;
	public String DocIntroduction;

	/**
	 * Accessors add no validation, so assigning a public field directly has the same effect as
	 * calling its setter.
	 */
	public String getDocIntroduction() {
		return DocIntroduction;
	}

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
	public String getIsCanRegister() {
		return IsCanRegister;
	}
	public void setIsCanRegister(String isCanRegister) {
		IsCanRegister = isCanRegister;
	}
	public String getResidueCount() {
		return ResidueCount;
	}
	/**
	 * ResidueCount is stored as given; nothing here keeps it consistent with OpenCountAm or
	 * OpenCountPm.
	 */
	public void setResidueCount(String residueCount) {
		ResidueCount = residueCount;
		
	}

}
