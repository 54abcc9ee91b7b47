/*
 * Serializable rule with settings for a key and for a value: for each side it keeps an operation,
 * a split code, a split position, a split length and an exception feature. Every setting is a
 * String, so position and length are stored as text, and any parsing falls to the code that
 * applies the rule.
 */
package com.dratemex.im.model;

import java.io.Serializable;

public class ShareRuleModel implements Serializable {

	/**
	 * 公共规则
	 */
	private String key;//键
	private String key_operate;//操作
	private String key_split_code;//分割符
	/**
	 * Kept as text with no numeric check, so a non-number is stored as given.
	 */
	private String key_split_position;//截取位置
	private String key_split_length;//截取分割长
	private String key_except;//除外特征
	/**
	 * The value_* fields repeat the five key_* settings (operation, split code, position, length
	 * and exception) for the value side; key itself has no value counterpart.
	 */
	private String value_operate;
	private String value_split_code;
	private String value_split_position;
	private String value_split_length;
	private String value_except;
	
	/**
	 * Accessor names keep the field's lower-case start, for example getkey and setkey_operate,
	 * rather than capitalizing it.
	 */
	public String getkey() {
		return key;
	}
	public void setkey(String key) {
		this.key = key;
	}
	public String getkey_operate() {
		return key_operate;
	}
	public void setkey_operate(String key_operate) {
		this.key_operate = key_operate;
	}
	public String getkey_split_code() {
		return key_split_code;
	}
	public void setkey_split_code(String key_split_code) {
		this.key_split_code = key_split_code;
	}
	public String getkey_split_position() {
		return key_split_position;
	}
	public void setkey_split_position(String key_split_position) {
		this.key_split_position = key_split_position;
	}
	public String getkey_split_length() {
		return key_split_length;
	}
	public void setkey_split_length(String key_split_length) {
		this.key_split_length = key_split_length;
	}
	public String getkey_except() {
		return key_except;
	}
	public void setkey_except(String key_except) {
		this.key_except = key_except;
	}
	public String getvalue_operate() {
		return value_operate;
	}
	public void setvalue_operate(String value_operate) {
		this.value_operate = value_operate;
	}
	public String getvalue_split_code() {
		return value_split_code;
	}
	public void setvalue_split_code(String value_split_code) {
		this.value_split_code = value_split_code;
	}
	public String getvalue_split_position() {
		return value_split_position;
	}
	public void setvalue_split_position(String value_split_position) {
		this.value_split_position = value_split_position;
	}
	public String getvalue_split_length() {
		return value_split_length;
	}
	public void setvalue_split_length(String value_split_length) {
		this.value_split_length = value_split_length;
	}
	public String getvalue_except() {
		return value_except;
	}
	public void setvalue_except(String value_except) {
		this.value_except = value_except;
	}
	

}
