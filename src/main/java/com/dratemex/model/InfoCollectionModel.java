/*
 * Holds one collected file record of a patient as plain string fields, plus a boolean that is not
 * part of those record fields. Each field is read and written through its own getter and setter,
 * with no conversion or null handling, so unset strings come back as null. The boolean lets a list
 * of these models carry an extra entry that callers can tell apart by isAdd rather than by any
 * file field.
 */
package com.dratemex.model;

public class InfoCollectionModel {

    /**
     * The trailing columns of each field comment give the field's type and a marker, and the
     * fields are kept in the same order as those comments.
     */
    private String AUTO_ID; //    文件id     String       否
    private String USER_SYS_ID; //    患者系统id     String       否
    private String FILE_TYPE_NAME; //    文件分类名称     String       否
    private String IN_PAT_NAME; //    就诊中文名     String       否
    private String FILE_FORMAT; //    文件格式     String       否
    private String FILE_TYPE; //    文件分类名     String       否
    private String USER_NAME; //    患者名称     String       否
    private String CREATE_TIME; //    文件时间     String       否
    private String FILE_ADDRESS; //    文件地址，图片为压缩过后的地址     String       否
    private String PAT_IN_HOS_ID; //    就诊系统id     String

    /**
     * As a primitive, this reads false until setAdd(true) is called, so every record starts out as
     * an ordinary item rather than the add entry.
     */
    private boolean add; // 添加图标

    public String getAUTO_ID() {
        return AUTO_ID;
    }

    public void setAUTO_ID(String AUTO_ID) {
        this.AUTO_ID = AUTO_ID;
    }

    public String getUSER_SYS_ID() {
        return USER_SYS_ID;
    }

    public void setUSER_SYS_ID(String USER_SYS_ID) {
        this.USER_SYS_ID = USER_SYS_ID;
    }

    public String getFILE_TYPE_NAME() {
        return FILE_TYPE_NAME;
    }

    public void setFILE_TYPE_NAME(String FILE_TYPE_NAME) {
        this.FILE_TYPE_NAME = FILE_TYPE_NAME;
    }

    public String getIN_PAT_NAME() {
        return IN_PAT_NAME;
    }

    public void setIN_PAT_NAME(String IN_PAT_NAME) {
        this.IN_PAT_NAME = IN_PAT_NAME;
    }

    public String getFILE_FORMAT() {
        return FILE_FORMAT;
    }

    public void setFILE_FORMAT(String FILE_FORMAT) {
        this.FILE_FORMAT = FILE_FORMAT;
    }

    public String getFILE_TYPE() {
        return FILE_TYPE;
    }

    public void setFILE_TYPE(String FILE_TYPE) {
        this.FILE_TYPE = FILE_TYPE;
    }

    public String getCREATE_TIME() {
        return CREATE_TIME;
    }

    public void setCREATE_TIME(String CREATE_TIME) {
        this.CREATE_TIME = CREATE_TIME;
    }

    public String getFILE_ADDRESS() {
        return FILE_ADDRESS;
    }

    public void setFILE_ADDRESS(String FILE_ADDRESS) {
        this.FILE_ADDRESS = FILE_ADDRESS;
    }

    public String getUSER_NAME() {
        return USER_NAME;
    }

    public void setUSER_NAME(String USER_NAME) {
        this.USER_NAME = USER_NAME;
    }

    /**
     * Returned as is; unlike some other models, no getter here replaces null with an empty string.
     */
    public String getPAT_IN_HOS_ID() {
        return PAT_IN_HOS_ID;
    }

    public void setPAT_IN_HOS_ID(String PAT_IN_HOS_ID) {
        this.PAT_IN_HOS_ID = PAT_IN_HOS_ID;
    }

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }
}
