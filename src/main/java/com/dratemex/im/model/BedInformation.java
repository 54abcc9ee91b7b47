/*
 * Holds one bed row for a ward view: bed number, patient name, diagnosis, sex, age, days in
 * hospital, two patient ids and a code, plus three marker groups. Each group, Attention,
 * NotImplemented and Custom, has an id field and a message field, and the first two also have a
 * value field of their own. All fields are Strings, start as null and are copied in and out
 * unchanged.
 */
package com.dratemex.im.model;

public class BedInformation {

	/**
	 * 床位显示号
	 */
	private String BEDSHOWNO;
	/**
	 * 病人名字
	 */
	private String INPATNAME;
	/**
	 * 诊断
	 */
	private String DIAGNOSISNAME;
	/**
	 * 性别
	 */
	private String SEXNAME;
	/**
	 * 年龄
	 */
	private String PATAGE;
	/**
	 * 住院天数
	 */
	private String ZYTS;
	/**
	 * 病人id
	 */
	private String INPATID;
	/**
	 * 病人在院id
	 */
	private String PATINHOSID;

	/**
	 * 未执行
	 */
	private String NotImplemented;
	/**
	 * 关注
	 */
	private String Attention;
	/**
	 * 自定义
	 */
	private String CustomId;

	/**
	 * The three NotImplemented fields are set separately; setting the id does not fill the value
	 * or the message.
	 */
	private String NotImplementedId;

	public String getNotImplementedId() {
		return NotImplementedId;
	}

	public void setNotImplementedId(String notImplementedId) {
		NotImplementedId = notImplementedId;
	}

	public String getCustomId() {
		return CustomId;
	}

	public void setCustomId(String customId) {
		CustomId = customId;
	}

	public String getAttentionId() {
		return AttentionId;
	}

	public void setAttentionId(String attentionId) {
		AttentionId = attentionId;
	}

	/**
	 * Declared after its getter and setter, which Java allows since field position does not affect
	 * access.
	 */
	private String AttentionId;
	/**
	 * 病人在院号
	 */
	private String PATINHOSCODE;

	/**
	 * Setting a message leaves the matching id and value as they were, so a reader may see a
	 * message with a null id.
	 */
	private String AttentionMes;

	private String NotImplementedMes;

	private String CustomMes;

	public String getCustomMes() {
		return CustomMes;
	}

	public void setCustomMes(String customMes) {
		CustomMes = customMes;
	}

	public String getNotImplementedMes() {
		return NotImplementedMes;
	}

	public void setNotImplementedMes(String notImplementedMes) {
		NotImplementedMes = notImplementedMes;
	}

	public String getAttentionMes() {
		return AttentionMes;
	}

	public void setAttentionMes(String attentionMes) {
		AttentionMes = attentionMes;
	}

	public String getPATINHOSCODE() {
		return PATINHOSCODE;
	}

	public void setPATINHOSCODE(String pATINHOSCODE) {
		PATINHOSCODE = pATINHOSCODE;
	}

	public String getAttention() {
		return Attention;
	}

	public void setAttention(String attention) {
		Attention = attention;
	}

	public String getNotImplemented() {
		return NotImplemented;
	}

	public void setNotImplemented(String notImplemented) {
		NotImplemented = notImplemented;
	}

	public String getBEDSHOWNO() {
		return BEDSHOWNO;
	}

	public void setBEDSHOWNO(String bEDSHOWNO) {
		BEDSHOWNO = bEDSHOWNO;
	}

	public String getINPATNAME() {
		return INPATNAME;
	}

	public void setINPATNAME(String iNPATNAME) {
		INPATNAME = iNPATNAME;
	}

	public String getDIAGNOSISNAME() {
		return DIAGNOSISNAME;
	}

	public void setDIAGNOSISNAME(String dIAGNOSISNAME) {
		DIAGNOSISNAME = dIAGNOSISNAME;
	}

	public String getSEXNAME() {
		return SEXNAME;
	}

	public void setSEXNAME(String sEXNAME) {
		SEXNAME = sEXNAME;
	}

	public String getPATAGE() {
		return PATAGE;
	}

	public void setPATAGE(String pATAGE) {
		PATAGE = pATAGE;
	}

	/**
	 * Returns the day count as text; callers must parse it before comparing or sorting
	 * numerically, since string order puts 10 before 9.
	 */
	public String getZYTS() {
		return ZYTS;
	}

	public void setZYTS(String zYTS) {
		ZYTS = zYTS;
	}

	public String getINPATID() {
		return INPATID;
	}

	public void setINPATID(String iNPATID) {
		INPATID = iNPATID;
	}

	public String getPATINHOSID() {
		return PATINHOSID;
	}

	public void setPATINHOSID(String pATINHOSID) {
		PATINHOSID = pATINHOSID;
	}

}
