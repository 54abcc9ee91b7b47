/*
 * Carries a patient id, a list of SaveModel entries and a bed id as one serializable parameter
 * object. It is filled either by the three-argument constructor or by the no-arg constructor
 * followed by setters.
 */
package com.dratemex.im.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 待办传递参数 （
 * 待办点进来，在详情页告诉服务端已读
 */
public class DetailMedol implements Serializable{
    private static final long serialVersionUID = 1L;
    public DetailMedol(String patInHosId, List<SaveModel> leaveMessage, String nurseChargeBedsId) {
        PatInHosId = patInHosId;
        LeaveMessage = leaveMessage;
        NurseChargeBedsId = nurseChargeBedsId;
    }
    public DetailMedol(){

    }
    private String PatInHosId;
    /**
     * Starts as an empty list, so getLeaveMessage is non-null after the no-arg constructor. The
     * three-argument constructor and setLeaveMessage replace it with the caller's list, which may
     * be null.
     */
    private List<SaveModel> LeaveMessage = new ArrayList<SaveModel>();
    private String NurseChargeBedsId;//床位id

    public String getPatInHosId() {
        return PatInHosId;
    }

    public void setPatInHosId(String patInHosId) {
        PatInHosId = patInHosId;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through the result change
     * this object.
     */
    public List<SaveModel> getLeaveMessage() {
        return LeaveMessage;
    }

    public void setLeaveMessage(List<SaveModel> leaveMessage) {
        LeaveMessage = leaveMessage;
    }



    public String getNurseChargeBedsId() {
        return NurseChargeBedsId;
    }

    public void setNurseChargeBedsId(String nurseChargeBedsId) {
        NurseChargeBedsId = nurseChargeBedsId;
    }


}
