/*
 * Serializable row for a case-discussion list, holding time, theme, host and state as Strings. It
 * can be built empty and filled by setters, or built all at once.
 */
package com.dratemex.model;

import java.io.Serializable;

public class CaseDiscussInfo implements Serializable {
    private String time;//时间
    private String casetheme;//主题
    private String comperename;//主持人
    /**
     * The setter accepts any string here; nothing checks it against those codes.
     */
    private String state;//状态 4已结束  3未开始 2进行中
    public String getTime() {
        return time;
    }
    public void setTime(String time) {
        this.time = time;
    }
    public String getCasetheme() {
        return casetheme;
    }
    public void setCasetheme(String casetheme) {
        this.casetheme = casetheme;
    }
    public String getComperename() {
        return comperename;
    }
    public void setComperename(String comperename) {
        this.comperename = comperename;
    }
    public String getState() {
        return state;
    }

    public CaseDiscussInfo() {
    }
    public void setState(String state) {
        this.state = state;
    }
    /**
     * Arguments follow field order, time first and state last; all four are Strings, so a swapped
     * pair still compiles.
     */
    public CaseDiscussInfo(String time, String casetheme, String comperename, String state) {
        this.time = time;
        this.casetheme = casetheme;
        this.comperename = comperename;
        this.state = state;
    }
}
