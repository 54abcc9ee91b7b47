/*
 * Holds one imaging-study record as a Serializable bean. Every field is a String that starts null
 * and is read and written through a plain getter/setter pair, with no parsing or validation.
 * Nothing ties the fields together: the status code, status text and the two registration values
 * are stored independently, so whoever fills the object must keep them consistent.
 */
package com.dratemex.im.model;

import java.io.Serializable;

public class DocPacsReportModel implements Serializable
{
	/**
	 * Fixed at 1L, so instances serialized before a field is added can still be read, with the new
	 * field coming back null; renaming or removing a field drops its stored value on read.
	 */
	private static final long serialVersionUID = 1L;
	
	/** 住院号ID */
	private String PATIENT_IN_HOS_ID;
	/** 处理状态 */
	private String PROCESS_STATUS;
	/** 医院名称 */
	private String HOSPITAL_NAME;
	/** 进度状态 */
	private String PROCESS_STATUS_ID;
	/** 检查类型 */
	private String MODALITY;
	/** 其他状态 */
	private String PROCESS_STATUS_TEXT;
	
	/** 申请科室ID */
	private String STUDYDEPT_ID;
	
	/**
	 * Kept apart from DEPT_NAME below; no setter copies one into the other, so the two can differ.
	 */
	private String STUDYDEPT_NAME;
	
	private String REGISTRATION_DATE_TIME;
	/** 检查部位 */
	private String STUDY_BODYPART;
	/** 申请科室名称 */
	private String DEPT_NAME;
	
	/**
	 * Separate from REGISTRATION_DATE_TIME; neither is derived from the other, so setting one
	 * leaves the other as it was.
	 */
	private String REGISTRATION_DATE;
	
	private String REGISTRATION_ID;
	
	public String getPATIENT_IN_HOS_ID()
	{
		return PATIENT_IN_HOS_ID;
	}

	public void setPATIENT_IN_HOS_ID(String pATIENT_IN_HOS_ID)
	{
		PATIENT_IN_HOS_ID = pATIENT_IN_HOS_ID;
	}

	public String getPROCESS_STATUS()
	{
		return PROCESS_STATUS;
	}

	public void setPROCESS_STATUS(String pROCESS_STATUS)
	{
		PROCESS_STATUS = pROCESS_STATUS;
	}

	public String getHOSPITAL_NAME()
	{
		return HOSPITAL_NAME;
	}

	public void setHOSPITAL_NAME(String hOSPITAL_NAME)
	{
		HOSPITAL_NAME = hOSPITAL_NAME;
	}

	public String getPROCESS_STATUS_ID()
	{
		return PROCESS_STATUS_ID;
	}

	public void setPROCESS_STATUS_ID(String pROCESS_STATUS_ID)
	{
		PROCESS_STATUS_ID = pROCESS_STATUS_ID;
	}

	public String getMODALITY()
	{
		return MODALITY;
	}

	public void setMODALITY(String mODALITY)
	{
		MODALITY = mODALITY;
	}

	public String getPROCESS_STATUS_TEXT()
	{
		return PROCESS_STATUS_TEXT;
	}

	public void setPROCESS_STATUS_TEXT(String pROCESS_STATUS_TEXT)
	{
		PROCESS_STATUS_TEXT = pROCESS_STATUS_TEXT;
	}

	public String getSTUDYDEPT_ID()
	{
		return STUDYDEPT_ID;
	}

	public void setSTUDYDEPT_ID(String sTUDYDEPT_ID)
	{
		STUDYDEPT_ID = sTUDYDEPT_ID;
	}

	public String getSTUDYDEPT_NAME()
	{
		return STUDYDEPT_NAME;
	}

	public void setSTUDYDEPT_NAME(String sTUDYDEPT_NAME)
	{
		STUDYDEPT_NAME = sTUDYDEPT_NAME;
	}

	public String getREGISTRATION_DATE_TIME()
	{
		return REGISTRATION_DATE_TIME;
	}

	public void setREGISTRATION_DATE_TIME(String rEGISTRATION_DATE_TIME)
	{
		REGISTRATION_DATE_TIME = rEGISTRATION_DATE_TIME;
	}

	public String getSTUDY_BODYPART()
	{
		return STUDY_BODYPART;
	}

	public void setSTUDY_BODYPART(String sTUDY_BODYPART)
	{
		STUDY_BODYPART = sTUDY_BODYPART;
	}

	public String getDEPT_NAME()
	{
		return DEPT_NAME;
	}

	public void setDEPT_NAME(String dEPT_NAME)
	{
		DEPT_NAME = dEPT_NAME;
	}

	public String getREGISTRATION_DATE()
	{
		return REGISTRATION_DATE;
	}

	public void setREGISTRATION_DATE(String value)
	{
		this.REGISTRATION_DATE = value;
	}

	public String getREGISTRATION_ID()
	{
		return REGISTRATION_ID;
	}

	public void setREGISTRATION_ID(String value)
	{
		this.REGISTRATION_ID = value;
	}
}
