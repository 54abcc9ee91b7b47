/*
 * Describes one patient bed in a shift handover: bed number, hospital codes and IDs, diagnosis,
 * name, admission time, age, sex, the ZYTS value, a RELIST of LeaveMess entries, and the nurse and
 * scheduling record taking the patient over. Values are stored exactly as given, all as Strings
 * except RELIST, with no parsing or validation. Age and admission time therefore keep whatever
 * format the source supplied. The eleven-argument constructor covers only the patient data, and
 * the six takeover and charge fields can be filled only by their setters.
 */
package com.dratemex.im.model;

import java.util.ArrayList;

public class ShiftPatient {
    private String BEDSHOWNO;//患者床号
    private String PATINHOSCODE;
    private String DIAGNOSISNAME;//疾病
    private String INPATNAME;
    private String PAT_IN_TIME;
    private String PATAGE;
    private String ZYTS;
    private String SEXNAME;
    private String PATINHOSID;
    private String INPATID;
    /**
     * The list reference is stored and returned as is, not copied, so changes made by anyone
     * holding it show through getRELIST.
     */
    private ArrayList<LeaveMess> RELIST;
    /**
     * This field and the five below it start null under both constructors. A null here means no
     * setter has filled it yet.
     */
    private String TAKEDOVER_NURSE_ID;
    private String TAKEDOVER_UESR_NAME;//接班护士姓名
    private String TAKEDOVER_USER_ID;
    private String TAKEDOVER_USER_SYS_ID;
    private String TAKEDOVER_NURSE_SCHEDULING_ID;
    private String NURSE_CHARGE_BEDS_ID;
    /**
     * Leaves all seventeen fields null, RELIST included.
     */
    public ShiftPatient() {
        super();
    }
    /**
     * Assigns the eleven patient fields in parameter order. Ten String parameters sit in a row, so
     * a swapped argument compiles silently; check the order against the field list.
     */
    public ShiftPatient(String bEDSHOWNO, String pATINHOSCODE,
                        String dIAGNOSISNAME, String iNPATNAME, String pAT_IN_TIME,
                        String pATAGE, String zYTS, String sEXNAME, String pATINHOSID,
                        String iNPATID, ArrayList<LeaveMess> rELIST) {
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
        RELIST = rELIST;
    }
    public String getBEDSHOWNO() {
        return BEDSHOWNO;
    }
    public void setBEDSHOWNO(String bEDSHOWNO) {
        BEDSHOWNO = bEDSHOWNO;
    }
    public String getPATINHOSCODE() {
        return PATINHOSCODE;
    }
    public void setPATINHOSCODE(String pATINHOSCODE) {
        PATINHOSCODE = pATINHOSCODE;
    }
    public String getDIAGNOSISNAME() {
        return DIAGNOSISNAME;
    }
    public void setDIAGNOSISNAME(String dIAGNOSISNAME) {
        DIAGNOSISNAME = dIAGNOSISNAME;
    }
    public String getINPATNAME() {
        return INPATNAME;
    }
    public void setINPATNAME(String iNPATNAME) {
        INPATNAME = iNPATNAME;
    }
    public String getPAT_IN_TIME() {
        return PAT_IN_TIME;
    }
    public void setPAT_IN_TIME(String pAT_IN_TIME) {
        PAT_IN_TIME = pAT_IN_TIME;
    }
    public String getPATAGE() {
        return PATAGE;
    }
    public void setPATAGE(String pATAGE) {
        PATAGE = pATAGE;
    }
    public String getZYTS() {
        return ZYTS;
    }
    public void setZYTS(String zYTS) {
        ZYTS = zYTS;
    }
    public String getSEXNAME() {
        return SEXNAME;
    }
    public void setSEXNAME(String sEXNAME) {
        SEXNAME = sEXNAME;
    }
    public String getPATINHOSID() {
        return PATINHOSID;
    }
    public void setPATINHOSID(String pATINHOSID) {
        PATINHOSID = pATINHOSID;
    }
    public String getINPATID() {
        return INPATID;
    }
    public void setINPATID(String iNPATID) {
        INPATID = iNPATID;
    }
    public ArrayList<LeaveMess> getRELIST() {
        return RELIST;
    }
    public void setRELIST(ArrayList<LeaveMess> rELIST) {
        RELIST = rELIST;
    }
    public String getTAKEDOVER_NURSE_ID() {
        return TAKEDOVER_NURSE_ID;
    }
    public void setTAKEDOVER_NURSE_ID(String tAKEDOVER_NURSE_ID) {
        TAKEDOVER_NURSE_ID = tAKEDOVER_NURSE_ID;
    }
    public String getTAKEDOVER_UESR_NAME() {
        return TAKEDOVER_UESR_NAME;
    }
    public void setTAKEDOVER_UESR_NAME(String tAKEDOVER_UESR_NAME) {
        TAKEDOVER_UESR_NAME = tAKEDOVER_UESR_NAME;
    }
    public String getTAKEDOVER_USER_ID() {
        return TAKEDOVER_USER_ID;
    }
    public void setTAKEDOVER_USER_ID(String tAKEDOVER_USER_ID) {
        TAKEDOVER_USER_ID = tAKEDOVER_USER_ID;
    }
    public String getTAKEDOVER_USER_SYS_ID() {
        return TAKEDOVER_USER_SYS_ID;
    }
    public void setTAKEDOVER_USER_SYS_ID(String tAKEDOVER_USER_SYS_ID) {
        TAKEDOVER_USER_SYS_ID = tAKEDOVER_USER_SYS_ID;
    }
    public String getTAKEDOVER_NURSE_SCHEDULING_ID() {
        return TAKEDOVER_NURSE_SCHEDULING_ID;
    }
    public void setTAKEDOVER_NURSE_SCHEDULING_ID(
            String tAKEDOVER_NURSE_SCHEDULING_ID) {
        TAKEDOVER_NURSE_SCHEDULING_ID = tAKEDOVER_NURSE_SCHEDULING_ID;
    }
    public String getNURSE_CHARGE_BEDS_ID() {
        return NURSE_CHARGE_BEDS_ID;
    }
    public void setNURSE_CHARGE_BEDS_ID(String nURSE_CHARGE_BEDS_ID) {
        NURSE_CHARGE_BEDS_ID = nURSE_CHARGE_BEDS_ID;
    }

}
