/*
 * Serializable holder of eight strings and one boolean expand flag, each with a plain getter and
 * setter and no checks; the strings start null and the flag starts false.
 */
package com.dratemex.model;

import java.io.Serializable;

public class ClinicalPathWaySerialModel implements Serializable {

    private static final long serialVersionUID = 1L;
    private String CurSerialNum;
    private String patInHosId;
    /**
     * Counts are kept as strings, so in text order "10" sorts before "9"; parse them before
     * comparing or adding.
     */
    private String yzwclCount;
    private String xzyzwwhCount;
    private String zlgzztStatus;
    private String hlgzztStatus;
    private String serialNum;
    private boolean isExpand = false;
    /**
     * The setter stores any string, including null or codes other than the two listed, without
     * checking it.
     */
    private String isJDYC;//0 未减当异常     1减当异常

    /**
     * Accessor names follow the JavaBeans boolean pattern, isExpand and setExpand, so bean-based
     * tools see a property named expand rather than isExpand.
     */
    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean isExpand) {
        this.isExpand = isExpand;
    }

    public String getYzwclCount() {
        return yzwclCount;
    }

    public void setYzwclCount(String yzwclCount) {
        this.yzwclCount = yzwclCount;
    }

    public String getPatInHosId() {
        return patInHosId;
    }

    public void setPatInHosId(String patInHosId) {
        this.patInHosId = patInHosId;
    }

    public String getCurSerialNum() {
        return CurSerialNum;
    }

    public void setCurSerialNum(String curSerialNum) {
        CurSerialNum = curSerialNum;
    }

    public String getZlgzztStatus() {
        return zlgzztStatus;
    }

    public void setZlgzztStatus(String zlgzztStatus) {
        this.zlgzztStatus = zlgzztStatus;
    }

    public String getXzyzwwhCount() {
        return xzyzwwhCount;
    }

    public void setXzyzwwhCount(String xzyzwwhCount) {
        this.xzyzwwhCount = xzyzwwhCount;
    }

    public String getHlgzztStatus() {
        return hlgzztStatus;
    }

    public void setHlgzztStatus(String hlgzztStatus) {
        this.hlgzztStatus = hlgzztStatus;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    public String getIsJDYC() {
        return isJDYC;
    }

    public void setIsJDYC(String isJDYC) {
        this.isJDYC = isJDYC;
    }

}
