/*
 * Holds four string values for one record; each getter returns empty text in place of null, while
 * setters store their argument as given.
 */
package com.dratemex.model;

public class PatMessage {
    //交接班明细id
    private String handOverDetailId;
    //交接班自定义消息
    private String handOverMessage;
    //护士病区绑床
    private String nurseChargeBedsId;
    //病人住院流水号
    private String patId;

    /**
     * Since null reads as empty, a caller cannot tell an unset id from one set to an empty string;
     * check before storing if that difference matters.
     */
    public String getHandOverDetailId() {
        return handOverDetailId == null ? "" : handOverDetailId;
    }

    public void setHandOverDetailId(String handOverDetailId) {
        this.handOverDetailId = handOverDetailId;
    }

    public String getHandOverMessage() {
        return handOverMessage == null ? "" : handOverMessage;
    }

    public void setHandOverMessage(String handOverMessage) {
        this.handOverMessage = handOverMessage;
    }

    public String getNurseChargeBedsId() {
        return nurseChargeBedsId == null ? "" : nurseChargeBedsId;
    }

    public void setNurseChargeBedsId(String nurseChargeBedsId) {
        this.nurseChargeBedsId = nurseChargeBedsId;
    }

    public String getPatId() {
        return patId == null ? "" : patId;
    }

    public void setPatId(String patId) {
        this.patId = patId;
    }

}
