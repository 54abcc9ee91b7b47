/*
 * Holds a doctor's drug entry made of two boxed Integer ids and a diagnosis string.
 */
package com.dratemex.model;

/**
 * 医生常用药品诊断模型
 */
public class DoctorDrugListModel {

    /**
     * Integer rather than int, so an unset id stays null, and unboxing it into an int throws
     * NullPointerException.
     */
    private Integer DOCTOR_DRUG_ID;

    private Integer DOCTOR_ID;

    private String DIAGNOSIS;


    public Integer getDOCTOR_DRUG_ID() {
        return DOCTOR_DRUG_ID;
    }

    public void setDOCTOR_DRUG_ID(Integer dOCTOR_DRUG_ID) {
        DOCTOR_DRUG_ID = dOCTOR_DRUG_ID;
    }

    public Integer getDOCTOR_ID() {
        return DOCTOR_ID;
    }

    public void setDOCTOR_ID(Integer dOCTOR_ID) {
        DOCTOR_ID = dOCTOR_ID;
    }

    public String getDIAGNOSIS() {
        return DIAGNOSIS;
    }

    public void setDIAGNOSIS(String dIAGNOSIS) {
        DIAGNOSIS = dIAGNOSIS;
    }
}
