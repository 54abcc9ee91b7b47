/*
 * Represents one line of a lab request: the request it belongs to through hisLisReqId, the content
 * and sample names, and its price, all held as strings with plain getters and setters.
 * HisLisReq.toString reads reqContentName and price from each item when it lists them.
 */
package com.dratemex.model;

import java.io.Serializable;

public class HisLisReqItem implements Serializable{
	private String hisLisReqItemId;
	private String hisLisReqId;
	private String reqContentName;
	private String reqSampleName;
	private String price;
	private String hospitalCode;
	private String reqContentId;
	public String getHospitalCode() {
		return hospitalCode;
	}
	public void setHospitalCode(String hospitalCode) {
		this.hospitalCode = hospitalCode;
	}
	public String getHisLisReqItemId() {
		return hisLisReqItemId;
	}
	public void setHisLisReqItemId(String hisLisReqItemId) {
		this.hisLisReqItemId = hisLisReqItemId;
	}
	public String getHisLisReqId() {
		return hisLisReqId;
	}
	public void setHisLisReqId(String hisLisReqId) {
		this.hisLisReqId = hisLisReqId;
	}
	public String getReqContentName() {
		return reqContentName;
	}
	/**
	 * The parameter is capitalised, but it is assigned through this, so the stored property is
	 * still reqContentName.
	 */
	public void setReqContentName(String ReqContentName) {
		this.reqContentName = ReqContentName;
	}
	public String getReqSampleName() {
		return reqSampleName;
	}
	public void setReqSampleName(String reqSampleName) {
		this.reqSampleName = reqSampleName;
	}
	public String getPrice() {
		return price;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public String getReqContentId() {
		return reqContentId;
	}
	public void setReqContentId(String reqContentId) {
		this.reqContentId = reqContentId;
	}

}
