/*
 * Holds one infusion row as five strings: group, name, number, time and nurse. The constructor
 * fills group, name and number, while time and inNurse stay null until their setters run.
 */
package com.dratemex.model;

/**
 * 住院java实体类
 */
public class InfusionChild {	
	private String inName;
	private String inNum;
	private String group;
	private String time;
	private String inNurse;
	
	public InfusionChild(String group , String inName , String inNum,String group1,String group2){																
		this.group = group;
		this.inName = inName;
		this.inNum = inNum;
		this.group = group1;
		this.group = group2;
		this.group = group;
	}
	

	public String getGroup() {
		return group;
	}

	/**
	 * The parameter is named department here and in two other setters, but it is stored in the
	 * field that the method name gives.
	 */
	public void setGroup(String department) {
		this.group = department;
	}

	public String getInName() {
		return inName;
	}
	public void setInName(String InName) {
		this.inName = InName;
	}
	
	public String getInNum() {
		return inNum;
	}
	public void setInNum(String InNum) {
		this.inNum = InNum;
	}
	public String getInNurse() {
		return inNurse;
	}
	public void setInNurse(String department) {
		this.inNurse = department;
	}
	
	public String getTime() {
		return time;
	}

	public void setTime(String department) {
		this.time = department;
	}

}
