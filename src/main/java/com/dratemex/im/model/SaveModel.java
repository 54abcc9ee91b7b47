/*
 * Pairs a hand-over detail id with its message. The no-argument constructor leaves both null, and
 * the two-argument one sets both, id first, then message.
 */
package com.dratemex.im.model;

public class SaveModel {

	private String HandOverDetailId;
	private String HandOverMessage;

	public SaveModel() {

		super();

	}

	public SaveModel(String HandOverDetailId, String HandOverMessage) {

		this.HandOverDetailId = HandOverDetailId;
		this.HandOverMessage = HandOverMessage;

	}

	public String getHandOverDetailId() {
		return HandOverDetailId;
	}

	public void setHandOverDetailId(String value) {
		this.HandOverDetailId = value;
	}

	public String getHandOverMessage() {
		return HandOverMessage;
	}

	public void setHandOverMessage(String value) {
		this.HandOverMessage = value;
	}

}
