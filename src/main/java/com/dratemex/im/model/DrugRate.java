/*
 * Holds thirteen String fields through plain getters and setters; values are stored and returned
 * unchanged, and fields never set stay null.
 */
package com.dratemex.im.model;

import java.io.Serializable;

/**
 * 推荐执行频率
 */
@SuppressWarnings("serial")
public class DrugRate implements Serializable {
	/**
	 * The fixed 1L id keeps serialized instances compatible across field changes.
	 */
	private static final long serialVersionUID = 1L;

	private String frequencyId;
	private String frequencyName;
	/**
	 * Days, time, count and order number are Strings, so a value like "3" needs parsing by the
	 * caller, and nothing checks that it is numeric.
	 */
	private String execDays;
	private String infusionTime;
	/**
	 * Kept as a String flag; its allowed values are not checked here.
	 */
	private String flagShow;
	private String countEverytime;
	private String orderNo;
	private String frequencyType;
	private String fullCode;

	private String memo;
	private String inputCode;
	private String otherCode;
	private String inUserRange;

	public String getInfusionTime() {
		return infusionTime;
	}

	public void setInfusionTime(String infusionTime) {
		this.infusionTime = infusionTime;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getInputCode() {
		return inputCode;
	}

	public void setInputCode(String inputCode) {
		this.inputCode = inputCode;
	}

	public String getOtherCode() {
		return otherCode;
	}

	public void setOtherCode(String otherCode) {
		this.otherCode = otherCode;
	}

	public String getInUserRange() {
		return inUserRange;
	}

	public void setInUserRange(String inUserRange) {
		this.inUserRange = inUserRange;
	}



	public String getExecDays() {
		return execDays;
	}

	public void setExecDays(String execDays) {
		this.execDays = execDays;
	}

	public String getFrequencyName() {
		return frequencyName;
	}

	public void setFrequencyName(String frequencyName) {
		this.frequencyName = frequencyName;
	}

	public String getFrequencyType() {
		return frequencyType;
	}

	public void setFrequencyType(String frequencyType) {
		this.frequencyType = frequencyType;
	}

	public String getFrequencyId() {
		return frequencyId;
	}

	public void setFrequencyId(String frequencyId) {
		this.frequencyId = frequencyId;
	}

	/**
	 * Returns the flag text exactly as stored, which is null if it was never set.
	 */
	public String getFlagShow() {
		return flagShow;
	}

	public void setFlagShow(String flagShow) {
		this.flagShow = flagShow;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getFullCode() {
		return fullCode;
	}

	public void setFullCode(String fullCode) {
		this.fullCode = fullCode;
	}

	public String getCountEverytime() {
		return countEverytime;
	}

	public void setCountEverytime(String countEverytime) {
		this.countEverytime = countEverytime;
	}
}
