/*
 * Holds one order line as plain text fields, each starting as the empty string so that a new
 * object returns "" rather than null from every getter. Callers fill it through the setters and
 * read it back through the getters. No method checks, parses or converts a value, and the object
 * keeps no state beyond its own fields. Values that look numeric, such as price, quantity and
 * dosage, stay strings, so any arithmetic or comparison is left to the caller.
 */
package com.dratemex.im.model;

/**
 * Has only the implicit no-argument constructor, so every instance begins with all fields at ""
 * and is then filled field by field.
 */
public class LabInOrders {

	
	 	/**
	 	 * Every field here starts as "", so code that reads an unset field gets an empty string.
	 	 * That default lasts only until a setter is called, and a setter given null stores null.
	 	 */
	 	private String OrderNo="";
	    private String OrderId="";
	    private String OrderType="";
	    private String OrderSource="";
	    /**
	     * Unlike its neighbours, this field name starts in lower case; getOrderClassId and
	     * setOrderClassId read and write it exactly as the other accessors do.
	     */
	    private String orderClassId="";
	    private String OrderName="";
	    /**
	     * Price is kept as text with no format check, so a value like "12.50" must be parsed by
	     * the caller before any calculation.
	     */
	    private String Price="";
	    private String DrugSpecId="";
	    private String Spec="";
	    private String DrugChargeType="";
	    /**
	     * Quantity and the dosage fields below are also plain strings; nothing here ties a dosage
	     * to its unit or checks that either is present.
	     */
	    private String Quantity="";
	    private String Dosage="";
	    private String DosageUnit="";
	    private String ExeDeptId="";
	    private String OrderMainId="";
	    private String UsageId="";
	    private String FrequencyId="";
	    private String InsertTime="";
	    private String BabyId="";
	    private String Memo="";
	    private String Speed="";
	    private String SpeedText="";
	    private String FlagTakemed="";
	    private String FlagAdd="";
	    private String Pairs="";
	    private String StStatus="";
	    private String PackageUnitId="";
	    private String PackageUnitName="";
	    private String SelfBurdenRatio="";
	    private String SkinTestTypeId="";
	    private String Id1="";
	    private String Col1="";
	    
	    /**
	     * FlagNoncom sits apart from the other fields but follows the same rule: it starts as ""
	     * and changes only through setFlagNoncom.
	     */
	    private String FlagNoncom="";

	    
	    
		/**
		 * Getters return the stored reference as is, with no trimming or fallback, so a null
		 * written through a setter comes back as null.
		 */
		public String getOrderClassId() {
			return orderClassId;
		}

		public void setOrderClassId(String orderClassId) {
			this.orderClassId = orderClassId;
		}

		public String getFlagNoncom() {
			return FlagNoncom;
		}

		public void setFlagNoncom(String flagNoncom) {
			FlagNoncom = flagNoncom;
		}

		public String getOrderNo() {
			return OrderNo;
		}

		/**
		 * Setters, like this one, assign the argument directly with no validation, so the last
		 * value written wins.
		 */
		public void setOrderNo(String orderNo) {
			OrderNo = orderNo;
		}

		public String getOrderId() {
			return OrderId;
		}

		public void setOrderId(String orderId) {
			OrderId = orderId;
		}

		public String getOrderType() {
			return OrderType;
		}

		public void setOrderType(String orderType) {
			OrderType = orderType;
		}

		public String getOrderSource() {
			return OrderSource;
		}

		public void setOrderSource(String orderSource) {
			OrderSource = orderSource;
		}

		public String getOrderName() {
			return OrderName;
		}

		public void setOrderName(String orderName) {
			OrderName = orderName;
		}

		public String getPrice() {
			return Price;
		}

		public void setPrice(String price) {
			Price = price;
		}

		public String getDrugSpecId() {
			return DrugSpecId;
		}

		public void setDrugSpecId(String drugSpecId) {
			DrugSpecId = drugSpecId;
		}

		public String getSpec() {
			return Spec;
		}

		public void setSpec(String spec) {
			Spec = spec;
		}

		public String getDrugChargeType() {
			return DrugChargeType;
		}

		public void setDrugChargeType(String drugChargeType) {
			DrugChargeType = drugChargeType;
		}

		public String getQuantity() {
			return Quantity;
		}

		public void setQuantity(String quantity) {
			Quantity = quantity;
		}

		public String getDosage() {
			return Dosage;
		}

		public void setDosage(String dosage) {
			Dosage = dosage;
		}

		public String getDosageUnit() {
			return DosageUnit;
		}

		public void setDosageUnit(String dosageUnit) {
			DosageUnit = dosageUnit;
		}

		public String getExeDeptId() {
			return ExeDeptId;
		}

		public void setExeDeptId(String exeDeptId) {
			ExeDeptId = exeDeptId;
		}

		public String getOrderMainId() {
			return OrderMainId;
		}

		public void setOrderMainId(String orderMainId) {
			OrderMainId = orderMainId;
		}

		public String getUsageId() {
			return UsageId;
		}

		public void setUsageId(String usageId) {
			UsageId = usageId;
		}

		public String getFrequencyId() {
			return FrequencyId;
		}

		public void setFrequencyId(String frequencyId) {
			FrequencyId = frequencyId;
		}

		public String getInsertTime() {
			return InsertTime;
		}

		public void setInsertTime(String insertTime) {
			InsertTime = insertTime;
		}

		public String getBabyId() {
			return BabyId;
		}

		public void setBabyId(String babyId) {
			BabyId = babyId;
		}

		public String getMemo() {
			return Memo;
		}

		public void setMemo(String memo) {
			Memo = memo;
		}

		public String getSpeed() {
			return Speed;
		}

		public void setSpeed(String speed) {
			Speed = speed;
		}

		public String getSpeedText() {
			return SpeedText;
		}

		public void setSpeedText(String speedText) {
			SpeedText = speedText;
		}

		public String getFlagTakemed() {
			return FlagTakemed;
		}

		public void setFlagTakemed(String flagTakemed) {
			FlagTakemed = flagTakemed;
		}

		public String getFlagAdd() {
			return FlagAdd;
		}

		public void setFlagAdd(String flagAdd) {
			FlagAdd = flagAdd;
		}

		public String getPairs() {
			return Pairs;
		}

		public void setPairs(String pairs) {
			Pairs = pairs;
		}

		public String getStStatus() {
			return StStatus;
		}

		public void setStStatus(String stStatus) {
			StStatus = stStatus;
		}

		public String getPackageUnitId() {
			return PackageUnitId;
		}

		public void setPackageUnitId(String packageUnitId) {
			PackageUnitId = packageUnitId;
		}

		public String getPackageUnitName() {
			return PackageUnitName;
		}

		public void setPackageUnitName(String packageUnitName) {
			PackageUnitName = packageUnitName;
		}

		public String getSelfBurdenRatio() {
			return SelfBurdenRatio;
		}

		public void setSelfBurdenRatio(String selfBurdenRatio) {
			SelfBurdenRatio = selfBurdenRatio;
		}

		public String getSkinTestTypeId() {
			return SkinTestTypeId;
		}

		public void setSkinTestTypeId(String skinTestTypeId) {
			SkinTestTypeId = skinTestTypeId;
		}

		public String getId1() {
			return Id1;
		}

		public void setId1(String id1) {
			Id1 = id1;
		}

		public String getCol1() {
			return Col1;
		}

		public void setCol1(String col1) {
			Col1 = col1;
		}

}
