/*
 * Gathers patients under a title as a Serializable bean, holding two separate patient lists plus
 * count and type strings that are each set on their own.
 */
package com.dratemex.im.model;

import java.io.Serializable;
import java.util.List;

public class Group implements Serializable {
	private static final long serialVersionUID = 1L;
	private String title; // 分组标题
	/**
	 * patCount is a String kept apart from palist and internetPats and is not recomputed when the
	 * lists change, so callers must keep it in step.
	 */
	private String patCount;// 组人数
	private String getType;
	private String num;
	private String yzb;
	private List<MyPatient> palist;
	private List<InternetPat> internetPats;//网络病人
	private String isMz;  // 是否门诊病人

	
	public List<InternetPat> getInternetPats() {
		return internetPats;
	}
	public void setInternetPats(List<InternetPat> internetPats) {
		this.internetPats = internetPats;
	}
	public String getIsMz() {
		return isMz;
	}
	/**
	 * setsMz and setIsMz both write isMz, so either call stores the value and the later call wins.
	 */
	public void setsMz(String isMz) {
		this.isMz = isMz;
	}
	public void setIsMz(String isMz) {
		this.isMz = isMz;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getPatCount() {
		return patCount;
	}
	public void setPatCount(String patCount) {
		this.patCount = patCount;
	}
	public String getGetType() {
		return getType;
	}
	public void setGetType(String getType) {
		this.getType = getType;
	}
	public String getNum() {
		return num;
	}
	public void setNum(String num) {
		this.num = num;
	}
	public List<MyPatient> getPalist() {
		return palist;
	}
	/**
	 * Stores the list reference as given, not a copy, so later changes to the caller's list show
	 * through getPalist.
	 */
	public void setPalist(List<MyPatient> palist) {
		this.palist = palist;
	}
	public String getYzb() {
		return yzb;
	}
	public void setYzb(String yzb) {
		this.yzb = yzb;
	}

}
