/*
 * Groups one patient's identifying details (name, bed number, hospital ID, age, sex, main
 * diagnosis, days in hospital) with the list of that patient's SkinInfo skin-test orders. Every
 * value is a String stored as given. There is no constructor beyond the default, so all fields
 * start null and skinList must be set before it is iterated.
 */
package com.dratemex.im.model;

import java.io.Serializable;
import java.util.List;

/**
 * 皮试
 */
public class SkinTestModel implements Serializable{
    /**
     * Serializing this object also writes skinList. SkinInfo is Serializable, but the write
     * succeeds only if the List implementation passed to setSkinList is Serializable too.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 病人姓名
     */
    private String patient_Name;
    /**
     * 床号
     */
    private String bed_Show_No;

    /**
     * 住院号
     */
    private String pat_In_Hos_ID;
    /**
     * 病人年龄
     */
    private String patient_Age;
    /**
     * 病人性别
     */
    private String patient_Sex;
    /**
     * 主要疾病
     */
    private String patient_Diagnoses;
    /**
     * 住院天数
     */
    private String patient_In_Hos_Days;

    /**
     * 皮试信息集合
     */
    private List<SkinInfo> skinList;

    public String getPatient_Name() {
        return patient_Name;
    }

    public void setPatient_Name(String patient_Name) {
        this.patient_Name = patient_Name;
    }

    public String getPatient_Diagnoses() {
        return patient_Diagnoses;
    }

    public void setPatient_Diagnoses(String patient_Diagnoses) {
        this.patient_Diagnoses = patient_Diagnoses;
    }

    public String getBed_Show_No() {
        return bed_Show_No;
    }

    public void setBed_Show_No(String bed_Show_No) {
        this.bed_Show_No = bed_Show_No;
    }

    public String getPatient_Age() {
        return patient_Age;
    }

    public void setPatient_Age(String patient_Age) {
        this.patient_Age = patient_Age;
    }

    public String getPat_In_Hos_ID() {
        return pat_In_Hos_ID;
    }

    public void setPat_In_Hos_ID(String pat_In_Hos_ID) {
        this.pat_In_Hos_ID = pat_In_Hos_ID;
    }

    public String getPatient_Sex() {
        return patient_Sex;
    }

    public void setPatient_Sex(String patient_Sex) {
        this.patient_Sex = patient_Sex;
    }

    public String getPatient_In_Hos_Days() {
        return patient_In_Hos_Days;
    }

    public void setPatient_In_Hos_Days(String patient_In_Hos_Days) {
        this.patient_In_Hos_Days = patient_In_Hos_Days;
    }

    /**
     * Returns the stored list itself, so edits made through it change this model.
     */
    public List<SkinInfo> getSkinList() {
        return skinList;
    }

    public void setSkinList(List<SkinInfo> skinList) {
        this.skinList = skinList;
    }
}
