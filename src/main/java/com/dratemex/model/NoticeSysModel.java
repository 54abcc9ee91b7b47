/*
 * Maps one system-message row to the xUtils table msun_sys_msg, with the same columns as
 * NoticeModel plus current_login_id. NoticeModel.copySys fills it from a conversation row. The
 * string getters return "" for null and placeTop reads as 0, but getNumber returns the stored
 * value unchanged, so it can be null.
 */
package com.dratemex.model;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "msun_sys_msg")
public class NoticeSysModel {
    @Column(name = "id", isId = true, autoGen = true)
    private long id;
    @Column(name = "title")
    private String title;

    //是否被选择用于删除
    private  boolean isSelect;

    @Column(name ="current_login_id")
    private String currentLoginId; // 区别于登录的账号
    /**
     * Returns "" when unset; copySys does not fill this field, so a copy reads "" until it is set.
     */
    public String getCurrentLoginId() {
        return this.currentLoginId==null?"":this.currentLoginId;
    }

    public void setCurrentLoginId(String currentLoginId) {
        this.currentLoginId = currentLoginId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return this.title==null?"":this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNoticeTime() {
        return this.noticeTime==null?"":this.noticeTime;
    }

    public void setNoticeTime(String noticeTime) {
        this.noticeTime = noticeTime;
    }

    public String getContent() {
        return this.content==null?"":this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNoticeUrl() {
        return this.noticeUrl==null?"":this.noticeUrl;
    }

    public void setNoticeUrl(String noticeUrl) {
        this.noticeUrl = noticeUrl;
    }

    @Column(name ="notice_time")
    private String noticeTime;

    @Column(name ="content")
    private String content;
    @Column(name ="notice_url")
    private String noticeUrl;
    @Column(name ="chat_type")
    private String  chatType;

    public String  getChatType() {
        return this.chatType==null?"":this.chatType;
    }

    public void setChatType (String chatType) {
        this.chatType = chatType;
    }
    @Column(name ="form")
    private String  form;

    @Column(name = "msg_id")
    private String msgId;

    @Column(name = "extra")
    private String extra;

    /**
     * No field initializer, unlike NoticeModel, so a new object holds null here.
     */
    @Column(name = "number", property = "DEFAULT 0")
    private Integer number;

    public String getForm() {
        return this.form==null?"":this.form;
    }

    public void setForm(String form) {
        this.form = form;
    }

    public String getMsgId() {

        return this.msgId==null?"":this.msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getExtra() {
        return this.extra==null?"":this.extra;

    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /**
     * Returns null when unset rather than 0.
     */
    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    @Column(name ="is_mention")
    private String isMention; //Y 艾特我，N 不是艾特我

    public String getIsMention() {
        return this.isMention==null?"":this.isMention;
    }

    public void setIsMention(String isMention) {
        this.isMention = isMention;
    }

    public Integer getIsCallVideo() {
        return isCallVideo;
    }

    public void setIsCallVideo(Integer isCallVideo) {
        this.isCallVideo = isCallVideo;
    }

    @Column(name ="is_call_video")
    private Integer isCallVideo;

    //置顶标识 ：0 = 不置顶  大于0 = 置顶
    @Column(name ="place_top")
    private Integer placeTop;

    public Integer getPlaceTop() {
        // Writes 0 back into the field when it is null.
        if(this.placeTop==null){
            this.placeTop = 0;
        }
        return this.placeTop;
    }

    public void setPlaceTop(Integer placeTop) {
        this.placeTop = placeTop;
    }
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
