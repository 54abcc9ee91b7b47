/*
 * Holds one herbal-medicine line of a patient's prescription as plain string fields, which a
 * caller fills through the setters and reads back through the getters. No field is checked or
 * converted, so every getter returns null until its setter has run. The class is Serializable, so
 * an item can be passed whole where the platform asks for serialized objects. toString is the only
 * place that combines fields: it builds a short multi-line text of name, total amount, dose and
 * optional remark for display.
 */
package com.dratemex.model;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 医院里该病人的一个中药处方药物列表项实体类
 * 
 * <hr>
 * 此处类的变量名与接口返回字段一致
 *
 */
public class HisTCMPatientDrugItem implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized items readable across builds as long as the field
	 * set changes only in compatible ways.
	 */
	private static final long serialVersionUID = 1L;

	/**本次用量*/
	private String amountPerPackage;

	/**中药编号*/
	private String chineseMedicineNum;

	/**备注*/
	private String comments;

	private String countryMedicineCode;

	/**科室代码*/
	private String deptId;

	/**自动计算标记*/
	private String doseAuto;

	/**剂型*/
	private String doseForm;

	/**剂数*/
	private String doseNum;

	/**毫克*/
	private String dosePerUnit;

	/**毫克单位*/
	private String doseUnit;

	/**药品名称*/
	private String drugName;

	/**用法名称*/
	private String drugUsage;

	/**HIS药品编码*/
	private String hisDrugId;

	/**库存是否可见*/
	private String inHospitalStockVirtual;

	/**剂量是否不标红*/
	private String jiliang_isNotRed;

	/**包装数量*/
	private String packageNum;

	/**包装规格*/
	private String packageSpec;

	/**包装单位*/
	private String packageUnit;

	/**价格*/
	private String price;

	/**产地*/
	private String producAreaName;

	/**数量*/
	private String sum;

	public String getAmountPerPackage() {
		return amountPerPackage;
	}

	public void setAmountPerPackage(String amountPerPackage) {
		this.amountPerPackage = amountPerPackage;
	}

	public String getChineseMedicineNum() {
		return chineseMedicineNum;
	}

	public void setChineseMedicineNum(String chineseMedicineNum) {
		this.chineseMedicineNum = chineseMedicineNum;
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

	public String getDeptId() {
		return deptId;
	}

	public void setDeptId(String deptId) {
		this.deptId = deptId;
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

	public String getDoseNum() {
		return doseNum;
	}

	public void setDoseNum(String doseNum) {
		this.doseNum = doseNum;
	}

	public String getDosePerUnit() {
		return dosePerUnit;
	}

	public void setDosePerUnit(String dosePerUnit) {
		this.dosePerUnit = dosePerUnit;
	}

	public String getDoseUnit() {
		return doseUnit;
	}

	public void setDoseUnit(String doseUnit) {
		this.doseUnit = doseUnit;
	}

	public String getDrugName() {
		return drugName;
	}

	public void setDrugName(String drugName) {
		this.drugName = drugName;
	}

	public String getDrugUsage() {
		return drugUsage;
	}

	public void setDrugUsage(String drugUsage) {
		this.drugUsage = drugUsage;
	}

	public String getHisDrugId() {
		return hisDrugId;
	}

	public void setHisDrugId(String hisDrugId) {
		this.hisDrugId = hisDrugId;
	}

	public String getInHospitalStockVirtual() {
		return inHospitalStockVirtual;
	}

	public void setInHospitalStockVirtual(String inHospitalStockVirtual) {
		this.inHospitalStockVirtual = inHospitalStockVirtual;
	}

	public String getJiliang_isNotRed() {
		return jiliang_isNotRed;
	}

	public void setJiliang_isNotRed(String jiliang_isNotRed) {
		this.jiliang_isNotRed = jiliang_isNotRed;
	}

	public String getPackageNum() {
		return packageNum;
	}

	public void setPackageNum(String packageNum) {
		this.packageNum = packageNum;
	}

	public String getPackageSpec() {
		return packageSpec;
	}

	public void setPackageSpec(String packageSpec) {
		this.packageSpec = packageSpec;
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

	public String getProducAreaName() {
		return producAreaName;
	}

	public void setProducAreaName(String producAreaName) {
		this.producAreaName = producAreaName;
	}

	public String getSum() {
		return sum;
	}

	public void setSum(String sum) {
		this.sum = sum;
	}

	/**
	 * Builds a four-line text: the drug name, then the total with its package unit and the dose
	 * with its unit on one line, then the remark line, then a blank line. For example, drugName
	 * "X", chineseMedicineNum "10", packageUnit "g", doseNum "3", doseUnit "g" and an empty
	 * comments give "X\n共：10g\t\t每次剂量: 3g\n\n\n".
	 */
	@Override
	public String toString() {

		StringBuilder sb = new StringBuilder();

		sb.append(drugName + "\n");

		sb.append("共：" + chineseMedicineNum + packageUnit);
		// A null doseNum or doseUnit is printed as an empty string, so a missing dose leaves only
		// the label on this line.
		sb.append("\t\t每次剂量: " + (null == doseNum ? "" : doseNum) + (null == doseUnit ? "" : doseUnit) + "\n");

		// When comments is null or empty, TextUtils.isEmpty makes this line empty, but the newline
		// is still added so the line count stays the same.
		sb.append((!TextUtils.isEmpty(comments) ? "备注：" + comments : "") + "\n");

		sb.append("\n");

		return sb.toString();
	}
}
