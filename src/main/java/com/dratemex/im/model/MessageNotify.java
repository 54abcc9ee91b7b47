/*
 * Carries one notification as four String fields, filled either all at once through the
 * four-argument constructor or one by one through the setters after the no-argument constructor.
 */
package com.dratemex.im.model;

import java.io.Serializable;

/**
 * 
 *@Description:消息提醒对象信息
 */
public class MessageNotify implements Serializable{
	private static final long serialVersionUID = 1L;
	private String MyMessageID;              //消息ID
	private String State;                    //消息状态
	private String MessageContent;           //消息内容
	private String SendDateTime;             //发送时间

	/**
	 * All arguments are Strings and are assigned in declaration order, so swapping two at a call
	 * site compiles but stores values in the wrong fields.
	 */
	public MessageNotify(String myMessageID, String state, String messageContent, String sendDateTime) {
		super();
		MyMessageID = myMessageID;
		State = state;
		MessageContent = messageContent;
		SendDateTime = sendDateTime;
	}
	
	public MessageNotify() {}

	public String getMyMessageID() {
		return MyMessageID;
	}
	public void setMyMessageID(String myMessageID) {
		MyMessageID = myMessageID;
	}
	public String getState() {
		return State;
	}
	public void setState(String state) {
		State = state;
	}
	public String getMessageContent() {
		return MessageContent;
	}
	public void setMessageContent(String messageContent) {
		MessageContent = messageContent;
	}
	public String getSendDateTime() {
		return SendDateTime;
	}
	public void setSendDateTime(String sendDateTime) {
		SendDateTime = sendDateTime;
	}

}
