/*
 * Holds one drug recommendation for a patient: patient and doctor details, diagnosis, payment and
 * review flags, and a list of PatientDrugGroup entries that each hold PatientDrugItem entries.
 * toString builds a text slip by writing its own header, then each group's toString, which in turn
 * writes each item's text, and it ends with the user name read from IGlobalVar.LOGINUSER. That
 * global must be set before toString is called.
 */
package com.dratemex.im.model;

import com.dratemex.im.util.IGlobalVar;

import java.io.Serializable;
import java.util.List;

public class PatientDrug implements Serializable {
	private static final long serialVersionUID = 1L;
	private String patientDrugId;
	private String allSum;
	private String isPayment;
	private String doctorId;
	private String doctorName;
	private String patientId;
	private String patientName;
	private String patientSex;
	private String patientAge;
	private String patientAddress;
	private String diagnosis;
	private String createDate;
	private String flagFrom;//状态  1 提交审核  2 已不在处方中 3 跳转添加临时嘱托， 4 跳转添加医嘱 5 手动添加药物 
	private String state;//0 未审核 -1 审核未通过 1审核中 1 审核通过
	
	private String hospitalCode;
	
	public String getHospitalCode() {
		return hospitalCode;
	}

	public void setHospitalCode(String hospitalCode) {
		this.hospitalCode = hospitalCode;
	}

	/**
	 * Declared after the accessors above but read by toString; the caller's list is stored as is,
	 * not copied.
	 */
	private List<PatientDrugGroup> patientDrugGroupList;

	/**
	 * The diagnosis and group list must be non-null; null name, sex or age values are printed as
	 * the text null.
	 */
	@Override
	public String toString() {

		StringBuilder sb = new StringBuilder();
		sb.append("用药建议(" + patientDrugId + ")" + "\n");
		sb.append("==============================" + "\n");
		sb.append(patientName);
		sb.append("\t\t" + patientSex);
		sb.append("\t\t" + patientAge + "岁" + "\n");
		// Only the second comma-separated part is shown: "A,B,C" prints "B". A diagnosis with no
		// comma splits into one element, and index 1 then throws ArrayIndexOutOfBoundsException.
		sb.append("初步诊断：" + diagnosis.split(",")[1] + "\n");
		sb.append("==============================" + "\n");
		// A separator goes between groups but not after the last, so three groups get two
		// separator lines; an empty list prints no groups and no separators.
		for (int i = 0; i < patientDrugGroupList.size(); i++) {
			sb.append(patientDrugGroupList.get(i).toString());
			if (i < patientDrugGroupList.size() - 1) {
				sb.append("-------------------------------------" + "\n");
			}
		}
		sb.append("==============================" + "\n");
		// The prescriber line uses the logged-in user's name, not the doctorName field of this
		// object.
		sb.append("开单医生: " + IGlobalVar.LOGINUSER.getUserName());
		return sb.toString();
	}

	public String getDoctorId() {
		return doctorId;
	}

	public void setDoctorId(String doctorId) {
		this.doctorId = doctorId;
	}

	public String getPatientId() {
		return patientId;
	}

	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}

	public String getAllSum() {
		return allSum;
	}

	public void setAllSum(String allSum) {
		this.allSum = allSum;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public String getIsPayment() {
		return isPayment;
	}

	public void setIsPayment(String isPayment) {
		this.isPayment = isPayment;
	}

	public String getDoctorName() {
		return doctorName;
	}

	public void setDoctorName(String doctorName) {
		this.doctorName = doctorName;
	}

	public String getPatientName() {
		return patientName;
	}

	public void setPatientName(String patientName) {
		this.patientName = patientName;
	}

	public String getPatientSex() {
		return patientSex;
	}

	public void setPatientSex(String patientSex) {
		this.patientSex = patientSex;
	}

	public String getPatientAge() {
		return patientAge;
	}

	public void setPatientAge(String patientAge) {
		this.patientAge = patientAge;
	}

	public String getPatientAddress() {
		return patientAddress;
	}

	public void setPatientAddress(String patientAddress) {
		this.patientAddress = patientAddress;
	}

	public String getDiagnosis() {
		return diagnosis;
	}

	public void setDiagnosis(String diagnosis) {
		this.diagnosis = diagnosis;
	}

	public List<PatientDrugGroup> getPatientDrugGroupList() {
		return patientDrugGroupList;
	}

	public void setPatientDrugGroupList(List<PatientDrugGroup> patientDrugGroupList) {
		this.patientDrugGroupList = patientDrugGroupList;
	}

	public String getPatientDrugId() {
		return patientDrugId;
	}

	public void setPatientDrugId(String patientDrugId) {
		this.patientDrugId = patientDrugId;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getFlagFrom() {
		return flagFrom;
	}

	public void setFlagFrom(String flagFrom) {
		this.flagFrom = flagFrom;
	}

	/**
	 * Static accessor for the serialization version constant.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
}
