/*
 * Holds one department with six String fields, all set by the only constructor and changed later
 * through setters. It also stores a selection flag in the same object as the data. Because the
 * flag is serialized along with the record, a serialized copy keeps whatever selection it had when
 * it was written.
 */
package com.dratemex.im.model;

import java.io.Serializable;

public class DeptModel implements Serializable {
    /**
     * Fixed so that compatible edits do not invalidate earlier serialized instances.
     */
    private static final long serialVersionUID = 1L;

    private String DEPT_ID; //科室标识
    private String FULL_CODE; //科室CODE
    private String DEPT_CLASS_ID;//科室标识ID
    private String DEPT_CODE; //科室CODE
    private String DEPT_NAME;//科室名称
    private String INPUT_CODE;//科室名称首字母
    private boolean isSelected;//adapter增加是否选中转态

    /**
     * This is the only constructor, so every instance needs all seven values. The arguments map by
     * position, so swapping two String arguments, such as DEPT_CODE and FULL_CODE, still compiles
     * and silently stores them in the wrong fields.
     */
    public DeptModel(String DEPT_ID, String FULL_CODE, String DEPT_CLASS_ID, String DEPT_CODE, String DEPT_NAME, String INPUT_CODE, boolean isSelected) {
        this.DEPT_ID = DEPT_ID;
        this.FULL_CODE = FULL_CODE;
        this.DEPT_CLASS_ID = DEPT_CLASS_ID;
        this.DEPT_CODE = DEPT_CODE;
        this.DEPT_NAME = DEPT_NAME;
        this.INPUT_CODE = INPUT_CODE;
        this.isSelected = isSelected;
    }

    public String getDEPT_ID() {
        return DEPT_ID;
    }

    public void setDEPT_ID(String DEPT_ID) {
        this.DEPT_ID = DEPT_ID;
    }

    public String getFULL_CODE() {
        return FULL_CODE;
    }

    public void setFULL_CODE(String FULL_CODE) {
        this.FULL_CODE = FULL_CODE;
    }

    public String getDEPT_CLASS_ID() {
        return DEPT_CLASS_ID;
    }

    public void setDEPT_CLASS_ID(String DEPT_CLASS_ID) {
        this.DEPT_CLASS_ID = DEPT_CLASS_ID;
    }

    public String getDEPT_CODE() {
        return DEPT_CODE;
    }

    public void setDEPT_CODE(String DEPT_CODE) {
        this.DEPT_CODE = DEPT_CODE;
    }

    public String getDEPT_NAME() {
        return DEPT_NAME;
    }

    public void setDEPT_NAME(String DEPT_NAME) {
        this.DEPT_NAME = DEPT_NAME;
    }

    public String getINPUT_CODE() {
        return INPUT_CODE;
    }

    public void setINPUT_CODE(String INPUT_CODE) {
        this.INPUT_CODE = INPUT_CODE;
    }

    /**
     * Uses the JavaBeans boolean naming pattern isSelected/setSelected, which exposes a property
     * named selected.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
