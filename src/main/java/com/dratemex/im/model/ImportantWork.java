/*
 * Describes one important-work item for a department: its id, department, flag, content text and
 * type class name, all Strings, and it is Serializable.
 */
package com.dratemex.im.model;

import java.io.Serializable;

/*
* 重点工作类多个
* */
public class ImportantWork implements Serializable {
    /**
     * Explicit serialVersionUID of 1L, so the value stays fixed across recompiles.
     */
    private static final long serialVersionUID = 1L;
    private String DEPT_ID;
    private String IMPORTANT_WORK_ID;
    /**
     * FLAG is kept as text and no values are defined or checked here.
     */
    private String FLAG;
    private String WORK_CONTENT;
    private String TYPE_CLASS_NAME;

    public String getDEPT_ID() {
        return DEPT_ID;
    }

    public void setDEPT_ID(String DEPT_ID) {
        this.DEPT_ID = DEPT_ID;
    }

    public String getIMPORTANT_WORK_ID() {
        return IMPORTANT_WORK_ID;
    }

    public void setIMPORTANT_WORK_ID(String IMPORTANT_WORK_ID) {
        this.IMPORTANT_WORK_ID = IMPORTANT_WORK_ID;
    }

    public String getFLAG() {
        return FLAG;
    }

    public void setFLAG(String FLAG) {
        this.FLAG = FLAG;
    }

    public String getWORK_CONTENT() {
        return WORK_CONTENT;
    }

    public void setWORK_CONTENT(String WORK_CONTENT) {
        this.WORK_CONTENT = WORK_CONTENT;
    }

    public String getTYPE_CLASS_NAME() {
        return TYPE_CLASS_NAME;
    }

    public void setTYPE_CLASS_NAME(String TYPE_CLASS_NAME) {
        this.TYPE_CLASS_NAME = TYPE_CLASS_NAME;
    }
}
