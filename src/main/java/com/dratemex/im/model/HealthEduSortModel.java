/*
 * Pairs a first-level health education class with a department id; both are Strings that start as
 * null.
 */
package com.dratemex.im.model;

public class HealthEduSortModel {
    private String FIRST_EDUCATION_CLASS;  //宣教分类
    /**
     * Department id kept as text; no format is enforced.
     */
    private String DEPT_ID;

    public String getFIRST_EDUCATION_CLASS() {
        return FIRST_EDUCATION_CLASS;
    }

    public void setFIRST_EDUCATION_CLASS(String FIRST_EDUCATION_CLASS) {
        this.FIRST_EDUCATION_CLASS = FIRST_EDUCATION_CLASS;
    }

    public String getDEPT_ID() {
        return DEPT_ID;
    }

    public void setDEPT_ID(String DEPT_ID) {
        this.DEPT_ID = DEPT_ID;
    }
}
