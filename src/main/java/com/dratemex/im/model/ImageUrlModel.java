/*
 * Describes one stored image: its file address, a second small-file address, the creation time and
 * the user code, all as Strings.
 */
package com.dratemex.im.model;

import java.io.Serializable;

public class ImageUrlModel implements Serializable {
    /**
     * Explicit serial version for the Serializable contract; keep it in step with incompatible
     * field changes.
     */
    private static final long serialVersionUID = 1L;
    private String FILE_ADDRESS;
    private String CREATE_TIME;
    private String USER_CODE;
    private String SMALL_FILE_ADDRESS;

    /**
     * Explicit no-argument constructor that leaves every field null; fields are then filled
     * through setters.
     */
    public ImageUrlModel(){}

    public String getCREATE_TIME() {
        return CREATE_TIME;
    }

    public void setCREATE_TIME(String CREATE_TIME) {
        this.CREATE_TIME = CREATE_TIME;
    }

    public String getUSER_CODE() {
        return USER_CODE;
    }

    public void setUSER_CODE(String USER_CODE) {
        this.USER_CODE = USER_CODE;
    }

    public String getFILE_ADDRESS() {
        return FILE_ADDRESS;
    }

    public void setFILE_ADDRESS(String FILE_ADDRESS) {
        this.FILE_ADDRESS = FILE_ADDRESS;
    }

    public String getSMALL_FILE_ADDRESS() {
        return SMALL_FILE_ADDRESS;
    }

    public void setSMALL_FILE_ADDRESS(String SMALL_FILE_ADDRESS) {
        this.SMALL_FILE_ADDRESS = SMALL_FILE_ADDRESS;
    }
}
