/*
 * Carries the identifiers of one consultation as a plain data object: its id, blDoctorId, the
 * in-hospital patient id, the superior doctor id and a trade order number. Fields are
 * package-private, each with a plain getter and setter and no checks.
 */
package cn.rongcloud;

public class consultation {

	String consultationId;

	String blDoctorId;

	String patInHosId;

	String superDoctorId;

	String outTradeNo;

	public String getConsultationId() {
		return consultationId;
	}
	public void setConsultationId(String consultationId) {
		this.consultationId = consultationId;
	}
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
