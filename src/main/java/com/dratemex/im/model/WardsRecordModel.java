/*
 * Serializable row of a ward record list: bed number, patient name and ID, executor, template ID,
 * and the execution time both as display text and as a time point. Every field is a String that
 * starts null, and the setters store values with no parsing.
 */
package com.dratemex.im.model;

import java.io.Serializable;

/**
 *
 * 列表
 *
 */
public class WardsRecordModel implements Serializable {

    /**
     * A fixed version number lets instances serialized earlier still load after compatible changes
     * such as added fields.
     */
    private static final long serialVersionUID = 1L;
    //床号
    private String BED_NO ;

    //患者姓名
    private String PAT_IN_HOS_NAME;

    //患者id
    private String PAT_IN_HOS_ID;

    //执行时间（text）
    private String ACTUAL_EXECUTE_TIME_TEXT;

    //模板id
    private String MD_CHECK_WARDS_RECORD_ID;

    //执行人
    private String EXECUTOR_PERSON;

    //执行时间点
    private String ACTUAL_EXECUTE_TIME;

    public String getBED_NO() {
        return BED_NO;
    }

    public void setBED_NO(String bedNo) {
        BED_NO = bedNo;
    }

    /**
     * Kept apart from ACTUAL_EXECUTE_TIME, and setting one never updates the other, so callers
     * changing the time must set both to keep them matching.
     */
    public String getACTUAL_EXECUTE_TIME_TEXT() {
        return ACTUAL_EXECUTE_TIME_TEXT;
    }

    public void setACTUAL_EXECUTE_TIME_TEXT(String actualExecuteTimeText) {
        ACTUAL_EXECUTE_TIME_TEXT = actualExecuteTimeText;
    }

    public String getMD_CHECK_WARDS_RECORD_ID() {
        return MD_CHECK_WARDS_RECORD_ID;
    }

    public void setMD_CHECK_WARDS_RECORD_ID(String mdCheckWardsRecordId) {
        MD_CHECK_WARDS_RECORD_ID = mdCheckWardsRecordId;
    }

    public String getEXECUTOR_PERSON() {
        return EXECUTOR_PERSON;
    }

    public void setEXECUTOR_PERSON(String executorPerson) {
        EXECUTOR_PERSON = executorPerson;
    }

    /**
     * Stored as text, so sorting by it orders by characters, not by time, unless the format
     * happens to sort the same way.
     */
    public String getACTUAL_EXECUTE_TIME() {
        return ACTUAL_EXECUTE_TIME;
    }

    public void setACTUAL_EXECUTE_TIME(String actualExecuteTime) {
        ACTUAL_EXECUTE_TIME = actualExecuteTime;
    }

    public String getPAT_IN_HOS_NAME() {
        return PAT_IN_HOS_NAME;
    }

    public void setPAT_IN_HOS_NAME(String patInHosName) {
        PAT_IN_HOS_NAME = patInHosName;
    }

    public String getPAT_IN_HOS_ID() {
        return PAT_IN_HOS_ID;
    }

    public void setPAT_IN_HOS_ID(String patInHosId) {
        PAT_IN_HOS_ID = patInHosId;
    }
}
