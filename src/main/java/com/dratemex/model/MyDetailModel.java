/*
 * Holds one user's detail record as String fields: image addresses, signature, address, ids,
 * phone, nickname, phone type, a SEXSEX value and a SubString value. Each is exposed through a
 * getter and setter with no checks.
 */
package com.dratemex.model;

import java.io.Serializable;

public class MyDetailModel implements Serializable {

    /**
     * Uses an explicit value rather than 1L. Changing it, or changing fields incompatibly, makes
     * instances serialized under the current value unreadable.
     */
    private static final long serialVersionUID = 2982102467987573347L;

    private String SMALL_FILE_ADDRESS;//小图片地址

    private String FILE_ADDRESS;//大图片地址

    private String SIGNATURE;

    private String ADDRESS;

    private String UserId;

    private String TEL_PHONE;//电话

    private String NICK_NAME;//昵称

    private String PhoneType;//是手机还是电话

    private String USER_CODE;

    private String SEXSEX;

    /**
     * SubString is declared below its accessors, which does not matter in Java. Like every field
     * here, it stays null until its setter is called.
     */
    public void setSubString(String subString) {
        SubString = subString;
    }

    public String getSubString() {
        return SubString;
    }

    private String SubString;

    public String getUSER_CODE() {
        return USER_CODE;
    }

    public void setUSER_CODE(String USER_CODE) {
        this.USER_CODE = USER_CODE;
    }

    public String getSEXSEX() {
        return SEXSEX;
    }

    public void setSEXSEX(String SEXSEX) {
        this.SEXSEX = SEXSEX;
    }

    public String getSMALL_FILE_ADDRESS() {
        return SMALL_FILE_ADDRESS;
    }

    public void setSMALL_FILE_ADDRESS(String SMALL_FILE_ADDRESS) {
        this.SMALL_FILE_ADDRESS = SMALL_FILE_ADDRESS;
    }

    public String getFILE_ADDRESS() {
        return FILE_ADDRESS;
    }

    public void setFILE_ADDRESS(String FILE_ADDRESS) {
        this.FILE_ADDRESS = FILE_ADDRESS;
    }

    public String getSIGNATURE() {
        return SIGNATURE;
    }

    public void setSIGNATURE(String SIGNATURE) {
        this.SIGNATURE = SIGNATURE;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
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

    public void setTEL_PHONE(String TEL_PHONE) {
        this.TEL_PHONE = TEL_PHONE;
    }

    public String getNICK_NAME() {
        return NICK_NAME;
    }

    public void setNICK_NAME(String NICK_NAME) {
        this.NICK_NAME = NICK_NAME;
    }

    public String getPhoneType() {
        return PhoneType;
    }

    public void setPhoneType(String phoneType) {
        PhoneType = phoneType;
    }
}
