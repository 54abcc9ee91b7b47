/*
 * Generic envelope for a service reply: a success marker, a message and a payload of any type T.
 */
package com.dratemex.model;

public class BaseResult<T> {
    /**
     * The success marker is a String, not a boolean, so callers compare its text.
     */
    private String IsSucc;
    private String Message;
    /**
     * Payload of type T; it may be null when the call carried no result.
     */
    private T Result;

    public String getIsSucc() {
        return IsSucc;
    }

    public void setIsSucc(String isSucc) {
        IsSucc = isSucc;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public T getResult() {
        return Result;
    }

    public void setResult(T result) {
        Result = result;
    }
}
