/*
 * Stores one message-receiving setting as eleven String fields. Each field has one setter and one
 * getter that copy the value in and out with no checks, and every field stays null until set.
 */
package com.dratemex.model;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so the JVM computes one from the
 * class shape. Any change to fields or methods then makes previously serialized data unreadable.
 */
public class MessageRecieveSetting implements Serializable {
    private String MESSAGE_SETTING_ID; /* 主键 */
    private String USER_SYS_ID; /* 用户登录系统 */
    private String USER_ID; /* 用户id */
    private String MESSAGE_CLASS; /* 消息大类 */
    private String MESSAGE_TYPE; /* 消息种类 */
    private String MESSAGE_TARGET_CLASS; /* 消息目标种类 */
    private String MESSAGE_TARGET_TYPE; /* 消息目标状态 */
    private String REPORT_TYPE_ID; /* 检验检查专用 */
    private String FLAG_STATUS; /* 消息开关状态 */
    private String MESSAGE_PROMPT_TYPE; /* 消息提醒方式 */
    private String USER_CODE; /* 操作者ID */

    /**
     * Accessors begin with a capital Set or Get, so they do not follow the JavaBeans getX/setX
     * pattern. Tools that discover properties by that pattern will not find these fields through
     * them.
     */
    public void SetMessageSettingId(String messageSettingId) {
        MESSAGE_SETTING_ID = messageSettingId;
    }

    public String GetMessageSettingId() {
        return MESSAGE_SETTING_ID;
    }

    public void SetUserSysId(String userSysId) {
        USER_SYS_ID = userSysId;
    }

    public String GetUserSysId() {
        return USER_SYS_ID;
    }

    public void SetUserId(String userId) {
        USER_ID = userId;
    }

    public String GetUserId() {
        return USER_ID;
    }

    public void SetMessageClass(String messageClass) {
        MESSAGE_CLASS = messageClass;
    }

    public String GetMessageClass() {
        return MESSAGE_CLASS;
    }

    public void SetMessageType(String messageType) {
        MESSAGE_TYPE = messageType;
    }

    public String GetMessageType() {
        return MESSAGE_TYPE;
    }

    public void SetMessageTargetClass(String messageTargetClass) {
        MESSAGE_TARGET_CLASS = messageTargetClass;
    }

    public String GetMessageTargetClass() {
        return MESSAGE_TARGET_CLASS;
    }

    public void SetMessageTargetType(String messageTargetType) {
        MESSAGE_TARGET_TYPE = messageTargetType;
    }

    public String GetMessageTargetType() {
        return MESSAGE_TARGET_TYPE;
    }

    public void SetReportTypeId(String reportTypeId) {
        REPORT_TYPE_ID = reportTypeId;
    }

    public String GetReportTypeId() {
        return REPORT_TYPE_ID;
    }

    public void SetFlagStatus(String flagStatus) {
        FLAG_STATUS = flagStatus;
    }

    public String GetFlagStatus() {
        return FLAG_STATUS;
    }

    public void SetMessagePromptType(String messagePromptType) {
        MESSAGE_PROMPT_TYPE = messagePromptType;
    }

    public String GetMessagePromptType() {
        return MESSAGE_PROMPT_TYPE;
    }

    public void SetUserCode(String userCode) {
        USER_CODE = userCode;
    }

    public String GetUserCode() {
        return USER_CODE;
    }
}
