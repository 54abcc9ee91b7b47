/*
 * Holds one nurse who can take over a shift: system user ID, user ID, name, and the takeover
 * scheduling and nurse IDs. It has no explicit constructor, so every field is null until its
 * setter runs.
 */
package com.dratemex.im.model;

/**
 * 可接班的人员列表
 * @Title: SuccessionNurse.java
 * @Package com.dratemex.im.model
 */
public class SuccessionNurse {
    private String USER_SYS_ID;
    private String USER_ID;
    private String UESR_NAME;
    /**
     * Has the same name as the field in ShiftNurse and ShiftPatient, so values can be carried
     * across with the matching setters.
     */
    private String TAKEDOVER_NURSE_SCHEDULING_ID;
    private String TAKEDOVER_NURSE_ID;

    public String getUSER_SYS_ID() {
        return USER_SYS_ID;
    }
    public void setUSER_SYS_ID(String uSER_SYS_ID) {
        USER_SYS_ID = uSER_SYS_ID;
    }
    public String getUSER_ID() {
        return USER_ID;
    }
    public void setUSER_ID(String uSER_ID) {
        USER_ID = uSER_ID;
    }
    public String getUESR_NAME() {
        return UESR_NAME;
    }
    public void setUESR_NAME(String uESR_NAME) {
        UESR_NAME = uESR_NAME;
    }
    public String getTAKEDOVER_NURSE_SCHEDULING_ID() {
        return TAKEDOVER_NURSE_SCHEDULING_ID;
    }
    public void setTAKEDOVER_NURSE_SCHEDULING_ID(
            String tAKEDOVER_NURSE_SCHEDULING_ID) {
        TAKEDOVER_NURSE_SCHEDULING_ID = tAKEDOVER_NURSE_SCHEDULING_ID;
    }
    public String getTAKEDOVER_NURSE_ID() {
        return TAKEDOVER_NURSE_ID;
    }
    public void setTAKEDOVER_NURSE_ID(String tAKEDOVER_NURSE_ID) {
        TAKEDOVER_NURSE_ID = tAKEDOVER_NURSE_ID;
    }

}
