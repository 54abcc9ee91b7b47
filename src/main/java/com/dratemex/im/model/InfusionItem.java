/*
 * Holds one infusion execution entry: order batch id, dosage and unit, route, drug text,
 * frequency, executing nurse and time, plus group, flag, status and times fields. All are Strings
 * with plain accessors, except that the nurse name has two setters.
 */
package com.dratemex.im.model;

/*
 * 输液执行信息
 * */
public class InfusionItem {
    private String ORDER_MAIN_ID;// 液体批次id
    private String DOSAGE_UNIT;// 用量单位
    /**
     * DOSAGE and DOSAGE_UNIT are separate Strings; no arithmetic is done on the dosage here.
     */
    private String DOSAGE;// 用量
    private String USAGE_NAME;// 输液途径
    private String ORDER_SHOW;// 药品
    private String FREQUENCY_NAME;// 输液频率
    private String EXE_NURSE_NAME;// 操作护士
    /**
     * EXE_TIME and EXE_TIMES are distinct fields with their own accessors.
     */
    private String EXE_TIME;// 操作时间
    private String GROUP_STR;
    /**
     * FLAG_EXE and EXE_STATUS are both free text; this class defines no codes for them.
     */
    private String FLAG_EXE;
    private String EXE_STATUS;
    private String EXE_TIMES;

    public String getEXE_STATUS() {
        return EXE_STATUS;
    }

    public void setEXE_STATUS(String EXE_STATUS) {
        this.EXE_STATUS = EXE_STATUS;
    }

    public String getORDER_MAIN_ID() {
        return ORDER_MAIN_ID;
    }

    public void setORDER_MAIN_ID(String ORDER_MAIN_ID) {
        this.ORDER_MAIN_ID = ORDER_MAIN_ID;
    }

    public String getDOSAGE_UNIT() {
        return DOSAGE_UNIT;
    }

    public void setDOSAGE_UNIT(String DOSAGE_UNIT) {
        this.DOSAGE_UNIT = DOSAGE_UNIT;
    }

    public String getDOSAGE() {
        return DOSAGE;
    }

    public void setDOSAGE(String DOSAGE) {
        this.DOSAGE = DOSAGE;
    }

    public String getUSAGE_NAME() {
        return USAGE_NAME;
    }

    public void setUSAGE_NAME(String USAGE_NAME) {
        this.USAGE_NAME = USAGE_NAME;
    }

    public String getORDER_SHOW() {
        return ORDER_SHOW;
    }

    public void setORDER_SHOW(String ORDER_SHOW) {
        this.ORDER_SHOW = ORDER_SHOW;
    }

    public String getFREQUENCY_NAME() {
        return FREQUENCY_NAME;
    }

    public void setFREQUENCY_NAME(String FREQUENCY_NAME) {
        this.FREQUENCY_NAME = FREQUENCY_NAME;
    }

    public String getEXE_NURSE_NAME() {
        return EXE_NURSE_NAME;
    }

    /**
     * Writes EXE_NURSE_NAME, the same field as setEXE_NURSE_NAME below, so whichever of the two is
     * called last wins; there is no EXE_USER_NAME field.
     */
    public void setEXE_USER_NAME(String EXE_USER_NAME) {
        this.EXE_NURSE_NAME = EXE_USER_NAME;
    }

    public String getEXE_TIME() {
        return EXE_TIME;
    }

    public void setEXE_TIME(String EXE_TIME) {
        this.EXE_TIME = EXE_TIME;
    }

    public String getGROUP_STR() {
        return GROUP_STR;
    }

    public void setGROUP_STR(String GROUP_STR) {
        this.GROUP_STR = GROUP_STR;
    }

    public String getFLAG_EXE() {
        return FLAG_EXE;
    }

    public void setFLAG_EXE(String FLAG_EXE) {
        this.FLAG_EXE = FLAG_EXE;
    }

    /**
     * Second setter for the nurse name; it and setEXE_USER_NAME overwrite each other.
     */
    public void setEXE_NURSE_NAME(String EXE_NURSE_NAME) {
        this.EXE_NURSE_NAME = EXE_NURSE_NAME;
    }

    public void setEXE_TIMES(String EXE_TIMES) {
        this.EXE_TIMES = EXE_TIMES;
    }

    public String getEXE_TIMES() {
        return EXE_TIMES;
    }
}
