/*
 * Holds one report record as strings, plus a nested list of records of the same type, so a record
 * can carry child records. Most getters return the stored value as it is. getPatientId,
 * getStudyUid and getId turn null or empty into "" instead, so their callers never see null. Two
 * fields carry Gson name annotations, so JSON that uses either of two key names fills them.
 * Because it is Serializable, a whole record, with its nested records, can go through Java
 * serialization.
 */
package com.dratemex.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class InspectReportModel implements Serializable {

  private String patientId;//产妇住院号
  private String studyUid;//检查号
  private String patientName;//姓名
  private String id;
  private String hospitalName;
  private String processStatusText;//状态
  private String studyDeptName;
  private String registrationDateTime;//检查日期
  private String deptName;//申请科室
  private String studyBodypart;//检查部位
  private String processStatus;//状态
  private String modality;
  private String processStatusId;//状态id
  private String hospitalId;//医院id
  private String item;//项目
  /**
   * Gson fills this field from a "doctorName" key or from a "doctor" key, and always writes it
   * back out as "doctorName".
   */
  @SerializedName(value = "doctorName", alternate = {"doctor"})
  private String doctorName;//医生
  /**
   * Follows the same pattern as doctorName: filled from "registrationDate" or "time", and written
   * as "registrationDate". It is a separate field from registrationDateTime, so the two can hold
   * different values.
   */
  @SerializedName(value = "registrationDate", alternate = {"time"})
  private String registrationDate;//检查日期
  private String studyDeptId;//检查科室id
  private String patInHosId;//住院号
  /**
   * Child records of the same type, null when absent. getReport returns this list itself, so
   * changes made through it affect this record.
   */
  private List<InspectReportModel> report;
  private String status;
  private String type;

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  /**
   * TextUtils.isEmpty treats null and "" alike, so an unset or blank patientId comes back as "". A
   * value made only of spaces is not empty and passes through unchanged.
   */
  public String getPatientId() {
    return TextUtils.isEmpty(patientId) ? "" : patientId;
  }

  public void setPatientId(String patientId) {
    this.patientId = patientId;
  }

  /**
   * Same rule as getPatientId: null or "" gives "", and anything else is returned as stored.
   */
  public String getStudyUid() {
    return TextUtils.isEmpty(studyUid) ? "" : studyUid;
  }

  public void setStudyUid(String studyUid) {
    this.studyUid = studyUid;
  }

  public String getPatientName() {
    return patientName;
  }

  public void setPatientName(String patientName) {
    this.patientName = patientName;
  }

  public String getHospitalId() {
    return hospitalId;
  }

  public void setHospitalId(String hospitalId) {
    this.hospitalId = hospitalId;
  }

  public String getItem() {
    return item;
  }

  public void setItem(String item) {
    this.item = item;
  }

  public String getDoctorName() {
    return doctorName;
  }

  public void setDoctorName(String doctorName) {
    this.doctorName = doctorName;
  }

  public List<InspectReportModel> getReport() {
    return report;
  }

  public void setReport(List<InspectReportModel> report) {
    this.report = report;
  }

  /**
   * Falls back to "" like getPatientId, whereas getters such as getHospitalId return null for an
   * unset value.
   */
  public String getId() {
    return TextUtils.isEmpty(id) ? "" : id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getHospitalName() {
    return hospitalName;
  }

  public void setHospitalName(String hospitalName) {
    this.hospitalName = hospitalName;
  }

  public String getProcessStatusText() {
    return processStatusText;
  }

  public void setProcessStatusText(String processStatusText) {
    this.processStatusText = processStatusText;
  }

  public String getStudyDeptName() {
    return studyDeptName;
  }

  public void setStudyDeptName(String studyDeptName) {
    this.studyDeptName = studyDeptName;
  }

  public String getRegistrationDateTime() {
    return registrationDateTime;
  }

  public void setRegistrationDateTime(String registrationDateTime) {
    this.registrationDateTime = registrationDateTime;
  }

  public String getDeptName() {
    return deptName;
  }

  public void setDeptName(String deptName) {
    this.deptName = deptName;
  }

  public String getStudyBodypart() {
    return studyBodypart;
  }

  public void setStudyBodypart(String studyBodypart) {
    this.studyBodypart = studyBodypart;
  }

  public String getProcessStatus() {
    return processStatus;
  }

  public void setProcessStatus(String processStatus) {
    this.processStatus = processStatus;
  }

  public String getModality() {
    return modality;
  }

  public void setModality(String modality) {
    this.modality = modality;
  }

  public String getProcessStatusId() {
    return processStatusId;
  }

  public void setProcessStatusId(String processStatusId) {
    this.processStatusId = processStatusId;
  }

  public String getStudyDeptId() {
    return studyDeptId;
  }

  public void setStudyDeptId(String studyDeptId) {
    this.studyDeptId = studyDeptId;
  }

  public String getRegistrationDate() {
    return registrationDate;
  }

  public void setRegistrationDate(String registrationDate) {
    this.registrationDate = registrationDate;
  }

  public String getPatInHosId() {
    return patInHosId;
  }

  public void setPatInHosId(String patInHosId) {
    this.patInHosId = patInHosId;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }
}
