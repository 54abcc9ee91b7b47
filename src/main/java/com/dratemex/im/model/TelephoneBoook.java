/*
 * Holds one phone-book entry: user name, full number, department, short number and number type.
 * All are Strings set only through setters and null until then.
 */
package com.dratemex.im.model;

/**
 * 通讯录
 * @Title: TelephoneBoook.java
 * @Package com.dratemex.im.model
 */
public class TelephoneBoook {
    private String USER_NAME;
    private String TEL_NUMBER;
    private String DEPT_NAME;
    /**
     * Stored separately from TEL_NUMBER, so an entry may carry either, both or neither.
     */
    private String TEL_SHORT_NUMBER;
    /**
     * The type is kept as raw text; nothing here restricts which values it may take.
     */
    private String TEL_TYPE;
    public String getTEL_TYPE() {
        return TEL_TYPE;
    }
    public void setTEL_TYPE(String tEL_TYPE) {
        TEL_TYPE = tEL_TYPE;
    }
    public String getTEL_SHORT_NUMBER() {
        return TEL_SHORT_NUMBER;
    }
    public void setTEL_SHORT_NUMBER(String tEL_SHORT_NUMBER) {
        TEL_SHORT_NUMBER = tEL_SHORT_NUMBER;
    }

    public String getDEPT_NAME() {
        return DEPT_NAME;
    }
    public void setDEPT_NAME(String dEPT_NAME) {
        DEPT_NAME = dEPT_NAME;
    }
    public String getTEL_NUMBER() {
        return TEL_NUMBER;
    }
    public void setTEL_NUMBER(String tEL_NUMBER) {
        TEL_NUMBER = tEL_NUMBER;
    }
    public String getUSER_NAME() {
        return USER_NAME;
    }
    public void setUSER_NAME(String uSER_NAME) {
        USER_NAME = uSER_NAME;
    }

}
