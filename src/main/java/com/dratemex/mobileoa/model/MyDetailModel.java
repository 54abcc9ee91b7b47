/*
 * Serializable holder for the current user's personal profile: user code, full and thumbnail
 * picture addresses, id, nickname, address, phone, signature and a sex field. Each is a private
 * String with a plain getter and setter, with no checks, defaults or derived values, so any field
 * may be null.
 */
package com.dratemex.mobileoa.model;

import java.io.Serializable;

/**
 * 我的-个人信息model
 */
public class MyDetailModel implements Serializable {

    /**
     * Explicit serialVersionUID; keep it unchanged so forms stored earlier stay readable after the
     * class gains or loses fields.
     */
    private static final long serialVersionUID = 2982102467987573347L;
    private String USER_CODE;//用户编码
    private String FILE_ADDRESS;//原图片地址
    private String SMALL_FILE_ADDRESS;//小图片地址
    private String UserId;
    private String NICK_NAME;
    private String ADDRESS;
    private String TEL_PHONE;
    private String SIGNATURE;
    private String SEXSEX;
    public String getUSER_CODE() {
        return USER_CODE;
    }
    public void setUSER_CODE(String uSER_CODE) {
        USER_CODE = uSER_CODE;
    }
    public String getSEXSEX() {
        return SEXSEX;
    }
    public void setSEXSEX(String sEXSEX) {
        SEXSEX = sEXSEX;
    }
    /**
     * The small and full picture addresses are separate fields; setting one never updates the
     * other.
     */
    public String getSMALL_FILE_ADDRESS() {
        return SMALL_FILE_ADDRESS;
    }
    public void setSMALL_FILE_ADDRESS(String sMALL_FILE_ADDRESS) {
        SMALL_FILE_ADDRESS = sMALL_FILE_ADDRESS;
    }
    public String getFILE_ADDRESS() {
        return FILE_ADDRESS;
    }
    public void setFILE_ADDRESS(String fILE_ADDRESS) {
        FILE_ADDRESS = fILE_ADDRESS;
    }
    public String getSIGNATURE() {
        return SIGNATURE;
    }
    public void setSIGNATURE(String sIGNATURE) {
        SIGNATURE = sIGNATURE;
    }
    public String getADDRESS() {
        return ADDRESS;
    }
    public void setADDRESS(String aDDRESS) {
        ADDRESS = aDDRESS;
    }
    public String getUserId() {
        return UserId;
    }
    public void setUserId(String userId) {
        UserId = userId;
    }
    public String getTEL_PHONE() {
        return TEL_PHONE;
    }
    public void setTEL_PHONE(String tEL_PHONE) {
        TEL_PHONE = tEL_PHONE;
    }
    public String getNICK_NAME() {
        return NICK_NAME;
    }
    public void setNICK_NAME(String nICK_NAME) {
        NICK_NAME = nICK_NAME;
    }

}
