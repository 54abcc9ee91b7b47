/*
 * Holds one pushed notification about a chat group or video: its group, the doctors involved, its
 * notice type and a ChatGroupVideoModel payload. Every String getter turns null into an empty
 * string, so callers can compare or show these values without null checks. The payload getter
 * returns its field unchanged.
 */
package com.dratemex.model;

/**
 * 信息通知实体类
 *
 */
public class InfoNotifyModel {

    /**
     * These notice-type keys are public for callers; the class itself never compares noticeType
     * against them.
     */
    public static final String CHAT_VIDEO_STATUS = "groupInfo"; // 群聊/视频状态
    public static final String APPLY_CHAT_VIDEO_STATUS = "applyChatGroupVideo"; // 查看申请群聊/视频状态
    public static final String KEY_NOTICE_VIDEO = "key_notice_video"; // 视频通知
    public static final String MDT_SIGN = "mdtSign";// 多学科签收

    private String groupName; // 群组名字
    private String groupId; // 群组ID(聊天ID)
    private String applyDoctorId; // 申请医生id
    private String noticeType; // 推送类型
    private String handleDoctorId; // 操作人id
    private ChatGroupVideoModel data; // 数据

    /**
     * Because this getter and the other String getters return "" for null, an absent field and an
     * empty one look the same to callers.
     */
    public String getGroupName() {
        return null == groupName ? "" : groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getHandleDoctorId() {
        return null == handleDoctorId ? "" : handleDoctorId;
    }

    public void setHandleDoctorId(String handleDoctorId) {
        this.handleDoctorId = handleDoctorId;
    }

    public String getGroupId() {
        return null == groupId ? "" : groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getApplyDoctorId() {
        return null == applyDoctorId ? "" : applyDoctorId;
    }

    public void setApplyDoctorId(String applyDoctorId) {
        this.applyDoctorId = applyDoctorId;
    }

    /**
     * The payload is returned without a null guard, so a notification without data yields null
     * here.
     */
    public ChatGroupVideoModel getData() {
        return data;
    }

    public void setData(ChatGroupVideoModel data) {
        this.data = data;
    }

    public String getNoticeType() {
        return null == noticeType ? "" : noticeType;
    }

    public void setNoticeType(String noticeType) {
        this.noticeType = noticeType;
    }
}
