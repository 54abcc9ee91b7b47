/*
 * Holds one nursing plan entry for a patient stay as strings: item, type, check flag, content,
 * schedule, time range, alert text and display time. Values pass through getters and setters
 * unparsed, so any format rules live in the code that fills and reads this object.
 */
package com.dratemex.im.model;

/**
 * Unlike several models here it does not implement Serializable, so it cannot go where a
 * Serializable value is required.
 */
public class NursingPlanModel {
	private String id;
	private String patInHosId;
	private String Item;//护理项
	private String SecType;
	/**
	 * The check flag is text, not a boolean, so callers compare it as a string and must allow for
	 * null before it is set.
	 */
	private String isCheck;
	private String content;
	private String checkDate;
	
	private String Week;//护理周期
	private String Time;//护理时间
	
	/**
	 * Begin and end times are plain strings; nothing here checks that begin comes before end.
	 */
	private String beginTime;
	private String endTime;
	
	private String textAlert;
	
	private String displayTime;
	
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getPatInHosId() {
		return patInHosId;
	}
	public void setPatInHosId(String patInHosId) {
		this.patInHosId = patInHosId;
	}
	public String getItem() {
		return Item;
	}
	public void setItem(String item) {
		Item = item;
	}
	public String getSecType() {
		return SecType;
	}
	public void setSecType(String secType) {
		SecType = secType;
	}
	public String getIsCheck() {
		return isCheck;
	}
	public void setIsCheck(String isCheck) {
		this.isCheck = isCheck;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getCheckDate() {
		return checkDate;
	}
	public void setCheckDate(String checkDate) {
		this.checkDate = checkDate;
	}
	public String getWeek() {
		return Week;
	}
	public void setWeek(String week) {
		Week = week;
	}
	public String getTime() {
		return Time;
	}
	public void setTime(String time) {
		Time = time;
	}
	public String getBeginTime() {
		return beginTime;
	}
	public void setBeginTime(String beginTime) {
		this.beginTime = beginTime;
	}
	public String getEndTime() {
		return endTime;
	}
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	public String getTextAlert() {
		return textAlert;
	}
	public void setTextAlert(String textAlert) {
		this.textAlert = textAlert;
	}
	public String getDisplayTime() {
		return displayTime;
	}
	public void setDisplayTime(String displayTime) {
		this.displayTime = displayTime;
	}
	
}
