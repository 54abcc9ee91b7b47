/*
 * Holds one content item as four strings: its id, the text, and first- and child-level class
 * values. The accessors repeat the upper-case field names as declared, for example
 * getEDUCATION_CONTENT.
 */
package com.dratemex.model;

public class HealthEduContentModel {

    /**
     * The child-level class; this type keeps no link to any other record, only the
     * FIRST_EDUCATION_CLASS string below.
     */
    private String CHILD_EDUCATION_CLASS;
    private String EDUCATION_CONTENT;
    private String HEALTH_EDUCATION_CONTENT_ID;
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
