/*
 * Holds a parsed QR code payload as type, content and extra strings, with each getter turning null
 * into "" so a missing part compares as empty.
 */
package com.dratemex.model;

/**
 * 二维码解析 bean
 */
public class QRCodeModel {

	private String type;
	private String content;
	private String extra;
	
	public String getExtra() {
		if (extra == null) {
			return "";
		}
		return extra;
	}
	public void setExtra(String extra) {
		this.extra = extra;
	}
	public String getType() {
		if (type == null) {
			return "";
		}
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getContent() {
		if (content == null) {
			return "";
		}
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	
}
