/*
 * Holds one bed's patient row as a mutable set of String fields, each with a getter and a setter,
 * and no logic of its own. Nothing is checked or converted: values that look numeric, such as age
 * and length of stay, stay as text. Every getter returns null until its setter has run. Instances
 * are filled field by field, so a caller must not assume any field is set.
 */
package com.dratemex.model;

public class BedInformation {
    private String BEDSHOWNO;//床位
    private String INPATNAME;//姓名
    private String DIAGNOSISNAME;//临床诊断
    private String SEXNAME;//性别
    private String PATAGE;//年龄
    private String ZYTS;//住院天数
    /**
     * PATINHOSID and INPATID are two separate identifiers kept side by side; the class never links
     * or compares them, so whoever fills the object keeps them consistent.
     */
    private String PATINHOSID;
    private String INPATID;
    /**
     * NotImplemented, Attention and Custom are stored as given; no method here reads their content
     * or keeps the matching Mes and Id fields in step with them.
     */
    private String NotImplemented;
    private String Attention;
    private String AttentionMes;
    private String NotImplementedMes;
    private String PATINHOSCODE;
    private String CustomMes;
    private String NotImplementedId;
    private String CustomId;
    private String AttentionId;

    public String getBEDSHOWNO() {
        return BEDSHOWNO;
    }

    public void setBEDSHOWNO(String BEDSHOWNO) {
        this.BEDSHOWNO = BEDSHOWNO;
    }

    public String getINPATNAME() {
        return INPATNAME;
    }

    public void setINPATNAME(String INPATNAME) {
        this.INPATNAME = INPATNAME;
    }

    public String getDIAGNOSISNAME() {
        return DIAGNOSISNAME;
    }

    public void setDIAGNOSISNAME(String DIAGNOSISNAME) {
        this.DIAGNOSISNAME = DIAGNOSISNAME;
    }

    public String getSEXNAME() {
        return SEXNAME;
    }

    public void setSEXNAME(String SEXNAME) {
        this.SEXNAME = SEXNAME;
    }

    public String getPATAGE() {
        return PATAGE;
    }

    public void setPATAGE(String PATAGE) {
        this.PATAGE = PATAGE;
    }

    public String getZYTS() {
        return ZYTS;
    }

    public void setZYTS(String ZYTS) {
        this.ZYTS = ZYTS;
    }

    public String getINPATID() {
        return INPATID;
    }

    public void setINPATID(String INPATID) {
        this.INPATID = INPATID;
    }

    public String getPATINHOSID() {
        return PATINHOSID;
    }

    public void setPATINHOSID(String PATINHOSID) {
        this.PATINHOSID = PATINHOSID;
    }

    public String getNotImplemented() {
        return NotImplemented;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, which Java treats
     * as a different name, so the bare assignment writes the field without needing this.
     */
    public void setNotImplemented(String notImplemented) {
        NotImplemented = notImplemented;
    }

    public String getAttentionMes() {
        return AttentionMes;
    }

    public void setAttentionMes(String attentionMes) {
        AttentionMes = attentionMes;
    }

    public String getNotImplementedMes() {
        return NotImplementedMes;
    }

    public void setNotImplementedMes(String notImplementedMes) {
        NotImplementedMes = notImplementedMes;
    }

    public String getAttention() {
        return Attention;
    }

    public void setAttention(String attention) {
        Attention = attention;
    }

    public String getPATINHOSCODE() {
        return PATINHOSCODE;
    }

    public void setPATINHOSCODE(String PATINHOSCODE) {
        this.PATINHOSCODE = PATINHOSCODE;
    }

    public String getCustomMes() {
        return CustomMes;
    }

    public void setCustomMes(String customMes) {
        CustomMes = customMes;
    }

    public String getNotImplementedId() {
        return NotImplementedId;
    }

    public void setNotImplementedId(String notImplementedId) {
        NotImplementedId = notImplementedId;
    }

    public String getCustomId() {
        return CustomId;
    }

    public void setCustomId(String customId) {
        CustomId = customId;
    }

    public String getAttentionId() {
        return AttentionId;
    }

    public void setAttentionId(String attentionId) {
        AttentionId = attentionId;
    }
}
