/*
 * Holds one doctor's profile as a mutable bean: identity, department and hospital ids, phone and
 * password, display text, price, visit limit, rating, service flags and a weekday field. Every
 * field is a String reached through a plain getter and setter pair, with no validation or
 * conversion. Whatever a caller stores comes back unchanged, and unset fields read as null. It is
 * Serializable, so an instance can be written out whole with standard Java serialization.
 */
package com.dratemex.model;

import java.io.Serializable;

/**
 * Title. 医生信息摘要
 */
public class DoctorModel implements Serializable {
    /**
     * Fixed at 1, so data serialized before a field is added still deserializes, with the new
     * field read as null.
     */
    private static final long serialVersionUID = 1L;
    /**
     * DOCTOR_ID 用户id
     * DEPARTMENT_ID 科室ID
     * DEPARTMENT_NAME 科室名称
     * HOSPITAL_ID 医院ID
     * PHONE_NO 手机号
     * PASSWORD 密码
     * DOCTOR_NAME 医生名称
     * DOCTOR_LEVEL 医生职称
     * DOCTOR_INTRODUCTION 医生简介
     * DOCTOR_IMAGE 头像
     * SERVICE_PRICE 服务价格
     * DAY_COUNT 最大出诊数
     * DOCTOR_STAR 好评星级
     * IS_SERVICE
     * IS_PHONE_SERVICE
     * IS_PHONE_CHECK
     */
    private String doctorId;

    /**
     * The accessors carry the same spelling (getDepatmentId, setDepatmentId), so any code that
     * finds this property by name must use it as written.
     */
    private String depatmentId;

    private String depatmentName;

    private String hospitalId;

    private String phoneNo;

    private String password;

    private String docName;

    private String docLevel;

    private String docIntroduction;

    private String docImg;

    /**
     * Kept as text rather than a number, so a caller doing arithmetic must parse it and handle
     * null or non-numeric content itself.
     */
    private String servicePrice;

    /**
     * Also text, so a limit such as "20" must be parsed before it is compared against a count.
     */
    private String dayCount;

    private String doctorStar;

    /**
     * The three flag fields are plain Strings; this class defines no allowed values and checks
     * none.
     */
    private String isService;

    private String isPhoneService;

    private String isPhoneCheck;
    /**
     * Stored and returned as given; nothing here fixes how a weekday or set of days is written
     * into it.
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
