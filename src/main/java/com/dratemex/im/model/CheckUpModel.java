/*
 * Holds one check entry as three strings, set by the constructor and replaceable afterwards
 * through the setters.
 */
package com.dratemex.im.model;

/** 查看检查
 * 
 */
public class CheckUpModel {
	private String checkUpName;
	private String checkUpItem;
	private String checkUpID;
	
	/**
	 * The arguments arrive in the order ID, name, item, which differs from the field order, so a
	 * caller passing the name first would swap the stored ID and name.
	 */
	public CheckUpModel(String iD, String name, String item) {
		checkUpID = iD;
		checkUpItem = item;
		checkUpName = name;
	}
	public String getCheckUpName() {
		return checkUpName;
	}
	public void setCheckUpName(String checkUpName) {
		this.checkUpName = checkUpName;
	}
	public String getCheckUpItem() {
		return checkUpItem;
	}
	public void setCheckUpItem(String checkUpItem) {
		this.checkUpItem = checkUpItem;
	}
	public String getCheckUpID() {
		return checkUpID;
	}
	public void setCheckUpID(String checkUpID) {
		this.checkUpID = checkUpID;
	}
	
}
