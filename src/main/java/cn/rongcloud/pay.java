package cn.rongcloud;

/**
 * Plain holder for a payment notice (视频问诊等待缴费/支付成功): the ids of idea plus the amount
 * and pay time. Every field starts as null.
 */
public class pay extends idea {

	/**
	* 金额（元）
	*/
	String totalAmount;

	/**
	* 支付时间
	*/
	String payTime;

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
