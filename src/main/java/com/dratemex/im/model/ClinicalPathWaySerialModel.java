/*
 * Describes one patient's pathway step together with pending-work indicators for that patient:
 * draft record status, unchecked count, unprocessed order count and nursing draft status. It also
 * holds an expand flag for display. Every value except the flag is a string, stored exactly as
 * given.
 */
package com.dratemex.im.model;

import java.io.Serializable;

public class ClinicalPathWaySerialModel implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private String patInHosId;
	/**当前路径顺位号 
	 * 
	 */
	private String CurSerialNum;
	/**
	 * 住院病历暂存状态
	 */
	private String zlgzztStatus;
	
	/**
	 *新增异物未核查数量
	 */
	private String xzyzwwhCount;
	
	/**
	 * 医嘱未处理数量
	 */
	private String yzwclCount;
	/**
	 * 护理工作暂存状态
	 */
    private String hlgzztStatus;
    /**
     * serialNum and CurSerialNum are independent fields, and neither setter updates the other, so
     * any comparison between them is left to callers.
     */
    private String serialNum;//	路径顺位号
    private String isJDYC;//是否进院医嘱
    
    //是否展开
    private boolean isExpand;// 添加变量来保存组是否被展开
    
	/**
	 * The expand flag is a non-transient primitive, so it starts false and is serialized with the
	 * other fields; a deserialized copy keeps whatever expanded state it had.
	 */
	public boolean isExpand() {
		return isExpand;
	}
	public void setExpand(boolean isExpand) {
		this.isExpand = isExpand;
	}
	public String getYzwclCount() {
		return yzwclCount;
	}
	public void setYzwclCount(String yzwclCount) {
		this.yzwclCount = yzwclCount;
	}
	public String getPatInHosId() {
		return patInHosId;
	}
	public void setPatInHosId(String patInHosId) {
		this.patInHosId = patInHosId;
	}
	public String getCurSerialNum() {
		return CurSerialNum;
	}
	public void setCurSerialNum(String curSerialNum) {
		CurSerialNum = curSerialNum;
	}
	public String getZlgzztStatus() {
		return zlgzztStatus;
	}
	public void setZlgzztStatus(String zlgzztStatus) {
		this.zlgzztStatus = zlgzztStatus;
	}
	public String getXzyzwwhCount() {
		return xzyzwwhCount;
	}
	public void setXzyzwwhCount(String xzyzwwhCount) {
		this.xzyzwwhCount = xzyzwwhCount;
	}
	public String getHlgzztStatus() {
		return hlgzztStatus;
	}
	public void setHlgzztStatus(String hlgzztStatus) {
		this.hlgzztStatus = hlgzztStatus;
	}
	public String getSerialNum() {
		return serialNum;
	}
	public void setSerialNum(String serialNum) {
		this.serialNum = serialNum;
	}
	public String getIsJDYC() {
		return isJDYC;
	}
	public void setIsJDYC(String isJDYC) {
		this.isJDYC = isJDYC;
	}
	
	
}
