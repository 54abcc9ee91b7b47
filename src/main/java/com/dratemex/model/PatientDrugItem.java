/*
 * Leaf level of the medication advice tree: one drug line inside a PatientDrugGroup, holding
 * identifiers, packaging, price, dose and form data as strings, plus three boolean flags. Its
 * toString renders a short block of the drug name, the bracketed spec with package count and unit,
 * and the per-dose amount, and PatientDrugGroup.toString joins these blocks. Every other member is
 * a plain accessor, so no field is derived from another.
 */
package com.dratemex.model;

import java.io.Serializable;

//功能：His用药建议，一共有 PatientDrug -> PatientDrugGroup -> PatientDrugItem三层

public class PatientDrugItem implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * The field is named Id with a capital letter; setId writes it directly.
	 */
	private String Id;
	private String deptId;
	private String drugGroupId;
	private String hisDrugId; // 药品主表主键
	private String drugName; // 药品名称
	private String packageSpec; // 规格
	private String producAreaName; // 产地
	private String packageNum; // 包装数
	private String packageUnit; // 包装单位
	/**
	 * Price and sum are separate strings; nothing here computes sum from price and packageNum.
	 */
	private String price; // 单价
	private String sum; // 金额
	/**
	 * Dose number, unit, amount per package and dose per unit are stored independently; no dose or
	 * quantity is calculated from them in this class.
	 */
	private String doseNum; // 每次剂量
	private String doseUnit; // 剂量单位（如g，ml）
	private String amountPerPackage; // 每包数量
	private String dosePerUnit; // 每单位总剂量（如5ML）
	private String inHospitalStockVirtual; // 虚拟库存
	/**
	 * doseAuto is kept as a string, not a boolean, and nothing in this class reads it.
	 */
	private String doseAuto; // 是否自动计算单次剂量
	private String doseForm; // 剂型
	private String drugUsage; // 用法
	private String orderClassId; // 选药种类
	private String flag_nancom;
	private String pairs;
	/**
	 * These three flags start as false, false and true; apart from their accessors nothing in this
	 * class reads or changes them, so their meaning is set by the callers that use them.
	 */
	private boolean yaopinzl_isNotRed = false;
	private boolean jiliang_isNotRed = false;
	private boolean isfirst = true;

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();

		// drugName and packageSpec are not null-guarded, so an unset value prints as "null".
		sb.append(drugName + "\n");
		sb.append("		[" + packageSpec + "]");
		// Count and unit are joined with no space, so "2" and "box" print as "2box".
		sb.append("		" + packageNum + packageUnit + "\n");
		// A null doseNum or doseUnit becomes empty text, so a missing dose prints the label alone;
		// the closing double newline leaves the blank line that separates items in a group's text.
		sb.append("		每次剂量: " + (doseNum == null ? "" : doseNum) + (doseUnit != null ? doseUnit : "") + "\n" + "\n");

		return sb.toString();

	}

	public String getOrderClassId() {
		return orderClassId;
	}

	public String getPairs() {
		return pairs;
	}

	public void setPairs(String pairs) {
		this.pairs = pairs;
	}

	public void setOrderClassId(String orderClassId) {
		this.orderClassId = orderClassId;
	}

	public String getFlag_nancom() {
		return flag_nancom;
	}

	public void setFlag_nancom(String flag_nancom) {
		this.flag_nancom = flag_nancom;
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

	public String getHisDrugId() {
		return hisDrugId;
	}

	public void setHisDrugId(String hisDrugId) {
		this.hisDrugId = hisDrugId;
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

	/**
	 * The boolean accessors use the is prefix followed by the field name as it stands, which is
	 * why the names read isJiliang_isNotRed and isYaopinzl_isNotRed.
	 */
	public boolean isJiliang_isNotRed() {
		return jiliang_isNotRed;
	}

	public void setJiliang_isNotRed(boolean jiliang_isNotRed) {
		this.jiliang_isNotRed = jiliang_isNotRed;
	}

	public boolean isIsfirst() {
		return isfirst;
	}

	public void setIsfirst(boolean isfirst) {
		this.isfirst = isfirst;
	}

	public boolean isYaopinzl_isNotRed() {
		return yaopinzl_isNotRed;
	}

	public void setYaopinzl_isNotRed(boolean yaopinzl_isNotRed) {
		this.yaopinzl_isNotRed = yaopinzl_isNotRed;
	}

}
