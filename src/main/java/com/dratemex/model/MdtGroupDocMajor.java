/*
 * Pairs a doctor id with the text of that doctor's field of expertise.
 */
package com.dratemex.model;

/**
 * MDT专家详情 领域 model
 */

public class MdtGroupDocMajor {

    /**
     * BAILING_DOC_ID : 本地医生id
     * DOC_MAJOR : 擅长领域
     */

    private String BAILING_DOC_ID;
    private String DOC_MAJOR;

    public String getBAILING_DOC_ID() {
        return BAILING_DOC_ID == null ? "" : BAILING_DOC_ID;
    }

    public void setBAILING_DOC_ID(String BAILING_DOC_ID) {
        this.BAILING_DOC_ID = BAILING_DOC_ID;
    }

    public String getDOC_MAJOR() {
        return DOC_MAJOR == null ? "" : DOC_MAJOR;
    }

    public void setDOC_MAJOR(String DOC_MAJOR) {
        this.DOC_MAJOR = DOC_MAJOR;
    }

    /**
     * Returns DOC_MAJOR directly, so a view that renders items through toString shows the
     * expertise text. Unlike getDOC_MAJOR, it returns null rather than "" when the field is unset.
     */
    @Override
    public String toString() {
        return DOC_MAJOR;
    }
}
