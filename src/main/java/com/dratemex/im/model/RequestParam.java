/*
 * Carries the addressing and status of one message: receiver and sender JIDs with their user
 * names, the message id, and two separate state strings. With no constructor, every field stays
 * null until its setter is called.
 */
package com.dratemex.im.model;

/**
 * 接受参数实体类
 *
 */
public class RequestParam {

	private String JidTo;
	private String JidToUserName;
	private String MessageID;
	private String JidFrom;
	private String JidFromUserName;
	/**
	 * State and SendState are independent Strings, and no value for either is checked or defined
	 * here.
	 */
	private String State;
	private String SendState;

	public String getJidTo() {
		return JidTo;
	}

	public void setJidTo(String value) {
		this.JidTo = value;
	}

	public String getJidToUserName() {
		return JidToUserName;
	}

	public void setJidToUserName(String value) {
		this.JidToUserName = value;
	}

	public String getMessageID() {
		return MessageID;
	}

	public void setMessageID(String value) {
		this.MessageID = value;
	}

	public String getJidFrom() {
		return JidFrom;
	}

	public void setJidFrom(String value) {
		this.JidFrom = value;
	}

	public String getJidFromUserName() {
		return JidFromUserName;
	}

	public void setJidFromUserName(String value) {
		this.JidFromUserName = value;
	}

	public String getState() {
		return State;
	}

	public void setState(String value) {
		this.State = value;
	}

	public String getSendState() {
		return SendState;
	}

	public void setSendState(String value) {
		this.SendState = value;
	}

}
