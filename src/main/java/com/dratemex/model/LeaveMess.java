/*
 * Holds six string values for one handover message. An instance is filled through setters after
 * the empty constructor, or through one of two constructors. The six-argument constructor sets
 * every field, while the four-argument one sets only the first four and leaves the two nurse
 * values null. Nothing is validated or given a default.
 */
package com.dratemex.model;

public class LeaveMess {
    private String ID;
    private String HANDOVER_ITEMS;
    private String HANDOVER_MESSAGE;
    private String MESSAGE_CLASS_TYPE;
    private String HANDOVER_NURSE_SCHEDULING_ID;
    private String HANDOVER_NURSE_NAME;

    /**
     * Every field stays null until a setter runs.
     */
    public LeaveMess() {

    }

    /**
     * Parameters map one-to-one, in order, onto the fields. Swapping two string arguments still
     * compiles but stores each value in the other's field.
     */
    public LeaveMess(String iD, String hANDOVER_ITEMS, String hANDOVER_MESSAGE,
                     String mESSAGE_CLASS_TYPE, String hANDOVER_NURSE_SCHEDULING_ID,
                     String hANDOVER_NURSE_NAME) {
        super();
        ID = iD;
        HANDOVER_ITEMS = hANDOVER_ITEMS;
        HANDOVER_MESSAGE = hANDOVER_MESSAGE;
        MESSAGE_CLASS_TYPE = mESSAGE_CLASS_TYPE;
        HANDOVER_NURSE_SCHEDULING_ID = hANDOVER_NURSE_SCHEDULING_ID;
        HANDOVER_NURSE_NAME = hANDOVER_NURSE_NAME;
    }

    /**
     * Leaves HANDOVER_NURSE_SCHEDULING_ID and HANDOVER_NURSE_NAME null, so their getters return
     * null unless the setters are called afterwards.
     */
    public LeaveMess(String iD, String hANDOVER_ITEMS, String hANDOVER_MESSAGE,
                     String mESSAGE_CLASS_TYPE) {
        super();
        ID = iD;
        HANDOVER_ITEMS = hANDOVER_ITEMS;
        HANDOVER_MESSAGE = hANDOVER_MESSAGE;
        MESSAGE_CLASS_TYPE = mESSAGE_CLASS_TYPE;
    }

    public String getID() {
        return ID;
    }

    public void setID(String iD) {
        ID = iD;
    }

    public String getHANDOVER_ITEMS() {
        return HANDOVER_ITEMS;
    }

    public void setHANDOVER_ITEMS(String hANDOVER_ITEMS) {
        HANDOVER_ITEMS = hANDOVER_ITEMS;
    }

    public String getHANDOVER_MESSAGE() {
        return HANDOVER_MESSAGE;
    }

    public void setHANDOVER_MESSAGE(String hANDOVER_MESSAGE) {
        HANDOVER_MESSAGE = hANDOVER_MESSAGE;
    }

    public String getMESSAGE_CLASS_TYPE() {
        return MESSAGE_CLASS_TYPE;
    }

    public void setMESSAGE_CLASS_TYPE(String mESSAGE_CLASS_TYPE) {
        MESSAGE_CLASS_TYPE = mESSAGE_CLASS_TYPE;
    }

    public String getHANDOVER_NURSE_SCHEDULING_ID() {
        return HANDOVER_NURSE_SCHEDULING_ID;
    }

    public void setHANDOVER_NURSE_SCHEDULING_ID(
            String hANDOVER_NURSE_SCHEDULING_ID) {
        HANDOVER_NURSE_SCHEDULING_ID = hANDOVER_NURSE_SCHEDULING_ID;
    }

    public String getHANDOVER_NURSE_NAME() {
        return HANDOVER_NURSE_NAME;
    }

    public void setHANDOVER_NURSE_NAME(String hANDOVER_NURSE_NAME) {
        HANDOVER_NURSE_NAME = hANDOVER_NURSE_NAME;
    }

}
