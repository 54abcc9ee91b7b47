/*
 * Pairs a work source type with a work count, both as strings. The only constructor requires the
 * type, and WORK_COUNT stays null until setWORK_COUNT is called.
 */
package com.dratemex.model;

import java.io.Serializable;

public class WorkExecute implements Serializable {
    private static final long serialVersionUID = 1L;

    //工作类型ID
    private  String DATA_SOURCE_TYPE;
    //WORK COUNT
    private String WORK_COUNT;

    public String getDATA_SOURCE_TYPE() {
        return DATA_SOURCE_TYPE;
    }
    public WorkExecute(String DATA_SOURCE_TYPE) {
        this.DATA_SOURCE_TYPE = DATA_SOURCE_TYPE;
    }
    public void setDATA_SOURCE_TYPE(String DATA_SOURCE_TYPE) {
        this.DATA_SOURCE_TYPE = DATA_SOURCE_TYPE;
    }

    public String getWORK_COUNT() {
        return WORK_COUNT;
    }

    public void setWORK_COUNT(String WORK_COUNT) {
        this.WORK_COUNT = WORK_COUNT;
    }
}
