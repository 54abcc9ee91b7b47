package com.dratemex.im.model;

/**
 * 最近联系人：与某人的最后一条聊天记录（id、内容、发送方、时间）以及该发送方的未读通知条数
 */
public class ChartHisBean {

    private String id;
    private String content;
    private String from;
    private String noticeTime;
    private int noticeSum;

    public ChartHisBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getNoticeTime() {
        return noticeTime;
    }

    public void setNoticeTime(String noticeTime) {
        this.noticeTime = noticeTime;
    }

    public int getNoticeSum() {
        return noticeSum;
    }

    public void setNoticeSum(int noticeSum) {
        this.noticeSum = noticeSum;
    }
}
