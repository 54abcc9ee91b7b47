/*
 * Contact or friend record parsed from JSON by Gson, whose field annotations accept several
 * alternate key names for the same value. Most getters turn null into an empty string.
 * getSortName, getRealAvatar and getTargetId derive values from other fields: getSortName caches
 * an uppercase initial built from friendName through PinYinUtil, getRealAvatar prefixes relative
 * image paths with GlobalVar.BaiLingWangYiImagUrl, and getTargetId prefers friendRyId over
 * friendId. The first two write back into fields, so call order matters.
 */
package com.dratemex.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.dratemex.utils.GlobalVar;
import com.dratemex.utils.PinYinUtil;

import java.io.Serializable;

public class ContactModel implements Serializable {
   /**
    * Gson fills friendName from whichever listed key appears in the JSON and writes it back out as
    * friendName; if several keys are present, the last one read wins.
    */
   @SerializedName(value = "friendName", alternate = {"friendWxNickname", "friendDocName", "doctorName"})
   private String friendName;
   @SerializedName(value = "sortName", alternate = {"pinyinIndex"})
   private String sortName;
   @SerializedName(value = "friendId", alternate = {"doctorId"})
   private String friendId;//朋友的id
   @SerializedName(value = "friendHeadImg", alternate = {"headAddress"})
   private String friendHeadImg;
   private String updateTime;
   @SerializedName(value = "friendRyId", alternate = {"friendDocId"})
   private String friendRyId;//融云Id
   private String createDatetime;

   private String friendWxAvatar; //微信头像
   private String friendWxOpenId; //微信OPENID
   private String friendWxUnionid; //微信UNIONID
   private String rosterId;//通讯录Id
   private String ryId;//用户id
   private String type;

    private String phoneNo;
    /**
     * Defaults to 0 when the data does not supply it; no meaning is given to its values in this
     * class.
     */
    private int enableDel;
    private String pinyinFirst;
    private String pinyin;

    private String phoneBookName;
    private String hospitalName;
    private String friendPhoneNo;
    /**
     * The accessors are named isFriend and setFriend, but Gson works from field names, so the JSON
     * key is isFriend.
     */
    private boolean isFriend;//是否被加为好友

    public String getFriendPhoneNo() {
        return friendPhoneNo == null ? "" : friendPhoneNo;
    }

    public void setFriendPhoneNo(String friendPhoneNo) {
        this.friendPhoneNo = friendPhoneNo;
    }

    public boolean isFriend() {
        return isFriend;
    }

    public void setFriend(boolean friend) {
        isFriend = friend;
    }

    public String getHospitalName() {
        return hospitalName == null ? "" : hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getPhoneBookName() {
        return phoneBookName == null ? "" : phoneBookName;
    }

    public void setPhoneBookName(String phoneBookName) {
        this.phoneBookName = phoneBookName;
    }

    public String getPhoneNo() {
        return phoneNo == null ? "" : phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public int getEnableDel() {
        return enableDel;
    }

    public void setEnableDel(int enableDel) {
        this.enableDel = enableDel;
    }

    public String getPinyinFirst() {
        return pinyinFirst == null ? "" : pinyinFirst;
    }

    public void setPinyinFirst(String pinyinFirst) {
        this.pinyinFirst = pinyinFirst;
    }

    public String getPinyin() {
        return pinyin == null ? "" : pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public ContactModel() {
    }

    public ContactModel(String friendName, String sortName) {
        this.friendName = friendName;
        this.sortName = sortName;
    }

    /**
     * Unlike the other getters, this can return null when sortName is unset and friendName is null
     * or empty.
     */
    public String getSortName() {
        // The initial is computed once and cached in sortName. A later setFriendName does not
        // change it unless setSortName(null) clears the cache first.
        if (sortName == null && !TextUtils.isEmpty(friendName)) {
            // A name of exactly one space keeps a single space as its sort key instead of going
            // through PinYinUtil.
            if (TextUtils.equals(" ", friendName)) {
                sortName = " ";
            } else {
                String mSortName = PinYinUtil.getSimpl(friendName);

                // A non-empty result is cut to its first character and uppercased: "zs" gives "Z",
                // and a one-character "z" gives "Z" as well.
                if (!TextUtils.isEmpty(mSortName) && mSortName.length() > 0) {
                    mSortName = mSortName.substring(0, 1);
                    if (!TextUtils.isEmpty(mSortName))
                        mSortName = mSortName.toUpperCase();
                }
                // If PinYinUtil yields null, sortName stays null and the computation is tried
                // again on the next call.
                sortName = mSortName;
            }
        }
        return sortName;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }

    public String getFriendId() {
        return friendId == null ? "" : friendId;
    }

    public void setFriendId(String friendId) {
        this.friendId = friendId;
    }

    public String getFriendName() {
        return friendName == null ? "" : friendName;
    }

    public void setFriendName(String friendName) {
        this.friendName = friendName;
    }

    public String getFriendHeadImg() {

        return friendHeadImg == null ? "" : friendHeadImg;
    }

    public void setFriendHeadImg(String friendHeadImg) {
        this.friendHeadImg = friendHeadImg;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;

    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getFriendRyId() {
        return friendRyId == null ? "" : friendRyId;

    }

    public void setFriendRyId(String friendRyId) {
        this.friendRyId = friendRyId;
    }

    public String getCreateDatetime() {
        return createDatetime == null ? "" : createDatetime;
    }

    public void setCreateDatetime(String createDatetime) {
        this.createDatetime = createDatetime;
    }

    public String getFriendWxAvatar() {
        return friendWxAvatar == null ? "" : friendWxAvatar;
    }

    public void setFriendWxAvatar(String friendWxAvatar) {
        this.friendWxAvatar = friendWxAvatar;
    }

    public String getFriendWxOpenId() {
        return friendWxOpenId == null ? "" : friendWxOpenId;
    }

    public void setFriendWxOpenId(String friendWxOpenId) {
        this.friendWxOpenId = friendWxOpenId;
    }

    public String getFriendWxUnionid() {
        return friendWxUnionid == null ? "" : friendWxUnionid;
    }

    public void setFriendWxUnionid(String friendWxUnionid) {
        this.friendWxUnionid = friendWxUnionid;
    }

    public String getRosterId() {
        return rosterId == null ? "" : rosterId;
    }

    public void setRosterId(String rosterId) {
        this.rosterId = rosterId;
    }

    public String getRyId() {
        return ryId == null ? "" : ryId;
    }

    public void setRyId(String ryId) {
        this.ryId = ryId;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * 获取头像地址：优先使用头像（相对路径补全为完整地址），否则使用微信头像
     */
    public String getRealAvatar() {
        // The full URL is stored back into friendHeadImg, so getFriendHeadImg returns it
        // afterwards too. The prefix is never added twice, because a second call sees the "http"
        // start.
        if (!TextUtils.isEmpty(friendHeadImg)) {
            // This test matches both http and https addresses; any other value, for example
            // "a/b.png", gets GlobalVar.BaiLingWangYiImagUrl put in front.
            if (!friendHeadImg.startsWith("http")) {
                friendHeadImg = GlobalVar.BaiLingWangYiImagUrl + friendHeadImg;
            }
            return friendHeadImg;
        } else {
            // Returns the raw field, so the result is null when friendWxAvatar was never set.
            return friendWxAvatar;
        }
    }

    public String getTargetId() {
        // When friendRyId is null or empty, this falls back to the raw friendId field, which may
        // itself be null.
        if (TextUtils.isEmpty(friendRyId)) {
            return friendId;
        } else {
            return friendRyId;
        }
    }

}
