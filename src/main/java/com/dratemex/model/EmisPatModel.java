/*
 * Holds one visit's patient summary as Strings: a green-road marker, visit serial number, name,
 * sex, age and outpatient id, each with a plain setter and getter. Unlike most classes here it is
 * not Serializable, so as written it cannot go into a Serializable extra or an ObjectOutputStream.
 */
package com.dratemex.model;

public class EmisPatModel  {

    private String GREEN_ROAD;
    /**
     * 就诊号
     */
    private String SERIAL_NO;
    /**
     * 病人姓名
     */
    private String PAT_NAME;
    /**
     * 性别
     */
    private String SEX_NAME;
    /**
     * 年龄
     */
    private String PAT_AGE;
    /**
     * 门诊id
     */
    private String OUT_PAT_ID;

    public void setGREEN_ROAD(String GREEN_ROAD) {
        this.GREEN_ROAD = GREEN_ROAD;
    }

    public String getGREEN_ROAD() {
        return GREEN_ROAD;
    }

    public void setSERIAL_NO(String SERIAL_NO) {
        this.SERIAL_NO = SERIAL_NO;
    }

    public void setPAT_NAME(String PAT_NAME) {
        this.PAT_NAME = PAT_NAME;
    }

    public void setSEX_NAME(String SEX_NAME) {
        this.SEX_NAME = SEX_NAME;
    }

    public void setPAT_AGE(String PAT_AGE) {
        this.PAT_AGE = PAT_AGE;
    }

    public void setOUT_PAT_ID(String OUT_PAT_ID) {
        this.OUT_PAT_ID = OUT_PAT_ID;
    }

    public String getSERIAL_NO() {
        return SERIAL_NO;
    }

    public String getPAT_NAME() {
        return PAT_NAME;
    }

    public String getSEX_NAME() {
        return SEX_NAME;
    }

    public String getPAT_AGE() {
        return PAT_AGE;
    }

    public String getOUT_PAT_ID() {
        return OUT_PAT_ID;
    }

}
