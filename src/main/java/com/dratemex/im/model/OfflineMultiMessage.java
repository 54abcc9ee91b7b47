/*
 * Holds one chat message as it is kept offline: state, room, content, time, receiver, type,
 * sender, internal id and file address. The constructor fills all nine fields in one call, and the
 * setters can change any of them afterward.
 */
package com.dratemex.im.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure, and a change
 * to its members can make earlier serialized copies unreadable.
 */
public class OfflineMultiMessage implements Serializable {

	private int STATE;// 消息状态：发送(1)，接收(0)，发送失败(2)，上传失败(3)
	private String ROOMID;// 消息的SessionID，给群聊使用
	private String CONTENTS;// 消息内容
	private String ADDTIME;// 消息时间
	private String RECEIVERJID;// 消息发往的JID
	private int TYPDID;// 消息的类型
	private String CREATERJID;// 发送方的JID
	private int MESSAGEID;// 内部uuid
	private String FILE_ADDRESS;// 文件地址

	/**
	 * Arguments follow the field order; six of them are strings, so swapping two of those still
	 * compiles and silently stores each value in the wrong field.
	 */
	public OfflineMultiMessage(int sTATE, String rOOMID, String cONTENTS,
			String aDDTIME, String rECEIVERJID, int tYPDID, String cREATERJID,
			int mESSAGEID, String fILE_ADDRESS) {
		super();
		STATE = sTATE;
		ROOMID = rOOMID;
		CONTENTS = cONTENTS;
		ADDTIME = aDDTIME;
		RECEIVERJID = rECEIVERJID;
		TYPDID = tYPDID;
		CREATERJID = cREATERJID;
		MESSAGEID = mESSAGEID;
		FILE_ADDRESS = fILE_ADDRESS;
	}

	public int getSTATE() {
		return STATE;
	}

	public void setSTATE(int sTATE) {
		STATE = sTATE;
	}

	public String getROOMID() {
		return ROOMID;
	}

	public void setROOMID(String rOOMID) {
		ROOMID = rOOMID;
	}

	public String getCONTENTS() {
		return CONTENTS;
	}

	public void setCONTENTS(String cONTENTS) {
		CONTENTS = cONTENTS;
	}

	public String getADDTIME() {
		return ADDTIME;
	}

	public void setADDTIME(String aDDTIME) {
		ADDTIME = aDDTIME;
	}

	public String getRECEIVERJID() {
		return RECEIVERJID;
	}

	public void setRECEIVERJID(String rECEIVERJID) {
		RECEIVERJID = rECEIVERJID;
	}

	public int getTYPDID() {
		return TYPDID;
	}

	public void setTYPDID(int tYPDID) {
		TYPDID = tYPDID;
	}

	public String getCREATERJID() {
		return CREATERJID;
	}

	public void setCREATERJID(String cREATERJID) {
		CREATERJID = cREATERJID;
	}

	public int getMESSAGEID() {
		return MESSAGEID;
	}

	public void setMESSAGEID(int mESSAGEID) {
		MESSAGEID = mESSAGEID;
	}

	public String getFILE_ADDRESS() {
		return FILE_ADDRESS;
	}

	public void setFILE_ADDRESS(String fILE_ADDRESS) {
		FILE_ADDRESS = fILE_ADDRESS;
	}

}
