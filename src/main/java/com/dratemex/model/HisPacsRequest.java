package com.dratemex.model;

import android.text.TextUtils;

import com.dratemex.EimMvpApp;

import java.io.Serializable;
import java.util.List;

/**
 * 检查（影像）申请单。由网页传来的 JSON 解析得到，toString() 生成发给对方的申请单文本，
 * 与检验申请单 HisLisReq 相对应。
 */
public class HisPacsRequest implements Serializable {

	private String hisPacsReqId;
	private String doctorId;
	private String reqDate;
	private String patientName;
	private String patientSex;
	private String patientAge;
	private String patientId;
	private String inHospitalId;
	private String outPatId;
	private String diagnosis;
	private String checkPart;//检查部位
	private String checkPurpose;//检查目的
	private String sum;
	private String state;
	private String remark;
	private String userId;
	private String hospitalCode;
	private List<HisPacsRequestItem> hisPacsRequestItems;

	/**
	 * 申请单文本：标题、患者信息、总价、各检查项目及价格、备注和申请医生。
	 * 空的可选行（诊断、部位、目的、备注）不输出。
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("检查申请单(" + hisPacsReqId + ")\n");
		sb.append("-----------------------\n");
		sb.append("患者信息\n");
		sb.append(patientName);
		sb.append("\t\t" + patientSex);
		sb.append("\t\t" + patientAge + "\n");
		if (!TextUtils.isEmpty(diagnosis)) {
			sb.append("诊断：" + diagnosis + "\n");
		}
		sb.append("总价：" + sum + "元\n");
		if (!TextUtils.isEmpty(checkPart)) {
			sb.append("检查部位：" + checkPart + "\n");
		}
		if (!TextUtils.isEmpty(checkPurpose)) {
			sb.append("检查目的：" + checkPurpose + "\n");
		}
		sb.append("-----------------------\n");
		if (hisPacsRequestItems != null) {
			for (HisPacsRequestItem item : hisPacsRequestItems) {
				sb.append("检查项目：" + item.getReqContent() + "\n");
				sb.append("项目价格：" + item.getHisPacsPrice() + "元\n");
				if (!TextUtils.isEmpty(item.getSummary())) {
					sb.append("说明：" + item.getSummary() + "\n");
				}
				sb.append("\n");
			}
		}
		if (!TextUtils.isEmpty(remark))
			sb.append("备注：" + remark + "\n");
		sb.append("------------------------\n");
		UserModel current = EimMvpApp.getCurrentUser();
		sb.append("申请医生：" + (current != null ? current.getDocName() : ""));
		return sb.toString();
	}

	public String getHisPacsReqId() {
		return hisPacsReqId;
	}

	public void setHisPacsReqId(String hisPacsReqId) {
		this.hisPacsReqId = hisPacsReqId;
	}

	public String getDoctorId() {
		return doctorId;
	}

	public void setDoctorId(String doctorId) {
		this.doctorId = doctorId;
	}

	public String getReqDate() {
		return reqDate;
	}

	public void setReqDate(String reqDate) {
		this.reqDate = reqDate;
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

	public String getPatientId() {
		return patientId;
	}

	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}

	public String getInHospitalId() {
		return inHospitalId;
	}

	public void setInHospitalId(String inHospitalId) {
		this.inHospitalId = inHospitalId;
	}

	public String getOutPatId() {
		return outPatId;
	}

	public void setOutPatId(String outPatId) {
		this.outPatId = outPatId;
	}

	public String getDiagnosis() {
		return diagnosis;
	}

	public void setDiagnosis(String diagnosis) {
		this.diagnosis = diagnosis;
	}

	public String getCheckPart() {
		return checkPart;
	}

	public void setCheckPart(String checkPart) {
		this.checkPart = checkPart;
	}

	public String getCheckPurpose() {
		return checkPurpose;
	}

	public void setCheckPurpose(String checkPurpose) {
		this.checkPurpose = checkPurpose;
	}

	public String getSum() {
		return sum;
	}

	public void setSum(String sum) {
		this.sum = sum;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getHospitalCode() {
		return hospitalCode;
	}

	public void setHospitalCode(String hospitalCode) {
		this.hospitalCode = hospitalCode;
	}

	public List<HisPacsRequestItem> getHisPacsRequestItems() {
		return hisPacsRequestItems;
	}

	public void setHisPacsRequestItems(List<HisPacsRequestItem> hisPacsRequestItems) {
		this.hisPacsRequestItems = hisPacsRequestItems;
	}
}
