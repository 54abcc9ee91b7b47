/*
 * Holds one warning template for an indicator item: the template id and name, the indicator class
 * and item names and ids, the lower and upper limits, a validity flag, the operator id and an
 * isSelected flag. Setters store values without checks.
 */
package com.dratemex.model;

import java.io.Serializable;

public class WarningTempletModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private String TEMPLATEID;  //模板id
    private String TEMPLATENAME;   //模板名称
    private String INDEX_CLASS_NAME;   //指标分类名称
    private String INDEX_ITEM_NAME;   //指标项名称
    /**
     * The flag and both limits are strings. A caller has to compare the flag as text and parse the
     * limits before any numeric test. Nothing here checks that LOWER_LIMIT is not above
     * UPPER_LIMIT.
     */
    private String FLAG_INVALID;    //有效标志 0 有效  1 无效
    private String USER_SYS_ID;   //操作者id
    private String LOWER_LIMIT;  //数值下限
    private String UPPER_LIMIT;  //数值上限
    private String INDEX_CLASS_ID;  //指标分类节点
    private String INDEX_ITEM_ID;   //指标项id

    /**
     * isSelected has package access, so other classes in com.dratemex.model can change it without
     * calling setSelected. It starts false and, since it is not transient, Java serialization
     * writes it along with the other fields.
     */
    boolean isSelected;


    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getFLAG_INVALID() {
        return FLAG_INVALID;
    }

    public void setFLAG_INVALID(String FLAG_INVALID) {
        this.FLAG_INVALID = FLAG_INVALID;
    }

    public String getUSER_SYS_ID() {
        return USER_SYS_ID;
    }

    public void setUSER_SYS_ID(String USER_SYS_ID) {
        this.USER_SYS_ID = USER_SYS_ID;
    }

    public String getINDEX_CLASS_NAME() {
        return INDEX_CLASS_NAME;
    }

    public void setINDEX_CLASS_NAME(String INDEX_CLASS_NAME) {
        this.INDEX_CLASS_NAME = INDEX_CLASS_NAME;
    }

    public String getINDEX_ITEM_NAME() {
        return INDEX_ITEM_NAME;
    }

    public void setINDEX_ITEM_NAME(String INDEX_ITEM_NAME) {
        this.INDEX_ITEM_NAME = INDEX_ITEM_NAME;
    }

    public String getTEMPLATEID() {
        return TEMPLATEID;
    }

    public void setTEMPLATEID(String TEMPLATEID) {
        this.TEMPLATEID = TEMPLATEID;
    }

    public String getUPPER_LIMIT() {
        return UPPER_LIMIT;
    }

    public void setUPPER_LIMIT(String UPPER_LIMIT) {
        this.UPPER_LIMIT = UPPER_LIMIT;
    }

    public String getINDEX_CLASS_ID() {
        return INDEX_CLASS_ID;
    }

    public void setINDEX_CLASS_ID(String INDEX_CLASS_ID) {
        this.INDEX_CLASS_ID = INDEX_CLASS_ID;
    }

    public String getLOWER_LIMIT() {
        return LOWER_LIMIT;
    }

    public void setLOWER_LIMIT(String LOWER_LIMIT) {
        this.LOWER_LIMIT = LOWER_LIMIT;
    }

    public String getINDEX_ITEM_ID() {
        return INDEX_ITEM_ID;
    }

    public void setINDEX_ITEM_ID(String INDEX_ITEM_ID) {
        this.INDEX_ITEM_ID = INDEX_ITEM_ID;
    }

    public String getTEMPLATENAME() {
        return TEMPLATENAME;
    }

    public void setTEMPLATENAME(String TEMPLATENAME) {
        this.TEMPLATENAME = TEMPLATENAME;
    }
}
