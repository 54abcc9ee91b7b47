/*
 * Holds three String fields, filled either all at once by the three-argument constructor or one by
 * one through setters.
 */
package com.dratemex.im.model;

import java.io.Serializable;

@SuppressWarnings("serial")
public class DrugUsage implements Serializable {
	private static final long serialVersionUID = 1L;

	private String USAGE_CODE;
	private String USAGE_NAME;
	private String UsageId;

	
	/**
	 * Arguments go in code, name, id order; swapping them still compiles, since all three are
	 * Strings.
	 */
	public DrugUsage(String USAGE_CODE, String USAGE_NAME,String usageId) {
		
		this.USAGE_CODE = USAGE_CODE;
		this.USAGE_NAME = USAGE_NAME;
		this.UsageId=usageId;
	}

	/**
	 * Declaring the three-argument constructor removes Java's implicit default constructor, so
	 * this empty one keeps new DrugUsage() working, with all fields null.
	 */
	public DrugUsage() {
		
	}

	public String getUSAGE_CODE() {
		return USAGE_CODE;
	}

	public void setUSAGE_CODE(String uSAGE_CODE) {
		USAGE_CODE = uSAGE_CODE;
	}

	public String getUSAGE_NAME() {
		return USAGE_NAME;
	}

	public void setUSAGE_NAME(String uSAGE_NAME) {
		USAGE_NAME = uSAGE_NAME;
	}

	public String getUsageId() {
		return UsageId;
	}

	public void setUsageId(String usageId) {
		UsageId = usageId;
	}

}
