/*
 * Holds one ward-round record for a patient: the record id, the patient id and name, the bed
 * number, the execution time in two string forms and the operator id. All values are strings that
 * the setters store unchecked, and the class is Serializable with serialVersionUID 1L.
 */
package com.dratemex.model;

import java.io.Serializable;

public class WardsRecordModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private String MD_CHECK_WARDS_RECORD_ID;
    private String PAT_IN_HOS_ID;
    private String PAT_IN_HOS_NAME;
    private String BED_NO; //床位号
    private String ACTUAL_EXECUTE_TIME_TEXT;
    /**
     * ACTUAL_EXECUTE_TIME and ACTUAL_EXECUTE_TIME_TEXT are set separately, and nothing here
     * derives one from the other. Updating one leaves the other as it was.
     */
    private String ACTUAL_EXECUTE_TIME;  //已巡视时间
    private String EXECUTOR_PERSON;  //操作者id

    public String getBED_NO() {
        return BED_NO;
    }

    public void setBED_NO(String bed_no) {
        this.BED_NO = bed_no;
    }

    public String getACTUAL_EXECUTE_TIME_TEXT() {
        return ACTUAL_EXECUTE_TIME_TEXT;
    }

    public void setACTUAL_EXECUTE_TIME_TEXT(String actual_execute_time_text) {
        this.ACTUAL_EXECUTE_TIME_TEXT = actual_execute_time_text;
    }

    public String getMD_CHECK_WARDS_RECORD_ID() {
        return MD_CHECK_WARDS_RECORD_ID;
    }

    public void setMD_CHECK_WARDS_RECORD_ID(String md_check_wards_record_id) {
        this.MD_CHECK_WARDS_RECORD_ID = md_check_wards_record_id;
    }

    public String getEXECUTOR_PERSON() {
        return EXECUTOR_PERSON;
    }

    public void setEXECUTOR_PERSON(String executor_person) {
        this.EXECUTOR_PERSON = executor_person;
    }

    public String getACTUAL_EXECUTE_TIME() {
        return ACTUAL_EXECUTE_TIME;
    }

    public void setACTUAL_EXECUTE_TIME(String actual_execute_time) {
        this.ACTUAL_EXECUTE_TIME = actual_execute_time;
    }

    public String getPAT_IN_HOS_NAME() {
        return PAT_IN_HOS_NAME;
    }

    public void setPAT_IN_HOS_NAME(String pat_in_hos_name) {
        this.PAT_IN_HOS_NAME = pat_in_hos_name;
    }

    public String getPAT_IN_HOS_ID() {
        return PAT_IN_HOS_ID;
    }

    public void setPAT_IN_HOS_ID(String pat_in_hos_id) {
        this.PAT_IN_HOS_ID = pat_in_hos_id;
    }
}
