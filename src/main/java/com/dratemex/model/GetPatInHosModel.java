/*
 * Holds one patient row returned by an in-hospital patient search, with every value kept as a
 * String. Each field has a plain getter and setter that store and return the value unchanged, so
 * no method here checks, trims or converts anything. The class implements Serializable with a
 * fixed serialVersionUID, and Java's default serialization keys the stored state by these field
 * names.
 */
package com.dratemex.model;

import java.io.Serializable;

/**
 * 通过搜索获取已入院的患者后返回的数据模型
 */
public class GetPatInHosModel implements Serializable {

    /**
     * Kept at 1 so instances serialized before a field is added still deserialize, with the new
     * field left null; changing it makes older serialized instances unreadable.
     */
    private static final long serialVersionUID = 1L;
    private String IN_PAT_NAME; //患者姓名
    /**
     * Held apart from PATINHOSID; the two have separate accessors, and nothing in this class
     * copies one into the other or keeps them equal.
     */
    private String patInHosId;  //在院表id
    private String BED_SHOW_NO; //床位显示号
    private String PAT_IN_HOS_CODE; //住院号
    /**
     * Kept as text, so nothing here parses the date or fixes its format; callers that sort or
     * compare admission dates must parse it themselves.
     */
    private String PAT_IN_TIME; //入院日期
    private String SEX_NAME;//患者性别
    private String DEPT_NAME; //科室
    /**
     * Kept as text with no numeric check, so an empty or non-numeric age passes through unchanged.
     */
    private String PAT_AGE; //年龄
    private String DIAGNOSIS_NAME;//主要诊断
    private String IN_PAT_ID; //患者Id
    private String BED_ID; //床位id
    /**
     * Set only through setPATINHOSID, which is separate from setPatInHosId, so filling one leaves
     * the other null.
     */
    private String PATINHOSID;//在院id

    public String getIN_PAT_NAME() {
        return IN_PAT_NAME;
    }

    public void setIN_PAT_NAME(String IN_PAT_NAME) {
        this.IN_PAT_NAME = IN_PAT_NAME;
    }

    public String getPatInHosId() {
        return patInHosId;
    }

    public void setPatInHosId(String patInHosId) {
        this.patInHosId = patInHosId;
    }

    public String getBED_SHOW_NO() {
        return BED_SHOW_NO;
    }

    public void setBED_SHOW_NO(String BED_SHOW_NO) {
        this.BED_SHOW_NO = BED_SHOW_NO;
    }

    public String getPAT_IN_HOS_CODE() {
        return PAT_IN_HOS_CODE;
    }

    public void setPAT_IN_HOS_CODE(String PAT_IN_HOS_CODE) {
        this.PAT_IN_HOS_CODE = PAT_IN_HOS_CODE;
    }

    public String getPAT_IN_TIME() {
        return PAT_IN_TIME;
    }

    public void setPAT_IN_TIME(String PAT_IN_TIME) {
        this.PAT_IN_TIME = PAT_IN_TIME;
    }

    public String getDEPT_NAME() {
        return DEPT_NAME;
    }

    public void setDEPT_NAME(String DEPT_NAME) {
        this.DEPT_NAME = DEPT_NAME;
    }

    public String getPAT_AGE() {
        return PAT_AGE;
    }

    public void setPAT_AGE(String PAT_AGE) {
        this.PAT_AGE = PAT_AGE;
    }

    public String getDIAGNOSIS_NAME() {
        return DIAGNOSIS_NAME;
    }

    public void setDIAGNOSIS_NAME(String DIAGNOSIS_NAME) {
        this.DIAGNOSIS_NAME = DIAGNOSIS_NAME;
    }

    public String getIN_PAT_ID() {
        return IN_PAT_ID;
    }

    public void setIN_PAT_ID(String IN_PAT_ID) {
        this.IN_PAT_ID = IN_PAT_ID;
    }

    public String getBED_ID() {
        return BED_ID;
    }

    public void setBED_ID(String BED_ID) {
        this.BED_ID = BED_ID;
    }

    public String getPATINHOSID() {
        return PATINHOSID;
    }

    public void setPATINHOSID(String PATINHOSID) {
        this.PATINHOSID = PATINHOSID;
    }

    public String getSEX_NAME() {
        return SEX_NAME;
    }

    public void setSEX_NAME(String SEX_NAME) {
        this.SEX_NAME = SEX_NAME;
    }
}
