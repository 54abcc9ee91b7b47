package cn.rongcloud;

/**
 * Plain holder for a payment notice (视频问诊等待缴费/支付成功): the same ids as idea plus the
 * amount and pay time. Every field starts as null.
 */
public class pay {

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

	/**
	* 金额（元）
	*/
	String totalAmount;

	/**
	* 支付时间
	*/
	String payTime;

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
	public String getTotalAmount() {
		return totalAmount;
	}
	public void setTotalAmount(String totalAmount) {
		this.totalAmount = totalAmount;
	}
	public String getPayTime() {
		return payTime;
	}
	public void setPayTime(String payTime) {
		this.payTime = payTime;
	}
}
