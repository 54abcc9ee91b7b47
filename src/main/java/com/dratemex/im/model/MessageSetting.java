/*
 * Describes one duty period as an ID, begin and end times and a duty holder name, plus two boolean
 * flags that stay false until set.
 */
package com.dratemex.im.model;

import java.io.Serializable;

public class MessageSetting implements Serializable{

	private static final long serialVersionUID = 1L;
	private String  DUTY_STATUS_ID;                //序号
	/**
	 * Begin and end times are raw Strings; nothing checks that the end comes after the begin.
	 */
	private String  DUTY_BEGIN_TIME;               //值班开始时间
	private String  DUTY_DOC;                      //值班人员/值班组名称
	private String  DUTY_END_TIME;                 //值班结束时间
	private boolean DUTY_STATUS;                   //值班状态
	/**
	 * This is a boolean here, while the FLAG_INVALID field of MeetingModel is a String, so values
	 * cannot be copied between them without conversion.
	 */
	private boolean FLAG_INVALID;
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
