/*
 * Holds one examination record as five strings: department name, hospital name, modality,
 * registration date and registration id. No getter substitutes a default, so each unset field
 * comes back as null.
 */
package com.dratemex.model;

/**
 * 检查检验model
 */

public class MedicalCheckModel {

    private String DEPT_NAME;
    private String HOSPITAL_NAME;
    private String MODALITY;
    /**
     * Stored as an unparsed string. Sorting or filtering by date must parse it first or rely on
     * the text format it arrives in.
     */
    private String REGISTRATION_DATE;
    private String REGISTRATION_ID;

    public String getDEPT_NAME() {
        return DEPT_NAME;
    }

    public void setDEPT_NAME(String DEPT_NAME) {
        this.DEPT_NAME = DEPT_NAME;
    }

    public String getHOSPITAL_NAME() {
        return HOSPITAL_NAME;
    }

    public void setHOSPITAL_NAME(String HOSPITAL_NAME) {
        this.HOSPITAL_NAME = HOSPITAL_NAME;
    }

    public String getMODALITY() {
        return MODALITY;
    }

    public void setMODALITY(String MODALITY) {
        this.MODALITY = MODALITY;
    }

    public String getREGISTRATION_DATE() {
        return REGISTRATION_DATE;
    }

    public void setREGISTRATION_DATE(String REGISTRATION_DATE) {
        this.REGISTRATION_DATE = REGISTRATION_DATE;
    }

    public String getREGISTRATION_ID() {
        return REGISTRATION_ID;
    }

    public void setREGISTRATION_ID(String REGISTRATION_ID) {
        this.REGISTRATION_ID = REGISTRATION_ID;
    }
}
