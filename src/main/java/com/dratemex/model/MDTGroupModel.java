/*
 * Carries the main fields of one MDT request as strings: type, request id, status and a count
 * status code. Every getter turns null into an empty string, so callers can compare values without
 * null checks.
 */
package com.dratemex.model;

/**
 * MDT申请主信息
 */

public class MDTGroupModel {

    /**
     * mdt类型(门诊/住院)
     */
    private String mdtModelType;
    /**
     * 会诊Id
     */
    private String mdtRequestId;
    /**
     * 会诊状态
     */
    private String mdtStatus;
    /**
     * 0:已审核  1待审核   2待签到   3 已签到
     */
    private String countStatus;

    public String getMdtModelType() {
        return mdtModelType == null ? "" : mdtModelType;
    }

    public void setMdtModelType(String mdtModelType) {
        this.mdtModelType = mdtModelType;
    }

    public String getMdtRequestId() {
        return mdtRequestId == null ? "" : mdtRequestId;
    }

    public void setMdtRequestId(String mdtRequestId) {
        this.mdtRequestId = mdtRequestId;
    }

    public String getMdtStatus() {
        return mdtStatus == null ? "" : mdtStatus;
    }

    public void setMdtStatus(String mdtStatus) {
        this.mdtStatus = mdtStatus;
    }

    /**
     * The code is kept as text, so callers compare it against "0" to "3" as strings. An unset
     * value comes back as "", which matches none of those codes.
     */
    public String getCountStatus() {
        return countStatus == null ? "" : countStatus;
    }

    public void setCountStatus(String countStatus) {
        this.countStatus = countStatus;
    }
}
