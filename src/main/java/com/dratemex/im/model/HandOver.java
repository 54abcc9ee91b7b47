/*
 * Carries one shift handover record between doctors: who handed over, who took over, the handover
 * code, insert time and an invalid flag, all held as Strings. It is Serializable and has only the
 * eight-argument constructor, so instances cannot be made without supplying those values, while
 * mdDocHandOverId is filled afterwards through its setter.
 */
package com.dratemex.im.model;

import java.io.Serializable;

/*
 * 交接班数据
 */
public class HandOver implements Serializable {
    /**
     * Explicit serial version, so the value stays fixed across recompiles; it should change only
     * when the field layout changes incompatibly.
     */
    private static final long serialVersionUID = 1L;
    /**
     * timemdDocHandOverId and mdDocHandOverId are two distinct fields, and only the first is
     * filled by the constructor.
     */
    private String timemdDocHandOverId;
    private String handOverCode;
    private String handOverDocName;
    private String takeOverDocId;
    private String insertDateTime;
    private String handOverDocId;
    /**
     * Kept as a String; no value stored here is interpreted or checked.
     */
    private String isInvalid;
    private String takeOverDocName;
    private String mdDocHandOverId;

    /**
     * Assigns each argument to the field of the same name; mdDocHandOverId is not a parameter and
     * stays null until setMdDocHandOverId is called. No argument is validated, so nulls pass
     * straight through.
     */
    public HandOver(String timemdDocHandOverId, String handOverCode,
                    String handOverDocName, String takeOverDocId,
                    String insertDateTime, String handOverDocId, String isInvalid,
                    String takeOverDocName) {
        this.timemdDocHandOverId = timemdDocHandOverId;
        this.handOverCode = handOverCode;
        this.handOverDocName = handOverDocName;
        this.takeOverDocId = takeOverDocId;
        this.insertDateTime = insertDateTime;
        this.handOverDocId = handOverDocId;
        this.isInvalid = isInvalid;
        this.takeOverDocName = takeOverDocName;
    }

    public String getTimemdDocHandOverId() {
        return timemdDocHandOverId;
    }

    public void setTimemdDocHandOverId(String timemdDocHandOverId) {
        this.timemdDocHandOverId = timemdDocHandOverId;
    }

    public String getHandOverCode() {
        return handOverCode;
    }

    public void setHandOverCode(String handOverCode) {
        this.handOverCode = handOverCode;
    }

    public String getHandOverDocName() {
        return handOverDocName;
    }

    public void setHandOverDocName(String handOverDocName) {
        this.handOverDocName = handOverDocName;
    }

    public String getTakeOverDocId() {
        return takeOverDocId;
    }

    public void setTakeOverDocId(String takeOverDocId) {
        this.takeOverDocId = takeOverDocId;
    }

    public String getInsertDateTime() {
        return insertDateTime;
    }

    public void setInsertDateTime(String insertDateTime) {
        this.insertDateTime = insertDateTime;
    }

    public String getHandOverDocId() {
        return handOverDocId;
    }

    public void setHandOverDocId(String handOverDocId) {
        this.handOverDocId = handOverDocId;
    }

    public String getIsInvalid() {
        return isInvalid;
    }

    public void setIsInvalid(String isInvalid) {
        this.isInvalid = isInvalid;
    }

    public String getTakeOverDocName() {
        return takeOverDocName;
    }

    public void setTakeOverDocName(String takeOverDocName) {
        this.takeOverDocName = takeOverDocName;
    }

    public String getMdDocHandOverId() {
        return mdDocHandOverId;
    }

    /**
     * The only way to fill mdDocHandOverId, since the constructor leaves it out.
     */
    public void setMdDocHandOverId(String mdDocHandOverId) {
        this.mdDocHandOverId = mdDocHandOverId;
    }

}
