/*
 * Serializable record of one file, with its id, class name, file name, URL and a return flag.
 * Every string getter turns null into "", so callers never get null from them.
 */
package com.dratemex.model;

import java.io.Serializable;

public class BBMSFileModel implements Serializable {
    /**
     * Fixed at 1 so saved instances stay readable while the serialized field set stays compatible.
     */
    private static final long serialVersionUID = 1L;

    private String INFORMED_ID;

    private String FILE_CLASS_NAME;

    private String FILE_NAME;

    private String FILE_URL;

    /**
     * A primitive, so it reads false until set; there is no null state.
     */
    private boolean FLAG_RETURN;

    public boolean isFLAG_RETURN() {
        return FLAG_RETURN;
    }

    public void setFLAG_RETURN(boolean FLAG_RETURN) {
        this.FLAG_RETURN = FLAG_RETURN;
    }


    public String getINFORMED_ID() {
        // Returns "" for null, which also means an empty value and an unset one look the same to
        // callers.
        return INFORMED_ID == null? "":INFORMED_ID;
    }

    public void setINFORMED_ID(String INFORMED_ID) {
        this.INFORMED_ID = INFORMED_ID;
    }

    public String getFILE_CLASS_NAME() {
        return FILE_CLASS_NAME == null ? "": FILE_CLASS_NAME;
    }

    public void setFILE_CLASS_NAME(String FILE_CLASS_NAME) {
        this.FILE_CLASS_NAME = FILE_CLASS_NAME;
    }


    public String getFILE_NAME() {
        return FILE_NAME == null ? "": FILE_NAME;
    }

    public void setFILE_NAME(String FILE_NAME) {
        this.FILE_NAME = FILE_NAME;
    }

    public String getFILE_URL() {
        return FILE_URL == null ? "": FILE_URL;
    }

    public void setFILE_URL(String FILE_URL) {
        this.FILE_URL = FILE_URL;
    }


}
