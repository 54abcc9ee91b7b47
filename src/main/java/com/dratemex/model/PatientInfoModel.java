/*
 * Holds one patient's summary (identity, illness, admission time and length of stay, costs and
 * amount owed) together with the assigned doctor and nurse, as thirteen Strings. An instance can
 * only be built through the thirteen-argument constructor, and the setters later change fields one
 * at a time. No value is checked, formatted or derived from another.
 */
package com.dratemex.model;

public class PatientInfoModel {
	private String PatientId;
	private String PatientName;
	private String PatientGender;
	private String PatientAge;
	private String PatientIllness;
	/**
	 * Admission time and number of days are stored separately; the day count is not computed from
	 * the time here.
	 */
	private String PatientInHospatialTime;
	private String PatientInHospiatlDays;
	/**
	 * Total cost and amount owed are plain strings, so no arithmetic or currency handling happens
	 * in this class.
	 */
	private String PatientAllCost;
	private String PatientArrearage;
	
	/**
	 * Doctor and nurse ids and names are independent pairs; changing an id never updates the
	 * matching name.
	 */
	private String DoctorId;
	private String DoctorName;
	private String NurseId;
	private String NurseName;
	


	/**
	 * Every parameter is a String, so swapping two arguments still compiles; the order must be
	 * patient fields first, then doctor id and name, then nurse id and name.
	 */
	public PatientInfoModel(String patientId, String patientName,
			String patientGender, String patientAge,
			String patientIllness, String patientInHospatialTime,
			String patientInHospiatlDays, String patientAllCost,
			String patientArrearage,String doctorId, 
			String doctorName, String nurseId,
			String nurseName) {
		// The explicit super() only calls Object's constructor, which would happen implicitly
		// anyway.
		super();
		PatientId = patientId;
		PatientName = patientName;
		PatientGender = patientGender;
		PatientAge = patientAge;
		PatientIllness = patientIllness;
		PatientInHospatialTime = patientInHospatialTime;
		PatientInHospiatlDays = patientInHospiatlDays;
		PatientAllCost = patientAllCost;
		PatientArrearage = patientArrearage;

		DoctorId = doctorId;
		DoctorName = doctorName;
		NurseId = nurseId;
		NurseName = nurseName;
	}

	public String getPatientId() {
		return PatientId;
	}

	public void setPatientId(String patientId) {
		PatientId = patientId;
	}

	public String getPatientName() {
		return PatientName;
	}

	public void setPatientName(String patientName) {
		PatientName = patientName;
	}

	public String getPatientGender() {
		return PatientGender;
	}

	public void setPatientGender(String patientGender) {
		PatientGender = patientGender;
	}

	public String getPatientAge() {
		return PatientAge;
	}

	public void setPatientAge(String patientAge) {
		PatientAge = patientAge;
	}

	public String getPatientIllness() {
		return PatientIllness;
	}

	public void setPatientIllness(String patientIllness) {
		PatientIllness = patientIllness;
	}

	public String getPatientInHospatialTime() {
		return PatientInHospatialTime;
	}

	public void setPatientInHospatialTime(String patientInHospatialTime) {
		PatientInHospatialTime = patientInHospatialTime;
	}

	public String getPatientInHospiatlDays() {
		return PatientInHospiatlDays;
	}

	public void setPatientInHospiatlDays(String patientInHospiatlDays) {
		PatientInHospiatlDays = patientInHospiatlDays;
	}

	public String getPatientAllCost() {
		return PatientAllCost;
	}

	public void setPatientAllCost(String patientAllCost) {
		PatientAllCost = patientAllCost;
	}

	public String getPatientArrearage() {
		return PatientArrearage;
	}

	public void setPatientArrearage(String patientArrearage) {
		PatientArrearage = patientArrearage;
	}

	public String getDoctorName() {
		return DoctorName;
	}

	public void setDoctorName(String doctorName) {
		DoctorName = doctorName;
	}

	public String getNurseName() {
		return NurseName;
	}

	public void setNurseName(String nurseName) {
		NurseName = nurseName;
	}

	public String getDoctorId() {
		return DoctorId;
	}

	public void setDoctorId(String doctorId) {
		DoctorId = doctorId;
	}

	public String getNurseId() {
		return NurseId;
	}

	public void setNurseId(String nurseId) {
		NurseId = nurseId;
	}
	
	
}
