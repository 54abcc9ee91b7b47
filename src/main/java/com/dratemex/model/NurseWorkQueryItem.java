/*
 * Holds one row of five string values read back through matching getter and setter pairs; no
 * getter substitutes a default, so an unset value comes back as null.
 */
package com.dratemex.model;

import java.io.Serializable;

public class NurseWorkQueryItem implements Serializable {
    /**
     * Fixed serial version; changing it makes data serialized under the old value fail to load
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Accessor names copy the upper-case underscore field spelling, so any mapping by field or
     * property name sees that exact spelling.
     */
    private String IN_PAT_NAME;
    private String BED_SHOW_NO;
    private String INSERT_TIME;
    private String FREQUENCY_NAME;
    private String PAT_IN_HOS_ID;

    public String getIN_PAT_NAME() {
        return IN_PAT_NAME;
    }

    public void setIN_PAT_NAME(String IN_PAT_NAME) {
        this.IN_PAT_NAME = IN_PAT_NAME;
    }

    public String getBED_SHOW_NO() {
        return BED_SHOW_NO;
    }

    public void setBED_SHOW_NO(String BED_SHOW_NO) {
        this.BED_SHOW_NO = BED_SHOW_NO;
    }

    public String getINSERT_TIME() {
        return INSERT_TIME;
    }

    public void setINSERT_TIME(String INSERT_TIME) {
        this.INSERT_TIME = INSERT_TIME;
    }

    public String getFREQUENCY_NAME() {
        return FREQUENCY_NAME;
    }

    public void setFREQUENCY_NAME(String FREQUENCY_NAME) {
        this.FREQUENCY_NAME = FREQUENCY_NAME;
    }

    public String getPAT_IN_HOS_ID() {
        return PAT_IN_HOS_ID;
    }

    public void setPAT_IN_HOS_ID(String PAT_IN_HOS_ID) {
        this.PAT_IN_HOS_ID = PAT_IN_HOS_ID;
    }
}
