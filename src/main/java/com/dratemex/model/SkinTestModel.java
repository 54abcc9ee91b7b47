/*
 * Holds one patient's skin test query result as a serializable object: patient name, diagnosis,
 * bed number, age, inpatient id, sex and days in hospital, plus a List of SkinInfo entries for
 * that patient's tests. Serializing it writes the list too, so the List implementation held in
 * skinList must itself be serializable; SkinInfo elements are. All values are Strings with no
 * parsing or defaults. The no-argument constructor is the only one, so fields are filled through
 * setters.
 */
package com.dratemex.model;

import java.io.Serializable;
import java.util.List;

/**
 * 皮试查询实体类
 */
public class SkinTestModel implements Serializable {

    /**
     * 序列化ID
     */
    private static final long serialVersionUID = 1L;
    /**
     * 患者姓名
     */
    private String patient_Name;
    /**
     * 诊断
     */
    private String patient_Diagnoses;
    /**
     * 床位号
     */
    private String bed_Show_No;
    /**
     * 年龄
     */
    private String patient_Age;
    /**
     * 住院ID
     */
    private String pat_In_Hos_ID;
    /**
     * 性别
     */
    private String patient_Sex;
    /**
     * 住院天数
     */
    private String patient_In_Hos_Days;
    /**
     * 皮试信息列表
     */
    private List<SkinInfo> skinList;


    public SkinTestModel() {
        super();
    }

    /**
     * 获取患者姓名
     */
    public String getPatient_Name() {
        return patient_Name;
    }

    /**
     * 设置患者姓名
     */
    public void setPatient_Name(String patient_Name) {
        this.patient_Name = patient_Name;
    }

    /**
     * 获取患者诊断
     */
    public String getPatient_Diagnoses() {
        return patient_Diagnoses;
    }

    /**
     * 设置患者诊断
     */
    public void setPatient_Diagnoses(String patient_Diagnoses) {
        this.patient_Diagnoses = patient_Diagnoses;
    }

    /**
     * 获取床位号
     */
    public String getBed_Show_No() {
        return bed_Show_No;
    }

    /**
     * 设置床位号
     */
    public void setBed_Show_No(String bed_Show_No) {
        this.bed_Show_No = bed_Show_No;
    }

    /**
     * 获取患者年龄
     */
    public String getPatient_Age() {
        return patient_Age;
    }

    /**
     * 设置患者年龄
     */
    public void setPatient_Age(String patient_Age) {
        this.patient_Age = patient_Age;
    }

    /**
     * 获取住院ID
     */
    public String getPat_In_Hos_ID() {
        return pat_In_Hos_ID;
    }

    /**
     * 设置住院ID
     */
    public void setPat_In_Hos_ID(String pat_In_Hos_ID) {
        this.pat_In_Hos_ID = pat_In_Hos_ID;
    }

    /**
     * 获取患者性别
     */
    public String getPatient_Sex() {
        return patient_Sex;
    }

    /**
     * 设置患者性别
     */
    public void setPatient_Sex(String patient_Sex) {
        this.patient_Sex = patient_Sex;
    }

    /**
     * 获取住院天数
     */
    public String getPatient_In_Hos_Days() {
        return patient_In_Hos_Days;
    }

    /**
     * 设置住院天数
     */
    public void setPatient_In_Hos_Days(String patient_In_Hos_Days) {
        this.patient_In_Hos_Days = patient_In_Hos_Days;
    }

    /**
     * Returns the stored list reference or null; no empty list is substituted when none was set.
     */
    public List<SkinInfo> getSkinList() {
        return skinList;
    }

    /**
     * Keeps the caller's list rather than a copy, so later changes to it show through getSkinList
     * and in later serialization.
     */
    public void setSkinList(List<SkinInfo> skinList) {
        this.skinList = skinList;
    }
}
