package com.dratemex.net.model;

import java.io.Serializable;

/**
 * Envelope of the back end's JSON replies: {@code {"code":1,"msg":"...","data":...}}. List
 * replies may carry their items in {@code rows}; some services send {@code message} instead of
 * {@code msg} and a boolean {@code success}.
 */
public class BaseModel<T> implements Serializable {

    /** The code of a successful reply. */
    public static final int CODE_OK = 1;

    private int code;
    private String msg;
    private String message;
    private T data;
    private T rows;
    private boolean success;
    private int total;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /** The reply's message, from {@code msg} or else {@code message}. */
    public String getMsg() {
        return msg != null ? msg : message;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /** The reply's message, from {@code message} or else {@code msg}. */
    public String getMessage() {
        return message != null ? message : msg;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /** The payload, from {@code data} or else {@code rows}. */
    public T getData() {
        return data != null ? data : rows;
    }

    public void setData(T data) {
        this.data = data;
    }

    /** The list payload, from {@code rows} or else {@code data}. */
    public T getRows() {
        return rows != null ? rows : data;
    }

    public void setRows(T rows) {
        this.rows = rows;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /** True when the code is {@link #CODE_OK}. */
    public boolean isOne() {
        return code == CODE_OK;
    }

    /** Same as {@link #isOne()}: the code is {@link #CODE_OK}. */
    public boolean isOk() {
        return isOne();
    }

    /** True when the reply says {@code "success":true}, or its code is {@link #CODE_OK}. */
    public boolean isSuccess() {
        return success || code == CODE_OK;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
    public String toString() {
        return "BaseModel{code=" + code + ", msg=" + getMsg() + ", data=" + getData() + "}";
    }
}
