/*
 * Describes one menu entry as plain String fields with paired getters and setters, all null until
 * set and returned unchanged. Unlike the other model classes here, it does not implement
 * Serializable, so it cannot be written with Java object serialization as it stands.
 */
package com.dratemex.im.model;

public class MenuModel {
	
	private String MENU_NAME;									// 菜单名字
	private String ACTIVITY_ANDROID;							// 对应安卓平台的Activity Name
	private String URL;											// 对应安卓平台的URL
	private String ICON_ANDROID;								// 对应安卓平台的图标
	private String ACTIVITY_TITLE;								// 对应安卓平台的页面标题
	/**
	 * Flag and layout values such as this one, TYPE and TOP_SPACE are Strings too; any conversion
	 * to a boolean or number happens outside this class.
	 */
	private String ACTIVTITY_HIDETITLE;
	private String TYPE;
	private String TOP_SPACE;
	/**
	 * Kept separately from MENU_NAME; setting one never changes the other.
	 */
	private String MENU_NAME_SHOW;
	private String SHOW_WHERE;
	private String IS_NEED_BIND_BL;                             // 跳转后的页面中，是否根据病人信息自动显示为病人的信息。主要是体检相关的
	
	public String getIS_NEED_BIND_BL() {
		return IS_NEED_BIND_BL;
	}
	public void setIS_NEED_BIND_BL(String iS_NEED_BIND_BL) {
		IS_NEED_BIND_BL = iS_NEED_BIND_BL;
	}
	public String getSHOW_WHERE() {
		return SHOW_WHERE;
	}
	public void setSHOW_WHERE(String sHOW_WHERE) {
		SHOW_WHERE = sHOW_WHERE;
	}
	public String getMENU_NAME_SHOW() {
		return MENU_NAME_SHOW;
	}
	public void setMENU_NAME_SHOW(String mENU_NAME_SHOW) {
		MENU_NAME_SHOW = mENU_NAME_SHOW;
	}
	public String getTOP_SPACE() {
		return TOP_SPACE;
	}
	public void setTOP_SPACE(String tOP_SPACE) {
		TOP_SPACE = tOP_SPACE;
	}
	public String getTYPE() {
		return TYPE;
	}
	public void setTYPE(String tYPE) {
		TYPE = tYPE;
	}
	public String getMENU_NAME() {
		return MENU_NAME;
	}
	public void setMENU_NAME(String mENU_NAME) {
		MENU_NAME = mENU_NAME;
	}
	public String getACTIVITY_ANDROID() {
		return ACTIVITY_ANDROID;
	}
	public void setACTIVITY_ANDROID(String aCTIVITY_ANDROID) {
		ACTIVITY_ANDROID = aCTIVITY_ANDROID;
	}
	public String getURL() {
		return URL;
	}
	public void setURL(String uRL) {
		URL = uRL;
	}
	public String getICON_ANDROID() {
		return ICON_ANDROID;
	}
	public void setICON_ANDROID(String iCON_ANDROID) {
		ICON_ANDROID = iCON_ANDROID;
	}
	public String getACTIVITY_TITLE() {
		return ACTIVITY_TITLE;
	}
	public void setACTIVITY_TITLE(String aCTIVITY_TITLE) {
		ACTIVITY_TITLE = aCTIVITY_TITLE;
	}
	public String getACTIVTITY_HIDETITLE() {
		return ACTIVTITY_HIDETITLE;
	}
	public void setACTIVTITY_HIDETITLE(String aCTIVTITY_HIDETITLE) {
		ACTIVTITY_HIDETITLE = aCTIVTITY_HIDETITLE;
	}
}
