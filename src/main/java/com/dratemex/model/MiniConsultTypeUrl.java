/*
 * Holds nine String fields, each with a getter and setter. Two getters turn a null field into an
 * empty string, while the rest return null when unset, so callers must check those for null.
 */
package com.dratemex.model;

public class MiniConsultTypeUrl {

    private String MSUN_CLINIC_PATIENT;
    private String MSUN_INHOS_PATIENT_CLINIC;
    private String MSUN_INHOS_PATIENT;
    private String MSUN_INHOS_MEDICAL_RECORD;
    private String MSUN_INHOS_LIS;
    private String MSUN_INHOS_PACS;
    private String MSUN_CLINIC;
    private String ISOMATE_INHOS;
    private String ISOMATE_CLINIC;

    public String getMSUN_CLINIC_PATIENT() {
        // Returns "" instead of null, so a caller can concatenate or call methods on the result
        // without a null check. An explicitly stored empty string comes back the same way, so the
        // two cases cannot be told apart.
        return MSUN_CLINIC_PATIENT==null ?"" :MSUN_CLINIC_PATIENT;
    }

    public void setMSUN_CLINIC_PATIENT(String MSUN_CLINIC_PATIENT) {
        this.MSUN_CLINIC_PATIENT = MSUN_CLINIC_PATIENT;
    }

    public String getMSUN_INHOS_PATIENT_CLINIC() {
        // Follows the same null-to-empty rule as getMSUN_CLINIC_PATIENT; the setter still stores
        // null as given.
        return MSUN_INHOS_PATIENT_CLINIC==null ?"" :MSUN_INHOS_PATIENT_CLINIC;
    }

    public void setMSUN_INHOS_PATIENT_CLINIC(String MSUN_INHOS_PATIENT_CLINIC) {
        this.MSUN_INHOS_PATIENT_CLINIC = MSUN_INHOS_PATIENT_CLINIC;
    }

    public String getMSUN_INHOS_PATIENT() {
        // From here on the getters return the raw field, so an unset value comes back as null
        // rather than "".
        return MSUN_INHOS_PATIENT;
    }

    public void setMSUN_INHOS_PATIENT(String MSUN_INHOS_PATIENT) {
        this.MSUN_INHOS_PATIENT = MSUN_INHOS_PATIENT;
    }

    public String getMSUN_INHOS_MEDICAL_RECORD() {
        return MSUN_INHOS_MEDICAL_RECORD;
    }

    public void setMSUN_INHOS_MEDICAL_RECORD(String MSUN_INHOS_MEDICAL_RECORD) {
        this.MSUN_INHOS_MEDICAL_RECORD = MSUN_INHOS_MEDICAL_RECORD;
    }

    public String getMSUN_INHOS_LIS() {
        return MSUN_INHOS_LIS;
    }

    public void setMSUN_INHOS_LIS(String MSUN_INHOS_LIS) {
        this.MSUN_INHOS_LIS = MSUN_INHOS_LIS;
    }

    public String getMSUN_INHOS_PACS() {
        return MSUN_INHOS_PACS;
    }

    public void setMSUN_INHOS_PACS(String MSUN_INHOS_PACS) {
        this.MSUN_INHOS_PACS = MSUN_INHOS_PACS;
    }

    public String getMSUN_CLINIC() {
        return MSUN_CLINIC;
    }

    public void setMSUN_CLINIC(String MSUN_CLINIC) {
        this.MSUN_CLINIC = MSUN_CLINIC;
    }

    public String getISOMATE_INHOS() {
        return ISOMATE_INHOS;
    }

    public void setISOMATE_INHOS(String ISOMATE_INHOS) {
        this.ISOMATE_INHOS = ISOMATE_INHOS;
    }

    public String getISOMATE_CLINIC() {
        return ISOMATE_CLINIC;
    }

    public void setISOMATE_CLINIC(String ISOMATE_CLINIC) {
        this.ISOMATE_CLINIC = ISOMATE_CLINIC;
    }
}
