/*
 * Turns one menu action, described by code, id, target, icon, name, header-flag and title strings,
 * into a ChatPluginInterface item for Rong IM. It supplies obtainTitle (the menu name), a null
 * drawable and an icon string. On click it hands the fragment, the extension and itself to the
 * listener set at construction, if there is one. The named getters turn null into "", but
 * obtainTitle and menuIcon return the raw fields, which may be null.
 */
package com.dratemex.model;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;

import io.rong.imkit.RongExtension;
import io.rong.imkit.ext.model.ChatPluginInterface;

public class ChatExtPlugin implements ChatPluginInterface {
    private String menuCode;//设置终端动作唯一编码
    private String menuId;//设置终端动作唯一编码id
    private String jumpUrl;//该终端动作对应所启动的的文件名
    private String menuIcon;//终端动作ICON
    private String menuName;//终端动作名
    private String activtityShowHeader;//是否显示头标题

    /**
     * Only the full constructor sets it, so an instance made with the no-argument constructor
     * ignores clicks.
     */
    private OnChatExtPluginClickListener mOnChatExtPluginClickListener;

    public String getActivityTitle() {
        return activityTitle == null ? "" : activityTitle;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    private String activityTitle;//显示的终端类的名字

    public ChatExtPlugin() {

    }

    /**
     * The order is name, code, target, icon, header flag, id, title, listener, which differs from
     * the field order; all but the last are Strings, so a swapped pair still compiles.
     */
    public ChatExtPlugin(String menuName,
                         String menuCode,
                         String jumpUrl,
                         String menuIcon,
                         String activtityShowHeader,
                         String menuId,
                         String activityTitle,
                         OnChatExtPluginClickListener listener) {
        this.menuName = menuName;
        this.menuCode = menuCode;
        this.jumpUrl = jumpUrl;
        this.menuIcon = menuIcon;
        this.activtityShowHeader = activtityShowHeader;
        this.menuId = menuId;
        this.activityTitle = activityTitle;
        this.mOnChatExtPluginClickListener = listener;
    }

    public String getMenuName() {
        return menuName == null ? "" : menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getMenuCode() {
        return menuCode == null ? "" : menuCode;
    }

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public String getJumpUrl() {
        return jumpUrl == null ? "" : jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getMenuIcon() {
        return menuIcon == null ? "" : menuIcon;
    }

    public void setMenuIcon(String menuIcon) {
        this.menuIcon = menuIcon;
    }

    public String getActivtityShowHeader() {
        return activtityShowHeader == null ? "" : activtityShowHeader;
    }

    public void setActivtityShowHeader(String activtityShowHeader) {
        this.activtityShowHeader = activtityShowHeader;
    }

    public String getMenuId() {
        return menuId == null ? "" : menuId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    @Override
    public Drawable obtainDrawable(Context context) {
        // No drawable is supplied; the icon is offered only as the string from menuIcon().
        return null;
    }

    @Override
    public String obtainTitle(Context context) {
        return this.menuName;
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        // A null listener is skipped silently; otherwise the plugin passes itself, so the handler
        // can read its code, target and title.
        if (mOnChatExtPluginClickListener != null)
            mOnChatExtPluginClickListener.onClickPlugin(currentFragment, extension, this);
    }

    @Override
    public String menuIcon() {
        return menuIcon;
    }

    public interface OnChatExtPluginClickListener {
        void onClickPlugin(Fragment currentFragment, RongExtension extension, ChatExtPlugin chatExtPlugin);
    }

    /**
     * Left empty, so activity results delivered to this plugin are ignored.
     */
    @Override
    public void onActivityResult(int i, int i1, Intent intent) {

    }
}
