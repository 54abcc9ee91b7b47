/*
 * Holds one patient listed under a taking-over nurse: days in hospital, bed display number and bed
 * ID, main diagnosis, age, hospital ID, sex, name and a message. Every value is a String kept
 * exactly as set. With no explicit constructor, all of them start null.
 */
package com.dratemex.im.model;

/**
 * 接班人员的患者信息
 * @Title: SuccessionPati.java
 * @Package com.dratemex.im.model
 */
public class SuccessionPati {

    public String getPatInHosDays() {
        return PatInHosDays;
    }
    public void setPatInHosDays(String patInHosDays) {
        PatInHosDays = patInHosDays;
    }
    public String getBedShowNo() {
        return BedShowNo;
    }
    public void setBedShowNo(String bedShowNo) {
        BedShowNo = bedShowNo;
    }
    public String getPatMainDiagnose() {
        return PatMainDiagnose;
    }
    public void setPatMainDiagnose(String patMainDiagnose) {
        PatMainDiagnose = patMainDiagnose;
    }
    public String getPatAge() {
        return PatAge;
    }
    public void setPatAge(String patAge) {
        PatAge = patAge;
    }
    public String getPatInHosID() {
        return PatInHosID;
    }
    public void setPatInHosID(String patInHosID) {
        PatInHosID = patInHosID;
    }
    public String getPatSex() {
        return PatSex;
    }
    public void setPatSex(String patSex) {
        PatSex = patSex;
    }
    public String getPatName() {
        return PatName;
    }
    public void setPatName(String patName) {
        PatName = patName;
    }
    public String getBedID() {
        return BedID;
    }
    public void setBedID(String bedID) {
        BedID = bedID;
    }
    public String getPatMessage() {
        return PatMessage;
    }
    public void setPatMessage(String patMessage) {
        PatMessage = patMessage;
    }
    /**
     * The fields are declared after the accessors. Java allows this, and the accessors above read
     * and write these same fields.
     */
    private String PatInHosDays;
    private String BedShowNo;
    private String PatMainDiagnose;
    private String PatAge;
    private String PatInHosID;
    private String PatSex;
    private String PatName;
    private String BedID;
    /**
     * Like the rest, the message is stored without trimming or length checks.
     */
    private String PatMessage;


}
