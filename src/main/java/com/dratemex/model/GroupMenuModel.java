/*
 * Carries one menu entry that also serves as a tab for a custom tab widget. menuName and menuCode
 * become the tab title and code, two URL strings supply the selected and unselected tab images,
 * and two drawable ids give the fallback tab icons. Entries nest through the children and list
 * fields, each a list of this same type, so a menu can form a tree. Each constructor fills a
 * different subset of fields for menu items, operation buttons with an image resource, or
 * checkable type/title options. Fields a constructor skips stay null, 0 or at their declared
 * defaults.
 */
package com.dratemex.model;

import com.google.gson.annotations.SerializedName;
import com.dratemex.mvp.R;
import com.dratemex.widget.interfaces.MyCustomTabEntity;

import java.util.List;

public class GroupMenuModel implements MyCustomTabEntity {

    private String id;
    private String menuId;
    private String parentId;
    private String menuCode;
    private String menuName;
    private String menuType;
    private String menuOrder;
    private String jumpUrl;
    private String menuIcon;
    private String isGroup;
    private String activityAndroid;
    private String activityIos;
    private String activityTitle;
    private String activtityShowHeader;
    private String flagInvalid;
    private String extraInfo;
    private String guideContent;
    /**
     * Nested entries of the same type; getChildren returns this stored list reference, which is
     * null when nothing set it.
     */
    private List<GroupMenuModel> children;

    private String optType;
    private String optName;
    /**
     * Set only by the (optType, optName, imgRes) constructor or setImgRes, so it is 0 for entries
     * built any other way.
     */
    private int imgRes;

    private String platformId;
    private String platformName;

    private String jsMethodName;
    private boolean finishOrBack;
    private String rightTitle;
    private String rightTitleColor;

    /**
     * Gson fills this from the JSON key type or its alternate key, and always writes it back out
     * under type.
     */
    @SerializedName(alternate = {"key"}, value = "type")
    private String type;
    /**
     * Likewise read from title or showName and written as title.
     */
    @SerializedName(alternate = {"showName"}, value = "title")
    private String title;
    private String isMZ;
    private int patCount;

    /**
     * Defaults to true, so entries from the no-argument or three-argument (type, isMZ, title)
     * constructors start checked, as do Gson-built ones whose JSON has no checked key. Only the
     * four-argument constructor or setChecked can clear it.
     */
    private boolean checked=true;
    private boolean isShowSwitch=false;
    private boolean switchVal=false;
    /**
     * With Gson's field-based naming the JSON key for this is selecticonurl, although code reaches
     * it through setSelecticon, getSelecticon and getTabSelectedUrl.
     */
    String selecticonurl;
    String unselecticonurl;
    private String icon;
    /**
     * Fallback tab icons from the app's drawables, returned by getTabSelectedResId and
     * getTabUnselectedResId until the two setters replace them. Gson leaves these at the defaults
     * unless the JSON carries keys with these exact field names.
     */
    int unseleuctedResId= R.drawable.ic_tab_defalut_unselect;
    int seleuctedResId=R.drawable.ic_tab_defalut_select;

    private List<GroupMenuModel> list;

    public GroupMenuModel() {
    }

    public boolean isShowSwitch() {
        return isShowSwitch;
    }

    public void setShowSwitch(boolean showSwitch) {
        isShowSwitch = showSwitch;
    }

    public boolean isSwitchVal() {
        return switchVal;
    }

    public void setSwitchVal(boolean switchVal) {
        this.switchVal = switchVal;
    }

    public String getSelecticon() {
        return selecticonurl;
    }

    public void setSelecticon(String selecticon) {
        this.selecticonurl = selecticon;
    }

    public String getUnselecticon() {
        return unselecticonurl;
    }

    public void setUnselecticon(String unselecticon) {
        this.unselecticonurl = unselecticon;
    }

    /**
     * Builds a menu or tab entry from code and name only; those two are exactly what getCode and
     * getTabTitle return.
     */
    public GroupMenuModel(String menuCode, String menuName) {
        this.menuCode = menuCode;
        this.menuName = menuName;
    }

    /**
     * Builds an operation entry; menuCode and menuName stay null, so getTabTitle and getCode
     * return null for it.
     */
    public GroupMenuModel(String optType, String optName, int imgRes) {
        this.optType = optType;
        this.optName = optName;
        this.imgRes = imgRes;
    }

    /**
     * Option entry whose checked state is given explicitly; the three-argument form below sets the
     * same fields but leaves checked at true.
     */
    public GroupMenuModel( String type,String isMZ, String title,boolean isChecked) {
        this.type = type;
        this.isMZ = isMZ;
        this.title = title;
        this.checked=isChecked;
    }
    public GroupMenuModel( String type,String isMZ, String title) {
        this.type = type;
        this.isMZ = isMZ;
        this.title = title;
    }

    public String getJsMethodName() {
        return jsMethodName;
    }

    public void setJsMethodName(String jsMethodName) {
        this.jsMethodName = jsMethodName;
    }

    public boolean isFinishOrBack() {
        return finishOrBack;
    }

    public void setFinishOrBack(boolean finishOrBack) {
        this.finishOrBack = finishOrBack;
    }

    public String getRightTitleColor() {
        // Falls back to #999999 whenever the stored value is null or lacks a leading #. Only that
        // prefix is tested: #FF3300 is returned unchanged, while red becomes #999999.
        return rightTitleColor==null?"#999999":(rightTitleColor.startsWith("#")?rightTitleColor:"#999999");
    }

    public void setRightTitleColor(String rightTitleColor) {
        this.rightTitleColor = rightTitleColor;
    }

    public String getRightTitle() {
        // Null becomes an empty string, so the result can be displayed or its length tested
        // without a null check.
        return rightTitle==null?"":rightTitle;
    }

    public void setRightTitle(String rightTitle) {
        this.rightTitle = rightTitle;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMenuId() {
        return menuId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getMenuCode() {
        return menuCode;
    }

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getMenuType() {
        return menuType;
    }

    public void setMenuType(String menuType) {
        this.menuType = menuType;
    }

    public String getMenuOrder() {
        return menuOrder;
    }

    public void setMenuOrder(String menuOrder) {
        this.menuOrder = menuOrder;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getMenuIcon() {
        return menuIcon;
    }

    public void setMenuIcon(String menuIcon) {
        this.menuIcon = menuIcon;
    }

    public String getIsGroup() {
        return isGroup;
    }

    public void setIsGroup(String isGroup) {
        this.isGroup = isGroup;
    }

    public String getActivityAndroid() {
        return activityAndroid;
    }

    public void setActivityAndroid(String activityAndroid) {
        this.activityAndroid = activityAndroid;
    }

    public String getActivityIos() {
        return activityIos;
    }

    public void setActivityIos(String activityIos) {
        this.activityIos = activityIos;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public String getActivtityShowHeader() {
        return activtityShowHeader;
    }

    public void setActivtityShowHeader(String activtityShowHeader) {
        this.activtityShowHeader = activtityShowHeader;
    }

    public String getFlagInvalid() {
        return flagInvalid;
    }

    public void setFlagInvalid(String flagInvalid) {
        this.flagInvalid = flagInvalid;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public String getGuideContent() {
        return guideContent;
    }

    public void setGuideContent(String guideContent) {
        this.guideContent = guideContent;
    }

    public List<GroupMenuModel> getChildren() {
        return children;
    }

    public void setChildren(List<GroupMenuModel> children) {
        this.children = children;
    }

    public List<GroupMenuModel> getList() {
        return list;
    }

    public void setList(List<GroupMenuModel> list) {
        this.list = list;
    }

    public String getPlatformId() {
        return platformId;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public String getPlatformName() {
        return platformName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public String getOptType() {
        return optType;
    }

    public void setOptType(String optType) {
        this.optType = optType;
    }

    public String getOptName() {
        return optName;
    }

    public void setOptName(String optName) {
        this.optName = optName;
    }

    public int getImgRes() {
        return imgRes;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIsMZ() {
        return isMZ;
    }

    public void setIsMZ(String isMZ) {
        this.isMZ = isMZ;
    }

    public int getPatCount() {
        return patCount;
    }

    public void setPatCount(int patCount) {
        this.patCount = patCount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * The tab title is menuName, not title; entries built with the type/title constructors
     * therefore give a null tab title.
     */
    @Override
    public String getTabTitle() {
        return menuName;
    }

    @Override
    public String getCode() {
        return menuCode;
    }

    /**
     * These return the same fields that setSelecticon and setUnselecticon write, and are null when
     * unset.
     */
    @Override
    public String getTabSelectedUrl() {
        return selecticonurl;
    }

    @Override
    public String getTabUnselectedUrl() {
        return unselecticonurl;
    }

    /**
     * Return the drawable ids, which start at the declared defaults and change only through the
     * two setters below.
     */
    @Override
    public int getTabSelectedResId() {
        return seleuctedResId;
    }

    @Override
    public int getTabUnselectedResId() {
        return unseleuctedResId;
    }

    public void setUnseleuctedResId(int unseleuctedResId) {
        this.unseleuctedResId = unseleuctedResId;
    }


    public void setSeleuctedResId(int seleuctedResId) {
        this.seleuctedResId = seleuctedResId;
    }
}
