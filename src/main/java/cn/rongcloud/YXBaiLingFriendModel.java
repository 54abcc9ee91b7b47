/*
 * Holds one friend entry as a plain data object with one getter and setter per field and no logic
 * between them. Three fields carry Gson @SerializedName alternates, so JSON using either the
 * primary keys or the keys friendDocName, friendHeadImg and friendDocId fills the same fields. No
 * value is checked or converted, and each string field stays null until set.
 */
package cn.rongcloud;

import com.google.gson.annotations.SerializedName;

public class YXBaiLingFriendModel {
    public void setFriendWxPublicOpenId(String friendWxPublicOpenId) {
        this.friendWxPublicOpenId = friendWxPublicOpenId;
    }

    public String getFriendWxPublicOpenId() {
        return friendWxPublicOpenId;
    }

    private  String friendWxPublicOpenId;

    private String rosterId;//好友关系ID
    /**
     * When reading JSON, Gson fills this field from friendWxNickname or friendDocName. When
     * writing, it uses only friendWxNickname. The avatar and friend id fields below follow the
     * same rule.
     */
    @SerializedName(value = "friendWxNickname", alternate = "friendDocName")
    private String friendWxNickname;//昵称
    private String friendWxOpenId;//对方小程序微信号
    private String friendWxUnionid;//unionid
    @SerializedName(value = "friendWxAvatar", alternate = "friendHeadImg")
    private String friendWxAvatar;//头像
    private String ryId;//自己融云id
    @SerializedName(value = "friendRyId", alternate = "friendDocId")
    private String friendRyId;//对方融云id

    /**
     * Starts at 1, so an object built with the implicit no-argument constructor reports 1 until
     * setCheck is called. The same holds when Gson fills it from JSON that has no check key.
     */
    private int check=1;

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }

    public void setFriendRyId(String friendRyId) {
        this.friendRyId = friendRyId;
    }

    public String getFriendRyId() {
        return friendRyId;
    }

    public String getFriendWxNickname() {
        return friendWxNickname;
    }

    public void setFriendWxNickname(String friendWxNickname) {
        this.friendWxNickname = friendWxNickname;
    }

    private String createDatetime;//创建时间

    public void setCreateDatetime(String createDatetime) {
        this.createDatetime = createDatetime;
    }

    public void setFriendWxAvatar(String friendWxAvatar) {
        this.friendWxAvatar = friendWxAvatar;
    }

    public void setFriendWxOpenId(String friendWxOpenId) {
        this.friendWxOpenId = friendWxOpenId;
    }

    public void setFriendWxUnionid(String friendWxUnionid) {
        this.friendWxUnionid = friendWxUnionid;
    }

    public void setRosterId(String rosterId) {
        this.rosterId = rosterId;
    }

    public void setRyId(String ryId) {
        this.ryId = ryId;
    }

    public String getCreateDatetime() {
        return createDatetime;
    }

    public String getFriendWxAvatar() {
        return friendWxAvatar;
    }

    public String getFriendWxOpenId() {
        return friendWxOpenId;
    }

    public String getFriendWxUnionid() {
        return friendWxUnionid;
    }

    public String getRosterId() {
        return rosterId;
    }

    public String getRyId() {
        return ryId;
    }
}
