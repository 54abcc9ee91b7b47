/*
 * Carries one executed dose record as Strings: order ids, dose amount and unit, usage, frequency,
 * display text, executing nurse, execution time and a flag. Each field has a getter and setter
 * named after its uppercase field name, with no checks or conversion. It is Serializable, so a
 * record can be passed whole.
 */
package com.dratemex.model;

import java.io.Serializable;

public class DoseWorkInfo implements Serializable {

    /**
     * Fixed explicit value; changing it makes streams written under the old value fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 2614412914641488908L;
    private String ORDER_MAIN_ID;
    private String DOSAGE_UNIT;
    /**
     * Amount and unit sit in separate text fields; nothing in this class joins, parses or converts
     * them.
     */
    private String DOSAGE;
    private String USAGE_NAME;
    private String ORDER_SHOW;
    private String FREQUENCY_NAME;
    private String EXE_NURSE_NAME;
    private String EXE_TIME;
    private String DOC_ORDER_ID;
    private String FLAG_ONESELF;

    public String getORDER_MAIN_ID() {
        return ORDER_MAIN_ID;
    }

    public void setORDER_MAIN_ID(String ORDER_MAIN_ID) {
        this.ORDER_MAIN_ID = ORDER_MAIN_ID;
    }

    public String getDOSAGE_UNIT() {
        return DOSAGE_UNIT;
    }

    public void setDOSAGE_UNIT(String DOSAGE_UNIT) {
        this.DOSAGE_UNIT = DOSAGE_UNIT;
    }

    public String getDOSAGE() {
        return DOSAGE;
    }

    public void setDOSAGE(String DOSAGE) {
        this.DOSAGE = DOSAGE;
    }

    public String getUSAGE_NAME() {
        return USAGE_NAME;
    }

    public void setUSAGE_NAME(String USAGE_NAME) {
        this.USAGE_NAME = USAGE_NAME;
    }

    public String getORDER_SHOW() {
        return ORDER_SHOW;
    }

    public void setORDER_SHOW(String ORDER_SHOW) {
        this.ORDER_SHOW = ORDER_SHOW;
    }

    public String getFREQUENCY_NAME() {
        return FREQUENCY_NAME;
    }

    public void setFREQUENCY_NAME(String FREQUENCY_NAME) {
        this.FREQUENCY_NAME = FREQUENCY_NAME;
    }

    public String getEXE_NURSE_NAME() {
        return EXE_NURSE_NAME;
    }

    public void setEXE_NURSE_NAME(String EXE_NURSE_NAME) {
        this.EXE_NURSE_NAME = EXE_NURSE_NAME;
    }

    public String getEXE_TIME() {
        return EXE_TIME;
    }

    public void setEXE_TIME(String EXE_TIME) {
        this.EXE_TIME = EXE_TIME;
    }

    public String getDOC_ORDER_ID() {
        return DOC_ORDER_ID;
    }

    public void setDOC_ORDER_ID(String DOC_ORDER_ID) {
        this.DOC_ORDER_ID = DOC_ORDER_ID;
    }

    public String getFLAG_ONESELF() {
        return FLAG_ONESELF;
    }

    public void setFLAG_ONESELF(String FLAG_ONESELF) {
        this.FLAG_ONESELF = FLAG_ONESELF;
    }

    /**
     * Static helper that only returns the serialVersionUID constant, so it needs no instance.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }


}
