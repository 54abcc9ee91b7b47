/*
 * Bundles a submit type, a target id and a list of DetailMedol entries into one object. It is
 * built empty and filled with setters, or built through either of two constructors.
 */
package com.dratemex.model;

import java.util.List;

public class JsonMedol {

	/**
	 * 提交类型空为自动保存，1为提交保存
	 */
	private String SubmitType;

	/**
	 * 要提交的交班单ID
	 */
	private String HandOverSchedulingId;

	/**
	 * Stored as given by the setter and the constructors, so the caller and this object share one
	 * list.
	 */
	private List<DetailMedol> Detail;

	public JsonMedol() {

	}

	public String getHandOverSchedulingId() {
		return HandOverSchedulingId;
	}

	public void setHandOverSchedulingId(String handOverSchedulingId) {
		HandOverSchedulingId = handOverSchedulingId;
	}

	public List<DetailMedol> getDetail() {
		return Detail;
	}

	public void setDetail(List<DetailMedol> detail) {
		Detail = detail;
	}

	public String getSubmitType() {
		return SubmitType;
	}

	public void setSubmitType(String submitType) {
		SubmitType = submitType;
	}

	public JsonMedol(String submitType, String handOverSchedulingId, List<DetailMedol> detail) {
		super();
		SubmitType = submitType;
		HandOverSchedulingId = handOverSchedulingId;
		Detail = detail;
	}

	/**
	 * Leaves SubmitType null rather than setting any value, so getSubmitType returns null for
	 * objects built this way.
	 */
	public JsonMedol(String handOverSchedulingId, List<DetailMedol> detail) {
		super();
		HandOverSchedulingId = handOverSchedulingId;
		Detail = detail;
	}

}
