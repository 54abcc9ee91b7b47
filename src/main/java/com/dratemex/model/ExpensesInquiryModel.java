/*
 * Holds one line of an inpatient charge listing: ordering and executing departments, bill id and
 * type, item name, spec, price, quantity, amounts, the patient's own share and ratio, and
 * timestamps. Every value is a String, so money, ratios and counts arrive and leave as text, and
 * any arithmetic is left to callers. An instance can be built empty and filled through setters, or
 * built in one call with all 21 values. It is not Serializable.
 */
package com.dratemex.model;

/**
 * 费用model
 */

public class ExpensesInquiryModel {

    /**
     * Department name and id live in separate fields, here and at EXEC_DEPT_ID. Setting one never
     * updates the other, and the same holds for the ORDER_DEPT pair.
     */
    private String EXEC_DEPT_NAME;

    /**
     * The amount fields are text. To add SELF_AMOUNT values "12.50" and "3.20", a caller must
     * parse both, ideally as BigDecimal so the total stays 15.70 without binary rounding.
     */
    private String SELF_AMOUNT;

    private String IN_BILL_ID;

    private String CHARGE_PRICE_NAME;

    /**
     * The ratio is stored twice, as SELF_BURDEN_RATIO and in this text form, and nothing here
     * keeps the two in step.
     */
    private String SELF_BURDEN_RATIO_TEXT;

    private String PRICE;

    private String GET_AMOUNT;

    private String SELF_BURDEN_AMOUNT;

    /**
     * Times are plain text; sorting them as Strings orders them by time only when every value uses
     * one fixed-width format.
     */
    private String FULL_TIME;

    private String ORDER_DEPT_NAME;

    private String CREATE_TIME;

    private String MED_REC_ITEM_ID;

    private String EXEC_DEPT_ID;

    private String ORDER_DEPT_ID;

    private String AMOUNT;

    /**
     * IN_PAT_ID and PAT_IN_HOS_ID are held independently; neither is derived from the other here.
     */
    private String IN_PAT_ID;

    private String SELF_BURDEN_RATIO;

    private String SPEC;

    private String PAT_IN_HOS_ID;

    /**
     * Quantity is text too, and comparing "10" with "9" as Strings puts "10" first, so parse it
     * before any numeric use.
     */
    private String QUANTITY;

    private String IN_BILL_TYPE;



    /**
     * Leaves every field null; values come in through the setters afterwards.
     */
    public ExpensesInquiryModel() {
    }

    /**
     * Parameter order differs from field order: QUANTITY comes before PAT_IN_HOS_ID here, while
     * the fields declare PAT_IN_HOS_ID first. All 21 parameters are Strings, so swapping two still
     * compiles and quietly stores each value in the other field. Callers must follow this
     * signature.
     */
    public ExpensesInquiryModel(String EXEC_DEPT_NAME, String SELF_AMOUNT, String IN_BILL_ID, String CHARGE_PRICE_NAME, String SELF_BURDEN_RATIO_TEXT, String PRICE, String GET_AMOUNT, String SELF_BURDEN_AMOUNT, String FULL_TIME, String ORDER_DEPT_NAME, String CREATE_TIME, String MED_REC_ITEM_ID, String EXEC_DEPT_ID, String ORDER_DEPT_ID, String AMOUNT, String IN_PAT_ID, String SELF_BURDEN_RATIO, String SPEC, String QUANTITY, String PAT_IN_HOS_ID, String IN_BILL_TYPE) {
        this.EXEC_DEPT_NAME = EXEC_DEPT_NAME;
        this.SELF_AMOUNT = SELF_AMOUNT;
        this.IN_BILL_ID = IN_BILL_ID;
        this.CHARGE_PRICE_NAME = CHARGE_PRICE_NAME;
        this.SELF_BURDEN_RATIO_TEXT = SELF_BURDEN_RATIO_TEXT;
        this.PRICE = PRICE;
        this.GET_AMOUNT = GET_AMOUNT;
        this.SELF_BURDEN_AMOUNT = SELF_BURDEN_AMOUNT;
        this.FULL_TIME = FULL_TIME;
        this.ORDER_DEPT_NAME = ORDER_DEPT_NAME;
        this.CREATE_TIME = CREATE_TIME;
        this.MED_REC_ITEM_ID = MED_REC_ITEM_ID;
        this.EXEC_DEPT_ID = EXEC_DEPT_ID;
        this.ORDER_DEPT_ID = ORDER_DEPT_ID;
        this.AMOUNT = AMOUNT;
        this.IN_PAT_ID = IN_PAT_ID;
        this.SELF_BURDEN_RATIO = SELF_BURDEN_RATIO;
        this.SPEC = SPEC;
        this.QUANTITY = QUANTITY;
        this.PAT_IN_HOS_ID = PAT_IN_HOS_ID;
        this.IN_BILL_TYPE = IN_BILL_TYPE;
    }

    public String getEXEC_DEPT_NAME() {
        return EXEC_DEPT_NAME;
    }

    public void setEXEC_DEPT_NAME(String EXEC_DEPT_NAME) {
        this.EXEC_DEPT_NAME = EXEC_DEPT_NAME;
    }

    public String getSELF_AMOUNT() {
        return SELF_AMOUNT;
    }

    public void setSELF_AMOUNT(String SELF_AMOUNT) {
        this.SELF_AMOUNT = SELF_AMOUNT;
    }

    public String getIN_BILL_ID() {
        return IN_BILL_ID;
    }

    public void setIN_BILL_ID(String IN_BILL_ID) {
        this.IN_BILL_ID = IN_BILL_ID;
    }

    public String getCHARGE_PRICE_NAME() {
        return CHARGE_PRICE_NAME;
    }

    public void setCHARGE_PRICE_NAME(String CHARGE_PRICE_NAME) {
        this.CHARGE_PRICE_NAME = CHARGE_PRICE_NAME;
    }

    public String getSELF_BURDEN_RATIO_TEXT() {
        return SELF_BURDEN_RATIO_TEXT;
    }

    public void setSELF_BURDEN_RATIO_TEXT(String SELF_BURDEN_RATIO_TEXT) {
        this.SELF_BURDEN_RATIO_TEXT = SELF_BURDEN_RATIO_TEXT;
    }

    public String getPRICE() {
        return PRICE;
    }

    public void setPRICE(String PRICE) {
        this.PRICE = PRICE;
    }

    public String getGET_AMOUNT() {
        return GET_AMOUNT;
    }

    public void setGET_AMOUNT(String GET_AMOUNT) {
        this.GET_AMOUNT = GET_AMOUNT;
    }

    public String getSELF_BURDEN_AMOUNT() {
        return SELF_BURDEN_AMOUNT;
    }

    public void setSELF_BURDEN_AMOUNT(String SELF_BURDEN_AMOUNT) {
        this.SELF_BURDEN_AMOUNT = SELF_BURDEN_AMOUNT;
    }

    public String getFULL_TIME() {
        return FULL_TIME;
    }

    public void setFULL_TIME(String FULL_TIME) {
        this.FULL_TIME = FULL_TIME;
    }

    public String getORDER_DEPT_NAME() {
        return ORDER_DEPT_NAME;
    }

    public void setORDER_DEPT_NAME(String ORDER_DEPT_NAME) {
        this.ORDER_DEPT_NAME = ORDER_DEPT_NAME;
    }

    public String getCREATE_TIME() {
        return CREATE_TIME;
    }

    public void setCREATE_TIME(String CREATE_TIME) {
        this.CREATE_TIME = CREATE_TIME;
    }

    public String getMED_REC_ITEM_ID() {
        return MED_REC_ITEM_ID;
    }

    public void setMED_REC_ITEM_ID(String MED_REC_ITEM_ID) {
        this.MED_REC_ITEM_ID = MED_REC_ITEM_ID;
    }

    public String getEXEC_DEPT_ID() {
        return EXEC_DEPT_ID;
    }

    public void setEXEC_DEPT_ID(String EXEC_DEPT_ID) {
        this.EXEC_DEPT_ID = EXEC_DEPT_ID;
    }

    public String getORDER_DEPT_ID() {
        return ORDER_DEPT_ID;
    }

    public void setORDER_DEPT_ID(String ORDER_DEPT_ID) {
        this.ORDER_DEPT_ID = ORDER_DEPT_ID;
    }

    public String getAMOUNT() {
        return AMOUNT;
    }

    public void setAMOUNT(String AMOUNT) {
        this.AMOUNT = AMOUNT;
    }

    public String getIN_PAT_ID() {
        return IN_PAT_ID;
    }

    public void setIN_PAT_ID(String IN_PAT_ID) {
        this.IN_PAT_ID = IN_PAT_ID;
    }

    public String getSELF_BURDEN_RATIO() {
        return SELF_BURDEN_RATIO;
    }

    public void setSELF_BURDEN_RATIO(String SELF_BURDEN_RATIO) {
        this.SELF_BURDEN_RATIO = SELF_BURDEN_RATIO;
    }

    public String getSPEC() {
        return SPEC;
    }

    public void setSPEC(String SPEC) {
        this.SPEC = SPEC;
    }

    public String getQUANTITY() {
        return QUANTITY;
    }

    public void setQUANTITY(String QUANTITY) {
        this.QUANTITY = QUANTITY;
    }

    public String getPAT_IN_HOS_ID() {
        return PAT_IN_HOS_ID;
    }

    public void setPAT_IN_HOS_ID(String PAT_IN_HOS_ID) {
        this.PAT_IN_HOS_ID = PAT_IN_HOS_ID;
    }

    public String getIN_BILL_TYPE() {
        return IN_BILL_TYPE;
    }

    public void setIN_BILL_TYPE(String IN_BILL_TYPE) {
        this.IN_BILL_TYPE = IN_BILL_TYPE;
    }
}
