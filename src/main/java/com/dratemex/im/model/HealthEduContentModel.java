/*
 * Holds one health education content entry: its id, its first-level and child class, and the
 * content text, all as Strings with plain accessors.
 */
package com.dratemex.im.model;

/**
 * 功能描述：宣教内容实体类
 */
public class HealthEduContentModel {
    /**
     * The upper-case field names are repeated verbatim in the getter and setter names, for example
     * getCHILD_EDUCATION_CLASS, so a rename has to touch all three.
     */
    private String CHILD_EDUCATION_CLASS;
    private String EDUCATION_CONTENT;
    private String HEALTH_EDUCATION_CONTENT_ID;
    /**
     * FIRST_EDUCATION_CLASS also appears in HealthEduSortModel and HealthEducation, where it is
     * likewise a plain String.
     */
    private String FIRST_EDUCATION_CLASS;

    public String getCHILD_EDUCATION_CLASS() {
        return CHILD_EDUCATION_CLASS;
    }

    public void setCHILD_EDUCATION_CLASS(String CHILD_EDUCATION_CLASS) {
        this.CHILD_EDUCATION_CLASS = CHILD_EDUCATION_CLASS;
    }

    public String getEDUCATION_CONTENT() {
        return EDUCATION_CONTENT;
    }

    public void setEDUCATION_CONTENT(String EDUCATION_CONTENT) {
        this.EDUCATION_CONTENT = EDUCATION_CONTENT;
    }

    public String getHEALTH_EDUCATION_CONTENT_ID() {
        return HEALTH_EDUCATION_CONTENT_ID;
    }

    public void setHEALTH_EDUCATION_CONTENT_ID(String HEALTH_EDUCATION_CONTENT_ID) {
        this.HEALTH_EDUCATION_CONTENT_ID = HEALTH_EDUCATION_CONTENT_ID;
    }

    public String getFIRST_EDUCATION_CLASS() {
        return FIRST_EDUCATION_CLASS;
    }

    public void setFIRST_EDUCATION_CLASS(String FIRST_EDUCATION_CLASS) {
        this.FIRST_EDUCATION_CLASS = FIRST_EDUCATION_CLASS;
    }
}
