/*
 * Describes a chat group: its id, name, notice, description, head image, nickname, member list,
 * and add, remove and admin settings as strings, plus a mute flag. Only getGroupId and
 * getMembersInfo replace null, with "" and a new empty list; the other getters return their field
 * as stored.
 */
package com.dratemex.model;

import java.util.ArrayList;
import java.util.List;

public class GroupInfo {

    /**
     * This field and the others with no access modifier are package-private, so code in
     * com.dratemex.model can read them without the getters and skip the null replacements.
     */
    String groupHeadImg;

    private String groupId;

    String chatValid;

    List<GroupMemberInfo> membersInfo;

    String groupName, groupNotice, groupDesc, nickName;

    String addAuth;

    String admin;

    String reduceAuth;

    /**
     * Public with no accessor, so code reads and writes it directly; it starts at 0 for each new
     * instance.
     */
    public int isMute = 0;

    public GroupInfo() {

    }

    public String getGroupId() {
        return groupId == null ? "" : groupId;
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

    public String getChatValid() {
        return chatValid;
    }

    public void setChatValid(String chatValid) {
        this.chatValid = chatValid;
    }

    public List<GroupMemberInfo> getMembersInfo() {

        // With no member list set, each call returns a fresh empty list, so members added to it
        // are lost unless setMembersInfo stores a list first.
        return membersInfo == null ? new ArrayList<GroupMemberInfo>() : membersInfo;
    }

    public void setMembersInfo(List<GroupMemberInfo> membersInfo) {
        this.membersInfo = membersInfo;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupNotice() {
        return groupNotice;
    }

    public void setGroupNotice(String groupNotice) {
        this.groupNotice = groupNotice;
    }

    public String getGroupDesc() {
        return groupDesc;
    }

    public void setGroupDesc(String groupDesc) {
        this.groupDesc = groupDesc;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAddAuth() {
        return addAuth;
    }

    public void setAddAuth(String addAuth) {
        this.addAuth = addAuth;
    }

    public String getAdmin() {
        return admin;
    }

    public void setAdmin(String admin) {
        this.admin = admin;
    }

    public String getReduceAuth() {
        return reduceAuth;
    }

    public void setReduceAuth(String reduceAuth) {
        this.reduceAuth = reduceAuth;
    }
}
