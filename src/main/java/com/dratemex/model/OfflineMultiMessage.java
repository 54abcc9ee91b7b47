/*
 * Holds one stored message record: int state, type and id values plus string room, text, time,
 * sender, receiver and file fields. The only constructor fills all nine at once, and setters can
 * change each one afterwards.
 */
package com.dratemex.model;

import java.io.Serializable;

public class OfflineMultiMessage implements Serializable {
    /**
     * STATE, TYPDID and MESSAGEID are primitives, so they can never be null; the constructor
     * always sets each one.
     */
    private int STATE;
    private String ROOMID;
    private String CONTENTS;
    private String ADDTIME;
    private String RECEIVERJID;
    private int TYPDID;
    private String CREATERJID;
    private int MESSAGEID;
    /**
     * Kept as given; it is null whenever the caller passes null.
     */
    private String FILE_ADDRESS;

    /**
     * Declaring this constructor removes the implicit no-argument one, so code that calls new must
     * supply all nine values. ROOMID, CONTENTS, ADDTIME and RECEIVERJID are adjacent String
     * parameters, so passing them in the wrong order still compiles.
     */
    public OfflineMultiMessage(int STATE, String ROOMID, String CONTENTS, String ADDTIME, String RECEIVERJID, int TYPDID
            , String CREATERJID, int MESSAGEID, String FILE_ADDRESS) {
        this.STATE = STATE;
        this.ROOMID = ROOMID;
        this.CONTENTS = CONTENTS;
        this.ADDTIME = ADDTIME;
        this.RECEIVERJID = RECEIVERJID;
        this.TYPDID = TYPDID;
        this.CREATERJID = CREATERJID;
        this.MESSAGEID = MESSAGEID;
        this.FILE_ADDRESS = FILE_ADDRESS;
    }

    public int getSTATE() {
        return STATE;
    }

    public void setSTATE(int STATE) {
        this.STATE = STATE;
    }

    public String getROOMID() {
        return ROOMID;
    }

    public void setROOMID(String ROOMID) {
        this.ROOMID = ROOMID;
    }

    public String getCONTENTS() {
        return CONTENTS;
    }

    public void setCONTENTS(String CONTENTS) {
        this.CONTENTS = CONTENTS;
    }

    public String getADDTIME() {
        return ADDTIME;
    }

    public void setADDTIME(String ADDTIME) {
        this.ADDTIME = ADDTIME;
    }

    public String getRECEIVERJID() {
        return RECEIVERJID;
    }

    public void setRECEIVERJID(String RECEIVERJID) {
        this.RECEIVERJID = RECEIVERJID;
    }

    public int getTYPDID() {
        return TYPDID;
    }

    public void setTYPDID(int TYPDID) {
        this.TYPDID = TYPDID;
    }

    public String getCREATERJID() {
        return CREATERJID;
    }

    public void setCREATERJID(String CREATERJID) {
        this.CREATERJID = CREATERJID;
    }

    public int getMESSAGEID() {
        return MESSAGEID;
    }

    public void setMESSAGEID(int MESSAGEID) {
        this.MESSAGEID = MESSAGEID;
    }

    public String getFILE_ADDRESS() {
        return FILE_ADDRESS;
    }

    public void setFILE_ADDRESS(String FILE_ADDRESS) {
        this.FILE_ADDRESS = FILE_ADDRESS;
    }
}
