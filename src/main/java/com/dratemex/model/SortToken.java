package com.dratemex.model;

public class SortToken {

	/**
	 * All three start as "" rather than null. The fields are public, so any caller may reassign
	 * them.
	 */
	public String simpleSpell = ""; // 简拼 //jp首字母,虚拟代码
	public String wholeSpell = ""; // 全拼 //py 虚拟代码
	public String chName = ""; // 中文词条
}
