/*
 * Serializable record of one user's profile for matching: name, department, duty, hospital, IDs, a
 * JID and several display fields. Every value is a String stored as given, with no checks or
 * conversion. Five fields are public, so code can read or write them directly as well as through
 * their getters. Both routes touch the same field.
 */
package com.dratemex.im.model;

import java.io.Serializable;

/**
 * 用户数据信息  用于员工匹配
 * 
 */
public class UserQuanJson implements Serializable{

	private static final long serialVersionUID = 1L;
	// 用户名称
	private String USERNAME;
	// 科室名称
	private String DETPNAME;
	// 职务名称
	private String DUTYNAME;
	// 是否是同院区(1  是    0  不是)
	private String ISMYHOPITAL;
	// 医院代码

	private String HOSPITALCODE;
	// 医院名称

	private String HOSPITALNAME;
	// 科室id

	private String DEPTID;
	
	/**
	 * Starts null, like every other field here, and nothing in the class fills it in.
	 */
	private String USERSYSID;
	
	private String JID;
	
	/**
	 * Public, unlike the fields above, so direct assignment skips setNICK_NAME. The two routes
	 * agree only because the setter just stores the value.
	 */
	public String NICK_NAME;
	public String SIGNATURE;
	public String ADDRESS;
	public String getADDRESS() {
		return ADDRESS;
	}
	public void setADDRESS(String address) {
		this.ADDRESS = address;
	}
	/**
	 * fileAddress and smallFileAddress are stored independently, and setting one neither derives
	 * nor updates the other.
	 */
	public String fileAddress;
	public String smallFileAddress;
	
	public String getFileAddress() {
		return fileAddress;
	}
	public void setFileAddress(String fileAddress) {
		this.fileAddress = fileAddress;
	}
	
	public String getSmallFileAddress() {
		return smallFileAddress;
	}
	public void setSmallFileAddress(String smallFileAddress) {
		this.smallFileAddress = smallFileAddress;
	}
	public String getNICK_NAME() {
		return NICK_NAME;
	}

	public void setNICK_NAME(String nickName) {
		this.NICK_NAME = nickName;
	}
	
	public String getSIGNATURE() {
		return SIGNATURE;
	}

	public void setSIGNATURE(String signature) {
		this.SIGNATURE = signature;
	}
	
	public String getJID() {
		return JID;
	}

	/**
	 * The parameter differs from the field by case, so the unqualified assignment still targets
	 * the field.
	 */
	public void setJID(String jID) {
		JID = jID;
	}
	
	public String getUSERSYSID() {
		return USERSYSID;
	}

	public void setUSERSYSID(String userSysId) {
		this.USERSYSID = userSysId;
	}

	/**
	 * 获取用户名称
	 */
	public String getUSERNAME() {
		return USERNAME;
	}

	/**
	 * 设置用户名称
	 * @param userName 用户名称

	 */
	public void setUSERNAME(String userName) {
		this.USERNAME = userName;
	}


	/**
	 * 获取科室名称
	 */
	public String getDETPNAME() {
		return DETPNAME;
	}

	/**
	 * 设置科室名称
	 * @param detpName 科室名称

	 */
	public void setDETPNAME(String detpName) {
		this.DETPNAME = detpName;
	}


	/**
	 * 获取职务名称
	 */
	public String getDUTYNAME() {
		return DUTYNAME;
	}

	/**
	 * 设置职务名称
	 * @param dutyName 职务名称

	 */
	public void setDUTYNAME(String dutyName) {
		this.DUTYNAME = dutyName;
	}


	/**
	 * 获取是否是同院区(1  是    0  不是)
	 */
	public String getISMYHOPITAL() {
		// Holds the flag as text, so callers must compare against the strings "1" or "0". Null
		// means it was never set.
		return ISMYHOPITAL;
	}

	/**
	 * 设置是否是同院区(1  是    0  不是)
	 * @param isMyHopital 是否是同院区(1  是    0  不是)

	 */
	public void setISMYHOPITAL(String isMyHopital) {
		this.ISMYHOPITAL = isMyHopital;
	}


	/**
	 * 获取医院代码
	 */
	public String getHOSPITALCODE() {
		return HOSPITALCODE;
	}

	/**
	 * 设置医院代码
	 * @param hospitalCode 医院代码

	 */
	public void setHOSPITALCODE(String hospitalCode) {
		this.HOSPITALCODE = hospitalCode;
	}


	/**
	 * 获取医院名称
	 */
	public String getHOSPITALNAME() {
		return HOSPITALNAME;
	}

	/**
	 * 设置医院名称
	 * @param hospitalName 医院名称

	 */
	public void setHOSPITALNAME(String hospitalName) {
		this.HOSPITALNAME = hospitalName;
	}


	/**
	 * 获取科室id
	 */
	public String getDEPTID() {
		return DEPTID;
	}

	/**
	 * 设置科室id
	 * @param deptId 科室id

	 */
	public void setDEPTID(String deptId) {
		this.DEPTID = deptId;
	}


}
