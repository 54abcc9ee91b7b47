/*
 * Describes one collected file attached to an inpatient: its auto id, the uploading user's id and
 * name, the file type code and name, the format, the address and the creation time. Besides these
 * Strings it holds a boolean add flag, which is the only field with a non-null default, since it
 * starts false.
 */
package com.dratemex.im.model;

public class InfoCollectionModel {
    /**
     * AUTO_ID is held as a String; nothing here generates or checks it.
     */
    private String AUTO_ID;
    private String USER_SYS_ID;
    private String FILE_TYPE_NAME;
    private String IN_PAT_NAME;
    private String FILE_FORMAT;
    /**
     * FILE_TYPE and FILE_TYPE_NAME are separate fields set independently, so a code and its
     * display name can disagree unless the caller keeps them in step.
     */
    private String FILE_TYPE;
    private String CREATE_TIME;
    private String FILE_ADDRESS;
    private String USER_NAME;
    private String PAT_IN_HOS_ID;
    /**
     * Primitive boolean, so it is false until setAdd(true) is called; its getter follows the isAdd
     * naming for booleans rather than getAdd.
     */
    private boolean add;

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
