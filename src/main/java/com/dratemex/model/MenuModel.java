/*
 * Describes one menu entry with name, type, grouping, link, icon and display fields, all Strings
 * apart from an int resource id. It can be built empty and filled by setters, or built from a
 * title and resource id, which sets the name and activity title together. It is not Serializable,
 * and toString yields the display name.
 */
package com.dratemex.model;

/**
 * @category 首页部分menumodel
 */

public class MenuModel {
    private String MENU_NAME;
    private String TYPE;
    private String IS_NEED_BIND_BL;
    private String GROUP;
    private String URL;
    private String MENU_ICON_URL;
    private String MENU_NAME_SHOW;
    private String SHOW_WHERE;
    /**
     * Starts at -1 rather than 0, so an object made by the no-arg constructor reports -1 from
     * getResId until a resource id is supplied.
     */
    private int resId = -1;
    private String TOP_SPACE;
    private String GROUP_TAB;
    private String ACTIVITY_ANDROID;

    public MenuModel() {
    }

    /**
     * Puts the same title into both ACTIVITY_TITLE and MENU_NAME. MENU_NAME_SHOW is left null, so
     * toString on such an object returns null until setMENU_NAME_SHOW is called.
     */
    public MenuModel(String title, int resId) {
        ACTIVITY_TITLE = title;
        this.resId = resId;
        setMENU_NAME(title);
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getGROUP_TAB() {
        return GROUP_TAB;
    }

    public void setGROUP_TAB(String GROUP_TAB) {
        this.GROUP_TAB = GROUP_TAB;
    }

    public String getMENU_ICON_URL() {
        return MENU_ICON_URL;
    }

    public void setMENU_ICON_URL(String MENU_ICON_URL) {
        this.MENU_ICON_URL = MENU_ICON_URL;
    }

    public String getGROUP() {
        return GROUP;
    }

    public void setGROUP(String GROUP) {
        this.GROUP = GROUP;
    }

    public String getIS_NEED_BIND_BL() {
        return IS_NEED_BIND_BL;
    }

    public void setIS_NEED_BIND_BL(String IS_NEED_BIND_BL) {
        this.IS_NEED_BIND_BL = IS_NEED_BIND_BL;
    }

    public String getSHOW_WHERE() {
        return SHOW_WHERE;
    }

    public void setSHOW_WHERE(String SHOW_WHERE) {
        this.SHOW_WHERE = SHOW_WHERE;
    }

    public String getMENU_NAME_SHOW() {
        return MENU_NAME_SHOW;
    }

    public void setMENU_NAME_SHOW(String MENU_NAME_SHOW) {
        this.MENU_NAME_SHOW = MENU_NAME_SHOW;
    }

    public String getTOP_SPACE() {
        return TOP_SPACE;
    }

    public void setTOP_SPACE(String TOP_SPACE) {
        this.TOP_SPACE = TOP_SPACE;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public String getMENU_NAME() {
        return MENU_NAME;
    }

    public void setMENU_NAME(String MENU_NAME) {
        this.MENU_NAME = MENU_NAME;
    }

    public String getACTIVITY_ANDROID() {
        return ACTIVITY_ANDROID;
    }

    public void setACTIVITY_ANDROID(String ACTIVITY_ANDROID) {
        this.ACTIVITY_ANDROID = ACTIVITY_ANDROID;
    }

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public String getICON_ANDROID() {
        return ICON_ANDROID;
    }

    public void setICON_ANDROID(String ICON_ANDROID) {
        this.ICON_ANDROID = ICON_ANDROID;
    }

    /**
     * Declared after the accessors that use it. Field order in a Java class body has no effect on
     * these methods or on the constructor above that writes ACTIVITY_TITLE.
     */
    private String ICON_ANDROID;
    private String ACTIVITY_TITLE;

    public String getACTIVITY_TITLE() {
        return ACTIVITY_TITLE;
    }

    public void setACTIVITY_TITLE(String ACTIVITY_TITLE) {
        this.ACTIVITY_TITLE = ACTIVITY_TITLE;
    }

    public String getACTIVTITY_HIDETITLE() {
        return ACTIVTITY_HIDETITLE;
    }

    public void setACTIVTITY_HIDETITLE(String ACTIVTITY_HIDETITLE) {
        this.ACTIVTITY_HIDETITLE = ACTIVTITY_HIDETITLE;
    }

    private String ACTIVTITY_HIDETITLE;
    /**
     * Returns MENU_NAME_SHOW as is, so anything that displays these objects through toString shows
     * the display name, or null when none has been set.
     */
    @Override
    public String toString() {
        return MENU_NAME_SHOW;
    }
}
