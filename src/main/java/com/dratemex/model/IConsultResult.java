/*
 * Holds two string fields from an interface response; getZXID turns an unset value into an empty
 * string, while getSTRUTS returns null as is.
 */
package com.dratemex.model;

/**
 * 接口返回字段 IConsultResult
 */
public class IConsultResult {

    private String ZXID;
    private String STRUTS;

    public String getZXID() {
        return ZXID == null ? "" : ZXID;
    }

    public void setZXID(String ZXID) {
        this.ZXID = ZXID;
    }

    public String getSTRUTS() {
        return STRUTS;
    }

    public void setSTRUTS(String STRUTS) {
        this.STRUTS = STRUTS;
    }
}
