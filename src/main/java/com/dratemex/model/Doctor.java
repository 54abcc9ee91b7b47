/*
 * Describes a doctor by extending User with doctor-specific string properties: names, title,
 * registration class and price, and morning and afternoon open counts. It overrides the
 * hospital-name accessors to use its own field. Every value is held as an unparsed string.
 */
package com.dratemex.model;

import java.io.Serializable;

/**
 * 医生信息
 */
public class Doctor extends User implements Serializable{
	/**
	 * Fixed serial version, so serialized Doctor objects stay readable across recompiles while the
	 * field layout stays compatible.
	 */
	private static final long serialVersionUID = 1L;
	private String doctorId;//医生编号
	private String docName;//医生姓名
	private String depatmentName;//科室名称
	private String hospitalName;//医院名称
	private String docLevel;//医生等级
	private String postTitleName;//职称名称
	private String docSummary;//医生简介
	private String docIntroduction;//医生介绍
	private String registerClass;//挂号等级
	private String registerPrice;//挂号价格
	/**
	 * Held as text. Code that compares these with residueCount has to parse them and test the
	 * unlimited value first, or a zero would read as no slots.
	 */
	private String openCountAm;//上午  允许预约的数目， ‘0’表示不限制，nu表示限制的数目
	private String openCountPm;//下午  允许预约的数目， ‘0’表示不限制，nu表示限制的数目
	private String residueCount;//允许预约的余号数目，
	public String getDoctorId() {
		return doctorId;
	}
	public void setDoctorId(String doctorId) {
		this.doctorId = doctorId;
	}
	public String getDocName() {
		return docName;
	}
	public void setDocName(String docName) {
		this.docName = docName;
	}
	public String getDepatmentName() {
		return depatmentName;
	}
	public void setDepatmentName(String depatmentName) {
		this.depatmentName = depatmentName;
	}
	/**
	 * Because these override User's accessors, any call through a User reference also reads and
	 * writes Doctor's own hospitalName field.
	 */
	@Override
	public String getHospitalName() {
		return hospitalName;
	}
	@Override
	public void setHospitalName(String hospitalName) {
		this.hospitalName = hospitalName;
	}
	public String getDocLevel() {
		return docLevel;
	}
	public void setDocLevel(String docLevel) {
		this.docLevel = docLevel;
	}
	public String getPostTitleName() {
		return postTitleName;
	}
	public void setPostTitleName(String postTitleName) {
		this.postTitleName = postTitleName;
	}
	public String getDocSummary() {
		return docSummary;
	}
	public void setDocSummary(String docSummary) {
		this.docSummary = docSummary;
	}
	public String getDocIntroduction() {
		return docIntroduction;
	}
	public void setDocIntroduction(String docIntroduction) {
		this.docIntroduction = docIntroduction;
	}
	public String getRegisterClass() {
		return registerClass;
	}
	public void setRegisterClass(String registerClass) {
		this.registerClass = registerClass;
	}
	public String getRegisterPrice() {
		return registerPrice;
	}
	public void setRegisterPrice(String registerPrice) {
		this.registerPrice = registerPrice;
	}
	public String getOpenCountAm() {
		return openCountAm;
	}
	public void setOpenCountAm(String openCountAm) {
		this.openCountAm = openCountAm;
	}
	public String getOpenCountPm() {
		return openCountPm;
	}
	public void setOpenCountPm(String openCountPm) {
		this.openCountPm = openCountPm;
	}
	public String getResidueCount() {
		return residueCount;
	}
	public void setResidueCount(String residueCount) {
		this.residueCount = residueCount;
	}
	/**
	 * Static helper that only returns the fixed serialVersionUID constant. It has no effect on
	 * serialization itself.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}


}
