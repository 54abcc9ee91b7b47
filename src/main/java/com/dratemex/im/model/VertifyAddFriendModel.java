/*
 * Serializable record of one friend request: message ID, requester JID and name, the answer,
 * whether the answer was sent, and the verification text. All six fields are Strings that start
 * null and change only through their setters, which store values as given.
 */
package com.dratemex.im.model;

import java.io.Serializable;

/**
 * 添加好友请求实体类
 * 
 */
public class VertifyAddFriendModel implements Serializable {

    private static final long serialVersionUID = 1L;

	// 消息ID
	private String MessageID;
	// 申请人JID
	private String JidFrom;
	// 申请人名称
	private String JidFromUserName;
	// 同意/不同意
	private String State;
	// 是否发送(已发送/未发送)
	private String SendState;
    //验证信息
	private String vertifyString;

    /**
	 * 获取消息ID
	 */
	public String getMessageID() {
		return MessageID;
	}

	/**
	 * 设置消息ID
	 *
	 */
	public void setMessageID(String messageId) {
		this.MessageID = messageId;
	}

	/**
	 * 获取申请人JID
	 */
	public String getJidFrom() {
		return JidFrom;
	}

	/**
	 * 设置申请人JID
	 *
	 */
	public void setJidFrom(String jidFrom) {
		this.JidFrom = jidFrom;
	}

	/**
	 * 获取申请人名称
	 */
	public String getJidFromUserName() {
		return JidFromUserName;
	}

	/**
	 * 设置申请人名称
	 *
	 */
	public void setJidFromUserName(String jidFromUserName) {
		this.JidFromUserName = jidFromUserName;
	}

	/**
	 * 获取同意/不同意
	 */
	public String getState() {
		// The answer is free text, and no set of allowed values is enforced here, so readers and
		// writers must agree on the strings used.
		return State;
	}

	/**
	 * 设置同意/不同意
	 *
	 */
	public void setState(String state) {
		this.State = state;
	}

	/**
	 * 获取是否发送(已发送/未发送)
	 */
	public String getSendState() {
		return SendState;
	}

	/**
	 * 设置是否发送(已发送/未发送)
	 *
	 */
	public void setSendState(String sendState) {
		this.SendState = sendState;
	}

    public String getVertifyString() {
        return vertifyString;
    }
    /**
     * Needs "this." because the parameter has the same name as the field.
     */
    public void setVertifyString(String vertifyString) {
        this.vertifyString = vertifyString;
    }
}
