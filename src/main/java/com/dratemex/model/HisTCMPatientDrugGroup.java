/*
 * Holds one herbal prescription group: a usage name, a usage text, a dose count, a remark and its
 * HisTCMPatientDrugItem entries. toString prints the items first, then one line joining the usage
 * name, usage text and count with "付", then the remark line. HisTCMPatientDrug.toString joins
 * these blocks with separators.
 */
package com.dratemex.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class HisTCMPatientDrugGroup implements Serializable{
    private static final long serialVersionUID = 1L;
    
	private String packageNum;  //付数
	private String usageName;	//服用方法名称
	private String standardDrugUsageId;//服用方法id
	private String chineseMedicineUsageRate;//中药用法
	private String standardDrugFrequencyId;	//服用频次id
	private String comments;			//备注
	private String deptId;
	/**
	 * Must be non-null when toString runs, because its size is read directly. Items print in list
	 * order.
	 */
	private List<HisTCMPatientDrugItem> patientDrugItemList;//组药名称列表

	public String getPackageNum() {
		return packageNum;
	}

	public void setPackageNum(String packageNum) {
		this.packageNum = packageNum;
	}

	public String getChineseMedicineUsageRate() {
		return chineseMedicineUsageRate;
	}

	public void setChineseMedicineUsageRate(String chineseMedicineUsageRate) {
		this.chineseMedicineUsageRate = chineseMedicineUsageRate;
	}

	public String getDeptId() {
		return deptId;
	}

	public void setDeptId(String deptId) {
		this.deptId = deptId;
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
	public String getComments() {
		return comments;
	}
	public void setComments(String comments) {
		this.comments = comments;
	}
	public List<HisTCMPatientDrugItem> getPatientDrugItemList() {
		return patientDrugItemList;
	}
	public void setPatientDrugItemList(List<HisTCMPatientDrugItem> patientDrugItemList) {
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
		// Unlike HisPatientDrugGroup, neither value is checked here. A usage text "bid" and
		// packageNum "7" give "\t\tbid\t\t7付\n", while a null packageNum gives "null付".
		sb.append("\t\t" + chineseMedicineUsageRate+"\t\t"+packageNum+"付\n");
		// This line always ends with a newline, so a group with no remark still adds an empty
		// line.
		sb.append((TextUtils.isEmpty(comments)? "" : "备注：" + comments)+ "\n");

		return sb.toString();
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}
}
