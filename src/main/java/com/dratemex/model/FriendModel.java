/*
 * Serializable contact record that Gson fills from several response shapes, with alternate JSON
 * keys mapping onto the same friendHeadImg, friendId and friendName fields. Some getters turn null
 * into "" while others pass null through, so callers must know which kind they are using. The
 * avatar getters build full image addresses by prefixing GlobalVar.BaiLingWangYiImagUrl to
 * relative paths, falling back from friendHeadImg to headAddress. Identity for equals, hashCode
 * and getPayaskFriendId is friendId first, then doctorId.
 */
package com.dratemex.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.dratemex.utils.GlobalVar;

import java.io.Serializable;
import java.util.Objects;

public class FriendModel implements Serializable {
    private String recv;
    private String ask;

    /**
     * Gson reads either "friendHeadImg" or "friendWxAvatar" into this field, and serialization
     * writes the first name. The same pattern holds for friendId and friendName below.
     */
    @SerializedName(value = "friendHeadImg", alternate = {"friendWxAvatar"})
    private String friendHeadImg;    // 已关注 聊天 通讯录使用

    @SerializedName(value = "friendId", alternate = {"friendRyId"})
    private String friendId;    // 已关注 聊天 通讯录使用

    @SerializedName(value = "friendName", alternate = {"friendWxNickname"})
    private String friendName;    // 已关注 聊天 通讯录使用

    private String sortLetters;  // 显示数据拼音的首字母
    private String hospitalName;
    private String docName;
    private String headAddress;
    private String mail;
    private String doctorId;
    private String SEX;
    private String expertIn;
    private String cardNo;
    private String phoneNo;
    private String deptLevel1;

    private String dayCount; // 我的 我关注的医生 使用 服务天数
    private String headImg; // 我的 我关注的患者 使用
    private String id; // 我的
    private String name;    // 我的
    private String type;    // 我的
    private String joinFlag; // 我的
    private String isFriend; // 我的

    //群成员使用
    private String groupOwner;  // 群主

    //问题列表使用
    private String doctorName;   // 医生姓名
    private String doctorHeadImg; // 医生头像

    /**
     * Returns "" instead of null, so callers always get a non-null string. isFriend, unlike its
     * neighbours, returns null as stored.
     */
    public String getDayCount() {
        return dayCount == null ? "" : dayCount;
    }

    public void setDayCount(String dayCount) {
        this.dayCount = dayCount;
    }

    public String getHeadImg() {
        return headImg == null ? "" : headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getJoinFlag() {
        return joinFlag == null ? "" : joinFlag;
    }

    public void setJoinFlag(String joinFlag) {
        this.joinFlag = joinFlag;
    }

    public String getIsFriend() {
        return isFriend;
    }

    public void setIsFriend(String isFriend) {
        this.isFriend = isFriend;
    }

    public String getRecv() {
        return recv;
    }

    public void setRecv(String recv) {
        this.recv = recv;
    }

    public String getAsk() {
        return ask;
    }

    public void setAsk(String ask) {
        this.ask = ask;
    }

    public String getGroupOwner() {
        return groupOwner;
    }

    public void setGroupOwner(String groupOwner) {
        this.groupOwner = groupOwner;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getDoctorHeadImg() {
        return doctorHeadImg;
    }

    public void setDoctorHeadImg(String doctorHeadImg) {
        this.doctorHeadImg = doctorHeadImg;
    }

    public String getFriendId() {
        return friendId;
    }

    public void setFriendId(String friendId) {
        this.friendId = friendId;
    }

    public String getFriendName() {
        return friendName;
    }

    public void setFriendName(String friendName) {
        this.friendName = friendName;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getHeadAddress() {
        return headAddress;
    }

    public void setHeadAddress(String headAddress) {
        this.headAddress = headAddress;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getSEX() {
        return SEX;
    }

    public void setSEX(String SEX) {
        this.SEX = SEX;
    }

    public String getExpertIn() {
        return expertIn == null ? "" : expertIn;
    }

    public void setExpertIn(String expertIn) {
        this.expertIn = expertIn;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getDeptLevel1() {
        return deptLevel1;
    }

    public void setDeptLevel1(String deptLevel1) {
        this.deptLevel1 = deptLevel1;
    }

    //相对地址时拼接图片地址前缀返回
    public String getRealHeadAddress() {
        if (headAddress != null && !headAddress.startsWith("http")) {
            return GlobalVar.BaiLingWangYiImagUrl + headAddress;
        } else {
            return headAddress;
        }
    }

    public String getFriendHeadImg() {
        return friendHeadImg;
    }

    public void setFriendHeadImg(String friendHeadImg) {
        this.friendHeadImg = friendHeadImg;
    }

    public String getRealFriendHeadAddress() {
        // Both null and "" fall back to the headAddress rule, so the result can still be null when
        // both fields are unset.
        if (TextUtils.isEmpty(friendHeadImg)) {
            return getRealHeadAddress();
        } else if (friendHeadImg != null && !friendHeadImg.startsWith("http")) {
            return GlobalVar.BaiLingWangYiImagUrl + friendHeadImg;
        } else {
            return friendHeadImg;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Subclass instances pass this check, so they are compared by the same id rules.
        if (!(o instanceof FriendModel)) return false;
        FriendModel friend = (FriendModel) o;
        try {
            // With no friendId, the two objects are compared by doctorId, and two null doctorIds
            // count as equal.
            if (this.friendId == null) {
                return Objects.equals(this.doctorId, friend.doctorId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This is reached only when this.friendId is non-null, so the result is false when the
        // other object's friendId is null.
        return this.friendId.equals(friend.friendId);
    }

    @Override
    public int hashCode() {
        // 与 equals 一致：无 friendId 时按 doctorId
        if (friendId != null) {
            return friendId.hashCode();
        }
        // When both ids are null the hash is 0, so all such objects share one bucket, and equals
        // treats them as equal to each other.
        return doctorId != null ? doctorId.hashCode() : 0;
    }


    public String getPayaskFriendId() {
        // Uses TextUtils.isEmpty rather than a null check, so an empty friendId falls through to
        // doctorId here even though equals and hashCode would use it. The method returns "" when
        // neither id has text.
        if (!TextUtils.isEmpty(friendId)) {
            return friendId;
        }
        if (!TextUtils.isEmpty(doctorId)) {
            return doctorId;
        }
        return "";
    }
}
