/*
 * Holds one examination item as a serializable bean with four string fields (content, price, list
 * id and summary), each with a plain getter and setter that store and return values unchanged.
 */
package com.dratemex.model;

import java.io.Serializable;

/**
 * 检查项目
 */
public class HisPacsRequestItem implements Serializable{

	private String reqContent;
	/**
	 * The price is text with no numeric check, so callers must parse it and handle null
	 * themselves.
	 */
	private String hisPacsPrice;
	private String reqContentListId;
	private String summary;
	public String getSummary() {
		return summary;
	}
	public void setSummary(String summary) {
		this.summary = summary;
	}
	public String getReqContentListId() {
		return reqContentListId;
	}
	public void setReqContentListId(String reqContentListId) {
		this.reqContentListId = reqContentListId;
	}
	public String getReqContent() {
		return reqContent;
	}
	public String getHisPacsPrice() {
		return hisPacsPrice;
	}
	public void setReqContent(String reqContent) {
		this.reqContent = reqContent;
	}
	public void setHisPacsPrice(String hisPacsPrice) {
		this.hisPacsPrice = hisPacsPrice;
	}
}
