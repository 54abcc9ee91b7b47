/*
 * Maps one conversation-list row to the xUtils table msun_message, keyed by a long id that the
 * database generates. The string getters return "" for null and getNumber returns 0, so readers
 * never see null text or a null count, and placeTop is set to 0 when read while null. copySys
 * turns a row into a NoticeSysModel for the msun_sys_msg table.
 */
package com.dratemex.model;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "msun_message")
public class NoticeModel{

    /**
     * autoGen lets the database assign the id on insert.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private long id;
    @Column(name = "title")
    private String title;

    //是否被选择用于删除
    private  boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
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
    private String  chatType; // 会话类型 私聊，群聊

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
     * Starts at 0 both in the object and as the column default.
     */
    @Column(name = "number", property = "DEFAULT 0")
    private Integer number= 0;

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

    public Integer getNumber() {
        return this.number==null?0:this.number;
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
        // A null placeTop is written back as 0, so this getter also changes the field.
        if(this.placeTop==null){
            this.placeTop = 0;
        }
        return this.placeTop;
    }

    public void setPlaceTop(Integer placeTop) {
        this.placeTop = placeTop;
    }

    // 消息免打扰 0 = 不免打扰  1 =免打扰
    @Column(name = "is_mute", property = "DEFAULT 0")
    public Integer isMute;


    /**
     * Copies the fields directly rather than through the getters, so null values stay null instead
     * of becoming "" or 0. The id is copied as well, while form and isMute are left out.
     */
    public NoticeSysModel copySys(){
        NoticeSysModel chat=new NoticeSysModel();
        chat.setId(this.id);
        chat.setChatType(this.chatType);
        chat.setContent(this.content);
        chat.setExtra(this.extra);
        chat.setIsCallVideo(this.isCallVideo);
        chat.setIsMention(this.isMention);
        chat.setMsgId(this.msgId);
        chat.setNumber(this.number);
        chat.setNoticeTime(this.noticeTime);
        chat.setNoticeUrl(this.noticeUrl);
        chat.setTitle(this.title);
        chat.setPlaceTop(this.placeTop);
        return chat;
    }
}
