/*
 * Holds seventeen String fields with a getter and setter for each, storing and returning
 * references unchanged with no validation. Numbers, flags and the day field are all text, so
 * parsing and meaning are left to callers, and any field not set reads null.
 */
package com.dratemex.im.model;

import java.io.Serializable;

@SuppressWarnings("serial")
public class DoctorModel implements Serializable {
	/**
	 * The constant 1L keeps older serialized instances readable when fields change; alter it only
	 * if old streams must be rejected.
	 */
	private static final long serialVersionUID = 1L;

	private String doctorId;
    private String depatmentId;
    private String depatmentName;
    private String hospitalId;
    private String phoneNo;
    /**
     * This field is not marked transient, so it is written along with the other fields whenever an
     * instance is serialized.
     */
    private String password;
    private String docName;
    private String docLevel;
    private String docIntroduction;
    private String docImg;
    /**
     * Price, count and star rating are strings; a value like "30.00" must be parsed by the caller,
     * and malformed text is stored without complaint.
     */
    private String servicePrice;
    private String dayCount;
    private String doctorStar;
    /**
     * The three is-fields are Strings, not booleans, so null, empty and any other text are all
     * possible values.
     */
    private String isService;
    private String isPhoneService;
    private String isPhoneCheck;
    /**
     * Stored as plain text; no conversion or range check happens here.
     */
    private String dayWeek;

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getDepatmentId() {
        return depatmentId;
    }

    public void setDepatmentId(String depatmentId) {
        this.depatmentId = depatmentId;
    }

    public String getDepatmentName() {
        return depatmentName;
    }

    public void setDepatmentName(String depatmentName) {
        this.depatmentName = depatmentName;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Stores the given string as is; nothing here hashes, trims or clears it.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getDocLevel() {
        return docLevel;
    }

    public void setDocLevel(String docLevel) {
        this.docLevel = docLevel;
    }

    public String getDocIntroduction() {
        return docIntroduction;
    }

    public void setDocIntroduction(String docIntroduction) {
        this.docIntroduction = docIntroduction;
    }

    public String getDocImg() {
        return docImg;
    }

    public void setDocImg(String docImg) {
        this.docImg = docImg;
    }

    public String getServicePrice() {
        return servicePrice;
    }

    public void setServicePrice(String servicePrice) {
        this.servicePrice = servicePrice;
    }

    public String getDayCount() {
        return dayCount;
    }

    public void setDayCount(String dayCount) {
        this.dayCount = dayCount;
    }

    public String getDoctorStar() {
        return doctorStar;
    }

    public void setDoctorStar(String doctorStar) {
        this.doctorStar = doctorStar;
    }

    public String getIsService() {
        return isService;
    }

    public void setIsService(String isService) {
        this.isService = isService;
    }

    public String getIsPhoneService() {
        return isPhoneService;
    }

    public void setIsPhoneService(String isPhoneService) {
        this.isPhoneService = isPhoneService;
    }

    public String getIsPhoneCheck() {
        return isPhoneCheck;
    }

    public void setIsPhoneCheck(String isPhoneCheck) {
        this.isPhoneCheck = isPhoneCheck;
    }

    public String getDayWeek() {
        return dayWeek;
    }

    public void setDayWeek(String dayWeek) {
        this.dayWeek = dayWeek;
    }
}
