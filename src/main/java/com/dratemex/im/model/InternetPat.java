package com.dratemex.im.model;

import java.io.Serializable;

/**
 * 互联网患者（群组中的患者成员）
 */
public class InternetPat implements Serializable {

    private static final long serialVersionUID = 1L;
    private String userId;
    private String patientId;
    private String patientName;
    private String headUrl;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }
}
