/*
 * Holds one entry of a test result list: item name, key number and date, all as strings. Without
 * an explicit serialVersionUID, Java computes the id from the class structure, so changing the
 * fields alters it.
 */
package com.dratemex.model;

import java.io.Serializable;

/**
 * 效验结果model
 */

public class MedicalTestModel implements Serializable {
    private String BGDMC;//检验项目名称
    private String KeyNo;//关键序号
    private String RQ;//日期

    public String getRQ() {
        return RQ;
    }

    public void setRQ(String RQ) {
        this.RQ = RQ;
    }

    public String getKeyNo() {
        return KeyNo;
    }

    public void setKeyNo(String keyNo) {
        KeyNo = keyNo;
    }

    public String getBGDMC() {
        return BGDMC;
    }

    public void setBGDMC(String BGDMC) {
        this.BGDMC = BGDMC;
    }
}
