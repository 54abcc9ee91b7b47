/*
 * Models a lab test request with its list of HisLisReqItem lines and renders it as readable text.
 * Callers fill it through plain setters, and nothing is checked or derived on set. toString then
 * reads the patient fields, the stored total, the optional antibiotic, pregnancy and remark lines,
 * each item's name and price, and the current user's doctor name from EimMvpApp. toString
 * therefore needs hisLisReqItems set and EimMvpApp.getCurrentUser() returning a user, or it throws
 * NullPointerException.
 */
package com.dratemex.model;

import android.text.TextUtils;

import com.dratemex.EimMvpApp;

import io.rong.imlib.model.Conversation;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the stream id is computed from the class shape, and adding
 * or removing members makes earlier serialized instances unreadable. The item list and
 * conversationType are serialized along with the other fields.
 */
public class HisLisReq implements Serializable{
	private String hisLisReqId;
	private String doctorId;
	private String reqDate;
	private String patientName;
	private String patientSex;
	private String patientAge;
	private String pregnancy;//怀孕
	private String antibiotics;//抗生素
	private String diagnosis;
	private String sum;
	private List<HisLisReqItem> hisLisReqItems;
	private String state;
	private String inHospitalId;
	private String checkContent;
	private String hisReportId;
	private String flagFrom;
	private String userId;
	private String usersPatientId;
	private String patientId;
	private String remark;
	public String getConsultId() {
		return consultId;
	}
	public void setConsultId(String consultId) {
		this.consultId = consultId;
	}
	public String getDocHospitalCode() {
		return docHospitalCode;
	}
	public void setDocHospitalCode(String docHospitalCode) {
		this.docHospitalCode = docHospitalCode;
	}
	private String consultId;
	private String points;
	public String getPoints() {
		return points;
	}
	public void setPoints(String points) {
		this.points = points;
	}
	public Conversation.ConversationType getConversationType() {
		return conversationType;
	}
	public void setConversationType(Conversation.ConversationType conversationType) {
		this.conversationType = conversationType;
	}
	/**
	 * Typed with the imported Conversation.ConversationType enum, which Java serialization writes
	 * by constant name.
	 */
	private Conversation.ConversationType conversationType;
	private String docHospitalCode;
	private String TargetId;

	public String getTargetId() {
		return TargetId;
	}
	public void setTargetId(String targetId) {
		// The field is TargetId with a capital T, so the lowercase parameter targetId does not
		// shadow it and the bare assignment writes the field.
		TargetId = targetId;
	}
	public String getInHospitalId() {
		return inHospitalId;
	}
	public void setInHospitalId(String inHospitalId) {
		this.inHospitalId = inHospitalId;
	}

	public String getData_sychn() {
		return data_sychn;
	}
	public void setData_sychn(String data_sychn) {
		this.data_sychn = data_sychn;
	}
	private String data_sychn;
	private String outPatId;
	public String getOutPatId() {
		return outPatId;
	}
	public void setOutPatId(String outPatId) {
		this.outPatId = outPatId;
	}
	private String hospitalCode;
	public String getHospitalCode() {
		return hospitalCode;
	}
	public void setHospitalCode(String hospitalCode) {
		this.hospitalCode = hospitalCode;
	}
	/**
	 * Builds the text line by line. String concatenation turns an unset field into the word null,
	 * so a missing patientAge prints as two tabs followed by null. Diagnosis, address, request
	 * date and every id except hisLisReqId are left out.
	 */
	public String toString(){
		StringBuilder sb=new StringBuilder();
		sb.append("检验申请单("+hisLisReqId+")\n");
		sb.append("-----------------------\n");
		sb.append("患者信息\n");
		sb.append(patientName);
		sb.append("\t\t"+patientSex);
		sb.append("\t\t"+patientAge+"\n");
		// Prints sum exactly as stored. It is not recomputed from the item prices below, so the
		// two can disagree.
		sb.append("总价："+sum+"元\n");
		// TextUtils.isEmpty is true for both null and "", so this line, like the pregnancy and
		// remark lines, is dropped in either case instead of printing null.
		if(!TextUtils.isEmpty(antibiotics)){
			sb.append("抗生素等级："+antibiotics+"\n");
		}
		if(!TextUtils.isEmpty(pregnancy)){
			sb.append("孕期："+pregnancy+"\n");
		}
		sb.append("-----------------------\n");
		// Each item adds a name line, a price line and a blank line, so two items give six lines.
		// An empty list prints nothing between the separators, and a null list throws
		// NullPointerException.
		for(int i=0;i<hisLisReqItems.size();i++){
			sb.append("检验项目："+hisLisReqItems.get(i).getReqContentName()+"\n");
			sb.append("项目价格："+hisLisReqItems.get(i).getPrice()+"元\n");
			sb.append("\n");
		}
		if(!TextUtils.isEmpty(remark))
			sb.append("备注："+remark+"\n");
		sb.append("------------------------\n");
		// The text ends with the current user's doctor name and has no trailing newline.
		sb.append("申请医生："+EimMvpApp.getCurrentUser().getDocName());
		return sb.toString();
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	
	public String getHisLisReqId() {
		return hisLisReqId;
	}
	public void setHisLisReqId(String hisLisReqId) {
		this.hisLisReqId = hisLisReqId;
	}
	public String getDoctorId() {
		return doctorId;
	}
	public void setDoctorId(String doctorId) {
		this.doctorId = doctorId;
	}
	public String getReqDate() {
		return reqDate;
	}
	public void setReqDate(String reqDate) {
		this.reqDate = reqDate;
	}
	public String getPatientName() {
		return patientName;
	}
	public void setPatientName(String patientName) {
		this.patientName = patientName;
	}
	public String getPatientSex() {
		return patientSex;
	}
	public void setPatientSex(String patientSex) {
		this.patientSex = patientSex;
	}
	public String getPatientAge() {
		return patientAge;
	}
	public void setPatientAge(String patientAge) {
		this.patientAge = patientAge;
	}
	public String getPregnancy() {
		return pregnancy;
	}
	public void setPregnancy(String pregnancy) {
		this.pregnancy = pregnancy;
	}
	public String getAntibiotics() {
		return antibiotics;
	}
	public void setAntibiotics(String antibiotics) {
		this.antibiotics = antibiotics;
	}
	public String getDiagnosis() {
		return diagnosis;
	}
	public void setDiagnosis(String diagnosis) {
		this.diagnosis = diagnosis;
	}
	public String getSum() {
		return sum;
	}
	public void setSum(String sum) {
		this.sum = sum;
	}

	public List<HisLisReqItem> getHisLisReqItems() {
		return hisLisReqItems;
	}
	public void setHisLisReqItems(List<HisLisReqItem> hisLisReqItems) {
		this.hisLisReqItems = hisLisReqItems;
	}

	public String getPatientAddress() {
		return patientAddress;
	}
	public void setPatientAddress(String patientAddress) {
		this.patientAddress = patientAddress;
	}
	private String patientAddress;
	public String getPatientId() {
		return patientId;
	}
	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
	public String getCheckContent() {
		return checkContent;
	}
	public void setCheckContent(String checkContent) {
		this.checkContent = checkContent;
	}
	public String getHisReportId() {
		return hisReportId;
	}
	public void setHisReportId(String hisReportId) {
		this.hisReportId = hisReportId;
	}
	public String getFlagFrom() {
		return flagFrom;
	}
	public void setFlagFrom(String flagFrom) {
		this.flagFrom = flagFrom;
	}
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getUsersPatientId() {
		return usersPatientId;
	}
	public void setUsersPatientId(String usersPatientId) {
		this.usersPatientId = usersPatientId;
	}
	/**
	 * Returns a brand-new empty request, and nothing is copied from the instance it is called on.
	 */
	public HisLisReq createHisLisReq(){
		return new HisLisReq();
	}

}
