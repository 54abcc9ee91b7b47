/*
 * Holds one medication frequency entry: id, name, type, codes, execution days, per-time count,
 * display flag, order number, infusion time and memo. Every value is a String in a private field
 * behind a plain getter and setter, with no parsing or validation. The class is Serializable.
 */
package com.dratemex.model;

import java.io.Serializable;

public class DrugRate implements Serializable {

    /**
     * Fixed at 1, so adding a field keeps older serialized data readable, with the new field set
     * to null.
     */
    private static final long serialVersionUID = 1L;
    //   INFUSION_TIME
//    MEMO
//    INPUT_CODE
//    OTHER_CODE
//    IN_USER_RANGE
//    EXEC_DAYS
//    FREQUENCY_NAME
//    FREQUENCY_TYPE
//    FREQUENCY_ID
//    FLAG_SHOW
//    ORDER_NO
//    FULL_CODE
//    COUNT_EVERYTIME

    private String infusionTime;
    private String memo;
    private String inputCode;
    private String otherCode;
    private String inUserRange;
    /**
     * The day count is text, so callers must parse it and handle null or non-numeric values.
     */
    private String execDays;
    private String frequencyName;
    private String frequencyType;
    private String frequencyId;
    /**
     * Flag text only; this class defines no allowed values and never checks what is stored.
     */
    private String flagShow;
    /**
     * Held as a String, so sorting by it is lexical: "10" orders before "9" unless a caller parses
     * it first.
     */
    private String orderNo;
    private String fullCode;
    /**
     * Text as well; nothing here checks that it is numeric or positive.
     */
    private String countEverytime;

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
