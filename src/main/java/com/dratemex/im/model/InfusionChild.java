/*
 * Holds one infusion line: the group, the name, the number, the nurse and the time, all as Strings
 * set together through the constructor.
 */
package com.dratemex.im.model;

public class InfusionChild {
	private String group;
	private String inName;
	private String inNum;
	private String inNurse;
	private String time;
	
	/**
	 * The only constructor takes all five values in field order; super() calls Object and no
	 * argument is checked, so nulls are stored as given.
	 */
	public InfusionChild(String group, String inName, String inNum,
                         String inNurse, String time) {
		super();
		this.group = group;
		this.inName = inName;
		this.inNum = inNum;
		this.inNurse = inNurse;
		this.time = time;
	}

	public String getGroup() {
		return group;
	}
	public void setGroup(String group) {
		this.group = group;
	}
	public String getInName() {
		return inName;
	}
	public void setInName(String inName) {
		this.inName = inName;
	}
	public String getInNum() {
		return inNum;
	}
	public void setInNum(String inNum) {
		this.inNum = inNum;
	}
	public String getInNurse() {
		return inNurse;
	}
	public void setInNurse(String inNurse) {
		this.inNurse = inNurse;
	}
	public String getTime() {
		return time;
	}
	public void setTime(String time) {
		this.time = time;
	}
	
}
