/*
 * Describes one patient in a shift handover. It holds bed number, admission number and id,
 * diagnosis, name, admission time, age, days in hospital, sex and record number, plus a RELIST of
 * LeaveMess items. It also holds identifiers of the nurse who takes over the patient and of the
 * bed assignment. Every value, age and days in hospital included, is a String, so any arithmetic
 * or sorting needs parsing by the caller. ShiftNurse groups these objects in its ResultBedList.
 * The eleven-argument constructor fills only the patient-side fields; the six receiving-nurse and
 * bed-assignment fields must be set through their setters afterwards.
 */
package com.dratemex.model;

import java.util.ArrayList;

/**
 * 交班病人
 */
public class ShiftPatient {

    /**
     * 床位号
     */
    private String BEDSHOWNO;
    /**
     * 住院号
     */
    private String PATINHOSCODE;
    /**
     * 诊断
     */
    private String DIAGNOSISNAME;
    /**
     * 患者姓名
     */
    private String INPATNAME;
    /**
     * 入院时间
     */
    private String PAT_IN_TIME;
    /**
     * 年龄
     */
    private String PATAGE;
    /**
     * 住院天数
     */
    private String ZYTS;
    /**
     * 性别
     */
    private String SEXNAME;
    /**
     * 住院标识
     */
    private String PATINHOSID;
    /**
     * 病案号
     */
    private String INPATID;
    /**
     * 特管列表
     */
    private ArrayList<LeaveMess> RELIST;
    /**
     * 接班护士ID
     */
    private String TAKEDOVER_NURSE_ID;
    /**
     * 接班护士姓名
     */
    private String TAKEDOVER_UESR_NAME;
    /**
     * 接班护士用户ID
     */
    private String TAKEDOVER_USER_ID;
    /**
     * 接班护士用户Sys_ID
     */
    private String TAKEDOVER_USER_SYS_ID;
    /**
     * 接班护士排班标识
     */
    private String TAKEDOVER_NURSE_SCHEDULING_ID;
    /**
     * 护士负责床位标识
     */
    private String NURSE_CHARGE_BEDS_ID;


    public ShiftPatient() {
        super();
    }

    /**
     * 交班病人构造
     */
    public ShiftPatient(String bEDSHOWNO, String pATINHOSCODE, String dIAGNOSISNAME, String iNPATNAME, String pAT_IN_TIME,
                        String pATAGE, String zYTS, String sEXNAME, String pATINHOSID, String iNPATID,
                        ArrayList<LeaveMess> rELIST) {
        // Only the patient-side fields are assigned here; TAKEDOVER_NURSE_ID through
        // NURSE_CHARGE_BEDS_ID remain null.
        super();
        BEDSHOWNO = bEDSHOWNO;
        PATINHOSCODE = pATINHOSCODE;
        DIAGNOSISNAME = dIAGNOSISNAME;
        INPATNAME = iNPATNAME;
        PAT_IN_TIME = pAT_IN_TIME;
        PATAGE = pATAGE;
        ZYTS = zYTS;
        SEXNAME = sEXNAME;
        PATINHOSID = pATINHOSID;
        INPATID = iNPATID;
        // Stores the caller's list reference directly, so edits to that list are visible through
        // getRELIST.
        RELIST = rELIST;
    }

    /**
     * 获取床位号
     */
    public String getBEDSHOWNO() {
        return BEDSHOWNO;
    }

    /**
     * 设置床位号
     */
    public void setBEDSHOWNO(String bEDSHOWNO) {
        BEDSHOWNO = bEDSHOWNO;
    }

    /**
     * 获取住院号
     */
    public String getPATINHOSCODE() {
        return PATINHOSCODE;
    }

    /**
     * 设置住院号
     */
    public void setPATINHOSCODE(String pATINHOSCODE) {
        PATINHOSCODE = pATINHOSCODE;
    }

    /**
     * 获取诊断
     */
    public String getDIAGNOSISNAME() {
        return DIAGNOSISNAME;
    }

    /**
     * 设置诊断
     */
    public void setDIAGNOSISNAME(String dIAGNOSISNAME) {
        DIAGNOSISNAME = dIAGNOSISNAME;
    }

    /**
     * 获取患者姓名
     */
    public String getINPATNAME() {
        return INPATNAME;
    }

    /**
     * 设置患者姓名
     */
    public void setINPATNAME(String iNPATNAME) {
        INPATNAME = iNPATNAME;
    }

    /**
     * 获取入院时间
     */
    public String getPAT_IN_TIME() {
        // Admission time is kept as an unparsed String in whatever format the caller supplied.
        return PAT_IN_TIME;
    }

    /**
     * 设置入院时间
     */
    public void setPAT_IN_TIME(String pAT_IN_TIME) {
        PAT_IN_TIME = pAT_IN_TIME;
    }

    /**
     * 获取年龄
     */
    public String getPATAGE() {
        // Age is stored as text exactly as received, with no unit or range check.
        return PATAGE;
    }

    /**
     * 设置年龄
     */
    public void setPATAGE(String pATAGE) {
        PATAGE = pATAGE;
    }

    /**
     * 获取住院天数
     */
    public String getZYTS() {
        // Days in hospital are text as well, so ordering patients by this value needs numeric
        // parsing, since "10" sorts before "9" as a String.
        return ZYTS;
    }

    /**
     * 设置住院天数
     */
    public void setZYTS(String zYTS) {
        ZYTS = zYTS;
    }

    /**
     * 获取性别
     */
    public String getSEXNAME() {
        return SEXNAME;
    }

    /**
     * 设置性别
     */
    public void setSEXNAME(String sEXNAME) {
        SEXNAME = sEXNAME;
    }

    /**
     * 获取住院标识
     */
    public String getPATINHOSID() {
        return PATINHOSID;
    }

    /**
     * 设置住院标识
     */
    public void setPATINHOSID(String pATINHOSID) {
        PATINHOSID = pATINHOSID;
    }

    /**
     * 获取病案号
     */
    public String getINPATID() {
        return INPATID;
    }

    /**
     * 设置病案号
     */
    public void setINPATID(String iNPATID) {
        INPATID = iNPATID;
    }

    /**
     * 获取特管列表
     */
    public ArrayList<LeaveMess> getRELIST() {
        // Returns the stored list or null; no empty list is substituted.
        return RELIST;
    }

    /**
     * 设置特管列表
     */
    public void setRELIST(ArrayList<LeaveMess> rELIST) {
        RELIST = rELIST;
    }


    /**
     * 获取接班护士ID
     */
    public String getTAKEDOVER_NURSE_ID() {
        return TAKEDOVER_NURSE_ID;
    }


    /**
     * 设置接班护士ID
     */
    public void setTAKEDOVER_NURSE_ID(String tAKEDOVER_NURSE_ID) {
        TAKEDOVER_NURSE_ID = tAKEDOVER_NURSE_ID;
    }


    /**
     * 获取接班护士姓名
     */
    public String getTAKEDOVER_UESR_NAME() {
        // This receiving-nurse name is separate from ShiftNurse's TAKEDOVER_NURSE_NAME; setting
        // one does not update the other.
        return TAKEDOVER_UESR_NAME;
    }


    /**
     * 设置接班护士姓名
     */
    public void setTAKEDOVER_UESR_NAME(String tAKEDOVER_UESR_NAME) {
        TAKEDOVER_UESR_NAME = tAKEDOVER_UESR_NAME;
    }


    /**
     * 获取接班护士用户ID
     */
    public String getTAKEDOVER_USER_ID() {
        return TAKEDOVER_USER_ID;
    }


    /**
     * 设置接班护士用户ID
     */
    public void setTAKEDOVER_USER_ID(String tAKEDOVER_USER_ID) {
        TAKEDOVER_USER_ID = tAKEDOVER_USER_ID;
    }


    /**
     * 获取接班护士用户sys_ID
     */
    public String getTAKEDOVER_USER_SYS_ID() {
        return TAKEDOVER_USER_SYS_ID;
    }


    /**
     * 设置接班护士用户sys_ID
     */
    public void setTAKEDOVER_USER_SYS_ID(String tAKEDOVER_USER_SYS_ID) {
        TAKEDOVER_USER_SYS_ID = tAKEDOVER_USER_SYS_ID;
    }


    /**
     * 获取接班护士排班标识
     */
    public String getTAKEDOVER_NURSE_SCHEDULING_ID() {
        // Per-patient scheduling id for the receiving nurse; it can differ from the nurse-level
        // value in ShiftNurse, since neither class syncs them.
        return TAKEDOVER_NURSE_SCHEDULING_ID;
    }


    /**
     * 设置接班护士排班标识
     */
    public void setTAKEDOVER_NURSE_SCHEDULING_ID(String tAKEDOVER_NURSE_SCHEDULING_ID) {
        TAKEDOVER_NURSE_SCHEDULING_ID = tAKEDOVER_NURSE_SCHEDULING_ID;
    }


    /**
     * 获取护士负责床位标识
     */
    public String getNURSE_CHARGE_BEDS_ID() {
        // Null until set, because no constructor assigns it.
        return NURSE_CHARGE_BEDS_ID;
    }


    /**
     * 设置护士负责床位标识
     */
    public void setNURSE_CHARGE_BEDS_ID(String nURSE_CHARGE_BEDS_ID) {
        NURSE_CHARGE_BEDS_ID = nURSE_CHARGE_BEDS_ID;
    }

}
