/*
 * Holds one group's id, code, name, owner, creator, head image, type and pinyin forms of its name
 * as plain strings. Five getters (groupType, the three pinyin fields and groupId) return an empty
 * string in place of null. The rest return the stored value, which may be null.
 */
package com.dratemex.model;

public class GroupModel {
    private String groupId;
    private String groupHeadImg;
    private String groupCode;
    private String groupName;
    private String groupOwner;
    private String groupCreater;
    private String groupType;
    /**
     * 全拼
     */
    private String pinyin;
    /**
     * 首字母
     */
    private String pinyinFirst;
    /**
     * 拼音Index
     */
    private String pinyinIndex;

    public String getGroupType() {
        return groupType==null?"":groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public String getPinyin() {
        // Returning empty rather than null lets callers sort or compare by pinyin without a null
        // check. An unset value then sorts before any non-empty one under natural String order.
        return pinyin==null?"":pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getPinyinFirst() {
        return pinyinFirst==null?"":pinyinFirst;
    }

    public void setPinyinFirst(String pinyinFirst) {
        this.pinyinFirst = pinyinFirst;
    }

    public String getPinyinIndex() {
        return pinyinIndex==null?"":pinyinIndex;
    }

    public void setPinyinIndex(String pinyinIndex) {
        this.pinyinIndex = pinyinIndex;
    }

    public String getGroupId() {
        return groupId==null?"":groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupHeadImg() {
        return groupHeadImg;
    }

    public void setGroupHeadImg(String groupHeadImg) {
        this.groupHeadImg = groupHeadImg;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public String getGroupName() {
        // Unlike the id, type and pinyin getters, this may return null.
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupOwner() {
        return groupOwner;
    }

    public void setGroupOwner(String groupOwner) {
        this.groupOwner = groupOwner;
    }

    public String getGroupCreater() {
        return groupCreater;
    }

    public void setGroupCreater(String groupCreater) {
        this.groupCreater = groupCreater;
    }
}
