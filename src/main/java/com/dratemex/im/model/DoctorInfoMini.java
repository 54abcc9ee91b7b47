package com.dratemex.im.model;

import java.io.Serializable;

/**
 * 医生简要信息（按工号缓存，打开聊天时随 Intent 的 "doctor" 传给聊天界面）。
 * Only Serializable (not Parcelable), so intent.putExtra("doctor", ...) is not ambiguous.
 */
public class DoctorInfoMini implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userCode;
    private String userName;
    private String deptName;
    private String headUrl;

    public DoctorInfoMini() {
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }
}
