package com.dratemex.model;

/**
 * 聊天输入框上方的操作菜单项（getChatOperateMenu 返回的列表元素）。
 * type 为 "3" 且有 guideContent 时，首次进入显示引导文字。
 */
public class IOperateMenu {
    private String id;
    private String type;
    private String displayName;
    private String guideContent;
    private String url;
    private String menuKey;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDisplayName() {
        return displayName == null ? "" : displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getGuideContent() {
        return guideContent;
    }

    public void setGuideContent(String guideContent) {
        this.guideContent = guideContent;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMenuKey() {
        return menuKey;
    }

    public void setMenuKey(String menuKey) {
        this.menuKey = menuKey;
    }
}
