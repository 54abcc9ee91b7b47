package com.dratemex.im.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择分享对象（联系人、群组、诊疗圈）界面用到的模型。
 */
public class Model4ShowContacts {

    /** 分享给个人，name 为对方 JID */
    public static final int TYPE_PERSON = 0;
    /** 分享给群组，name 为群组全名，groupId 为群 id */
    public static final int TYPE_GROUP = 1;
    /** 分享给诊疗圈，name 为圈名 */
    public static final int TYPE_QUAN = 2;

    /**
     * 一个被选中的分享对象。两个对象的 type、name、groupId 都相同时视为同一对象
     * （bailingdocId 是选中后再补充的信息，不参与比较）。
     */
    public static class SharetoSend implements Parcelable {
        private int type;
        private String name;
        private String groupId;
        private String bailingdocId;

        public SharetoSend() {
        }

        protected SharetoSend(Parcel in) {
            type = in.readInt();
            name = in.readString();
            groupId = in.readString();
            bailingdocId = in.readString();
        }

        public static final Creator<SharetoSend> CREATOR = new Creator<SharetoSend>() {
            @Override
            public SharetoSend createFromParcel(Parcel in) {
                return new SharetoSend(in);
            }

            @Override
            public SharetoSend[] newArray(int size) {
                return new SharetoSend[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(type);
            dest.writeString(name);
            dest.writeString(groupId);
            dest.writeString(bailingdocId);
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getBailingdocId() {
            return bailingdocId;
        }

        public void setBailingdocId(String bailingdocId) {
            this.bailingdocId = bailingdocId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SharetoSend)) return false;
            SharetoSend other = (SharetoSend) o;
            return type == other.type
                    && TextUtils.equals(name, other.name)
                    && TextUtils.equals(groupId, other.groupId);
        }

        @Override
        public int hashCode() {
            int result = type;
            result = 31 * result + (name != null ? name.hashCode() : 0);
            result = 31 * result + (groupId != null ? groupId.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "SharetoSend{type=" + type + ", name=" + name + ", groupId=" + groupId + "}";
        }
    }

    /**
     * 一个分组（群组或诊疗圈）及其成员
     */
    public static class ContactGroup {
        private String name;
        private List<ContactUser> users;

        public ContactGroup(String name, List<ContactUser> users) {
            this.name = name;
            this.users = users != null ? users : new ArrayList<ContactUser>();
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ContactUser> getUsers() {
            return users;
        }

        public void setUsers(List<ContactUser> users) {
            this.users = users;
        }

        public int getCount() {
            return users == null ? 0 : users.size();
        }
    }

    /**
     * 分组中的一个成员：JID、显示名、在线状态
     */
    public static class ContactUser {
        private String jid;
        private String name;
        private String status;
        private boolean available;
        private List<String> groupNames = new ArrayList<String>();

        public ContactUser() {
        }

        public String getJid() {
            return jid;
        }

        public void setJid(String jid) {
            this.jid = jid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        public List<String> getGroupNames() {
            return groupNames;
        }

        public void setGroupNames(List<String> groupNames) {
            this.groupNames = groupNames;
        }
    }

    /**
     * 选择界面实现：点击某个对象时切换其选中状态；chageContact 为已选中的对象补充百灵医生 id
     */
    public interface onContactClickListener {
        void onContactClick(SharetoSend contact);

        void chageContact(SharetoSend contact, String bailingdocId);
    }
}
