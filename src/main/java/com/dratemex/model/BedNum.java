/*
 * Carries three String values for one bed with plain accessors and no defaults, so each stays null
 * until set, and nothing checks their format.
 */
package com.dratemex.model;

public class BedNum {
    private String PatNurseCareLevel;//护理等级
    private String BedShowNo;//床位序号
    private String BedID;//id

    public String getPatNurseCareLevel() {
        return PatNurseCareLevel;
    }

    public void setPatNurseCareLevel(String patNurseCareLevel) {
        PatNurseCareLevel = patNurseCareLevel;
    }

    public String getBedShowNo() {
        return BedShowNo;
    }

    public void setBedShowNo(String bedShowNo) {
        BedShowNo = bedShowNo;
    }

    public String getBedID() {
        return BedID;
    }

    public void setBedID(String bedID) {
        BedID = bedID;
    }
}
