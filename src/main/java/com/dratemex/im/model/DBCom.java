package com.dratemex.im.model;

/**
 * 同事表的列：姓名、科室、职务、是否在线、同事编号
 */
public enum DBCom {

    ID("id"),
    NAME("name"),
    DEPT("dept"),
    JOB("job"),
    ISONLINE("isonline"),
    COMID("comid");

    private String value;

    private DBCom(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
