/*
 * Enum that maps each history-message column constant to its database column name, read through
 * getValue().
 */
package com.dratemex.model;

public enum DBHisMsg {
    ID("_id"), //主键
    CONTENT("content"),
    MSG_FROM("msg_from"),
    MSG_TO("msg_to"),
    MSG_TIME("msg_time"),
    MSG_TYPE("msg_type"),
    MSG_EXTRA("msg_extra"),
    MSG_FILENAME("msg_fileName"),
    STATUS("status"),
    DOWNLOAD_PATH("download_path"),
    DOWNLOAD_STATUS("download_status"),//下载状态
    FILE_ORIGINAL_NAME("file_original_name");//文件原始名称
    private String value;

    DBHisMsg(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Enum constants are shared, so setValue changes the column name for every user of that
     * constant.
     */
    public void setValue(String value) {
        this.value = value;
    }

}
