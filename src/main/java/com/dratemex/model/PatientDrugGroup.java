/*
 * Middle level of the medication advice tree: one group of drug items that share a usage,
 * frequency and number of days. Its toString is called by PatientDrug.toString for each group; it
 * prints every item's own toString in list order and then one line for usage, frequency and days
 * and one line for comments. The group also holds ids that link it to its parent record and to an
 * order.
 */
package com.dratemex.model;

import java.io.Serializable;
import java.util.List;

//功能：His用药建议，一共有 PatientDrug -> PatientDrugGroup -> PatientDrugItem三层

public class PatientDrugGroup implements Serializable {
	private static final long serialVersionUID = 1L;
	private String drugGroupId;
	private String patinhosid; // 住院ID
	private String orderType; // 诊疗类别
	private String orderMainId; // 处方号
	private String patientDrugId;
	private String hospitalCode;
	private String usage; // 用法
	private String usageRate; // 频次
	private String usageDay; // 天数
	private String comments; // 备注
	/**
	 * toString iterates this list directly, so it must be non-null before the group is printed.
	 */
	private List<PatientDrugItem> patientDrugItemList;

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// No separator is added between items because each item's text already ends with a blank
		// line.
		for (int i = 0; i < patientDrugItemList.size(); i++) {
			sb.append(patientDrugItemList.get(i).toString());
		}

		sb.append("用法：" + usage);
		sb.append("		" + usageRate);
		// The day count gets "天" appended, so a usageDay of "3" prints as "3天"; a null usage,
		// usageRate or usageDay prints as "null".
		sb.append("		" + usageDay + "天" + "\n");
		// Only comments is null-guarded here; a missing comment prints an empty 备注 line instead of
		// "null".
		sb.append("备注：" + (comments == null ? "" : comments) + "\n");

		return sb.toString();
	}

	public String getPatientDrugId() {
		return patientDrugId;
	}

	public void setPatientDrugId(String patientDrugId) {
		this.patientDrugId = patientDrugId;
	}

	public String getUsage() {
		return usage;
	}

	public void setUsage(String usage) {
		this.usage = usage;
	}

	public String getUsageRate() {
		return usageRate;
	}

	public void setUsageRate(String usageRate) {
		this.usageRate = usageRate;
	}

	public String getUsageDay() {
		return usageDay;
	}

	public void setUsageDay(String usageDay) {
		this.usageDay = usageDay;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	public List<PatientDrugItem> getPatientDrugItemList() {
		return patientDrugItemList;
	}

	public void setPatientDrugItemList(List<PatientDrugItem> patientDrugItemList) {
		this.patientDrugItemList = patientDrugItemList;
	}

	public String getDrugGroupId() {
		return drugGroupId;
	}

	public void setDrugGroupId(String drugGroupId) {
		this.drugGroupId = drugGroupId;
	}

	public String getPatinhosid() {
		return patinhosid;
	}

	public void setPatinhosid(String patinhosid) {
		this.patinhosid = patinhosid;
	}

	public String getOrderType() {
		return orderType;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	public String getOrderMainId() {
		return orderMainId;
	}

	public void setOrderMainId(String orderMainId) {
		this.orderMainId = orderMainId;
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
