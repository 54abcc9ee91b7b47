package com.dratemex.mobileoa.model;

import java.util.List;

/**
 * 首页菜单分组：分组名（作为分组标题行）与其下的菜单项
 */
public class MenuGroup {

    private String menuId;
    private String menuName;
    private List<Menu> children;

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

    public List<Menu> getChildren() {
        return children;
    }

    public void setChildren(List<Menu> children) {
        this.children = children;
    }
}
