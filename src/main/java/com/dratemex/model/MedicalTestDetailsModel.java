/*
 * Holds one detailed test result as strings, including an HTML body, key and record numbers,
 * patient, doctor and department fields and a report date. Every accessor is a plain pass-through,
 * so any field left unset comes back as null. The class is Serializable with a fixed version id.
 */
package com.dratemex.model;

import java.io.Serializable;

/**
 * 效验结果详情model
 */

public class MedicalTestDetailsModel implements Serializable {

    /**
     * A fixed id keeps serialized instances readable after compatible field changes. Changing it
     * breaks the reading of objects stored earlier.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Holds markup text as received; nothing here parses or escapes it.
     */
    private String Html;
    private String BS;
    private String KEYNO;//检验检查的 关键 序号
    private String JZH;//病人的 住院病历号
    private String LX;
    private String YSXM;//医生姓名
    private String CZY;
    private String BH;
    private String KSMC;//科室名称
    private String XM;//患者名字
    private String NL;
    private String XB;
    private String CH;
    private String CHECKER;
    /**
     * Stored as an unparsed string, so ordering by report date requires parsing it first.
     */
    private String REPORTDATE;//报告日期


    /**
     * Returns the stored markup unchanged, or null if it was never set.
     */
    public String getHtml() {
        return Html;
    }

    public void setHtml(String html) {
        Html = html;
    }

    public String getBS() {
        return BS;
    }

    public void setBS(String BS) {
        this.BS = BS;
    }

    public String getKEYNO() {
        return KEYNO;
    }

    public void setKEYNO(String KEYNO) {
        this.KEYNO = KEYNO;
    }

    public String getJZH() {
        return JZH;
    }

    public void setJZH(String JZH) {
        this.JZH = JZH;
    }

    public String getLX() {
        return LX;
    }

    public void setLX(String LX) {
        this.LX = LX;
    }

    public String getYSXM() {
        return YSXM;
    }

    public void setYSXM(String YSXM) {
        this.YSXM = YSXM;
    }

    public String getXM() {
        return XM;
    }

    public void setXM(String XM) {
        this.XM = XM;
    }

    public String getKSMC() {
        return KSMC;
    }

    public void setKSMC(String KSMC) {
        this.KSMC = KSMC;
    }

    public String getXB() {
        return XB;
    }

    public void setXB(String XB) {
        this.XB = XB;
    }

    public String getBH() {
        return BH;
    }

    public void setBH(String BH) {
        this.BH = BH;
    }

    public String getCZY() {
        return CZY;
    }

    public void setCZY(String CZY) {
        this.CZY = CZY;
    }

    public String getCH() {
        return CH;
    }

    public void setCH(String CH) {
        this.CH = CH;
    }

    public String getNL() {
        return NL;
    }

    public void setNL(String NL) {
        this.NL = NL;
    }

    public String getCHECKER() {
        return CHECKER;
    }

    public void setCHECKER(String CHECKER) {
        this.CHECKER = CHECKER;
    }

    public String getREPORTDATE() {
        return REPORTDATE;
    }

    public void setREPORTDATE(String REPORTDATE) {
        this.REPORTDATE = REPORTDATE;
    }
}
