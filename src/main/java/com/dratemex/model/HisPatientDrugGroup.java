/*
 * Models one group within a prescription: a usage method, either a herbal dose count or a
 * frequency and day count, a remark, and the HisPatientDrugItem entries that share them. toString
 * joins each item's text, then adds a usage line and a remark line. HisPatientDrug.toString places
 * this block between its separators.
 */
package com.dratemex.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class HisPatientDrugGroup implements Serializable{
    private static final long serialVersionUID = 1L;
    
	private String drugGroupId;				//组药id	
	private String patientDrugId;		

	private String standardDrugUsageId;		//服用方法id
	private String hospitalCode;//医院编码
	private String usageName;		//服用方法名称
	private String chineseMedicineUsageRate;//中药医嘱用法
	private String standardDrugFrequencyId;	//服用频次id
	private String frequencyName;	//服用频次名称
	private String usageDay;				//服用天数
	private String comments;			//备注
	
	/**
	 * Must be non-null when toString runs, because its size is read directly. Items print in list
	 * order, back to back, each ending with its own blank line.
	 */
	private List<HisPatientDrugItem> patientDrugItemList;//组药名称列表

	public String getChineseMedicineUsageRate() {
		return chineseMedicineUsageRate;
	}

	public void setChineseMedicineUsageRate(String chineseMedicineUsageRate) {
		this.chineseMedicineUsageRate = chineseMedicineUsageRate;
	}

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
	public String getStandardDrugUsageId() {
		return standardDrugUsageId;
	}
	public void setStandardDrugUsageId(String standardDrugUsageId) {
		this.standardDrugUsageId = standardDrugUsageId;
	}
	public String getUsageName() {
		return usageName;
	}
	public void setUsageName(String usageName) {
		this.usageName = usageName;
	}
	public String getStandardDrugFrequencyId() {
		return standardDrugFrequencyId;
	}
	public void setStandardDrugFrequencyId(String standardDrugFrequencyId) {
		this.standardDrugFrequencyId = standardDrugFrequencyId;
	}
	public String getFrequencyName() {
		return frequencyName;
	}
	public void setFrequencyName(String frequencyName) {
		this.frequencyName = frequencyName;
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
	public List<HisPatientDrugItem> getPatientDrugItemList() {
		return patientDrugItemList;
	}
	public void setPatientDrugItemList(List<HisPatientDrugItem> patientDrugItemList) {
		this.patientDrugItemList = patientDrugItemList;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		for(int i=0; i<patientDrugItemList.size(); i++) {
			sb.append(patientDrugItemList.get(i).toString());
		}

		// usageName is not checked, so a null value prints "用法：null".
		sb.append("用法：" + usageName);
		// 中药按付数显示，否则显示频次和天数
		if(!TextUtils.isEmpty(chineseMedicineUsageRate)){
			// TextUtils.isEmpty treats both null and "" as empty. A rate of "7" gives "\t\t7付\n",
			// and that line then has no frequency or day text.
			sb.append("\t\t" + chineseMedicineUsageRate+"付\n");
        }else{
			// With frequencyName "bid" and usageDay "3", these two lines add "\t\tbid\t\t3天\n". If
			// both are empty, they add two tab pairs and a bare newline.
			sb.append("\t\t" + (TextUtils.isEmpty(frequencyName)? "" : frequencyName));
			sb.append("\t\t" + (TextUtils.isEmpty(usageDay)? "\n" : usageDay+"天\n"));
		}
		// This line always ends with a newline, so a group with no comments still adds an empty
		// line.
		sb.append((TextUtils.isEmpty(comments)? "" : "备注：" + comments)+ "\n");


		return sb.toString();
	}

	public String getDrugGroupId() {
		return drugGroupId;
	}

	public void setDrugGroupId(String drugGroupId) {
		this.drugGroupId = drugGroupId;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}
}
