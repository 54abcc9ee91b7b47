/*
 * Holds eight string values about one call and its patient. An instance is built either empty and
 * filled through setters, or all at once through the eight-argument constructor. There is no
 * validation, so any value may be null.
 */
package com.dratemex.model;

/**
 * 互动中心实体
 */
public class InteractionCall {

    private String BedID;
    private String BedShowNo;
    private String PatInHosID;
    private String PatName;
    private String PatMainDiagnose;
    private String CallDateTime;
    private String PatDeptName;
    private String PatPhone;

    /**
     * Leaves every field null, for callers that fill the object through setters afterwards.
     */
    public InteractionCall() {

    }

    /**
     * Arguments are assigned in the order of the parameter list. Swapping two strings at a call
     * site still compiles but stores them in the wrong fields; for example, passing patName in the
     * patInHosID slot puts the name into PatInHosID.
     */
    public InteractionCall(String bedID, String bedShowNo, String patInHosID,
                           String patName, String patMainDiagnose, String callDateTime,
                           String patDeptName, String patPhone) {
        super();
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
