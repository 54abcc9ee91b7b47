/*
 * Top level of a three-level medication advice record in which PatientDrug owns a list of
 * PatientDrugGroup and each group owns a list of PatientDrugItem. Apart from plain accessors, the
 * only behaviour is toString, which builds a printable sheet: a header with the record id, a
 * patient line, the diagnosis, then each group's own toString, which in turn prints its items. The
 * sheet ends with the name of the application's current user, so printing depends on shared app
 * state as well as on this object. The class is Serializable, so the whole three-level tree can be
 * serialized together.
 */
package com.dratemex.model;

import com.dratemex.EimMvpApp;

import java.io.Serializable;
import java.util.List;

//功能：His用药建议，一共有 PatientDrug -> PatientDrugGroup -> PatientDrugItem三层

public class PatientDrug implements Serializable {
	private static final long serialVersionUID = 1L;
	private String patientDrugId;
	private String patientId;				//病人唯一编号
	private String patientAddress;			//住址
	private String doctorId;				//医生唯一编号
	private String hospitalCode;
	private String state;					//状态
	private String patientName;				//病人姓名
	private String patientAge;				//病人年龄
	private String patientSex;				//病人性别
	private String doctorName;				//开具医生姓名
	private String diagnosis;				//诊断
	private String isPayment;				//是否已付款
	private String createDate;
	/**
	 * The total amount is stored as text; nothing here sums the items' prices into it.
	 */
	private String allSum;					//总金额
	private String flagFrom;				//记录来源
	/**
	 * toString iterates this list directly, so it must be set before printing; an empty list
	 * prints only the surrounding separator lines.
	 */
	private List<PatientDrugGroup> patientDrugGroupList;

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();

		sb.append("用药建议" + "(" + patientDrugId + ")" + "\n");
		sb.append("==============================" + "\n");
		// String concatenation and StringBuilder.append turn a null name, sex or age into the text
		// "null" rather than skipping it.
		sb.append(patientName);
		sb.append("		" + patientSex);
		sb.append("		" + patientAge + "岁" + "\n");
		// Only the second comma-separated part of diagnosis is printed, so the value must contain
		// at least one comma; for example "A01,Fever" prints "初步诊断：Fever".
		sb.append("初步诊断：" + diagnosis.split(",")[1] + "\n");
		sb.append("==============================" + "\n");
		for (int i = 0; i < patientDrugGroupList.size(); i++) {
			sb.append(patientDrugGroupList.get(i).toString());
			// The dashed line goes between groups only, not after the last one, so three groups
			// produce two separators.
			if (i < patientDrugGroupList.size() - 1) {
				sb.append("-------------------------------------" + "\n");
			}
		}
		sb.append("==============================" + "\n");
		// The signing name comes from the application's current user at print time, not from the
		// doctorName field, so the two can differ.
		sb.append("开单医生: " + EimMvpApp.getCurrentUser().getUserName());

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

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getHospitalCode() {
		return hospitalCode;
	}

	public void setHospitalCode(String hospitalCode) {
		this.hospitalCode = hospitalCode;
	}

}
