/*
 * Carries one nurse's shift-handover record: who hands over, who takes over and under which
 * scheduling ID, three status values, and the ShiftPatient entries for the beds involved. It only
 * holds data. Every field has a public getter and setter, and nothing checks how the fields relate
 * to each other. Each field is filled either by the nine-argument constructor or one setter at a
 * time. All status values are Strings, so callers must agree on the exact text they compare
 * against.
 */
package com.dratemex.im.model;

import java.util.ArrayList;

public class ShiftNurse {
    private String USER_SYS_ID;
    private String HANDOVER_NURSE_NAME;
    private String HANDOVER_NURSE_ID;
    private String HandoverStatus;
    private String USER_ID;
    private String SaveState;
    private String TAKEDOVER_NURSE_SCHEDULING_ID;
    private String TAKEDOVER_NURSE_NAME;
    /**
     * Keeps the caller's list reference itself, and getResultBedList hands that same list back, so
     * adding or removing entries through either side changes what this object reports.
     */
    private ArrayList<ShiftPatient> ResultBedList;
    private String IsHandOver;
    /**
     * Leaves every field null, ResultBedList included, so the list must be set before anyone
     * iterates it.
     */
    public ShiftNurse() {
        super();
    }

    /**
     * Fills every field except IsHandOver, which stays null until setIsHandOver is called. Eight
     * of the nine parameters are Strings in a row, so a swapped pair still compiles.
     */
    public ShiftNurse(String uSER_SYS_ID, String hANDOVER_NURSE_NAME, String hANDOVER_NURSE_ID, String handoverStatus2, String uSER_ID, String saveState, String tAKEDOVER_NURSE_SCHEDULING_ID, String tAKEDOVER_NURSE_NAME, ArrayList<ShiftPatient> resultBedList) {
        super();
        USER_SYS_ID = uSER_SYS_ID;
        HANDOVER_NURSE_NAME = hANDOVER_NURSE_NAME;
        HANDOVER_NURSE_ID = hANDOVER_NURSE_ID;
        HandoverStatus = handoverStatus2;
        USER_ID = uSER_ID;
        SaveState = saveState;
        TAKEDOVER_NURSE_SCHEDULING_ID = tAKEDOVER_NURSE_SCHEDULING_ID;
        TAKEDOVER_NURSE_NAME = tAKEDOVER_NURSE_NAME;
        ResultBedList = resultBedList;
    }

    public String getUSER_SYS_ID() {
        return USER_SYS_ID;
    }

    public void setUSER_SYS_ID(String uSER_SYS_ID) {
        USER_SYS_ID = uSER_SYS_ID;
    }

    public String getHANDOVER_NURSE_NAME() {
        return HANDOVER_NURSE_NAME;
    }

    public void setHANDOVER_NURSE_NAME(String hANDOVER_NURSE_NAME) {
        HANDOVER_NURSE_NAME = hANDOVER_NURSE_NAME;
    }

    public String getHANDOVER_NURSE_ID() {
        return HANDOVER_NURSE_ID;
    }

    public void setHANDOVER_NURSE_ID(String hANDOVER_NURSE_ID) {
        HANDOVER_NURSE_ID = hANDOVER_NURSE_ID;
    }

    public String getUSER_ID() {
        return USER_ID;
    }

    public void setUSER_ID(String uSER_ID) {
        USER_ID = uSER_ID;
    }

    public String getTAKEDOVER_NURSE_NAME() {
        return TAKEDOVER_NURSE_NAME;
    }

    public void setTAKEDOVER_NURSE_NAME(String tAKEDOVER_NURSE_NAME) {
        TAKEDOVER_NURSE_NAME = tAKEDOVER_NURSE_NAME;
    }

    public ArrayList<ShiftPatient> getResultBedList() {
        return ResultBedList;
    }

    public void setResultBedList(ArrayList<ShiftPatient> resultBedList) {
        ResultBedList = resultBedList;
    }
    public String getHandoverStatus() {
        return HandoverStatus;
    }
    public void setHandoverStatus(String handoverStatus) {
        HandoverStatus = handoverStatus;
    }
    public String getSaveState() {
        return SaveState;
    }
    public void setSaveState(String saveState) {
        SaveState = saveState;
    }
    public String getTAKEDOVER_NURSE_SCHEDULING_ID() {
        return TAKEDOVER_NURSE_SCHEDULING_ID;
    }
    public void setTAKEDOVER_NURSE_SCHEDULING_ID(
            String tAKEDOVER_NURSE_SCHEDULING_ID) {
        TAKEDOVER_NURSE_SCHEDULING_ID = tAKEDOVER_NURSE_SCHEDULING_ID;
    }

    public String getIsHandOver() {
        return IsHandOver;
    }

    public void setIsHandOver(String isHandOver) {
        IsHandOver = isHandOver;
    }

}
