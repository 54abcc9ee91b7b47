/*
 * Carries one row describing an advice item tied to a patInHosId: its name, dosage, unit,
 * frequency, grouping, step, completion flags and a reason text. Every field is a String,
 * including the numeric-looking ones and the flags, so values are stored exactly as given, with no
 * parsing or checks. Implementing Serializable lets instances be written out or passed wherever
 * serialized objects are required.
 */
package com.dratemex.model;

import java.io.Serializable;

public class UnCompletePathway implements Serializable {
	
	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize into
	 * this class.
	 */
	private static final long serialVersionUID = 1L;
	private String patInHosId;
	private String adviceName;
	private String serialNum;
	/**
	 * stepnum, like serialNum and groupNum, is held as text, so comparisons are string comparisons
	 * unless callers parse the value.
	 */
	private String stepnum;
	private String groupMark;
	private String adviceUseType;
	private String adviceFrequency;
	private String adviceSecType;
	private String groupNum;
	private String adviceDosageUnit;
	private String adviceDosage;
	private String adviceType;
	/**
	 * isComplete and isUnNecessary are String flags with no default, so both start null and accept
	 * whatever text callers store.
	 */
	private String isComplete;
	private String isUnNecessary;
	private String unCompleteReason;/**未完成路径或项目的原因*/
	
	public String getStepnum() {
		return stepnum;
	}
	public void setStepnum(String stepnum) {
		this.stepnum = stepnum;
	}
	public String getUnCompleteReason() {
		return unCompleteReason;
	}
	public void setUnCompleteReason(String unCompleteReason) {
		this.unCompleteReason = unCompleteReason;
	}
	public String getPatInHosId() {
		return patInHosId;
	}
	public void setPatInHosId(String patInHosId) {
		this.patInHosId = patInHosId;
	}
	public String getAdviceName() {
		return adviceName;
	}
	public void setAdviceName(String adviceName) {
		this.adviceName = adviceName;
	}
	public String getSerialNum() {
		return serialNum;
	}
	public void setSerialNum(String serialNum) {
		this.serialNum = serialNum;
	}
	public String getGroupMark() {
		return groupMark;
	}
	public void setGroupMark(String groupMark) {
		this.groupMark = groupMark;
	}
	public String getAdviceUseType() {
		return adviceUseType;
	}
	public void setAdviceUseType(String adviceUseType) {
		this.adviceUseType = adviceUseType;
	}
	public String getAdviceFrequency() {
		return adviceFrequency;
	}
	public void setAdviceFrequency(String adviceFrequency) {
		this.adviceFrequency = adviceFrequency;
	}
	public String getAdviceSecType() {
		return adviceSecType;
	}
	public void setAdviceSecType(String adviceSecType) {
		this.adviceSecType = adviceSecType;
	}
	public String getGroupNum() {
		return groupNum;
	}
	public void setGroupNum(String groupNum) {
		this.groupNum = groupNum;
	}
	public String getAdviceDosageUnit() {
		return adviceDosageUnit;
	}
	public void setAdviceDosageUnit(String adviceDosageUnit) {
		this.adviceDosageUnit = adviceDosageUnit;
	}
	public String getAdviceDosage() {
		return adviceDosage;
	}
	public void setAdviceDosage(String adviceDosage) {
		this.adviceDosage = adviceDosage;
	}
	public String getAdviceType() {
		return adviceType;
	}
	public void setAdviceType(String adviceType) {
		this.adviceType = adviceType;
	}
	/**
	 * Named getIsComplete rather than isComplete because the field is a String, not a boolean, so
	 * bean tools see the property isComplete.
	 */
	public String getIsComplete() {
		return isComplete;
	}
	public void setIsComplete(String isComplete) {
		this.isComplete = isComplete;
	}
	public String getIsUnNecessary() {
		return isUnNecessary;
	}
	public void setIsUnNecessary(String isUnNecessary) {
		this.isUnNecessary = isUnNecessary;
	}
}
