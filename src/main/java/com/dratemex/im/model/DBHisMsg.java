/*
 * Maps each history-message column to its database column name, which getValue returns for use
 * against that table.
 */
package com.dratemex.im.model;

/**
 * Description :历史信息表
 * PackageName : com.dratemex.im.model
 */
public enum DBHisMsg {
    //主键
    ID("_id"),
    //消息内容
    CONTENT("content"),
    //发送消息id（谁发的消息）
    MSG_FROM("msg_from"),
    //接收消息的id（谁接收的）
    MSG_TO("msg_to"),
    //发送或接收消息的时间
    MSG_TIME("msg_time"),
    //消息类型（有文本，图片，语音..）
    MSG_TYPE("msg_type"),
    //额外信息
    MSG_EXTRA("msg_extra"),
    //文件名称
    MSG_FILENAME("msg_fileName"),
    //聊天状态
    STATUS("status"),
    //文件本地保存路径
    DOWNLOAD_PATH("download_path"),
    //文件本地保存状态
    DOWNLOAD_STATUS("download_status"),
    //文件原本的名字（即在服务器时名字）
    FILE_ORIGINAL_NAME("file_original_name");

    /**
     * This field is not final, so setValue can change the value.
     */
    private String value;

    private DBHisMsg(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Replaces the name on the shared enum constant, so every later getValue call anywhere in the
     * process sees the new string.
     */
    public void setValue(String value) {
        this.value = value;
    }
}
