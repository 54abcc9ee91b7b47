/*
 * Holds a bed's id, display number and the patient's nursing care level, all as Strings; unlike
 * the int nursing class in BatchInfoModel, an unset level here is null.
 */
package com.dratemex.im.model;

public class BedNum {

	/**
	 * 床位ID
	 */
	private String BedID;
	/**
	 * 床号
	 */
	private String BedShowNo;
	/**
	 * 护理级别
	 */
	private String PatNurseCareLevel;

	public String getPatNurseCareLevel() {
		return PatNurseCareLevel;
	}

	public void setPatNurseCareLevel(String patNurseCareLevel) {
		PatNurseCareLevel = patNurseCareLevel;
	}

	public String getBedShowNo() {
		return BedShowNo;
	}

	public void setBedShowNo(String bedShowNo) {
		BedShowNo = bedShowNo;
	}

	public String getBedID() {
		return BedID;
	}

	public void setBedID(String bedID) {
		BedID = bedID;
	}

}
