/*
 * Holds one herbal prescription as string fields plus a list of HisTCMPatientDrugGroup entries,
 * and renders it as a plain-text summary. toString prints a header with the id and patient
 * details, then one chosen part of the diagnosis. It then appends each group's own toString text
 * with dashed separators between groups, and ends with a doctor line. Every field is
 * non-transient, so Java serialization writes all of them.
 */
package com.dratemex.model;

import com.dratemex.EimMvpApp;

import java.io.Serializable;
import java.util.List;

public class HisTCMPatientDrug implements Serializable {
    /**
     * The constant id lets Java serialization read back instances saved before compatible field
     * changes; a new value makes older serialized forms fail to load.
     */
    private static final long serialVersionUID = 1L;

	private String patientDrugId;		//处方id
	private String hospitalCode;//医院编码
	private String doctorId;		//医生id
	private String patientId;		//患者id
	private String doctorName;		//开处方的医生名称
	private String patientName;		//患者姓名
	private String patientSex;		//患者性别
	private String patientAge;		//患者年龄
	private String patientAddress;	//患者住址
	private String diagnosis; 		//初步诊断，以逗号分隔，第二段为显示内容
	private String state;			//处方状态
	private String flagFrom;		//处方来源
	private String userId;			//开具处方的用户的账号Id
	private String userspatientId;	//开具处方的用户关联患者的id
	private String patientServerId;	//处方在服务器的id
	private String patIdCard;	//身份证
	private String docId;	//主药方
	private String pterminalId;	//终端ID
	private String exponent_num;	//指数
	private String isPayment;//是否付费
	private String createDate;			//创建处方时间
	private String allSum;			//总钱数
	private String consultId;//问诊ID
	private String drugFirmId;//药品经销商代码
	private String drugType;//中草药类型
	private String medicalOrgType; //医疗机构类型

	/**
	 * Must be non-null when toString runs, because its size is read without a check. An empty list
	 * prints only the surrounding dashed lines.
	 */
	private List<HisTCMPatientDrugGroup> patientDrugGroupList;//处方组药名称列表

	public String getDrugType() {
		return drugType;
	}

	public void setDrugType(String drugType) { this.drugType = drugType; }

	public String getMedicalOrgType() {
		return medicalOrgType;
	}

	public void setMedicalOrgType(String medicalOrgType) {
		this.medicalOrgType = medicalOrgType;
	}

	public String getConsultId() {
		return consultId;
	}

	public void setConsultId(String consultId) {
		this.consultId = consultId;
	}

	public String getDrugFirmId() {
		return drugFirmId;
	}

	public void setDrugFirmId(String drugFirmId) {
		this.drugFirmId = drugFirmId;
	}

	public String getPatIdCard() {
		return patIdCard;
	}

	public void setPatIdCard(String patIdCard) {
		this.patIdCard = patIdCard;
	}

	public String getDocId() {
		return docId;
	}

	public void setDocId(String docId) {
		this.docId = docId;
	}

	public String getPterminalId() {
		return pterminalId;
	}

	public void setPterminalId(String pterminalId) {
		this.pterminalId = pterminalId;
	}

	public String getExponent_num() {
		return exponent_num;
	}

	public void setExponent_num(String exponent_num) {
		this.exponent_num = exponent_num;
	}

	public String getHospitalCode() {
		return hospitalCode;
	}

	public void setHospitalCode(String hospitalCode) {
		this.hospitalCode = hospitalCode;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// Apart from diagnosis, no field here is null-checked, so an unset patientName or
		// patientSex prints as "null".
		sb.append("用药建议("+ patientDrugId +")\n");
		sb.append("-----------------------\n");
		sb.append( patientName );
		sb.append("\t\t" + patientSex);
		sb.append("\t\t" + patientAge + "\n");

		// Only the second field is printed, so "A,B" shows "B". Trailing empty fields are dropped
		// by split, so "A," has no second field; then the first field is shown, and null shows nothing.
		String[] temps = diagnosis == null ? new String[0] : diagnosis.split(",");
		sb.append("初步诊断：" + (temps.length > 1 ? temps[1] : (temps.length > 0 ? temps[0] : "")) + "\n");
		sb.append("-----------------------\n");

		// Each group is followed by a separator except the last, so four groups give three
		// separators and one group gives none.
		for(int i=0;i<patientDrugGroupList.size();i++){
			sb.append( patientDrugGroupList.get(i).toString() );
			if(i < patientDrugGroupList.size()-1){
			sb.append("----------------------------------\n");}
		}
		sb.append("--------------------------\n");
		// The doctor name is read from EimMvpApp.getCurrentUser() when toString runs, not from
		// this record's doctorName field. The output therefore follows the app's current user, and
		// the call needs one to exist.
		sb.append("开单医生: " +  EimMvpApp.getCurrentUser().getDocName());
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
	
	public List<HisTCMPatientDrugGroup> getPatientDrugGroupList() {
		return patientDrugGroupList;
	}
	public void setPatientDrugGroupList(List<HisTCMPatientDrugGroup> patientDrugGroupList) {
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
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getUserspatientId() {
		return userspatientId;
	}
	public void setUserspatientId(String userspatientId) {
		this.userspatientId = userspatientId;
	}
	public String getPatientServerId() {
		return patientServerId;
	}
	public void setPatientServerId(String patientServerId) {
		this.patientServerId = patientServerId;
	}
	
	public PatientDrug createPatientDrug(){
		PatientDrug pd = new PatientDrug();
		return pd;
	}

	/**
	 * Static accessor that returns the same constant serialization id for every instance.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
}
