package com.dratemex.im.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 联系人（XMPP 好友）。JID 为完整账号（带 @服务名），from 为科室名，groupName 为职务/分组名，
 * status 为在线状态的文字，checkbox 为选择状态（0 未选，1 已选）。
 * Parcelable so it can travel in an Intent; Serializable so the Serializable holders
 * (Doctor, ComminucateContact) can keep it.
 */
public class User implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    private String JID;
    private String name;
    private String from;
    private String groupName;
    private String status;
    private boolean available;
    private String sysId;
    private String headurl;
    private String friendWxPublicOpenId;
    private int checkbox;

    public User() {
    }

    protected User(Parcel in) {
        JID = in.readString();
        name = in.readString();
        from = in.readString();
        groupName = in.readString();
        status = in.readString();
        available = in.readInt() != 0;
        sysId = in.readString();
        headurl = in.readString();
        friendWxPublicOpenId = in.readString();
        checkbox = in.readInt();
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(JID);
        dest.writeString(name);
        dest.writeString(from);
        dest.writeString(groupName);
        dest.writeString(status);
        dest.writeInt(available ? 1 : 0);
        dest.writeString(sysId);
        dest.writeString(headurl);
        dest.writeString(friendWxPublicOpenId);
        dest.writeInt(checkbox);
    }

    public String getJID() {
        return JID;
    }

    public void setJID(String JID) {
        this.JID = JID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public String getSysId() {
        return sysId;
    }

    public void setSysId(String sysId) {
        this.sysId = sysId;
    }

    public String getHeadurl() {
        return headurl;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }

    public String getFriendWxPublicOpenId() {
        return friendWxPublicOpenId;
    }

    public void setFriendWxPublicOpenId(String friendWxPublicOpenId) {
        this.friendWxPublicOpenId = friendWxPublicOpenId;
    }

    public int getCheckbox() {
        return checkbox;
    }

    public void setCheckbox(int checkbox) {
        this.checkbox = checkbox;
    }

    @Override
    public String toString() {
        return name == null ? String.valueOf(JID) : name;
    }
}
