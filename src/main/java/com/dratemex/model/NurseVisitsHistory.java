/*
 * A plain string holder for one nursing visit record, with one field for each recorded aspect plus
 * the time and a user name. It has getters and setters only.
 */
package com.dratemex.model;

public class NurseVisitsHistory {
	private String NURSE_CLEAN;
	private String NURSE_PIPELINE;
	private String NURSE_VEIN;
	private String NURSE_OXYGEN;
	private String NURSE_PATIENT;
	private String NURSE_SKIN;
	/**
	 * The time is stored as text and is not parsed here.
	 */
	private String NURSE_TIME;
	/**
	 * The name is kept as spelled and the accessors follow it, so any mapping by field or accessor
	 * name depends on this exact spelling.
	 */
	private String UPDOC_UESR_NAME;

	public String getNURSE_PIPELINE() {
		return NURSE_PIPELINE;
	}

	public void setNURSE_PIPELINE(String nURSE_PIPELINE) {
		NURSE_PIPELINE = nURSE_PIPELINE;
	}

	public String getNURSE_VEIN() {
		return NURSE_VEIN;
	}

	public void setNURSE_VEIN(String nURSE_VEIN) {
		NURSE_VEIN = nURSE_VEIN;
	}

	public String getNURSE_CLEAN() {
		return NURSE_CLEAN;
	}

	public void setNURSE_CLEAN(String nURSE_CLEAN) {
		NURSE_CLEAN = nURSE_CLEAN;
	}

	public String getNURSE_TIME() {
		return NURSE_TIME;
	}

	public void setNURSE_TIME(String nURSE_TIME) {
		NURSE_TIME = nURSE_TIME;
	}

	public String getNURSE_SKIN() {
		return NURSE_SKIN;
	}

	public void setNURSE_SKIN(String nURSE_SKIN) {
		NURSE_SKIN = nURSE_SKIN;
	}

	public String getUPDOC_UESR_NAME() {
		return UPDOC_UESR_NAME;
	}

	public void setUPDOC_UESR_NAME(String uPDOC_UESR_NAME) {
		UPDOC_UESR_NAME = uPDOC_UESR_NAME;
	}

	public String getNURSE_OXYGEN() {
		return NURSE_OXYGEN;
	}

	public void setNURSE_OXYGEN(String nURSE_OXYGEN) {
		NURSE_OXYGEN = nURSE_OXYGEN;
	}

	public String getNURSE_PATIENT() {
		return NURSE_PATIENT;
	}

	public void setNURSE_PATIENT(String nURSE_PATIENT) {
		NURSE_PATIENT = nURSE_PATIENT;
	}

}
