/*
 * Groups menu entries into five named lists (banner, bottom, app, head, setting), each a list of
 * GroupMenuModel. Only the banner and bottom getters guard against null, so callers iterating the
 * other three must check for null themselves.
 */
package com.dratemex.model;

import java.util.ArrayList;
import java.util.List;

public class AppMenuSetModel {

    private List<GroupMenuModel> appBanner;

    private List<GroupMenuModel> appBottom;

    private List<GroupMenuModel> app;

    private List<GroupMenuModel> appHead;

    private List<GroupMenuModel> setting;

    public List<GroupMenuModel> getAppBanner() {
        // A null field yields a new empty list on every call; that list is not stored, so items
        // added to it are lost and the field stays null.
        return appBanner == null ? new ArrayList<>() : appBanner;
    }

    public List<GroupMenuModel> getAppBottom() {
        return appBottom == null ? new ArrayList<>() : appBottom;
    }

    public void setAppBottom(List<GroupMenuModel> appBottom) {
        this.appBottom = appBottom;
    }

    public void setAppBanner(List<GroupMenuModel> appBanner) {
        this.appBanner = appBanner;
    }

    public List<GroupMenuModel> getApp() {
        // Unlike the banner and bottom getters, this one and the head and setting getters return
        // null when the list was never set.
        return app;
    }

    public void setApp(List<GroupMenuModel> app) {
        this.app = app;
    }

    public List<GroupMenuModel> getAppHead() {
        return appHead;
    }

    public void setAppHead(List<GroupMenuModel> appHead) {
        this.appHead = appHead;
    }

    public List<GroupMenuModel> getSetting() {
        return setting;
    }

    public void setSetting(List<GroupMenuModel> setting) {
        this.setting = setting;
    }
}
