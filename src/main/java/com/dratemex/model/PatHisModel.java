/*
 * Maps a patient visit record from JSON through Gson and exposes every field as a string whose
 * getter returns empty text instead of null. Annotated fields accept several key spellings on read
 * and are written under their value name; unannotated fields match only their own names. Nothing
 * here parses the time or count strings.
 */
package com.dratemex.model;

import com.google.gson.annotations.SerializedName;

public class PatHisModel {
    /**
     * Gson writes this as patName but on reading also accepts inPatName or IN_PAT_NAME; if one
     * object holds more than one of these keys, the last one read wins.
     */
    @SerializedName(value = "patName", alternate = {"inPatName", "IN_PAT_NAME"})
    private String patName;
    /**
     * Gson matches keys case-sensitively, so spellings that differ only in case, such as isMz and
     * ISMZ, must each be listed.
     */
    @SerializedName(value = "isMZ", alternate = {"isMz", "ISMZ"})
    private String isMZ;
    /**
     * A single alternate may be written without braces; an idCard key fills the same field.
     */
    @SerializedName(value = "patIdCard", alternate = "idCard")
    private String patIdCard;
    @SerializedName(value = "outPatId", alternate = "OUT_PAT_ID")
    private String outPatId;
    @SerializedName(value = "registerId", alternate = "REGISTER_ID")
    private String registerId;

    /**
     * From here through inPatId there is no annotation, so under Gson's default naming each JSON
     * key must equal the field name exactly; renaming one of these fields changes the key it
     * reads.
     */
    private String outPatCode;
    private String patInHosCode;
    private String patInTime;
    private String patOutTime;
    /**
     * A count kept as text; no numeric check happens here.
     */
    private String patInTimes;
    private String docName;
    private String diagnosisName;
    private String inPatId;

    /**
     * Also accepts the upper-case underscore key PAT_IN_HOS_ID, the spelling NurseWorkQueryItem
     * uses for its field.
     */
    @SerializedName(value = "patInHosId", alternate = "PAT_IN_HOS_ID")
    private String patInHosId;
    @SerializedName(value = "sex", alternate = "SEX")
    private String sex;

    /**
     * These four fields again have no annotation and bind only under their own names.
     */
    private String patClinicId;
    private String showTitle;
    private String showText;
    private String patInStatus;

    /**
     * A key absent from the JSON leaves the field null, which this getter and every other one here
     * turn into empty text, so absence and an explicit empty string look the same to callers.
     */
    public String getSex() {
        return sex == null ? "" : sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getOutPatCode() {
        return outPatCode == null ? "" : outPatCode;
    }

    public void setOutPatCode(String outPatCode) {
        this.outPatCode = outPatCode;
    }

    public String getIsMZ() {
        return isMZ == null ? "" : isMZ;
    }

    public void setIsMZ(String isMZ) {
        this.isMZ = isMZ;
    }

    public String getPatName() {
        return patName == null ? "" : patName;
    }

    public void setPatName(String patName) {
        this.patName = patName;
    }

    public String getPatClinicId() {
        return patClinicId == null ? "" : patClinicId;
    }

    public void setPatClinicId(String patClinicId) {
        this.patClinicId = patClinicId;
    }

    public String getOutPatId() {
        return outPatId == null ? "" : outPatId;
    }

    public void setOutPatId(String outPatId) {
        this.outPatId = outPatId;
    }

    public String getRegisterId() {
        return registerId == null ? "" : registerId;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    public String getPatInHosCode() {
        return patInHosCode == null ? "" : patInHosCode;
    }

    public void setPatInHosCode(String patInHosCode) {
        this.patInHosCode = patInHosCode;
    }

    public String getPatInTime() {
        return patInTime == null ? "" : patInTime;
    }

    public void setPatInTime(String patInTime) {
        this.patInTime = patInTime;
    }

    public String getPatOutTime() {
        return patOutTime == null ? "" : patOutTime;
    }

    public void setPatOutTime(String patOutTime) {
        this.patOutTime = patOutTime;
    }

    public String getPatInTimes() {
        return patInTimes == null ? "" : patInTimes;
    }

    public void setPatInTimes(String patInTimes) {
        this.patInTimes = patInTimes;
    }

    public String getDocName() {
        return docName == null ? "" : docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getDiagnosisName() {
        return diagnosisName == null ? "" : diagnosisName;
    }

    public void setDiagnosisName(String diagnosisName) {
        this.diagnosisName = diagnosisName;
    }

    public String getPatIdCard() {
        return patIdCard == null ? "" : patIdCard;
    }

    public void setPatIdCard(String patIdCard) {
        this.patIdCard = patIdCard;
    }

    public String getInPatId() {
        return inPatId == null ? "" : inPatId;
    }

    public void setInPatId(String inPatId) {
        this.inPatId = inPatId;
    }

    public String getPatInHosId() {
        return patInHosId == null ? "" : patInHosId;
    }

    public void setPatInHosId(String patInHosId) {
        this.patInHosId = patInHosId;
    }

    public String getShowTitle() {
        return showTitle == null ? "" : showTitle;
    }

    public void setShowTitle(String showTitle) {
        this.showTitle = showTitle;
    }

    public String getShowText() {
        return showText == null ? "" : showText;
    }

    public void setShowText(String showText) {
        this.showText = showText;
    }

    public String getPatInStatus() {
        return patInStatus == null ? "" : patInStatus;
    }

    public void setPatInStatus(String patInStatus) {
        this.patInStatus = patInStatus;
    }
}
