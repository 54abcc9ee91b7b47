/*
 * Holds one key-work entry, with its department id, flag, work id, type class name and content, as
 * plain strings read and written through getters and setters. It is Serializable and does no
 * checking or conversion of its own.
 */
package com.dratemex.model;

import java.io.Serializable;

/**
 * 重点工作
 */
public class ImportantWork implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized entries readable across builds for as long as the
	 * fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;

	private String DEPT_ID;

	private String FLAG;

	private String IMPORTANT_WORK_ID;

	private String TYPE_CLASS_NAME;

	private String WORK_CONTENT;

	public String getDEPT_ID() {
		return DEPT_ID;
	}

	public void setDEPT_ID(String dEPT_ID) {
		DEPT_ID = dEPT_ID;
	}

	public String getIMPORTANT_WORK_ID() {
		return IMPORTANT_WORK_ID;
	}

	public void setIMPORTANT_WORK_ID(String iMPORTANT_WORK_ID) {
		IMPORTANT_WORK_ID = iMPORTANT_WORK_ID;
	}

	public String getFLAG() {
		return FLAG;
	}

	public void setFLAG(String fLAG) {
		FLAG = fLAG;
	}

	public String getWORK_CONTENT() {
		return WORK_CONTENT;
	}

	public void setWORK_CONTENT(String wORK_CONTENT) {
		WORK_CONTENT = wORK_CONTENT;
	}

	public String getTYPE_CLASS_NAME() {
		return TYPE_CLASS_NAME;
	}

	public void setTYPE_CLASS_NAME(String tYPE_CLASS_NAME) {
		TYPE_CLASS_NAME = tYPE_CLASS_NAME;
	}

}
