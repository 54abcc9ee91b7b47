/*
 * Carries one record as eighteen String fields, each with a getter and setter that store or return
 * the reference with no checking, conversion or copying. No field is computed from another and no
 * call order is needed; any field never set reads back as null. Serializable lets a whole instance
 * be written out and read back with all eighteen values.
 */
package com.dratemex.im.model;

import java.io.Serializable;

@SuppressWarnings("serial")
public class DoctorCheckSecondModel implements Serializable {
	/**
	 * Fixed at 1L, so serialized copies stay readable after fields are added or removed; Java
	 * leaves new fields null on read instead of failing. Changing this number makes older
	 * serialized instances fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Kept as an opaque string and handed back exactly as given; this class never builds, parses
	 * or escapes it.
	 */
	private String sqlWhereStatus;
	private String patInHosId;
	private String date;
    private String bedShowNo;
    private String notCheck;
    private String all;
    private String orderMainId;
    private String orderName;
    /**
     * Dosage, age and per-time count (this field, patAge and countEverytime) are held as text, so
     * any arithmetic needs parsing by the caller, and a value such as "2.5" or an empty string
     * passes through unchanged.
     */
    private String dosage;
    private String dosageUnit;
    private String groupStr;
    private String inPatName;
    private String sexName;
    private String patAge;
    private String usageName;
    private String frequencyName;
    private String countEverytime;
    private String hasCheck;

	public String getSqlWhereStatus() {
		return sqlWhereStatus;
	}

	public void setSqlWhereStatus(String sqlWhereStatus) {
		this.sqlWhereStatus = sqlWhereStatus;
	}

	public String getPatInHosId() {
		return patInHosId;
	}

	public void setPatInHosId(String patInHosId) {
		this.patInHosId = patInHosId;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getBedShowNo() {
        return bedShowNo;
    }

    public void setBedShowNo(String bedShowNo) {
        this.bedShowNo = bedShowNo;
    }

    public String getNotCheck() {
        return notCheck;
    }

    public void setNotCheck(String notCheck) {
        this.notCheck = notCheck;
    }

    public String getAll() {
        return all;
    }

    /**
     * Like every setter here, it accepts null and overwrites any earlier value without notice.
     */
    public void setAll(String all) {
        this.all = all;
    }

    public String getOrderMainId() {
        return orderMainId;
    }

    public void setOrderMainId(String orderMainId) {
        this.orderMainId = orderMainId;
    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public String getDosage() {
        return dosage;
    }

    public void setDosage(String dosage) {
        this.dosage = dosage;
    }

    public String getDosageUnit() {
        return dosageUnit;
    }

    public void setDosageUnit(String dosageUnit) {
        this.dosageUnit = dosageUnit;
    }

    public String getGroupStr() {
        return groupStr;
    }

    public void setGroupStr(String groupStr) {
        this.groupStr = groupStr;
    }

    public String getInPatName() {
        return inPatName;
    }

    public void setInPatName(String inPatName) {
        this.inPatName = inPatName;
    }

    public String getSexName() {
        return sexName;
    }

    public void setSexName(String sexName) {
        this.sexName = sexName;
    }

    public String getPatAge() {
        return patAge;
    }

    public void setPatAge(String patAge) {
        this.patAge = patAge;
    }

    public String getUsageName() {
        return usageName;
    }

    public void setUsageName(String usageName) {
        this.usageName = usageName;
    }

    public String getFrequencyName() {
        return frequencyName;
    }

    public void setFrequencyName(String frequencyName) {
        this.frequencyName = frequencyName;
    }

    public String getCountEverytime() {
        return countEverytime;
    }

    public void setCountEverytime(String countEverytime) {
        this.countEverytime = countEverytime;
    }

    public String getHasCheck() {
        return hasCheck;
    }

    public void setHasCheck(String hasCheck) {
        this.hasCheck = hasCheck;
    }
}
