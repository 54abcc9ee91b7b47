/*
 * Carries the values gathered during registration, such as department, institution, login and
 * clinical specialty data, so they can be read back later in the flow. Most getters turn an unset
 * (null) field into "", so callers can compare or concatenate without null checks.
 * whetherBlHospital instead falls back to "1". The six m-prefixed fields, reached through
 * unprefixed accessors such as getDocName, return null when unset.
 */
package com.dratemex.model;

/**
 * 注册流程用到的参数实体类
 *
 */
public class RegisterFlowModel {

	private String dept;//科室名称
	private String deptId;//科室id
	private String hosName;//机构名称
	private String hosId;//机构id
	/**
	 * Kept apart from dept and deptId, so a second department can be held next to the first.
	 */
	private String dept2;//第二个科室名称(行医科室)
	private String deptId2;//第二个id
	private String password;//登录密码
	private String inviteCode;//邀请码
	private String rank;//职称
	private String verifyCode;//验证码
	/**
	 * Stored as a String, not a boolean; an unset value reads back as "".
	 */
	private String flagExist;//手机号是否存在
	private String phoneNo;//手机号
	private String whetherBlHospital;//是否备案医院
	private String firstClinicalSpecId;//第一临床专业ID
	private String firstClinicalSpecName;//第一临床专业名称
	private String secondClinicalSpecId;//第二临床专业ID
	private String secondClinicalSpecName;//第二临床专业名称

	/**
	 * These m-prefixed fields are reached only through unprefixed accessors such as setDocName and
	 * getDocName, and they have no null-to-"" fallback.
	 */
	private String mDocName;
	private String mSex;
	private String mRankId;
	private String mRankName;
	private String mDoctorId;
	private String mMessageId;

	public String getFirstClinicalSpecId() {
		// Example: a fresh model, or one after setFirstClinicalSpecId(null), returns "" here
		// rather than null.
		return null == firstClinicalSpecId ? "" : firstClinicalSpecId;
	}

	public void setFirstClinicalSpecId(String firstClinicalSpecId) {
		this.firstClinicalSpecId = firstClinicalSpecId;
	}

	public String getFirstClinicalSpecName() {
		return null == firstClinicalSpecName ? "" : firstClinicalSpecName;
	}

	public void setFirstClinicalSpecName(String firstClinicalSpecName) {
		this.firstClinicalSpecName = firstClinicalSpecName;
	}

	public String getSecondClinicalSpecId() {
		return null == secondClinicalSpecId ? "" : secondClinicalSpecId;
	}

	public void setSecondClinicalSpecId(String secondClinicalSpecId) {
		this.secondClinicalSpecId = secondClinicalSpecId;
	}

	public String getSecondClinicalSpecName() {
		return null == secondClinicalSpecName ? "" : secondClinicalSpecName;
	}

	public void setSecondClinicalSpecName(String secondClinicalSpecName) {
		this.secondClinicalSpecName = secondClinicalSpecName;
	}

	public String getWhetherBlHospital() {
		// Unlike the other getters, this one falls back to "1". A model never given this value, or
		// given null, reports "1", so "unset" and an explicit "1" look the same.
		return null == whetherBlHospital ? "1" : whetherBlHospital;
	}
	public void setWhetherBlHospital(String whetherBlHospital) {
		this.whetherBlHospital = whetherBlHospital;
	}
	public String getRank() {
		return null == rank ? "" : rank;
	}
	public void setRank(String rank) {
		this.rank = rank;
	}
	public String getDept2() {
		return null == dept2 ? "" : dept2;
	}
	public void setDept2(String dept2) {
		this.dept2 = dept2;
	}
	public String getDeptId2() {
		return null == deptId2 ? "" : deptId2;
	}
	public void setDeptId2(String deptId2) {
		this.deptId2 = deptId2;
	}
	public String getPassword() {
		// An unset password reads back as "", so a caller that checks only for emptiness cannot
		// tell unset from empty.
		return null == password ? "" : password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public String getHosName() {
		return null == hosName ? "" : hosName;
	}
	public void setHosName(String hosName) {
		this.hosName = hosName;
	}
	public String getHosId() {
		return null == hosId ? "" : hosId;
	}
	public void setHosId(String hosId) {
		this.hosId = hosId;
	}
	public String getDept() {
		return null == dept ? "" : dept;
	}
	public void setDept(String dept) {
		this.dept = dept;
	}
	public String getDeptId() {
		return null == deptId ? "" : deptId;
	}
	public void setDeptId(String deptId) {
		this.deptId = deptId;
	}
	public String getInviteCode() {
		return null == inviteCode ? "" : inviteCode;
	}
	public void setInviteCode(String inviteCode) {
		this.inviteCode = inviteCode;
	}
	public String getVerifyCode() {
		return null == verifyCode ? "" : verifyCode;
	}
	public void setVerifyCode(String verifyCode) {
		this.verifyCode = verifyCode;
	}
	public String getFlagExist() {
		return null == flagExist ? "" : flagExist;
	}
	public void setFlagExist(String flagExist) {
		this.flagExist = flagExist;
	}
	public String getPhoneNo() {
		return null == phoneNo ? "" : phoneNo;
	}
	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	/**
	 * Stores the name in mDocName; getDocName returns it exactly as set, null included.
	 */
	public void setDocName(String docName) {
		this.mDocName = docName;
	}

	public String getDocName() {
		return this.mDocName;
	}

	public void setSex(String sex) {
		this.mSex = sex;
	}

	public String getSex() {
		return this.mSex;
	}

	public void setRankId(String rankId) {
		this.mRankId = rankId;
	}

	public String getRankId() {
		return this.mRankId;
	}

	public void setRankName(String rankName) {
		this.mRankName = rankName;
	}

	/**
	 * Kept in mRankName, apart from rank; each keeps its own value.
	 */
	public String getRankName() {
		return this.mRankName;
	}

	public void setDoctorId(String doctorId) {
		this.mDoctorId = doctorId;
	}

	public String getDoctorId() {
		return this.mDoctorId;
	}

	public void setMessageId(String messageId) {
		this.mMessageId = messageId;
	}

	/**
	 * Returns null when no message ID was set, with no "" fallback.
	 */
	public String getMessageId() {
		return this.mMessageId;
	}
}
