/*
 * Describes one patient call from a bed: bed id and display number, inpatient id, name, main
 * diagnosis, call time, department name and phone, all as Strings.
 */
package com.dratemex.im.model;

public class InteractionCall {
    /**
     * Field names start with a capital letter while accessor parameters are lower-case, so the
     * setters and the full constructor assign without this.
     */
    private String BedID;
    private String BedShowNo;
    private String PatInHosID;
    private String PatName;
    private String PatMainDiagnose;
    private String CallDateTime;
    private String PatDeptName;
    private String PatPhone;


    /**
     * No-argument constructor that leaves every field null for filling through setters.
     */
    public InteractionCall() {
    }

    /**
     * Takes all eight values in the same order as the fields are declared and stores each as
     * given, with no null or format check; because every parameter is a String, passing them out
     * of order silently swaps fields.
     */
    public InteractionCall(String bedID, String bedShowNo, String patInHosID, String patName, String patMainDiagnose, String callDateTime, String patDeptName, String patPhone) {
        BedID = bedID;
        BedShowNo = bedShowNo;
        PatInHosID = patInHosID;
        PatName = patName;
        PatMainDiagnose = patMainDiagnose;
        CallDateTime = callDateTime;
        PatDeptName = patDeptName;
        PatPhone = patPhone;
    }

    public String getBedID() {
        return BedID;
    }

    public void setBedID(String bedID) {
        BedID = bedID;
    }

    public String getBedShowNo() {
        return BedShowNo;
    }

    public void setBedShowNo(String bedShowNo) {
        BedShowNo = bedShowNo;
    }

    public String getPatInHosID() {
        return PatInHosID;
    }

    public void setPatInHosID(String patInHosID) {
        PatInHosID = patInHosID;
    }

    public String getPatName() {
        return PatName;
    }

    public void setPatName(String patName) {
        PatName = patName;
    }

    public String getPatMainDiagnose() {
        return PatMainDiagnose;
    }

    public void setPatMainDiagnose(String patMainDiagnose) {
        PatMainDiagnose = patMainDiagnose;
    }

    public String getCallDateTime() {
        return CallDateTime;
    }

    public void setCallDateTime(String callDateTime) {
        CallDateTime = callDateTime;
    }

    public String getPatDeptName() {
        return PatDeptName;
    }

    public void setPatDeptName(String patDeptName) {
        PatDeptName = patDeptName;
    }

    public String getPatPhone() {
        return PatPhone;
    }

    public void setPatPhone(String patPhone) {
        PatPhone = patPhone;
    }
}
