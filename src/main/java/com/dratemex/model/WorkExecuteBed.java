/*
 * Holds one bed-level work task: its source, the patient and bed, the execution method, the
 * schedule and list ids, the work text and date, the planned time, grouping values and whether it
 * has been executed. Some fields are declared after their accessors, which Java allows. Every
 * value is a string stored by its setter unchecked, and the class is Serializable with
 * serialVersionUID 1L.
 */
package com.dratemex.model;

import java.io.Serializable;

public class WorkExecuteBed implements Serializable {
    private static final long serialVersionUID = 1L;

    private  String DATA_SOURCE_TYPE; //事务来源类型
    /**
     * GROUP_ID, GROUP_STR and VS_ITEMS_ID are three separate grouping values, each with its own
     * setter. None is derived from another.
     */
    private  String GROUP_ID; //分组标志

    private  String IN_PAT_NAME; //病人姓名

    public String getDATA_SOURCE_TYPE() {
        return DATA_SOURCE_TYPE;
    }

    public void setDATA_SOURCE_TYPE(String DATA_SOURCE_TYPE) {
        this.DATA_SOURCE_TYPE = DATA_SOURCE_TYPE;
    }

    public String getGROUP_ID() {
        return GROUP_ID;
    }

    public void setGROUP_ID(String GROUP_ID) {
        this.GROUP_ID = GROUP_ID;
    }

    public String getIN_PAT_NAME() {
        return IN_PAT_NAME;
    }

    public void setIN_PAT_NAME(String IN_PAT_NAME) {
        this.IN_PAT_NAME = IN_PAT_NAME;
    }

    /**
     * The flag is a string, so a check has to compare text such as "1" rather than a number. A
     * flag that was never set is null and matches neither "0" nor "1".
     */
    public String getEXECUTE_FLAG() {
        return EXECUTE_FLAG;
    }

    public void setEXECUTE_FLAG(String EXECUTE_FLAG) {
        this.EXECUTE_FLAG = EXECUTE_FLAG;
    }
    //执行标志
    private String EXECUTE_FLAG;    //执行标志, String, 0位执行事务，1为已执行事务


    /**
     * BED_SHOW_NO and BED_NO are two bed-number strings set independently. Setting one does not
     * update the other.
     */
    public String getBED_SHOW_NO() {
        return BED_SHOW_NO;
    }

    public void setBED_SHOW_NO(String BED_SHOW_NO) {
        this.BED_SHOW_NO = BED_SHOW_NO;
    }
    //床位显示号字段
    private String BED_SHOW_NO;        //床位号显示, String


    //执行方式id字段，对应table：BASE_EXECUTE_METHOD_DETAIL
    private String EXECUTE_METHOD_ID;        //执行方式id字段。String

    /**
     * EXECUTE_METHOD_ID and METHOD_NAME are kept apart, so changing the id leaves the name as it
     * was.
     */
    public String getEXECUTE_METHOD_ID() {
        return EXECUTE_METHOD_ID;
    }

    public void setEXECUTE_METHOD_ID(String EXECUTE_METHOD_ID) {
        this.EXECUTE_METHOD_ID = EXECUTE_METHOD_ID;
    }

    /**
     * IN_PAT_ID, DATA_SOURCE_ID and PAT_IN_HOS_ID are each described as patient ids but are stored
     * separately, so a value set on one is not visible through the others.
     */
    public String getIN_PAT_ID() {
        return IN_PAT_ID;
    }

    public void setIN_PAT_ID(String IN_PAT_ID) {
        this.IN_PAT_ID = IN_PAT_ID;
    }
    //病人住院ID字段，对应table：EN_HOSPITALIZATION_DETAIL
    private String IN_PAT_ID;        //病人住院ID, String

    /**
     * NURSE_SCHEDULING_ID, BEDS_ID and WORK_EXECUTE_LIST_ID refer to other records. This object
     * holds them only as strings and looks nothing up.
     */
    public String getNURSE_SCHEDULING_ID() {
        return NURSE_SCHEDULING_ID;
    }

    public void setNURSE_SCHEDULING_ID(String NURSE_SCHEDULING_ID) {
        this.NURSE_SCHEDULING_ID = NURSE_SCHEDULING_ID;
    }
    //工作计划排班表id字段
    private String NURSE_SCHEDULING_ID;        //工作计划排班表id, String

    //床位id字段
    private String BEDS_ID;             //床位id字段，对应table：EN_HUMAN_BEDS.  String

    public String getBEDS_ID() {
        return BEDS_ID;
    }

    public void setBEDS_ID(String BEDS_ID) {
        this.BEDS_ID = BEDS_ID;
    }

    //工作执行列表主键id字段
    private String WORK_EXECUTE_LIST_ID;             //工作执行列表主键id字段，对应table：WORK_EXECUTE_LIST.  String

    public String getWORK_EXECUTE_LIST_ID() {
        return WORK_EXECUTE_LIST_ID;
    }

    public void setWORK_EXECUTE_LIST_ID(String WORK_EXECUTE_LIST_ID) {
        this.WORK_EXECUTE_LIST_ID = WORK_EXECUTE_LIST_ID;
    }
    //床位号字段（显示）
    private String BED_NO;             //床位号字段（显示）

    public String getBED_NO() {
        return BED_NO;
    }

    public void setBED_NO(String BED_NO) {
        this.BED_NO = BED_NO;
    }
    //分组字段
    private String VS_ITEMS_ID;         //分组字段，对应table：VITAL_SIGN_ITEMS.  String

    public String getVS_ITEMS_ID() {
        return VS_ITEMS_ID;
    }

    public void setVS_ITEMS_ID(String VS_ITEMS_ID) {
        this.VS_ITEMS_ID = VS_ITEMS_ID;
    }

    //病人id字段
    private String DATA_SOURCE_ID;             //病人id字段，对应table：EN_IN_PATIENT.  String

    public String getDATA_SOURCE_ID() {
        return DATA_SOURCE_ID;
    }

    public void setDATA_SOURCE_ID(String DATA_SOURCE_ID) {
        this.DATA_SOURCE_ID = DATA_SOURCE_ID;
    }

    //工作内容字段
    private String WORK_CONTENT;        //工作内容字段，String
    //工作日期字段
    private String WORK_DATE;           //工作日期字段, String

    public String getWORK_CONTENT() {
        return WORK_CONTENT;
    }

    public void setWORK_CONTENT(String WORK_CONTENT) {
        this.WORK_CONTENT = WORK_CONTENT;
    }

    public String getWORK_DATE() {
        return WORK_DATE;
    }

    public void setWORK_DATE(String WORK_DATE) {
        this.WORK_DATE = WORK_DATE;
    }
    //执行方式名字段
    private String METHOD_NAME;              //执行方式名字段，对应table：BASE_EXECUTE_METHOD_DETAIL. String

    public String getMETHOD_NAME() {
        return METHOD_NAME;
    }

    public void setMETHOD_NAME(String METHOD_NAME) {
        this.METHOD_NAME = METHOD_NAME;
    }

    //病人id字段
    private String PAT_IN_HOS_ID;           //病人id字段，对应table：EN_IN_PATIENT. String

    public String getPAT_IN_HOS_ID() {
        return PAT_IN_HOS_ID;
    }

    public void setPAT_IN_HOS_ID(String PAT_IN_HOS_ID) {
        this.PAT_IN_HOS_ID = PAT_IN_HOS_ID;
    }

    /**
     * ESTIMATE_EXECUTE_TIME and WORK_DATE are plain strings with no parsing or format check here.
     * Their format is whatever the setter received.
     */
    private String ESTIMATE_EXECUTE_TIME;
    public String getESTIMATE_EXECUTE_TIME() {
        return ESTIMATE_EXECUTE_TIME;
    }

    public void setESTIMATE_EXECUTE_TIME(String ESTIMATE_EXECUTE_TIME) {
        this.ESTIMATE_EXECUTE_TIME = ESTIMATE_EXECUTE_TIME;
    }

    private String GROUP_STR;
    public String getGROUP_STR() {
        return GROUP_STR;
    }

    public void setGROUP_STR(String GROUP_STR) {
        this.GROUP_STR = GROUP_STR;
    }
}
