/*
 * Serializable holder for one blood-sugar entry; every field is a String that is set and read
 * through accessors, with no parsing.
 */
package com.dratemex.model;

import java.io.Serializable;

public class BloodSugar implements Serializable {
    /**
     * Fixed at 1, so serialized instances stay readable only while the field set changes in
     * compatible ways.
     */
    private static final long serialVersionUID = 1L;
    private String ID;//该血糖检测主键
    private String datetime;//时间
    private String xt;//血糖
    private String bz;//备注

    public String getID() {
        return ID;
    }

    public void setID(String iD) {
        this.ID = iD;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getXt() {
        return xt;
    }

    public void setXt(String xt) {
        this.xt = xt;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

}
