/*
 * Maps each constant to a name string read through getValue. All constants except ID use their own
 * name, while ID maps to "_id".
 */
package com.dratemex.im.model;

/**
 * 
 * 表，视图model
 * 
 *
 *
 */
public enum Roster {

	ID("_id"), 
	JID("JID"), 
	USERSYSID("USERSYSID"),
	USERNAME("USERNAME"), 
	DETPNAME("DETPNAME"), 
	DUTYNAME("DUTYNAME"), 
	ISMYHOPITAL("ISMYHOPITAL"),
	HOSPITALNAME("HOSPITALNAME"),
	HOSPITALCODE("HOSPITALCODE"),
	DEPTID("DEPTID"),
	ADDRESS("ADDRESS"),
	fileAddress("fileAddress"),
	smallFileAddress("smallFileAddress"),
	NICK_NAME("NICK_NAME"),
	SIGNATURE("SIGNATURE"),
	friendWxPublicOpenId("friendWxPublicOpenId");
	/**
	 * Not final: setValue changes it on the shared constant, so every user of that constant sees
	 * the new name for the rest of the process.
	 */
	private String value;

	private Roster(String value) {
		this.value = value;
	}

	/**
	 * 获取字段名称
	 * 
	 * @return
	 */
	public String getValue() {
		return value;
	}

	/**
	 * 设置字段名称
	 * 
	 * @param value
	 */
	public void setValue(String value) {
		this.value = value;
	}

}
