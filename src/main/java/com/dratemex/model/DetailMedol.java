/*
 * Serializable container that ties a patient id and a charge-bed id to a list of SaveModel
 * messages.
 */
package com.dratemex.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DetailMedol implements Serializable {

    private static final long serialVersionUID = 1L;
    private String PatInHosId;
    /**
     * Starts as an empty list, but the constructor and setter store the list they are given, which
     * may be null, so the caller shares that list.
     */
    private List<SaveModel> LeaveMessage = new ArrayList<SaveModel>();
    private String NurseChargeBedsId;

    public DetailMedol() {
    }

    /**
     * Arguments are assigned as given, with no null checks.
     */
    public DetailMedol(String patInHosId, List<SaveModel> leaveMessage, String nurseChargeBedsId) {
        PatInHosId = patInHosId;
        LeaveMessage = leaveMessage;
        NurseChargeBedsId = nurseChargeBedsId;
    }

    public String getPatInHosId() {
        return PatInHosId;
    }

    public void setPatInHosId(String patInHosId) {
        PatInHosId = patInHosId;
    }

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
