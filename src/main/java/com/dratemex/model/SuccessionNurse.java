/*
 * Holds one nurse who can take over a shift: system id, user id, name, scheduling id and nurse id,
 * all Strings. No constructor takes arguments, so every field is null until its setter runs.
 */
package com.dratemex.model;

public class SuccessionNurse {
	private String USER_SYS_ID;//用户Sys_ID
	private String USER_ID;//用户ID
	private String UESR_NAME;//用户姓名
	/**
	 * These names match the TAKEDOVER_ fields of ShiftPatient, but nothing here copies values
	 * between the two classes.
	 */
	private String TAKEDOVER_NURSE_SCHEDULING_ID;//护士排班标识
	private String TAKEDOVER_NURSE_ID;//护士ID

	public String getUSER_SYS_ID() {
		return USER_SYS_ID;
	}

	public void setUSER_SYS_ID(String uSER_SYS_ID) {
		USER_SYS_ID = uSER_SYS_ID;
	}

	public String getUSER_ID() {
		return USER_ID;
	}

	public void setUSER_ID(String uSER_ID) {
		USER_ID = uSER_ID;
	}

	public String getUESR_NAME() {
		return UESR_NAME;
	}

	public void setUESR_NAME(String uESR_NAME) {
		UESR_NAME = uESR_NAME;
	}

	public String getTAKEDOVER_NURSE_SCHEDULING_ID() {
		return TAKEDOVER_NURSE_SCHEDULING_ID;
	}

	public void setTAKEDOVER_NURSE_SCHEDULING_ID(
			String tAKEDOVER_NURSE_SCHEDULING_ID) {
		TAKEDOVER_NURSE_SCHEDULING_ID = tAKEDOVER_NURSE_SCHEDULING_ID;
	}

	public String getTAKEDOVER_NURSE_ID() {
		return TAKEDOVER_NURSE_ID;
	}

	public void setTAKEDOVER_NURSE_ID(String tAKEDOVER_NURSE_ID) {
		TAKEDOVER_NURSE_ID = tAKEDOVER_NURSE_ID;
	}

}
