/*
 * Pairs two boxed Integer ids with one String, each behind a getter and setter; unlike most
 * neighbouring models it is not Serializable.
 */
package com.dratemex.im.model;

public class DoctorDrugListModel {
    private Integer DOCTOR_DRUG_ID,DOCTOR_ID;//id,医生id
    private String DIAGNOSIS;//病症

    /**
     * Returns a boxed Integer, so an unset id comes back null, and unboxing it into an int throws
     * NullPointerException.
     */
    public Integer getDOCTOR_DRUG_ID() {
        return DOCTOR_DRUG_ID;
    }

    public void setDOCTOR_DRUG_ID(Integer DOCTOR_DRUG_ID) {
        this.DOCTOR_DRUG_ID = DOCTOR_DRUG_ID;
    }

    public Integer getDOCTOR_ID() {
        return DOCTOR_ID;
    }

    public void setDOCTOR_ID(Integer DOCTOR_ID) {
        this.DOCTOR_ID = DOCTOR_ID;
    }

    public String getDIAGNOSIS() {
        return DIAGNOSIS;
    }

    public void setDIAGNOSIS(String DIAGNOSIS) {
        this.DIAGNOSIS = DIAGNOSIS;
    }
}
