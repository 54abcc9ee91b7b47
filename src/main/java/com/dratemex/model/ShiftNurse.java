/*
 * Describes one nurse in a shift handover: identifiers of the nurse handing over, signature and
 * photo-save flags, the receiving nurse's scheduling id and name, whether handover is done, and
 * the list of ShiftPatient entries. Every status value is a String, so callers compare text rather
 * than booleans. The nine-argument constructor fills every field except IsHandOver, which stays
 * null until setIsHandOver is called. The no-argument constructor leaves everything null for
 * setter-based filling.
 */
package com.dratemex.model;

import java.util.ArrayList;

/**
 * 交班护士
 */
public class ShiftNurse {

    /**
     * 用户系统id
     */
    private String USER_SYS_ID;
    /**
     * 护士姓名
     */
    private String HANDOVER_NURSE_NAME;
    /**
     * 护士id
     */
    private String HANDOVER_NURSE_ID;
    /**
     * 交班护士是否签名
     */
    private String HandoverStatus;
    /**
     * 用户id
     */
    private String USER_ID;
    /**
     * 该护士保存照片状态
     */
    private String SaveState;
    /**
     * 接班护士排班Id
     */
    private String TAKEDOVER_NURSE_SCHEDULING_ID;
    /**
     * 接班护士姓名
     */
    private String TAKEDOVER_NURSE_NAME;
    /**
     * 患者列表
     */
    private ArrayList<ShiftPatient> ResultBedList;
    /**
     * 是否已交班
     */
    private String IsHandOver;

    public ShiftNurse() {
        super();
    }

    /**
     * 交班护士构造
     *
     * @param uSER_SYS_ID 用户系统id
     * @param hANDOVER_NURSE_NAME 护士姓名
     * @param hANDOVER_NURSE_ID 护士id
     * @param handoverStatus 交班护士是否签名
     * @param uSER_ID 用户id
     * @param saveState 该护士保存照片状态
     * @param tAKEDOVER_NURSE_SCHEDULING_ID 接班护士排班id
     * @param tAKEDOVER_NURSE_NAME 接班护士姓名
     * @param resultBedList 患者列表
     */
    public ShiftNurse(String uSER_SYS_ID, String hANDOVER_NURSE_NAME, String hANDOVER_NURSE_ID, String handoverStatus,
                      String uSER_ID, String saveState, String tAKEDOVER_NURSE_SCHEDULING_ID, String tAKEDOVER_NURSE_NAME,
                      ArrayList<ShiftPatient> resultBedList) {
        // IsHandOver is not among the parameters, so it stays null after this constructor.
        super();
        USER_SYS_ID = uSER_SYS_ID;
        HANDOVER_NURSE_NAME = hANDOVER_NURSE_NAME;
        HANDOVER_NURSE_ID = hANDOVER_NURSE_ID;
        HandoverStatus = handoverStatus;
        USER_ID = uSER_ID;
        SaveState = saveState;
        TAKEDOVER_NURSE_SCHEDULING_ID = tAKEDOVER_NURSE_SCHEDULING_ID;
        TAKEDOVER_NURSE_NAME = tAKEDOVER_NURSE_NAME;
        // Keeps the caller's list reference, not a copy, so later changes to that list or to its
        // ShiftPatient entries show up through getResultBedList.
        ResultBedList = resultBedList;
    }


    /**
     * 获取用户系统id
     */
    public String getUSER_SYS_ID() {
        return USER_SYS_ID;
    }


    /**
     * 设置用户系统id
     */
    public void setUSER_SYS_ID(String uSER_SYS_ID) {
        USER_SYS_ID = uSER_SYS_ID;
    }


    /**
     * 获取交班护士姓名
     */
    public String getHANDOVER_NURSE_NAME() {
        return HANDOVER_NURSE_NAME;
    }


    /**
     * 设置交班护士姓名
     */
    public void setHANDOVER_NURSE_NAME(String hANDOVER_NURSE_NAME) {
        HANDOVER_NURSE_NAME = hANDOVER_NURSE_NAME;
    }


    /**
     * 获取交班护士id
     */
    public String getHANDOVER_NURSE_ID() {
        return HANDOVER_NURSE_ID;
    }


    /**
     * 设置交班护士id
     */
    public void setHANDOVER_NURSE_ID(String hANDOVER_NURSE_ID) {
        HANDOVER_NURSE_ID = hANDOVER_NURSE_ID;
    }


    /**
     * 获取用户id
     */
    public String getUSER_ID() {
        return USER_ID;
    }


    /**
     * 设置用户id
     */
    public void setUSER_ID(String uSER_ID) {
        USER_ID = uSER_ID;
    }


    /**
     * 获取接班护士姓名
     */
    public String getTAKEDOVER_NURSE_NAME() {
        return TAKEDOVER_NURSE_NAME;
    }


    /**
     * 设置接班护士姓名
     */
    public void setTAKEDOVER_NURSE_NAME(String tAKEDOVER_NURSE_NAME) {
        TAKEDOVER_NURSE_NAME = tAKEDOVER_NURSE_NAME;
    }


    /**
     * 获取患者列表
     */
    public ArrayList<ShiftPatient> getResultBedList() {
        // Returns the stored list itself, which is null if neither the nine-argument constructor
        // nor setResultBedList supplied one; callers that iterate must check for null.
        return ResultBedList;
    }


    /**
     * 设置患者列表
     */
    public void setResultBedList(ArrayList<ShiftPatient> resultBedList) {
        ResultBedList = resultBedList;
    }


    /**
     * 获取交班护士是否签名
     */
    public String getHandoverStatus() {
        // Raw String flag with no default or validation; null when never set.
        return HandoverStatus;
    }


    /**
     * 设置交班护士是否签名
     */
    public void setHandoverStatus(String handoverStatus) {
        HandoverStatus = handoverStatus;
    }


    /**
     * 获取该护士保存照片状态
     */
    public String getSaveState() {
        // Like the other status flags, SaveState is returned exactly as stored, including null.
        return SaveState;
    }


    /**
     * 设置该护士保存照片状态
     */
    public void setSaveState(String saveState) {
        SaveState = saveState;
    }


    /**
     * 获取接班护士排班id
     */
    public String getTAKEDOVER_NURSE_SCHEDULING_ID() {
        // This is the receiving nurse's scheduling id at nurse level; each ShiftPatient carries
        // its own TAKEDOVER_NURSE_SCHEDULING_ID, and nothing here keeps the two in step.
        return TAKEDOVER_NURSE_SCHEDULING_ID;
    }


    /**
     * 设置接班护士排班id
     */
    public void setTAKEDOVER_NURSE_SCHEDULING_ID(String tAKEDOVER_NURSE_SCHEDULING_ID) {
        TAKEDOVER_NURSE_SCHEDULING_ID = tAKEDOVER_NURSE_SCHEDULING_ID;
    }


    /**
     * 获取是否已交班
     */
    public String getIsHandOver() {
        // Neither constructor sets this field, so it returns null until setIsHandOver runs.
        return IsHandOver;
    }


    /**
     * 设置是否已交班
     */
    public void setIsHandOver(String isHandOver) {
        IsHandOver = isHandOver;
    }
}
