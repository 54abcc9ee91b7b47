/*
 * Pairs a handover-detail ID with its handover text, set either through the setters or all at once
 * through the two-argument constructor.
 */
package com.dratemex.model;

public class SaveModel {

	private String HandOverDetailId;// 交接记录明细ID
	private String HandOverMessage;// 交接记录内容

	public String getHandOverDetailId() {
		return HandOverDetailId;
	}

	public void setHandOverDetailId(String handOverDetailId) {
		HandOverDetailId = handOverDetailId;
	}

	public String getHandOverMessage() {
		return HandOverMessage;
	}

	public void setHandOverMessage(String handOverMessage) {
		HandOverMessage = handOverMessage;
	}

	/**
	 * Declaring the two-argument constructor removes Java's implicit no-argument one, so this
	 * explicit constructor keeps new SaveModel() available.
	 */
	public SaveModel() {

	}

	/**
	 * Argument order matters: the detail ID comes first and the message second; swapping them
	 * compiles but stores the values in the wrong fields.
	 */
	public SaveModel(String handOverDetailId, String handOverMessage) {
		super();
		HandOverDetailId = handOverDetailId;
		HandOverMessage = handOverMessage;
	}

}
