/*
 * Holds the same blDoctorId, patient, superior doctor and trade number fields as consultation,
 * without a consultation id. Each field has a plain getter and setter with no checks.
 */
package cn.rongcloud;

public class idea {

	String blDoctorId;

	/**
	* 申请方住院病人登记id
	*/
	String patInHosId;

	/**
	* 上级医生id
	*/
	String superDoctorId;

	/**
	* 商户订单号，商户网站订单系统中唯一订单号
	*/
	String outTradeNo;

	public String getBlDoctorId() {
		return blDoctorId;
	}
	public void setBlDoctorId(String blDoctorId) {
		this.blDoctorId = blDoctorId;
	}
	public String getPatInHosId() {
		return patInHosId;
	}
	public void setPatInHosId(String patInHosId) {
		this.patInHosId = patInHosId;
	}
	public String getSuperDoctorId() {
		return superDoctorId;
	}
	public void setSuperDoctorId(String superDoctorId) {
		this.superDoctorId = superDoctorId;
	}
	public String getOutTradeNo() {
		return outTradeNo;
	}
	public void setOutTradeNo(String outTradeNo) {
		this.outTradeNo = outTradeNo;
	}
}
