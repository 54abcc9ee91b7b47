/*
 * Mutable holder for a friend request: sender and receiver identifiers and names, a message ID,
 * the receiver's reply state and the sender's state. The getters return the fields as stored, null
 * included.
 */
package com.dratemex.model;

/**
 * 加好友传入参数
 *
 */
public class RequestParam {

	private String JidFrom;//发送者标识
	private String JidFromUserName;//发送者姓名
	private String JidTo;//接收者标识
	private String JidToUserName;//接收者姓名
	private String MessageID;//消息ID
	private String State;//接收者状态(同意，拒绝)

	public String getJidTo() {
		return JidTo;
	}

	public void setJidTo(String jidTo) {
		// The parameter differs from the field only in case, so the assignment reaches the field
		// without a this prefix.
		JidTo = jidTo;
	}

	public String getJidToUserName() {
		return JidToUserName;
	}

	public void setJidToUserName(String jidToUserName) {
		JidToUserName = jidToUserName;
	}

	public String getMessageID() {
		return MessageID;
	}

	public void setMessageID(String messageID) {
		MessageID = messageID;
	}

	public String getJidFrom() {
		return JidFrom;
	}

	public void setJidFrom(String jidFrom) {
		JidFrom = jidFrom;
	}

	public String getJidFromUserName() {
		return JidFromUserName;
	}

	public void setJidFromUserName(String jidFromUserName) {
		JidFromUserName = jidFromUserName;
	}

	public String getState() {
		return State;
	}

	public void setState(String state) {
		State = state;
	}

	/**
	 * Reads SendState, which is declared after the methods; Java lets members be declared in any
	 * order.
	 */
	public String getSendState() {
		return SendState;
	}

	public void setSendState(String sendState) {
		SendState = sendState;
	}

	/**
	 * Holds the sender's state, kept apart from State, which the comment above marks as the
	 * receiver's agree or refuse reply.
	 */
	private String SendState;//发送者状态(发送)
}
