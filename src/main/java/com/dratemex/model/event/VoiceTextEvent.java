/*
 * Event pairing a target id with a VoiceTextModel. Both are set by the constructor and can be
 * replaced through the setters.
 */
package com.dratemex.model.event;

import com.dratemex.model.VoiceTextModel;

/**
 * @desc: 聊天室文字转语音
 **/
public class VoiceTextEvent {

	private String targetId ;
	private VoiceTextModel model ;

	public String getTargetId() {
		// A null targetId reads back as an empty string. getModel has no such default and can
		// return null.
		return targetId == null ?"":targetId;
	}

	public void setTargetId(String targetId) {
		this.targetId = targetId;
	}

	public VoiceTextModel getModel() {
		return model;
	}

	public void setModel(VoiceTextModel model) {
		this.model = model;
	}

	public VoiceTextEvent(String targetId ,VoiceTextModel model) {
		this.model = model ;
		this.targetId = targetId ;
	}
}
