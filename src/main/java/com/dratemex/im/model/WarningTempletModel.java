/*
 * Serializable entry for one observed indicator in a warning template: template, indicator class
 * and item, owner user, an invalid flag, upper and lower limits, and a selection mark. All values
 * except the mark are Strings stored as given. The limits are neither parsed nor compared with
 * each other here, so any range check falls to the code that reads them.
 */
package com.dratemex.im.model;

import java.io.Serializable;

/**
 * 观察项实体
 *
 */
public class WarningTempletModel implements Serializable {

    private static final long serialVersionUID = 1L;
    // 状态标记
    private String FLAG_INVALID;
    // 用户ID
    private String USER_SYS_ID;
    // 指标类别名称
    private String INDEX_CLASS_NAME;
    // 指标名称
    private String INDEX_ITEM_NAME;
    //  模板ID
    private String TEMPLATEID;
    // 警告卡上限
    private String UPPER_LIMIT;
    // 指标类别ID
    private String INDEX_CLASS_ID;
    // 警告卡下限
    private String LOWER_LIMIT;
    // 指标ID
    private String INDEX_ITEM_ID;
    // 模板名称
    private String TEMPLATENAME;
    // 是否选中
    boolean isSelected;


    /**
     * The mark is package-private and has no initializer, so it starts false. It is not transient,
     * so it is serialized with the rest.
     */
    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Follows the JavaBean boolean pattern, so the property is named selected: isSelected reads it
     * and this method writes it.
     */
    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    /**
     * 获取状态标记
     */
    public String getFLAG_INVALID() {
        // Returned as stored text, since the class gives the flag no meaning of its own.
        return FLAG_INVALID;
    }

    /**
     * 设置状态标记
     * @param flagInvalid 状态标记

     */
    public void setFLAG_INVALID(String flagInvalid) {
        this.FLAG_INVALID = flagInvalid;
    }

    /**
     * 获取用户ID
     */
    public String getUSER_SYS_ID() {
        return USER_SYS_ID;
    }

    /**
     * 设置用户ID
     * @param userSysId 用户ID

     */
    public void setUSER_SYS_ID(String userSysId) {
        this.USER_SYS_ID = userSysId;
    }

    /**
     * 获取指标类别名称
     */
    public String getINDEX_CLASS_NAME() {
        return INDEX_CLASS_NAME;
    }

    /**
     * 设置指标类别名称
     * @param indexClassName 指标类别名称

     */
    public void setINDEX_CLASS_NAME(String indexClassName) {
        this.INDEX_CLASS_NAME = indexClassName;
    }

    /**
     * 获取指标名称
     */
    public String getINDEX_ITEM_NAME() {
        return INDEX_ITEM_NAME;
    }

    /**
     * 设置指标名称
     * @param indexItemName 指标名称

     */
    public void setINDEX_ITEM_NAME(String indexItemName) {
        this.INDEX_ITEM_NAME = indexItemName;
    }

    /**
     * 获取 模板ID
     */
    public String getTEMPLATEID() {
        // Template ID and template name are set separately, so nothing here keeps them paired.
        return TEMPLATEID;
    }

    /**
     * 设置 模板ID
     * @param templateId  模板ID

     */
    public void setTEMPLATEID(String templateId) {
        this.TEMPLATEID = templateId;
    }

    /**
     * 获取警告卡上限
     */
    public String getUPPER_LIMIT() {
        // The limit is text, so numeric checks need parsing, and the caller must handle a null or
        // non-numeric value.
        return UPPER_LIMIT;
    }

    /**
     * 设置警告卡上限
     * @param upperLimit 警告卡上限

     */
    public void setUPPER_LIMIT(String upperLimit) {
        this.UPPER_LIMIT = upperLimit;
    }

    /**
     * 获取指标类别ID
     */
    public String getINDEX_CLASS_ID() {
        // The class ID and INDEX_CLASS_NAME are independent fields, as are the item ID and item
        // name, and none is looked up from another.
        return INDEX_CLASS_ID;
    }

    /**
     * 设置指标类别ID
     * @param indexClassId 指标类别ID

     */
    public void setINDEX_CLASS_ID(String indexClassId) {
        this.INDEX_CLASS_ID = indexClassId;
    }

    /**
     * 获取警告卡下限
     */
    public String getLOWER_LIMIT() {
        // Handled like the upper limit. Compared as text, "10" sorts before "9", so parse both
        // values before comparing them.
        return LOWER_LIMIT;
    }

    /**
     * 设置警告卡下限
     * @param lowerLimit 警告卡下限

     */
    public void setLOWER_LIMIT(String lowerLimit) {
        this.LOWER_LIMIT = lowerLimit;
    }

    /**
     * 获取指标ID
     */
    public String getINDEX_ITEM_ID() {
        return INDEX_ITEM_ID;
    }

    /**
     * 设置指标ID
     * @param indexItemId 指标ID

     */
    public void setINDEX_ITEM_ID(String indexItemId) {
        this.INDEX_ITEM_ID = indexItemId;
    }

    /**
     * 获取模板名称
     */
    public String getTEMPLATENAME() {
        return TEMPLATENAME;
    }

    /**
     * 设置模板名称
     * @param templateName 模板名称

     */
    public void setTEMPLATENAME(String templateName) {
        this.TEMPLATENAME = templateName;
    }
}
