/*
 * Holds one duty entry: an id, begin and end times and a DUTY_DOC value as Strings, plus two
 * boolean switches, each exposed through a plain getter and setter.
 */
package com.dratemex.model;

import java.io.Serializable;

public class MessageSetting implements Serializable {
    /**
     * Fixed at 1L; keeping it lets data serialized before a compatible field change still be read.
     */
    private static final long serialVersionUID = 1L;
    /**
     * This field and DUTY_STATUS are primitive booleans, so they start as false and can never be
     * null. An unset value therefore cannot be told apart from an explicit false.
     */
    private boolean FLAG_INVALID;// 是否启用该点到点值班信息
    private String DUTY_STATUS_ID;// 主键
    private String DUTY_BEGIN_TIME;// 开始时间
    private String DUTY_DOC;// 值班手机号
    private String DUTY_END_TIME;// 结束时间
    private boolean DUTY_STATUS;// 值班状态 可修改

    public boolean isFLAG_INVALID() {
        return FLAG_INVALID;
    }

    public void setFLAG_INVALID(boolean fLAG_INVALID) {
        FLAG_INVALID = fLAG_INVALID;
    }

    public String getDUTY_STATUS_ID() {
        return DUTY_STATUS_ID;
    }

    public void setDUTY_STATUS_ID(String dUTY_STATUS_ID) {
        DUTY_STATUS_ID = dUTY_STATUS_ID;
    }

    public String getDUTY_BEGIN_TIME() {
        return DUTY_BEGIN_TIME;
    }

    public void setDUTY_BEGIN_TIME(String dUTY_BEGIN_TIME) {
        DUTY_BEGIN_TIME = dUTY_BEGIN_TIME;
    }

    public String getDUTY_DOC() {
        return DUTY_DOC;
    }

    public void setDUTY_DOC(String dUTY_DOC) {
        DUTY_DOC = dUTY_DOC;
    }

    public String getDUTY_END_TIME() {
        return DUTY_END_TIME;
    }

    public void setDUTY_END_TIME(String dUTY_END_TIME) {
        DUTY_END_TIME = dUTY_END_TIME;
    }

    public boolean isDUTY_STATUS() {
        return DUTY_STATUS;
    }

    public void setDUTY_STATUS(boolean dUTY_STATUS) {
        DUTY_STATUS = dUTY_STATUS;
    }

}
