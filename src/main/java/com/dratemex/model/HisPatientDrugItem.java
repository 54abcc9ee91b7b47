/*
 * Stores one drug line of a prescription group: ids, name, packaging, price, dose details, a
 * remark and one boolean flag. Only toString has behaviour. It builds the text block that
 * HisPatientDrugGroup.toString appends for each item. Price, sum, per-package and per-unit
 * amounts, stock, dose form, department, usage, code and flag fields are carried but never
 * printed.
 */
package com.dratemex.model;

import android.text.TextUtils;

import java.io.Serializable;

public class HisPatientDrugItem implements Serializable {
    private static final long serialVersionUID = 1L;

	private String drugGroupId;				//组药Id
	/**
	 * The field name starts with a capital letter, so setId assigns it without "this"; the
	 * parameter id differs only in case.
	 */
	private String Id;				//处方药品id
	private String hisDrugId;//HIS药品id
	private String drugName;				//药品名称
	private String packageSpec;		//规格
	private String packageNum;		//包装数量

	private String producAreaName;		//生产厂家

	private String packageUnit;		//包装单位
	private String price;				//单价
	private String sum;					//金额
	private String doseNum;			//每次剂量数量
	private String doseUnit;			//每次剂量单位
	private String amountPerPackage;	//每包装数量
	private String dosePerUnit;	//每次用药剂量单位
	private String inHospitalStockVirtual;
	private String doseAuto;//当前药品用量
	private String doseForm;//剂型

	private String deptId;//用药科室
	private String drugUsage;//用药方式
	private String comments;//单条备注

	/**
	 * Stays false until setJiliang_isNotRed is called, and toString ignores it.
	 */
	private boolean jiliang_isNotRed;//剂量是否正常

	public String getHisDrugId() {
		return hisDrugId;
	}

	public void setHisDrugId(String hisDrugId) {
		this.hisDrugId = hisDrugId;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	public String getCountryMedicineCode() {
		return countryMedicineCode;
	}

	public void setCountryMedicineCode(String countryMedicineCode) {
		this.countryMedicineCode = countryMedicineCode;
	}

	/**
	 * This field is declared after its accessors; field position in the class has no effect on how
	 * Java runs it.
	 */
	private String countryMedicineCode;//中草药代码

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// drugName and packageSpec are not checked, so when unset they print as "null".
		sb.append(drugName+"\n");
		sb.append("\t\t[" + packageSpec + "]");
		// packageNum and packageUnit are joined with no space and no null check. "10" and
		// "tablets" give "10tablets", and a missing unit gives "10null".
		sb.append("\t\t" + this.packageNum + this.packageUnit + "\n");
		// Unlike the line above, each dose part falls back to empty text when null. doseNum "2"
		// with no unit prints "每次剂量: 2".
		sb.append("\t\t每次剂量: " + (doseNum != null? doseNum : "") + (doseUnit != null? doseUnit:"") + "\n");

		// The remark line always ends with a newline. The extra newline after it leaves a blank
		// line, which separates this item from the next one the group appends.
		sb.append((TextUtils.isEmpty(comments)? "" : "备注：" + comments) + "\n");
		sb.append("\n");
		return sb.toString();
	}
	public String getId() {
		return Id;
	}
	public void setId(String id) {
		Id = id;
	}
	public String getDrugGroupId() {
		return drugGroupId;
	}
	public void setDrugGroupId(String drugGroupId) {
		this.drugGroupId = drugGroupId;
	}
	public String getDrugName() {
		return drugName;
	}
	public void setDrugName(String drugName) {
		this.drugName = drugName;
	}
	public String getPackageSpec() {
		return packageSpec;
	}
	public void setPackageSpec(String packageSpec) {
		this.packageSpec = packageSpec;
	}
	public String getProducAreaName() {
		return producAreaName;
	}
	public void setProducAreaName(String producAreaName) {
		this.producAreaName = producAreaName;
	}
	public String getPackageNum() {
		return packageNum;
	}
	public void setPackageNum(String packageNum) {
		this.packageNum = packageNum;
	}
	public String getPackageUnit() {
		return packageUnit;
	}
	public void setPackageUnit(String packageUnit) {
		this.packageUnit = packageUnit;
	}
	public String getPrice() {
		return price;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public String getSum() {
		return sum;
	}
	public void setSum(String sum) {
		this.sum = sum;
	}
	public String getDoseNum() {
		return doseNum;
	}
	public void setDoseNum(String doseNum) {
		this.doseNum = doseNum;
	}
	public String getDoseUnit() {
		return doseUnit;
	}
	public void setDoseUnit(String doseUnit) {
		this.doseUnit = doseUnit;
	}
	public String getAmountPerPackage() {
		return amountPerPackage;
	}
	public void setAmountPerPackage(String amountPerPackage) {
		this.amountPerPackage = amountPerPackage;
	}
	public String getDosePerUnit() {
		return dosePerUnit;
	}
	public void setDosePerUnit(String dosePerUnit) {
		this.dosePerUnit = dosePerUnit;
	}
	public String getInHospitalStockVirtual() {
		return inHospitalStockVirtual;
	}
	public void setInHospitalStockVirtual(String inHospitalStockVirtual) {
		this.inHospitalStockVirtual = inHospitalStockVirtual;
	}

	public String getDoseAuto() {
		return doseAuto;
	}

	public void setDoseAuto(String doseAuto) {
		this.doseAuto = doseAuto;
	}

	public String getDoseForm() {
		return doseForm;
	}

	public void setDoseForm(String doseForm) {
		this.doseForm = doseForm;
	}

	public String getDrugUsage() {
		return drugUsage;
	}

	public void setDrugUsage(String drugUsage) {
		this.drugUsage = drugUsage;
	}

	public String getDeptId() {
		return deptId;
	}

	public void setDeptId(String deptId) {
		this.deptId = deptId;
	}

	public boolean isJiliang_isNotRed() {
		return jiliang_isNotRed;
	}

	public void setJiliang_isNotRed(boolean jiliang_isNotRed) {
		this.jiliang_isNotRed = jiliang_isNotRed;
	}
}
