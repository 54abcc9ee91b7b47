package com.dratemex.mobileoa.model;

/**
 * 首页菜单项：名称、页面地址与图标地址（都是服务器上的路径，调用方前面加 "http://" + IP），
 * badgeNum 为待办数（空或 "0" 时不显示角标）。
 */
public class Menu {

    private String menuId;
    private String menuName;
    private String menuUrl;
    private String menuIcon;
    private String badgeNum;

    public String getMenuId() {
        return menuId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getMenuUrl() {
        return menuUrl;
    }

    public void setMenuUrl(String menuUrl) {
        this.menuUrl = menuUrl;
    }

    public String getMenuIcon() {
        return menuIcon;
    }

    public void setMenuIcon(String menuIcon) {
        this.menuIcon = menuIcon;
    }

    public String getBadgeNum() {
        return badgeNum;
    }

    public void setBadgeNum(String badgeNum) {
        this.badgeNum = badgeNum;
    }
}
