/*
 * Holds two extension strings, a doctor URL and a business type, and its getters turn null into
 * "".
 */
package com.dratemex.model;

/**
 * 融云扩展
 */
public class RichExtraModel {
	private String doctorUrl;
	private String businessType;

	public String getDoctorUrl() {
		return null == doctorUrl ? "" : doctorUrl;
	}
	public void setDoctorUrl(String doctorUrl) {
		this.doctorUrl = doctorUrl;
	}
	public String getBusinessType() {
		return null == businessType ? "" : businessType;
	}
	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}

}
