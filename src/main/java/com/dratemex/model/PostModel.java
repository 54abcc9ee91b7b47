/*
 * Holds one dictionary entry (name, several codes, sort order, edit state and a validity flag) as
 * strings. Each getter turns null into "" while an empty string passes through as it is. toString
 * returns the name, so a widget that renders items through toString shows the entry's name.
 */
package com.dratemex.model;

public class PostModel {

	private String order_no;// 排序号
	private String edit_state;// 编辑状态
	private String name;// 名称
	private String remark;// 说明
	private String flag_invalid;// 是否无效（0为无效，1为有效）
	private String id;// 主键
	private String data_code;// 编号
	private String dict_code;// 字典编码
	private String input_code;// 输入码
	private String full_code;// 全字码
	
	/**
	 * Reads the field directly rather than through getName, so a null name gives null here where
	 * getName would give "".
	 */
	@Override
	public String toString() {
		return name;
	}
	
	public String getOrder_no() {
		if (order_no == null) {
			return "";
		}
		return order_no;
	}

	public void setOrder_no(String order_no) {
		this.order_no = order_no;
	}

	public String getEdit_state() {
		if (edit_state == null) {
			return "";
		}
		return edit_state;
	}

	public void setEdit_state(String edit_state) {
		this.edit_state = edit_state;
	}

	public String getName() {
		if (name == null) {
			return "";
		}
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getRemark() {
		if (remark == null) {
			return "";
		}
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * Returned as the raw string, so comparing against "0" or "1" is left to callers, and an unset
	 * flag reads as "", which matches neither value.
	 */
	public String getFlag_invalid() {
		if (flag_invalid == null) {
			return "";
		}
		return flag_invalid;
	}

	public void setFlag_invalid(String flag_invalid) {
		this.flag_invalid = flag_invalid;
	}

	public String getId() {
		if (id == null) {
			return "";
		}
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getData_code() {
		if (data_code == null) {
			return "";
		}
		return data_code;
	}

	public void setData_code(String data_code) {
		this.data_code = data_code;
	}

	public String getDict_code() {
		if (dict_code == null) {
			return "";
		}
		return dict_code;
	}

	public void setDict_code(String dict_code) {
		this.dict_code = dict_code;
	}

	public String getInput_code() {
		if (input_code == null) {
			return "";
		}
		return input_code;
	}

	public void setInput_code(String input_code) {
		this.input_code = input_code;
	}

	public String getFull_code() {
		if (full_code == null) {
			return "";
		}
		return full_code;
	}

	public void setFull_code(String full_code) {
		this.full_code = full_code;
	}

}
