package com.dratemex.model;

/**
 * Each constant maps to a database column name, for example ID to "_id".
 */
public enum Roster {

	/**
	 * 数据库定义
	 */

	ID("_id"),// 主键'
	JID("JID"),// 好友联系ID'
	USERSYSID("USERSYSID"),// 好友用户ID'
	USERNAME("USERNAME"),// 好友用户名',
	DETPNAME("DETPNAME"),// 好友科室名,
	DUTYNAME("DUTYNAME"),// 好友职务名,
	ISMYHOPITAL("ISMYHOPITAL"),// 好友是否本院，如果是，“0”，不是则为“1”',
	HOSPITALNAME("HOSPITALNAME"),// 好友医院名',
	HOSPITALCODE("HOSPITALCODE"),// 好友医院Code',
	DEPTID("DEPTID"),// 科室Id'
	ADDRESS("ADDRESS"),// 好友地址'
	fileAddress("fileAddress"),// 大头像地址'
	smallFileAddress("smallFileAddress"),// 小头像地址'
	NICK_NAME("NICK_NAME"),// 好友备注',
	SIGNATURE("SIGNATURE"),// 好友签名,
	friendWxPublicOpenId("friendWxPublicOpenId");//添加好友时，通过手机号查询得到的微信openId'

	private String value;

	private Roster(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	/**
	 * Enum constants are single shared instances. Changing the value here changes the column name
	 * for every later getValue() on that constant in the process.
	 */
	public void setValue(String value) {
		this.value = value;
	}

}
