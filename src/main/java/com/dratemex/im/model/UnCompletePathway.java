/*
 * Describes one order step on a patient's pathway card together with its completion state. It
 * holds the patient hospital ID, step number, order name, serial and group details, usage,
 * frequency, dosage with unit, types, and whether the step was completed, marked as not needed, or
 * left undone with a reason. All values are Strings, including the two status flags, so callers
 * compare text rather than booleans. It is Serializable and has only the default constructor, so
 * each field starts null and is filled by its setter.
 */
package com.dratemex.im.model;

import java.io.Serializable;

/**
 * 路径卡中拼好的实体类
 *
 * @Title: UnCompletePathway.java
 * @Package com.dratemex.im.model
 */
public class UnCompletePathway implements Serializable {
    /**
     * Kept at 1 so serialized copies written before a field change still load, and any new field
     * then comes back null.
     */
    private static final long serialVersionUID = 1L;
    private String patInHosId;

    /**
     * Stored as a String, so sorting steps by it compares text: "10" sorts before "9".
     */
    private String stepnum;
    private String adviceName;
    private String serialNum;// serial_Num
    private String groupMark;// group_Mark
    private String adviceUseType;
    private String adviceFrequency;// Adviceusename
    private String adviceSecType;// advice_sec_type
    private String groupNum;// Group_Num
    private String adviceDosageUnit;// advice_Dosage_Unit
    private String adviceDosage;// advice_Dosage
    private String adviceType;// advice_type
    /**
     * This field, isUnNecessary and unCompleteReason are independent Strings, and nothing here
     * stops a step from being both complete and unnecessary.
     */
    private String isComplete;// 完成
    private String isUnNecessary;// 无需执行
    private String unCompleteReason;// 未完成原因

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

    /**
     * Several setters take snake_case parameter names but store into the camelCase fields, which
     * the getters read.
     */
    public void setSerialNum(String serial_num) {
        this.serialNum = serial_num;
    }

    public String getGroupMark() {
        return groupMark;
    }

    public void setGroupMark(String group_Mark) {
        this.groupMark = group_Mark;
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

    public void setAdviceFrequency(String advice_Frequency) {
        this.adviceFrequency = advice_Frequency;
    }

    public String getAdviceSecType() {
        return adviceSecType;
    }

    public void setAdviceSecType(String advice_sec_Type) {
        this.adviceSecType = advice_sec_Type;
    }

    public String getGroupNum() {
        return groupNum;
    }

    public void setGroupNum(String group_Num) {
        this.groupNum = group_Num;
    }

    public String getAdviceDosageUnit() {
        return adviceDosageUnit;
    }

    public void setAdviceDosageUnit(String advice_Dosage_Unit) {
        this.adviceDosageUnit = advice_Dosage_Unit;
    }

    public String getAdviceDosage() {
        return adviceDosage;
    }

    public void setAdviceDosage(String advice_Dosage) {
        this.adviceDosage = advice_Dosage;
    }

    public String getAdviceType() {
        return adviceType;
    }

    public void setAdviceType(String advice_Type) {
        this.adviceType = advice_Type;
    }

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
