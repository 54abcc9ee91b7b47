/*
 * Holds one drug entry as a mutable Java bean. Every field is private and has a plain getter and
 * setter, and apart from isChecked every value is a String, including price, amounts, ratios and
 * ids. No method computes or validates anything: each setter overwrites its field as given, nulls
 * included, and each getter returns it unchanged, so parsing and range checks fall to callers. A
 * new instance starts with doseAuto set to "1" and isChecked false, and all other fields are null.
 * Implementing Serializable lets a whole instance be written and read with Java object
 * serialization.
 */
package com.dratemex.model;

import java.io.Serializable;

public class HisDrug implements Serializable{
	/**
	 * Fixing the stream id at 1 keeps objects written before a field was added readable, since a
	 * field missing from the stream just loads as null. Changing this number makes previously
	 * serialized instances fail to load with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	private String hisDrugId;
	private String deptId;
	private String drugCode;
	private String orderName;
	private String packageSpec;
	private String packageUnit;
	/**
	 * Kept as text with no format check. A value such as "12.50" is stored and returned as is, so
	 * code that totals or compares prices has to parse it and handle null or non-numeric input
	 * itself.
	 */
	private String price;
	private String dosageUnit;
	/**
	 * Text like price, so any arithmetic with it needs parsing first, and an unset value is null.
	 */
	private String amountPerPackage;
	/**
	 * A String despite the is prefix. Its accessors are getIsNetItem and setIsNetItem, so unlike
	 * isChecked it is not treated as a boolean property.
	 */
	private String isNetItem;
	/**
	 * Every new instance starts with "1" here, so a caller that never calls setDoseAuto still sees
	 * "1" rather than null.
	 */
	private String doseAuto="1";
	private String doseForm;
	private String orderMainId;
	private String drugUsage;
	private String usageId;
	private String frquencyId;
	private String memo;
	private String insertTime;
	private String flagTakeMed;
	private String stStatus;
	/**
	 * The only non-String field. Its accessors isChecked() and setChecked() follow the boolean
	 * naming pattern, so the property derived from them is checked.
	 */
	private boolean isChecked=false;
	private String drugSpecId;
	private String drugReimburse;
	private String flagSt;
	/**
	 * Kept as text like the other numeric-looking fields, and nothing here restricts its range or
	 * format.
	 */
	private String selfBurdenRatio;
	private String speed;
	private String pairs;
	private String orderClassId;
	private String orderClassName;
	private String drugId;
	private String skinTestTypeId;
	private String skinTestTypeName;
	private String speedText;
	private String spec;
	private String flagContinue;
	private String drugFormName;
	private String docOrderProp;
	private String flagAdd;
	/**
	 * Held separately from stockVirtual. Neither setter touches the other field, so callers must
	 * set and read whichever one they rely on.
	 */
	private String inHospitalStockVirtual;
	private String patInHosId;
	private String stockVirtual;
	/**
	 * Reads the FLAG_NONCOM field declared further down, which Java allows inside methods
	 * regardless of declaration order.
	 */
	public String getFLAG_NONCOM() {
		return FLAG_NONCOM;
	}
	public void setFLAG_NONCOM(String fLAG_NONCOM) {
		// The parameter differs from the field only in letter case, so the bare name FLAG_NONCOM
		// resolves to the field and no this is needed.
		FLAG_NONCOM = fLAG_NONCOM;
	}
	private String drugChargeType;
	public String getInputCode() {
		return inputCode;
	}
	public void setInputCode(String inputCode) {
		this.inputCode = inputCode;
	}
	private String inputCode;
	private String orderId;
	private String orderSource;
	public String getHospitalCode() {
		return hospitalCode;
	}
	public void setHospitalCode(String hospitalCode) {
		this.hospitalCode = hospitalCode;
	}
	private String hospitalCode;
	/**
	 * Despite the constant-style name, this is an ordinary per-instance String that can be changed
	 * through setINPUT_CODE_LENGTH, not a shared constant.
	 */
	private String INPUT_CODE_LENGTH;
	private String FLAG_NONCOM;
	private String firmId;
	private String producAreaName;
	private String packageUnitId;
	private String inHospitalId;
	/**
	 * A separate field from packageUnit. getPakageUnit and setPakageUnit touch only this one, so a
	 * value set through setPackageUnit is not visible here, and the reverse holds too.
	 */
	private String pakageUnit;
	private String editType;
	private String exeDeptId;
	private String exeDeptName;
	private String dosagePerUnit;
	public String getDrugCode() {
		return drugCode;
	}
	public void setDrugCode(String drugCode) {
		this.drugCode = drugCode;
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
	public String getFirmId() {
		return firmId;
	}
	public void setFirmId(String firmId) {
		this.firmId = firmId;
	}
	public String getProducAreaName() {
		return producAreaName;
	}
	public void setProducAreaName(String producAreaName) {
		this.producAreaName = producAreaName;
	}
	public String getInHospitalId() {
		return inHospitalId;
	}
	public void setInHospitalId(String inHospitalId) {
		this.inHospitalId = inHospitalId;
	}
	public String getHisDrugId() {
		return hisDrugId;
	}
	public void setHisDrugId(String hisDrugId) {
		this.hisDrugId = hisDrugId;
	}
	public String getHospitalId() {
		return hospitalId;
	}
	public void setHospitalId(String hospitalId) {
		this.hospitalId = hospitalId;
	}
	/**
	 * Independent of hospitalCode. The two are stored and returned separately, and nothing here
	 * keeps them consistent.
	 */
	private String hospitalId;
	public boolean isChecked() {
		return isChecked;
	}
	/**
	 * Writes the primitive field, so unlike the String setters it cannot store null.
	 */
	public void setChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}
	public String getAmountPerPackage() {
		return amountPerPackage;
	}
	public void setAmountPerPackage(String amountPerPackage) {
		this.amountPerPackage = amountPerPackage;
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
	public String getPackageUnitId() {
		return packageUnitId;
	}
	public void setPackageUnitId(String packageUnitId) {
		this.packageUnitId = packageUnitId;
	}
	public String getDosageUnit() {
		return dosageUnit;
	}
	public void setDosageUnit(String dosageUnit) {
		this.dosageUnit = dosageUnit;
	}
	public String getOrderSource() {
		return orderSource;
	}
	public void setOrderSource(String orderSource) {
		this.orderSource = orderSource;
	}
	public String getPairs() {
		return pairs;
	}
	public void setPairs(String pairs) {
		this.pairs = pairs;
	}
	public String getFrquencyId() {
		return frquencyId;
	}
	public void setFrquencyId(String frquencyId) {
		this.frquencyId = frquencyId;
	}
	public String getUsageId() {
		return usageId;
	}
	public void setUsageId(String usageId) {
		this.usageId = usageId;
	}
	public String getOrderMainId() {
		return orderMainId;
	}
	public void setOrderMainId(String orderMainId) {
		this.orderMainId = orderMainId;
	}
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public String getFlagTakeMed() {
		return flagTakeMed;
	}
	public void setFlagTakeMed(String flagTakeMed) {
		this.flagTakeMed = flagTakeMed;
	}
	public String getInsertTime() {
		return insertTime;
	}
	public void setInsertTime(String insertTime) {
		this.insertTime = insertTime;
	}
	public String getOrderClassName() {
		return orderClassName;
	}
	public void setOrderClassName(String orderClassName) {
		this.orderClassName = orderClassName;
	}
	public String getDrugSpecId() {
		return drugSpecId;
	}
	public void setDrugSpecId(String drugSpecId) {
		this.drugSpecId = drugSpecId;
	}
	public String getDrugReimburse() {
		return drugReimburse;
	}
	public void setDrugReimburse(String drugReimburse) {
		this.drugReimburse = drugReimburse;
	}
	public String getSelfBurdenRatio() {
		return selfBurdenRatio;
	}
	public void setSelfBurdenRatio(String selfBurdenRatio) {
		this.selfBurdenRatio = selfBurdenRatio;
	}
	public String getFlagSt() {
		return flagSt;
	}
	public void setFlagSt(String flagSt) {
		this.flagSt = flagSt;
	}
	public String getSpeed() {
		return speed;
	}
	public void setSpeed(String speed) {
		this.speed = speed;
	}
	public String getOrderClassId() {
		return orderClassId;
	}
	public void setOrderClassId(String orderClassId) {
		this.orderClassId = orderClassId;
	}
	public String getSpeedText() {
		return speedText;
	}
	public void setSpeedText(String speedText) {
		this.speedText = speedText;
	}
	public String getSkinTestTypeName() {
		return skinTestTypeName;
	}
	public void setSkinTestTypeName(String skinTestTypeName) {
		this.skinTestTypeName = skinTestTypeName;
	}
	public String getDrugId() {
		return drugId;
	}
	public void setDrugId(String drugId) {
		this.drugId = drugId;
	}
	public String getSkinTestTypeId() {
		return skinTestTypeId;
	}
	public void setSkinTestTypeId(String skinTestTypeId) {
		this.skinTestTypeId = skinTestTypeId;
	}
	public String getINPUT_CODE_LENGTH() {
		return INPUT_CODE_LENGTH;
	}
	public void setINPUT_CODE_LENGTH(String iNPUT_CODE_LENGTH) {
		// Same case-only difference as setFLAG_NONCOM: the unqualified name on the left is the
		// field.
		INPUT_CODE_LENGTH = iNPUT_CODE_LENGTH;
	}
	public String getIsNetItem() {
		return isNetItem;
	}
	public void setIsNetItem(String isNetItem) {
		this.isNetItem = isNetItem;
	}
	public String getFlagContinue() {
		return flagContinue;
	}
	public void setFlagContinue(String flagContinue) {
		this.flagContinue = flagContinue;
	}
	public String getSpec() {
		return spec;
	}
	public void setSpec(String spec) {
		this.spec = spec;
	}
	public String getStockVirtual() {
		return stockVirtual;
	}
	public void setStockVirtual(String stockVirtual) {
		this.stockVirtual = stockVirtual;
	}
	public String getFlagAdd() {
		return flagAdd;
	}
	public void setFlagAdd(String flagAdd) {
		this.flagAdd = flagAdd;
	}
	public String getDocOrderProp() {
		return docOrderProp;
	}
	public void setDocOrderProp(String docOrderProp) {
		this.docOrderProp = docOrderProp;
	}
	public String getOrderId() {
		return orderId;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	public String getDrugChargeType() {
		return drugChargeType;
	}
	public void setDrugChargeType(String drugChargeType) {
		this.drugChargeType = drugChargeType;
	}
	public String getEditType() {
		return editType;
	}
	public void setEditType(String editType) {
		this.editType = editType;
	}
	/**
	 * Returns pakageUnit, not packageUnit, so the two getters can give different values for the
	 * same object.
	 */
	public String getPakageUnit() {
		return pakageUnit;
	}
	public void setPakageUnit(String pakageUnit) {
		this.pakageUnit = pakageUnit;
	}
	public String getExeDeptId() {
		return exeDeptId;
	}
	public void setExeDeptId(String exeDeptId) {
		this.exeDeptId = exeDeptId;
	}
	public String getStStatus() {
		return stStatus;
	}
	public void setStStatus(String stStatus) {
		this.stStatus = stStatus;
	}
	public String getPatInHosId() {
		return patInHosId;
	}
	public void setPatInHosId(String patInHosId) {
		this.patInHosId = patInHosId;
	}
	public String getOrderName() {
		return orderName;
	}
	public void setOrderName(String orderName) {
		this.orderName = orderName;
	}
	public String getDosagePerUnit() {
		return dosagePerUnit;
	}
	public void setDosagePerUnit(String dosagePerUnit) {
		this.dosagePerUnit = dosagePerUnit;
	}
	public String getDrugFormName() {
		return drugFormName;
	}
	public void setDrugFormName(String drugFormName) {
		this.drugFormName = drugFormName;
	}
	public String getExeDeptName() {
		return exeDeptName;
	}
	public void setExeDeptName(String exeDeptName) {
		this.exeDeptName = exeDeptName;
	}


}
