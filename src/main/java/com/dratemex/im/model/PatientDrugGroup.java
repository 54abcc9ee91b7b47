/*
 * Holds one group of drugs within a PatientDrug: its PatientDrugItem list, the usage, rate, days
 * and comments shared by those items, and ids linking it to a patient stay, an order and a
 * hospital. toString writes each item's text and then one usage line and one comments line;
 * PatientDrug.toString calls it once per group.
 */
package com.dratemex.im.model;

import java.io.Serializable;
import java.util.List;

/**
 * 初步推荐的一组药
 */

public class PatientDrugGroup implements Serializable{
	private static final long serialVersionUID = 1L;
	private String drugGroupId;
	private String patientDrugId;
	private String usage;
	private String usageRate;
	private String usageDay;
	private String comments;
	private List<PatientDrugItem> patientDrugItemList;
	
	private String hospitalCode;
	
	
	public String getHospitalCode() {
		return hospitalCode;
	}

	public void setHospitalCode(String hospitalCode) {
		this.hospitalCode = hospitalCode;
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

	/**
	 * Items are joined with no separator here because each item's text already ends in a blank
	 * line; the item list must be non-null.
	 */
	@Override
	public String toString() {
		
		StringBuilder sb = new StringBuilder();
		for(int i = 0;i < patientDrugItemList.size();i++) {
			sb.append(patientDrugItemList.get(i).toString());
		}
		// Usage, rate and days print as the text null when unset, while a null comment prints as
		// empty. With usage "oral", rate "tid" and days "3" the line reads 用法：oral, two tabs, tid,
		// two tabs, 3天.
		sb.append("用法："+usage);
		sb.append("\t\t"+usageRate);
		sb.append("\t\t"+usageDay + "天"+"\n");
		sb.append("备注：" + (comments == null ? "" : comments) +"\n");
		return sb.toString();
		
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

	/**
	 * Declared after their accessors; like the other fields they start as null.
	 */
	private String patinhosid;
	private String orderMainId;
	private String orderType;

	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
	
}
