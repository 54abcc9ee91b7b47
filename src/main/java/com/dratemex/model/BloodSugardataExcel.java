/*
 * Serializable pair of Strings, a time and a second text value, read and written through accessors
 * with no checks; it is versioned as 1.
 */
package com.dratemex.model;

import java.io.Serializable;

public class BloodSugardataExcel implements Serializable{
    private static final long serialVersionUID = 1L;
    private String datetime;//时间
    private String xt;//血糖用药名称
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


}
