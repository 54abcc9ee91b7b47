/*
 * Describes one entry of a top menu: its label, whether it is selected, an int type and whether it
 * is shown.
 */
package com.dratemex.im.model;

public class TopMenuModel {
    String menuString;
    boolean isSelected;
    int type;
    boolean isShow;
    /**
     * Package-private, so only classes in this package can build a model with a null label and
     * both flags false.
     */
    TopMenuModel(){
    }
    public TopMenuModel(String menuString,boolean isSelected,int type,boolean isShow){
        this.isSelected=isSelected;
        this.menuString=menuString;
        this.type=type;
        this.isShow=isShow;
    }
    /**
     * Works like the four-argument form with isSelected fixed to false.
     */
    public TopMenuModel(String menuString,int type,boolean isShow){
        this.isSelected=false;
        this.menuString=menuString;
        this.type=type;
        this.isShow=isShow;
    }

    public String getMenuString() {
        return menuString;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean isShow) {
        this.isShow = isShow;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setMenuString(String menuString) {
        this.menuString = menuString;
    }
    public boolean isSelected() {
        return isSelected;
    }
    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
