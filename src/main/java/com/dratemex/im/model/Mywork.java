/*
 * Holds one work record for a patient stay as a serializable set of 27 text fields, each with a
 * getter and setter that only store or return the value. No method reads another field or checks
 * its input, so null, empty and any other text are kept as given, and the object's state is
 * whatever the last setter calls left. Dates, times, ages, counts and flags are all kept as
 * strings, so any parsing or comparison falls to callers.
 */
package com.dratemex.im.model;

import java.io.Serializable;

public class Mywork implements Serializable{

    /**
     * Fixed at 1L; changing it makes instances serialized with the old value fail to deserialize
     * with InvalidClassException, while keeping it leaves compatibility to the field layout.
     */
    private static final long serialVersionUID = 1L;
    private String PAT_IN_HOS_ID;
    /**
     * Held as text with no format enforced; sorting these as strings matches date order only if
     * every value uses the same zero-padded layout.
     */
    private String WORK_DATE;
    private String WORK_CONTENT;
    /**
     * Age kept as text, so "10" sorts before "9" when compared as strings; convert it before any
     * numeric use.
     */
    private String PAT_AGE;
    private String DEPT_NAME;
    private String BED_ID;
    private String BED_NO;
    private String MAIN_DIAG_NAME;
    private String SEX_NAME;
    private String IN_PAT_NAME;
    private String PAT_IN_HOS_CODE;
    /**
     * A flag kept as a string rather than a boolean; any value is accepted, so which strings mean
     * set is decided by the code that fills and reads it.
     */
    private String FLAG_SHOW_PATINFO;
    private String ESTIMATE_EXECUTE_DATE;
    private String DATA_SOURCE_TYPE;
    private String ACTUAL_EXECUTE_TIME;
    /**
     * Free text like FLAG_SHOW_PATINFO and IS_HAVE_SEE, with no conversion to boolean.
     */
    private String IS_SEND;
    private String EXECUTE_METHOD_ID;
    private String DATA_SOURCE_CONTENT;
    private String WORK_EXECUTE_LIST_ID;
    private String USER_SYS_ID;
    private String PROCESS_STATUS;
    private String WORKS_TYPE_ID;
    private String DATA_SOURCE_ID;
    private String DATA_SOURCE;
    private String ESTIMATE_EXECUTE_TIME;
    private String IS_HAVE_SEE;
    /**
     * Text like the rest; nothing here converts it to a number.
     */
    private String TIMES;
    
    public String getDEPT_NAME() {
        return DEPT_NAME;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, which is why the
     * bare assignment reaches the field; a parameter named exactly DEPT_NAME would shadow it and
     * the assignment would change nothing. The same holds for every setter in this class.
     */
    public void setDEPT_NAME(String dEPT_NAME) {
        DEPT_NAME = dEPT_NAME;
    }

    public String getPAT_AGE() {
        return PAT_AGE;
    }

    public void setPAT_AGE(String pAT_AGE) {
        PAT_AGE = pAT_AGE;
    }

    public String getBED_ID() {
        return BED_ID;
    }

    public void setBED_ID(String bED_ID) {
        BED_ID = bED_ID;
    }

    public String getBED_NO() {
        return BED_NO;
    }

    public void setBED_NO(String bED_NO) {
        BED_NO = bED_NO;
    }

    public String getMAIN_DIAG_NAME() {
        return MAIN_DIAG_NAME;
    }

    public void setMAIN_DIAG_NAME(String mAIN_DIAG_NAME) {
        MAIN_DIAG_NAME = mAIN_DIAG_NAME;
    }

    public String getSEX_NAME() {
        return SEX_NAME;
    }

    public void setSEX_NAME(String sEX_NAME) {
        SEX_NAME = sEX_NAME;
    }

    public String getIN_PAT_NAME() {
        return IN_PAT_NAME;
    }

    public void setIN_PAT_NAME(String iN_PAT_NAME) {
        IN_PAT_NAME = iN_PAT_NAME;
    }

    public String getPAT_IN_HOS_CODE() {
        return PAT_IN_HOS_CODE;
    }

    public void setPAT_IN_HOS_CODE(String pAT_IN_HOS_CODE) {
        PAT_IN_HOS_CODE = pAT_IN_HOS_CODE;
    }

    public String getFLAG_SHOW_PATINFO() {
        return FLAG_SHOW_PATINFO;
    }

    public void setFLAG_SHOW_PATINFO(String fLAG_SHOW_PATINFO) {
        FLAG_SHOW_PATINFO = fLAG_SHOW_PATINFO;
    }

    public String getESTIMATE_EXECUTE_DATE() {
        return ESTIMATE_EXECUTE_DATE;
    }

    public void setESTIMATE_EXECUTE_DATE(String eSTIMATE_EXECUTE_DATE) {
        ESTIMATE_EXECUTE_DATE = eSTIMATE_EXECUTE_DATE;
    }

    public String getDATA_SOURCE_TYPE() {
        return DATA_SOURCE_TYPE;
    }

    public void setDATA_SOURCE_TYPE(String dATA_SOURCE_TYPE) {
        DATA_SOURCE_TYPE = dATA_SOURCE_TYPE;
    }

    public String getACTUAL_EXECUTE_TIME() {
        return ACTUAL_EXECUTE_TIME;
    }

    public void setACTUAL_EXECUTE_TIME(String aCTUAL_EXECUTE_TIME) {
        ACTUAL_EXECUTE_TIME = aCTUAL_EXECUTE_TIME;
    }

    public String getIS_SEND() {
        return IS_SEND;
    }

    public void setIS_SEND(String iS_SEND) {
        IS_SEND = iS_SEND;
    }

    public String getEXECUTE_METHOD_ID() {
        return EXECUTE_METHOD_ID;
    }

    public void setEXECUTE_METHOD_ID(String eXECUTE_METHOD_ID) {
        EXECUTE_METHOD_ID = eXECUTE_METHOD_ID;
    }

    public String getDATA_SOURCE_CONTENT() {
        return DATA_SOURCE_CONTENT;
    }

    public void setDATA_SOURCE_CONTENT(String dATA_SOURCE_CONTENT) {
        DATA_SOURCE_CONTENT = dATA_SOURCE_CONTENT;
    }

    public String getWORK_EXECUTE_LIST_ID() {
        return WORK_EXECUTE_LIST_ID;
    }

    public void setWORK_EXECUTE_LIST_ID(String wORK_EXECUTE_LIST_ID) {
        WORK_EXECUTE_LIST_ID = wORK_EXECUTE_LIST_ID;
    }

    public String getUSER_SYS_ID() {
        return USER_SYS_ID;
    }

    public void setUSER_SYS_ID(String uSER_SYS_ID) {
        USER_SYS_ID = uSER_SYS_ID;
    }

    public String getPROCESS_STATUS() {
        return PROCESS_STATUS;
    }

    public void setPROCESS_STATUS(String pROCESS_STATUS) {
        PROCESS_STATUS = pROCESS_STATUS;
    }

    public String getWORKS_TYPE_ID() {
        return WORKS_TYPE_ID;
    }

    public void setWORKS_TYPE_ID(String wORKS_TYPE_ID) {
        WORKS_TYPE_ID = wORKS_TYPE_ID;
    }

    public String getDATA_SOURCE_ID() {
        return DATA_SOURCE_ID;
    }

    public void setDATA_SOURCE_ID(String dATA_SOURCE_ID) {
        DATA_SOURCE_ID = dATA_SOURCE_ID;
    }

    public String getESTIMATE_EXECUTE_TIME() {
        return ESTIMATE_EXECUTE_TIME;
    }

    public void setESTIMATE_EXECUTE_TIME(String eSTIMATE_EXECUTE_TIME) {
        ESTIMATE_EXECUTE_TIME = eSTIMATE_EXECUTE_TIME;
    }

    public String getIS_HAVE_SEE() {
        return IS_HAVE_SEE;
    }

    public void setIS_HAVE_SEE(String iS_HAVE_SEE) {
        IS_HAVE_SEE = iS_HAVE_SEE;
    }

    public String getTIMES() {
        return TIMES;
    }

    public void setTIMES(String tIMES) {
        TIMES = tIMES;
    }

    public String getDATA_SOURCE() {
        return DATA_SOURCE;
    }

    public void setDATA_SOURCE(String dATA_SOURCE) {
        DATA_SOURCE = dATA_SOURCE;
    }

    public String getWORK_CONTENT() {
        return WORK_CONTENT;
    }

    public void setWORK_CONTENT(String wORK_CONTENT) {
        WORK_CONTENT = wORK_CONTENT;
    }

    public String getWORK_DATE() {
        return WORK_DATE;
    }

    public void setWORK_DATE(String wORK_DATE) {
        WORK_DATE = wORK_DATE;
    }

    /**
     * Stored and returned as given; the class defines no equals or hashCode, so two Mywork objects
     * with the same PAT_IN_HOS_ID are still distinct in sets and maps.
     */
    public String getPAT_IN_HOS_ID() {
        return PAT_IN_HOS_ID;
    }

    public void setPAT_IN_HOS_ID(String pAT_IN_HOS_ID) {
        PAT_IN_HOS_ID = pAT_IN_HOS_ID;
    }

   
}
