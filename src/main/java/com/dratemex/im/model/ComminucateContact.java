/*
 * Represents one contact in a chat contact list. It mixes the IM identity (name), an internal
 * doctor ID, sort data for alphabetic indexing, hospital and department data, display flags and
 * image file names. Fields are public and also exposed through getters and setters, so both paths
 * change the same state. Equality and hashing depend only on name, so two contacts with the same
 * name count as one in sets and maps whatever their other fields hold.
 */
package com.dratemex.im.model;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

/**
 * 联系人实体类
 * 
 * 
 */
public class ComminucateContact implements Serializable {
	/**
	 * Kept at 1L; drawable is transient, since Drawable does not implement Serializable.
	 */
	private static final long serialVersionUID = 1L;
	//运程
	public User user;
	/**
	 * 融云IM 组包要传
	 */
	public String name;
	
	//百灵内部userID
	public String BaiLingDocId;
	
	/**
	 * sortLetters and sortToken both carry pinyin sort data, but they have separate setters and
	 * nothing keeps them in step.
	 */
	public String sortLetters; // 显示数据拼音的首字母
	public SortToken sortToken; // 显示数据拼音的首字母
	/**
	 * 置顶的字段，是本地数据库
	 */
	public String topString;
	public String vertifyString;
	/**
	 * 门诊病人集合
	 */
	public MyPatient Patient;

	/**
	 * 是否是我的医院所有 0 是1否 
	 */
	public String ISMYHOPITAL;
    //医院CODE
	public String HOSPITALCODE;
	//医院名称
	public String HOSPITALNAME;
	//科室编号
	public String DEPTID;
	
	public String msgNum;
	/**
	 * After deserialization this field is null, so callers must set the image again before drawing
	 * it; every other field survives.
	 */
	public transient Drawable drawable;
	public String deptname;
	/**
	 * 是否是 融云账户 
	 */
	public boolean isrongyun=false;
	public boolean isshowtop=false;
	/**
	 * Unlike isshowtop it has no initializer, but as a boolean field it still starts false.
	 */
	public boolean isshowmsgnum;
	/**
	 * Starts at 0; this class reads no other value from it, so the meaning of any nonzero value
	 * lies with the callers that set it.
	 */
	public int checkbox=0;
	public String fileAddress;//保存回来的图片名字
	public String smallFileAddress;//先找小图片本地的名字
	/**
	 * 聊天对象 如果下面不为空 已读回执消息需要用到
	 */
	public String ADDRESS;//收到的真实图片name截掉后面
	public String getBaiLingDocId() {
		return BaiLingDocId;
	}

	public void setBaiLingDocId(String baiLingDocId) {
		BaiLingDocId = baiLingDocId;
	}

	public String getADDRESS() {
		return ADDRESS;
	}

	public void setADDRESS(String aDDRESS) {
		ADDRESS = aDDRESS;
	}

	public String getFileAddress() {
		return fileAddress;
	}

	public void setFileAddress(String fileAddress) {
		this.fileAddress = fileAddress;
	}

	public String getSmallFileAddress() {
		return smallFileAddress;
	}

	public void setSmallFileAddress(String smallFileAddress) {
		this.smallFileAddress = smallFileAddress;
	}

	public String NICK_NAME;//图片地址
	public String SIGNATURE;//自定义签名
	public String getNICK_NAME() {
		return NICK_NAME;
	}

	public void setNICK_NAME(String nICK_NAME) {
		NICK_NAME = nICK_NAME;
	}

	public String getSIGNATURE() {
		return SIGNATURE;
	}

	public void setSIGNATURE(String sIGNATURE) {
		SIGNATURE = sIGNATURE;
	}

	/**
	 * Hashes only name, using the usual 31-based form. A null name gives 31*1+0 = 31, so all
	 * nameless contacts share one bucket. This must stay consistent with equals for hash
	 * collections to work.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		return result;
	}

	/**
	 * Uses an exact class match rather than instanceof, so a subclass instance never equals a
	 * plain instance. Two contacts whose names are both null compare equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ComminucateContact other = (ComminucateContact) obj;
		if (name == null) {
			if (other.name != null)
				return false;
		} else if (!name.equals(other.name))
			return false;
		return true;
	}

	public ComminucateContact(){
		
	}
	public ComminucateContact(String n,String t){
		name=n;
	}
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSortLetters() {
		return sortLetters;
	}

	public void setSortLetters(String sortLetters) {
		this.sortLetters = sortLetters;
	}
	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}
	public String getDeptname() {
		return deptname;
	}

	public void setDeptname(String dept) {
		this.deptname = dept;
	}
	public SortToken getSortToken() {
		return sortToken;
	}

	public void setSortToken(SortToken sortToken) {
		this.sortToken = sortToken;
	}
	public Drawable getDrawable() {
		return drawable;
	}

	public void setDrawable(Drawable drawable) {
		this.drawable = drawable;
	}
	public boolean isIsshowtop() {
		return isshowtop;
	}

	public void setIsshowtop(boolean isshowtop) {
		this.isshowtop = isshowtop;
	}
	public String getTopString() {
		return topString;
	}

	public void setTopString(String topString) {
		this.topString = topString;
	}
	public String getVertifyString() {
		return vertifyString;
	}

	public void setVertifyString(String vertifyString) {
		this.vertifyString = vertifyString;
	}
	public String getMsgNum() {
		return msgNum;
	}

	public void setMsgNum(String msgNum) {
		this.msgNum = msgNum;
	}

	public boolean isIsshowmsgnum() {
		return isshowmsgnum;
	}

	public void setIsshowmsgnum(boolean isshowmsgnum) {
		this.isshowmsgnum = isshowmsgnum;
	}
	public int getCheckbox() {
		return checkbox;
	}

	public void setCheckbox(int checkbox) {
		this.checkbox = checkbox;
	}

	public MyPatient getPatient() {
		return Patient;
	}

	public void setPatient(MyPatient patient) {
		Patient = patient;
	}

	public String getISMYHOPITAL() {
		return ISMYHOPITAL;
	}

	public void setISMYHOPITAL(String iSMYHOPITAL) {
		ISMYHOPITAL = iSMYHOPITAL;
	}

	public String getHOSPITALCODE() {
		return HOSPITALCODE;
	}

	public void setHOSPITALCODE(String hOSPITALCODE) {
		HOSPITALCODE = hOSPITALCODE;
	}

	public String getHOSPITALNAME() {
		return HOSPITALNAME;
	}

	public void setHOSPITALNAME(String hOSPITALNAME) {
		HOSPITALNAME = hOSPITALNAME;
	}

	public String getDEPTID() {
		return DEPTID;
	}

	public void setDEPTID(String dEPTID) {
		DEPTID = dEPTID;
	}

	
	
    
	

}
