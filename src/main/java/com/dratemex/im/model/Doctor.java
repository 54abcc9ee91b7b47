/*
 * Extends User with the doctor-specific profile and registration data for one doctor: name,
 * department, hospital, titles, introductions, registration class and price, and morning and
 * afternoon slot information. Every added field is a String with a plain getter/setter pair, so
 * prices and counts stay as text and callers parse them. serialVersionUID is 1L and is also
 * exposed through a static getter.
 */
package com.dratemex.im.model;

import java.io.Serializable;

public class Doctor extends User implements Serializable
{
	
	private static final long serialVersionUID = 1L;
	
	private String doctorId;
	
	private String docName;
	
	private String depatmentName;
	
	private String hospitalName;
	
	private String docLevel;// 职称 例如副主任
	
	private String postTitleName;// 主治
	
	private String docSummary;// 专园简介 缺
	
	private String docIntroduction;// 名医简介
	
	private String registerClass;// 挂号类别
	
	/**
	 * Price kept as text; no currency or number format is enforced, so any arithmetic needs
	 * parsing first.
	 */
	private String registerPrice;// 注册费
	
	private String openCountAm;// 挂号信息上午
	
	private String openCountPm;// 挂号信息下里
	
	/**
	 * The rule in the trailing note is not applied here: setResidueCount accepts any String,
	 * including null or non-numeric text. A caller deciding whether the doctor can be chosen must
	 * parse the value and handle failure itself; for example, "0" means not selectable and "3"
	 * means selectable.
	 */
	private String residueCount; // 剩余号，0是不能选，大于0是可以的
	
	public String getDoctorId()
	{
		return doctorId;
	}
	
	public void setDoctorId(String doctorId)
	{
		this.doctorId = doctorId;
	}
	
	public String getDocName()
	{
		return docName;
	}
	
	public void setDocName(String docName)
	{
		this.docName = docName;
	}
	
	public String getDepatmentName()
	{
		return depatmentName;
	}
	
	public void setDepatmentName(String depatmentName)
	{
		this.depatmentName = depatmentName;
	}
	
	public String getHospitalName()
	{
		return hospitalName;
	}
	
	public void setHospitalName(String hospitalName)
	{
		this.hospitalName = hospitalName;
	}
	
	public String getDocLevel()
	{
		return docLevel;
	}
	
	public void setDocLevel(String docLevel)
	{
		this.docLevel = docLevel;
	}
	
	public String getPostTitleName()
	{
		return postTitleName;
	}
	
	public void setPostTitleName(String postTitleName)
	{
		this.postTitleName = postTitleName;
	}
	
	public String getDocSummary()
	{
		return docSummary;
	}
	
	public void setDocSummary(String docSummary)
	{
		this.docSummary = docSummary;
	}
	
	public String getDocIntroduction()
	{
		return docIntroduction;
	}
	
	public void setDocIntroduction(String docIntroduction)
	{
		this.docIntroduction = docIntroduction;
	}
	
	public String getRegisterClass()
	{
		return registerClass;
	}
	
	public void setRegisterClass(String registerClass)
	{
		this.registerClass = registerClass;
	}
	
	public String getRegisterPrice()
	{
		return registerPrice;
	}
	
	public void setRegisterPrice(String registerPrice)
	{
		this.registerPrice = registerPrice;
	}
	
	public String getOpenCountAm()
	{
		return openCountAm;
	}
	
	public void setOpenCountAm(String openCountAm)
	{
		this.openCountAm = openCountAm;
	}
	
	public String getOpenCountPm()
	{
		return openCountPm;
	}
	
	public void setOpenCountPm(String openCountPm)
	{
		this.openCountPm = openCountPm;
	}
	
	public String getResidueCount()
	{
		return residueCount;
	}
	
	public void setResidueCount(String residueCount)
	{
		this.residueCount = residueCount;
	}
	
	/**
	 * Static, so it returns the constant 1L without needing an instance.
	 */
	public static long getSerialversionuid()
	{
		return serialVersionUID;
	}
	
}
