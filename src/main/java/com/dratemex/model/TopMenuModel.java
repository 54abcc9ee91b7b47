/*
 * Holds one top menu entry: its label, an integer type naming the kind of content it shows, and
 * flags for whether it is shown and whether it is selected, all read and changed through plain
 * accessors.
 */
package com.dratemex.model;

public class TopMenuModel {
	//菜单名称
	String menuString;
	//菜单类型，此菜单所显示内容的类别
	int type;
	//是否显示此菜单，默认为true
	boolean isShow =true;
	//该菜单是否为选中项
	boolean isSelected;
	/**
	 * Leaves isShow at its initializer value true, isSelected false, type 0 and menuString null.
	 */
	public TopMenuModel() {
		super();
	}
	
	public TopMenuModel(String menuString, int type, boolean isShow) {
		super();
		this.isSelected=false;
		this.menuString = menuString;
		this.type = type;
		this.isShow = isShow;
	}
	
	/**
	 * Takes isSelected before type, unlike the three-argument form, which always starts
	 * unselected.
	 */
	public TopMenuModel(String menuString, boolean isSelected, int type,
			boolean isShow) {
		super();
		this.isSelected = isSelected;
		this.menuString = menuString;
		this.type = type;
		this.isShow = isShow;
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
