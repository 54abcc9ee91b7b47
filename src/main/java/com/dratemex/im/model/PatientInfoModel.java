/*
 * Holds one patient's details together with the ids and names of the assigned doctor and nurse,
 * all as Strings, so age, stay length, cost and arrearage are kept as text and never parsed. Every
 * value comes in through the single thirteen-argument constructor and can be replaced later
 * through its setter; getters return the stored reference as is.
 */
package com.dratemex.im.model;

public class PatientInfoModel {

	/**
	 * Fields are listed in a different order from the constructor parameters; the constructor, not
	 * this list, fixes the argument order.
	 */
	private String PatientGender;
	private String PatientId;
	private String PatientName;
	private String PatientAge;
	private String PatientIllness;
	private String PatientInHospatialTime;
	private String PatientInHospiatlDays;
	private String PatientAllCost;
	private String PatientArrearage;
	private String DoctorId;
	private String DoctorName;
	private String NurseId;
	private String NurseName;

	/**
	 * There is no no-argument constructor, so a caller must supply all thirteen values at once.
	 * Because every parameter is a String, passing them in the wrong order still compiles; the
	 * order is id, name, gender, age, illness, PatientInHospatialTime, PatientInHospiatlDays,
	 * cost, arrearage, doctor id, doctor name, nurse id, nurse name.
	 */
	public PatientInfoModel(String PatientId, String PatientName, String PatientGender, String PatientAge, String PatientIllness, String PatientInHospatialTime, String PatientInHospiatlDays, String PatientAllCost, String PatientArrearage, String DoctorId, String DoctorName, String NurseId, String NurseName) {

		this.PatientId = PatientId;
		this.PatientName = PatientName;
		this.PatientGender = PatientGender;
		this.PatientAge = PatientAge;
		this.PatientIllness = PatientIllness;
		this.PatientInHospatialTime = PatientInHospatialTime;
		this.PatientInHospiatlDays = PatientInHospiatlDays;
		this.PatientAllCost = PatientAllCost;
		this.PatientArrearage = PatientArrearage;
		this.DoctorId = DoctorId;
		this.DoctorName = DoctorName;
		this.NurseId = NurseId;
		this.NurseName = NurseName;

	}

	public String getPatientId() {
		return PatientId;
	}

	/**
	 * Setters store the value without any check, so null or empty strings are accepted.
	 */
	public void setPatientId(String value) {
		this.PatientId = value;
	}

	public String getPatientName() {
		return PatientName;
	}

	public void setPatientName(String value) {
		this.PatientName = value;
	}

	public String getPatientGender() {
		return PatientGender;
	}

	public void setPatientGender(String value) {
		this.PatientGender = value;
	}

	public String getPatientAge() {
		return PatientAge;
	}

	public void setPatientAge(String value) {
		this.PatientAge = value;
	}

	public String getPatientIllness() {
		return PatientIllness;
	}

	public void setPatientIllness(String value) {
		this.PatientIllness = value;
	}

	public String getPatientInHospatialTime() {
		return PatientInHospatialTime;
	}

	public void setPatientInHospatialTime(String value) {
		this.PatientInHospatialTime = value;
	}

	public String getPatientInHospiatlDays() {
		return PatientInHospiatlDays;
	}

	public void setPatientInHospiatlDays(String value) {
		this.PatientInHospiatlDays = value;
	}

	public String getPatientAllCost() {
		return PatientAllCost;
	}

	public void setPatientAllCost(String value) {
		this.PatientAllCost = value;
	}

	public String getPatientArrearage() {
		return PatientArrearage;
	}

	public void setPatientArrearage(String value) {
		this.PatientArrearage = value;
	}

	public String getDoctorName() {
		return DoctorName;
	}

	public void setDoctorName(String value) {
		this.DoctorName = value;
	}

	public String getNurseName() {
		return NurseName;
	}

	public void setNurseName(String value) {
		this.NurseName = value;
	}

	public String getDoctorId() {
		return DoctorId;
	}

	public void setDoctorId(String value) {
		this.DoctorId = value;
	}

	public String getNurseId() {
		return NurseId;
	}

	public void setNurseId(String value) {
		this.NurseId = value;
	}

}
