/*
 * Wraps a list response with a success flag, a message and a list of MyPatient results, and
 * applies no logic to them.
 */
package com.dratemex.model;

import java.util.List;

public class PatientListModel {
	/**
	 * IsSucc is a String rather than a boolean, so callers must compare its text to learn whether
	 * Result is usable.
	 */
	private String IsSucc;
	private String Message;
	private List<MyPatient> Result;
	
	
	
	public String getIsSucc() {
		return IsSucc;
	}
	public void setIsSucc(String isSucc) {
		IsSucc = isSucc;
	}
	public String getMessage() {
		return Message;
	}
	public void setMessage(String message) {
		Message = message;
	}
	public List<MyPatient> getResult() {
		return Result;
	}
	public void setResult(List<MyPatient> result) {
		Result = result;
	}
	
	
	
}
