/*
 * Pairs a menu title with an int image value, set by the constructor and replaceable through
 * setters; getters return both unchanged, so the title may be null.
 */
package com.dratemex.model;

public class PatMenu {
    String menuTitle;
    int imageId;
    public PatMenu(String menuTitle, int imageId) {
        this.menuTitle = menuTitle;
        this.imageId = imageId;
    }
    public String getMenuTitle() {
        return menuTitle;
    }
    public void setMenuTitle(String menuTitle) {
        this.menuTitle = menuTitle;
    }
    public int getImageId() {
        return imageId;
    }
    public void setImageId(int imageId) {
        this.imageId = imageId;
    }



}
