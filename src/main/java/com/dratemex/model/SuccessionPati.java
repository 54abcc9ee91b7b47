/*
 * Holds one patient in a shift succession view: inpatient id, bed display number and bed id, name,
 * sex, age, main diagnosis, days in hospital and a message text. Every value is a String, and
 * there is no constructor beyond the default, so each field is null until set.
 */
package com.dratemex.model;

public class SuccessionPati {
	private String PatInHosID;
	private String BedShowNo;
	private String PatName;
	private String PatSex;
	private String PatAge;
	private String PatMainDiagnose;
	private String PatInHosDays;
	/**
	 * BedID is kept apart from BedShowNo, the displayed bed number; the two are set independently.
	 */
	private String BedID;
	private String PatMessage;
	public String getPatInHosDays() {
		return PatInHosDays;
	}
	public void setPatInHosDays(String patInHosDays) {
		PatInHosDays = patInHosDays;
	}
	public String getBedShowNo() {
		return BedShowNo;
	}
	public void setBedShowNo(String bedShowNo) {
		BedShowNo = bedShowNo;
	}
	public String getPatMainDiagnose() {
		return PatMainDiagnose;
	}
	public void setPatMainDiagnose(String patMainDiagnose) {
		PatMainDiagnose = patMainDiagnose;
	}
	public String getPatAge() {
		return PatAge;
	}
	public void setPatAge(String patAge) {
		PatAge = patAge;
	}
	public String getPatInHosID() {
		return PatInHosID;
	}
	public void setPatInHosID(String patInHosID) {
		PatInHosID = patInHosID;
	}
	public String getPatSex() {
		return PatSex;
	}
	public void setPatSex(String patSex) {
		PatSex = patSex;
	}
	public String getPatName() {
		return PatName;
	}
	public void setPatName(String patName) {
		PatName = patName;
	}
	public String getBedID() {
		return BedID;
	}
	public void setBedID(String bedID) {
		BedID = bedID;
	}
	public String getPatMessage() {
		return PatMessage;
	}
	public void setPatMessage(String patMessage) {
		PatMessage = patMessage;
	}

	

}
