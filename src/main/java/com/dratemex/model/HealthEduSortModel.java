/*
 * Pairs a FIRST_EDUCATION_CLASS string with a DEPT_ID string. Both are stored and returned as
 * given, with no default for null.
 */
package com.dratemex.model;

public class HealthEduSortModel {

    private String FIRST_EDUCATION_CLASS;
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
