/*
 * Carries the details of one share request as a serializable object: a callback URL, title,
 * summary and visit serial number, plus two integer codes for request type and request source. The
 * public static constants supply those codes in two groups whose values overlap (1 and 2 appear in
 * both), so a value only makes sense next to the field it was stored in. The String getters turn
 * null into an empty string, so callers that read through them never see null.
 */
package com.dratemex.model;

import java.io.Serializable;

/**
 * 分享回调
 */
public class ShareModel implements Serializable {
    /**
     * 病历分享
     */
    public static int SHARE_TYPE_SHARE = 1;
    /**
     * 选择好友
     */
    public static int SHARE_TYPE_DOC = 2;
    /**
     * 住院患者
     */
    public static int SHARE_INHOS_PAT = 1;
    /**
     * 门急诊患者
     */
    public static int SHARE_MZ_PAT = 2;
    /**
     * 病历
     */
    public static int SHARE__MEDICAL_RECORD = 3;
    /**
     * 检验
     */
    public static int SHARE_LIS_REPORT = 4;
    /**
     * 影像
     */
    public static int SHARE_PACS_REPORT = 5;
    /**
     * 请求类型
     */
    int requestType;
    /**
     * 请求来源
     */
    int flagSource;
    /**
     * 选择人员回调
     */
    String url;
    /**
     * 标题
     */
    String title;
    /**
     * 摘要
     */
    String content;
    /**
     * 就诊流水号
     */
    String regId;

    /**
     * 获取挂号流水号（regId）
     */
    public String getRegId() {
        // Returns "" rather than null; the five-argument constructor already stores "", while the
        // six-argument constructor and setRegId can store null.
        return regId == null ? "" : regId;
    }

    /**
     * 设置挂号流水号
     */
    public void setRegId(String regId) {
        this.regId = regId;
    }

    /**
     * Sets regId to "", so an object built here reports an empty visit serial number.
     */
    public ShareModel(String url, String title, String content, int requestType, int flagSource) {
        this.url = url;
        this.title = title;
        this.content = content;
        this.requestType = requestType;
        this.flagSource = flagSource;
        this.regId = "";
    }

    public ShareModel(String url, String title, String content, int requestType, int flagSource, String regId) {
        this.url = url;
        this.title = title;
        this.content = content;
        this.requestType = requestType;
        this.flagSource = flagSource;
        this.regId = regId;
    }

    /**
     * 获取分享请求类型
     */
    public int getRequestType() {
        return requestType;
    }

    /**
     * 设置分享请求类型
     */
    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    public int getFlagSource() {
        return flagSource;
    }

    /**
     * 设置请求来源
     */
    public void setFlagSource(int flagSource) {
        this.flagSource = flagSource;
    }

    /**
     * 获取选择人员后的回调
     */
    public String getUrl() {
        // The fields are package-private, so same-package code that reads url directly bypasses
        // this null-to-empty substitution.
        return url == null ? "" : url;
    }

    /**
     * 设置选择人员后的回调
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * 获取分享标题
     */
    public String getTitle() {
        return title == null ? "" : title;
    }

    /**
     * 设置分享标题
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 获取分享摘要
     */
    public String getContent() {
        return content == null ? "" : content;
    }

    /**
     * 设置分享摘要
     */
    public void setContent(String content) {
        this.content = content;
    }
}
