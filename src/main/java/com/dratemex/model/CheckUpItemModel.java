/*
 * Mutable holder for twelve string values, each with a plain getter and setter that store and
 * return it unchanged. There are no checks, defaults or derived values, so every field reads null
 * until its setter runs.
 */
package com.dratemex.model;

/**
 * Only the implicit no-argument constructor exists, so instances are built empty and filled field
 * by field through the setters.
 */
public class CheckUpItemModel {
    private String ORDER_SHOW;// 医嘱项
    private String USAGE_NAME;// 用法
    private String FREQUENCY_NAME;// 频率
    private String ORDER_MAIN_ID;// 执行单ID
    /**
     * The dosage is text and is kept apart from DOSAGE_UNIT; this class never parses the amount or
     * joins the two.
     */
    private String DOSAGE;// 剂量
    private String DOSAGE_UNIT;// 单位
    private String EXE_NURSE_NAME;// 执行人
    /**
     * The time is an unparsed string, so any ordering on it is textual unless a caller parses it.
     */
    private String EXE_TIME;// 执行时间
    private String KEYNO;
    private String BGDMC; // 报告单名称
    private String PAT_IN_HOS_ID;
    private String REGISTRATION_ID; // 门诊病人用（挂号表ID）

    public String getORDER_SHOW() {
        return ORDER_SHOW;
    }

    /**
     * The parameter differs from the field only in case, so the bare assignment reaches the field
     * without this.
     */
    public void setORDER_SHOW(String oRDER_SHOW) {
        ORDER_SHOW = oRDER_SHOW;
    }

    public String getUSAGE_NAME() {
        return USAGE_NAME;
    }

    public void setUSAGE_NAME(String uSAGE_NAME) {
        USAGE_NAME = uSAGE_NAME;
    }

    public String getFREQUENCY_NAME() {
        return FREQUENCY_NAME;
    }

    public void setFREQUENCY_NAME(String fREQUENCY_NAME) {
        FREQUENCY_NAME = fREQUENCY_NAME;
    }

    public String getORDER_MAIN_ID() {
        return ORDER_MAIN_ID;
    }

    public void setORDER_MAIN_ID(String oRDER_MAIN_ID) {
        ORDER_MAIN_ID = oRDER_MAIN_ID;
    }

    public String getDOSAGE() {
        return DOSAGE;
    }

    public void setDOSAGE(String dOSAGE) {
        DOSAGE = dOSAGE;
    }

    public String getDOSAGE_UNIT() {
        return DOSAGE_UNIT;
    }

    public void setDOSAGE_UNIT(String dOSAGE_UNIT) {
        DOSAGE_UNIT = dOSAGE_UNIT;
    }


    public String getEXE_NURSE_NAME() {
        return EXE_NURSE_NAME;
    }

    public void setEXE_NURSE_NAME(String eXE_NURSE_NAME) {
        EXE_NURSE_NAME = eXE_NURSE_NAME;
    }


    public String getEXE_TIME() {
        return EXE_TIME;
    }


    public void setEXE_TIME(String eXE_TIME) {
        EXE_TIME = eXE_TIME;
    }


    public String getKEYNO() {
        return KEYNO;
    }

    public void setKEYNO(String KEYNO) {
        // Here the parameter has the field's exact name and shadows it, so this. is required;
        // without it the parameter would be assigned to itself and the field would stay null.
        this.KEYNO = KEYNO;
    }

    public String getBGDMC() {
        return BGDMC;
    }

    public void setBGDMC(String BGDMC) {
        this.BGDMC = BGDMC;
    }

    public String getPAT_IN_HOS_ID() {
        return PAT_IN_HOS_ID;
    }

    public void setPAT_IN_HOS_ID(String PAT_IN_HOS_ID) {
        this.PAT_IN_HOS_ID = PAT_IN_HOS_ID;
    }

    public String getREGISTRATION_ID() {
        return REGISTRATION_ID;
    }

    public void setREGISTRATION_ID(String REGISTRATION_ID) {
        this.REGISTRATION_ID = REGISTRATION_ID;
    }
}
