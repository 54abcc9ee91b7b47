/*
 * Holds one patient as a flat serializable bean covering admission, bed, diagnosis, cost,
 * identity-card, invitation, group and ranking data, plus several flags. Ages, counts, costs and
 * times are all kept as strings, so callers parse and format them. The only non-string instance
 * fields are three booleans and the ranks list. There is no declared constructor and no
 * validation: each field starts null or false, and accessors store and return exactly what they
 * are given. No equals or hashCode is declared, so two instances are equal only when they are the
 * same object.
 */
package com.dratemex.im.model;

import java.io.Serializable;
import java.util.List;

public class MyPatient implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * These three values are stored exactly as given; no mapping from codes to display text
	 * happens here.
	 */
	private String NURSING_CLASS;// 护理等级 ;
	private String BED_STATUS;// 床位状态
	private String PAT_MAIN_DIAGNOSE_ID;// 主要诊断ID

	private String HOSPITAL_ID;
	/**
	 * Reads NETWORKING_PAT_CLASS_ID, which is declared further down; Java lets a method use a
	 * field declared later in the class.
	 */
	public String getNETWORKING_PAT_CLASS_ID() {
		return NETWORKING_PAT_CLASS_ID;
	}

	public void setNETWORKING_PAT_CLASS_ID(String nETWORKING_PAT_CLASS_ID) {
		NETWORKING_PAT_CLASS_ID = nETWORKING_PAT_CLASS_ID;
	}

	private String CHARGE_CLASS_NAME;
	private String OUT_PAT_CODE;
	/**
	 * PAT_IN_TIME_DATE and PAT_IN_TIME are independent strings and neither is computed from the
	 * other, so both must be filled if both are read.
	 */
	private String PAT_IN_TIME_DATE;
	private String PAT_IN_STATUS;
	private String PAT_LEAVE_ORDER_LEAVE_TIME;
	/**
	 * LJCountNum and SACountNum hold counts as text, and nothing here checks that they are
	 * numeric. A caller parsing them must handle null or non-numeric values.
	 */
	private String LJCountNum;
	private String SACountNum;
	private String OUT_PAT_ID;
	private String isflow;
	private String REGISTER_ID;
	private String IN_PAT_NAME;
	private String BED_SHOW_NO;
	private String PAT_AGE;
	private String PAT_IN_TIME;
	private String SEX_NAME;
	private String IN_PAT_ID;
	private String DIAGNOSIS_NAME;
	private String PAT_IN_HOS_ID;
	/**
	 * The total and completed work-item counts are independent strings; no check keeps the
	 * completed value at or below the total.
	 */
	private String worksItemsCount;
	private String worksItemsCompleteCount;
	private String DEPT_NAME;
	private String autoId;
	private String isHistoryPat;
	private String PAT_IN_HOS_CODE;
	private String yzb;// 是否有医嘱变更
	private String zyts;// 住院天数
	private String isAttentionPat;// 是否关注过的病人
	private String invitationDocDeptName;// 邀请医生科室名称
	private String invitationDocDeptId;// 邀请医生科室id
	private String userSysName;
	private String userSysId;
	private String TOTAL_COSTS;              //总费用


	/**
	 * PAT_IDCARDJM and PAT_IDCARD are set separately, and neither is derived from the other;
	 * toString prints neither.
	 */
	private String PAT_IDCARDJM;
	private String PAT_IDCARD;

	private String flag_share;

	private String ward_name;

	/**
	 * Boolean selection flag, false by default. It is independent of FLAG_CHOICE, FLAG_STATUS and
	 * the string flags, and setting one never changes another.
	 */
	private boolean seleted;

	private String ISMZ;

	/**
	 * Kept as text like TOTAL_COSTS, so any arithmetic on it needs parsing first.
	 */
	private String PREPAY_LEFT;

	/**
	 * The explicit false matches the Java default. On deserialization the value comes from the
	 * stream rather than from this initializer.
	 */
	private boolean newcreate = false;

	private String FLAG_NEW;

	private String PAT_CONDITION;

	private boolean FLAG_STATUS = false;

	private String MESSAGE_SETTING_ID;

	private String FLAG_MY_PAT;

	private String FLAG_CHOICE;

	private String NETWORKING_PAT_CLASS_ID;
	private String groupId;    	//群组ID
	private String groupType;   //群组类型
	/**
	 * setRanks keeps the caller's list reference and getRanks returns that same list, so a change
	 * made through either side is seen by both. Serializing a patient with a non-null list also
	 * requires its elements to be serializable.
	 */
	private List<ResponseRank> ranks;    	//用户排名


	public String getFLAG_REG() {
		return FLAG_REG;
	}

	public void setFLAG_REG(String fLAG_REG) {
		FLAG_REG = fLAG_REG;
	}

	private String FLAG_REG;

	/**
	 * Returns false unless setNewcreate(true) was called on this instance, or a deserialized copy
	 * carried true.
	 */
	public boolean isNewcreate() {
		return newcreate;
	}

	public void setNewcreate(boolean newcreate) {
		this.newcreate = newcreate;
	}

	public String getGroupType() {
		return groupType;
	}

	public void setGroupType(String groupType) {
		this.groupType = groupType;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public List<ResponseRank> getRanks() {
		return ranks;
	}

	public void setRanks(List<ResponseRank> ranks) {
		this.ranks = ranks;
	}


	public void setWard_name(String ward_name) {
		this.ward_name = ward_name;
	}

	public String getWard_name() {
		return ward_name;

	}

	public void setFlag_share(String flag_share) {
		this.flag_share = flag_share;
	}

	public String getFlag_share() {
		return flag_share;
	}

	/**
	 * Stores the given value unchanged, with no trimming or format check, the same as
	 * setPAT_IDCARD below.
	 */
	public void setPAT_IDCARDJM(String jm) {
		this.PAT_IDCARDJM = jm;

	}

	public String getPAT_IDCARDJM() {
		return PAT_IDCARDJM;
	}

	public void setPAT_IDCARD(String pat_idcard) {
		this.PAT_IDCARD = pat_idcard;

	}

	public String getPAT_IDCARD() {
		return PAT_IDCARD;
	}

	public void setREGISTER_ID(String register_id) {
		this.REGISTER_ID = register_id;
	}

	public String getREGISTER_ID() {
		return REGISTER_ID;
	}

	public void setISMZ(String ismz) {
		this.ISMZ = ismz;
	}

	public String getISMZ() {
		return ISMZ;
	}

	public void setHOSPITAL_ID(String hospital_id) {
		HOSPITAL_ID = hospital_id;
	}

	/**
	 * isCollect is a String rather than a boolean, so tests against it compare text, and null
	 * means it was never set.
	 */
	private String isCollect;

	public String getIsCollect() {
		return isCollect;
	}

	public String getHOSPITAL_ID() {
		return HOSPITAL_ID;
	}

	public void setIsCollect(String isCollect) {
		this.isCollect = isCollect;
	}

	public String getCHARGE_CLASS_NAME() {
		return CHARGE_CLASS_NAME;
	}

	public void setCHARGE_CLASS_NAME(String cHARGE_CLASS_NAME) {
		CHARGE_CLASS_NAME = cHARGE_CLASS_NAME;
	}

	public String getOUT_PAT_CODE() {
		return OUT_PAT_CODE;
	}

	public void setOUT_PAT_CODE(String out_pat_code) {
		this.OUT_PAT_CODE = out_pat_code;
	}

	public String getPAT_IN_TIME_DATE() {
		return PAT_IN_TIME_DATE;
	}

	public void setPAT_IN_TIME_DATE(String pAT_IN_TIME_DATE) {
		PAT_IN_TIME_DATE = pAT_IN_TIME_DATE;
	}

	public String getPAT_IN_STATUS() {
		return PAT_IN_STATUS;
	}

	public void setPAT_IN_STATUS(String pAT_IN_STATUS) {
		PAT_IN_STATUS = pAT_IN_STATUS;
	}

	public String getPAT_LEAVE_ORDER_LEAVE_TIME() {
		return PAT_LEAVE_ORDER_LEAVE_TIME;
	}

	public void setPAT_LEAVE_ORDER_LEAVE_TIME(String pAT_LEAVE_ORDER_LEAVE_TIME) {
		PAT_LEAVE_ORDER_LEAVE_TIME = pAT_LEAVE_ORDER_LEAVE_TIME;
	}

	public String getLJCountNum() {
		return LJCountNum;
	}

	public void setLJCountNum(String lJCountNum) {
		LJCountNum = lJCountNum;
	}

	public void setSACountNum(String saCountNum) {
		SACountNum = saCountNum;
	}

	public String getSACountNum() {
		return SACountNum;
	}

	public String getOUT_PAT_ID() {
		return OUT_PAT_ID;
	}

	public void setOUT_PAT_ID(String oUT_PAT_ID) {
		OUT_PAT_ID = oUT_PAT_ID;
	}

	public String getIsflow() {
		return isflow;
	}

	public void setIsflow(String isflow) {
		this.isflow = isflow;
	}

	public String getIsHistoryPat() {
		return isHistoryPat;
	}

	public void setIsHistoryPat(String isHistoryPat) {
		this.isHistoryPat = isHistoryPat;
	}

	public String getAutoId() {
		return autoId;
	}

	public void setAutoId(String autoId) {
		this.autoId = autoId;
	}

	public String getIN_PAT_NAME() {
		return IN_PAT_NAME;
	}

	public void setIN_PAT_NAME(String iN_PAT_NAME) {
		IN_PAT_NAME = iN_PAT_NAME;
	}

	public String getBED_SHOW_NO() {
		return BED_SHOW_NO;
	}

	public void setBED_SHOW_NO(String bED_SHOW_NO) {
		BED_SHOW_NO = bED_SHOW_NO;
	}

	public String getPAT_AGE() {
		return PAT_AGE;
	}

	public void setPAT_AGE(String pAT_AGE) {
		PAT_AGE = pAT_AGE;
	}

	public String getPAT_IN_TIME() {
		return PAT_IN_TIME;
	}

	public void setPAT_IN_TIME(String pAT_IN_TIME) {
		PAT_IN_TIME = pAT_IN_TIME;
	}

	public String getSEX_NAME() {
		return SEX_NAME;
	}

	public void setSEX_NAME(String sEX_NAME) {
		SEX_NAME = sEX_NAME;
	}

	public String getIN_PAT_ID() {
		return IN_PAT_ID;
	}

	public void setIN_PAT_ID(String iN_PAT_ID) {
		IN_PAT_ID = iN_PAT_ID;
	}

	public String getDIAGNOSIS_NAME() {
		return DIAGNOSIS_NAME;
	}

	public void setDIAGNOSIS_NAME(String dIAGNOSIS_NAME) {
		DIAGNOSIS_NAME = dIAGNOSIS_NAME;
	}

	public String getPAT_IN_HOS_ID() {
		return PAT_IN_HOS_ID;
	}

	public void setPAT_IN_HOS_ID(String pAT_IN_HOS_ID) {
		PAT_IN_HOS_ID = pAT_IN_HOS_ID;
	}

	public String getWorksItemsCount() {
		return worksItemsCount;
	}

	public void setWorksItemsCount(String worksItemsCount) {
		this.worksItemsCount = worksItemsCount;
	}

	public String getWorksItemsCompleteCount() {
		return worksItemsCompleteCount;
	}

	public void setWorksItemsCompleteCount(String worksItemsCompleteCount) {
		this.worksItemsCompleteCount = worksItemsCompleteCount;
	}

	public String getDEPT_NAME() {
		return DEPT_NAME;
	}

	public void setDEPT_NAME(String dEPT_NAME) {
		DEPT_NAME = dEPT_NAME;
	}

	public String getPAT_IN_HOS_CODE() {
		return PAT_IN_HOS_CODE;
	}

	public void setPAT_IN_HOS_CODE(String pat_in_hos_code) {
		this.PAT_IN_HOS_CODE = pat_in_hos_code;
	}

	/**
	 * Builds a one-line summary from twelve fields, IN_PAT_NAME through PAT_IN_HOS_CODE. Identity
	 * cards, costs, flags, invitation and group data are left out, and a null field prints as the
	 * text null.
	 */
	@Override
	public String toString() {
		return "MyPatient [IN_PAT_NAME=" + IN_PAT_NAME + ", BED_SHOW_NO=" + BED_SHOW_NO + ", PAT_AGE=" + PAT_AGE
				+ ", PAT_IN_TIME=" + PAT_IN_TIME + ", SEX_NAME=" + SEX_NAME + ", IN_PAT_ID=" + IN_PAT_ID
				+ ", DIAGNOSIS_NAME=" + DIAGNOSIS_NAME + ", PAT_IN_HOS_ID=" + PAT_IN_HOS_ID + ", worksItemsCount="
				+ worksItemsCount + ", worksItemsCompleteCount=" + worksItemsCompleteCount + ", DEPT_NAME=" + DEPT_NAME
				+ ",PAT_IN_HOS_CODE=" + PAT_IN_HOS_CODE + "]";
	}

	public String getNURSING_CLASS() {
		return NURSING_CLASS;
	}

	public void setNURSING_CLASS(String nURSING_CLASS) {
		NURSING_CLASS = nURSING_CLASS;
	}

	public String getBED_STATUS() {
		return BED_STATUS;
	}

	public void setBED_STATUS(String bED_STATUS) {
		BED_STATUS = bED_STATUS;
	}

	public String getPAT_MAIN_DIAGNOSE_ID() {
		return PAT_MAIN_DIAGNOSE_ID;
	}

	public void setPAT_MAIN_DIAGNOSE_ID(String pAT_MAIN_DIAGNOSE_ID) {
		PAT_MAIN_DIAGNOSE_ID = pAT_MAIN_DIAGNOSE_ID;
	}

	public String getYzb() {
		return yzb;
	}

	public void setYzb(String yzb) {
		this.yzb = yzb;
	}

	public String getZyts() {
		return zyts;
	}

	public void setZyts(String zyts) {
		this.zyts = zyts;
	}

	public String getIsAttentionPat() {
		return isAttentionPat;
	}

	public void setIsAttentionPat(String isAttentionPat) {
		this.isAttentionPat = isAttentionPat;
	}

	public String getUserSysId() {
		return userSysId;
	}

	public void setUserSysId(String userSysId) {
		this.userSysId = userSysId;
	}

	public String getInvitationDocDeptName() {
		return invitationDocDeptName;
	}

	public void setInvitationDocDeptName(String invitationDocDeptName) {
		this.invitationDocDeptName = invitationDocDeptName;
	}

	public String getInvitationDocDeptId() {
		return invitationDocDeptId;
	}

	public void setInvitationDocDeptId(String invitationDocDeptId) {
		this.invitationDocDeptId = invitationDocDeptId;
	}

	public String getInvitationDocSysName() {
		return invitationDocSysName;
	}

	public void setInvitationDocSysName(String invitationDocSysName) {
		this.invitationDocSysName = invitationDocSysName;
	}

	/**
	 * The four invitation fields are each set on their own, and nothing keeps them consistent with
	 * one another.
	 */
	private String invitationDocSysName;// 邀请医生姓名

	public String getTOTAL_COSTS() {
		return TOTAL_COSTS;
	}

	public void setTOTAL_COSTS(String tOTAL_COSTS) {
		TOTAL_COSTS = tOTAL_COSTS;
	}

	public String getUserSysName() {
		return userSysName;
	}

	public void setUserSysName(String userSysName) {
		this.userSysName = userSysName;
	}

	public String getInvitationDocSysId() {
		return invitationDocSysId;
	}

	public void setInvitationDocSysId(String invitationDocSysId) {
		this.invitationDocSysId = invitationDocSysId;
	}

	private String invitationDocSysId;// 邀请医生系统id

	public String getUserDeptId() {
		return userDeptId;
	}

	public void setUserDeptId(String userDeptId) {
		this.userDeptId = userDeptId;
	}

	public String getPatInHosId() {
		return patInHosId;
	}

	public void setPatInHosId(String patInHosId) {
		this.patInHosId = patInHosId;
	}

	private String userDeptId;
	/**
	 * patInHosId is a separate field from PAT_IN_HOS_ID, and setting one leaves the other
	 * unchanged. Code reading a patient must use the same accessor that the producer filled.
	 */
	private String patInHosId;

	public String getUserDeptName() {
		return userDeptName;
	}

	public void setUserDeptName(String userDeptName) {
		this.userDeptName = userDeptName;
	}

	/**
	 * userDeptName and userDeptId are likewise stored apart from DEPT_NAME.
	 */
	private String userDeptName;

	public boolean isSeleted() {
		return seleted;
	}

	public void setSeleted(boolean seleted) {
		this.seleted = seleted;
	}


	public String getPREPAY_LEFT() {
		return PREPAY_LEFT;
	}

	public void setPREPAY_LEFT(String pREPAY_LEFT) {
		PREPAY_LEFT = pREPAY_LEFT;
	}

	public String getFLAG_NEW() {
		return FLAG_NEW;
	}

	public void setFLAG_NEW(String fLAG_NEW) {
		FLAG_NEW = fLAG_NEW;
	}

	public String getPAT_CONDITION() {
		return PAT_CONDITION;
	}

	public void setPAT_CONDITION(String pAT_CONDITION) {
		PAT_CONDITION = pAT_CONDITION;
	}

	/**
	 * FLAG_STATUS is a boolean while FLAG_NEW, FLAG_MY_PAT, FLAG_CHOICE and FLAG_REG are strings,
	 * so only this flag starts at false instead of null.
	 */
	public boolean isFLAG_STATUS() {
		return FLAG_STATUS;
	}

	public void setFLAG_STATUS(boolean fLAG_STATUS) {
		FLAG_STATUS = fLAG_STATUS;
	}

	public String getMESSAGE_SETTING_ID() {
		return MESSAGE_SETTING_ID;
	}

	public void setMESSAGE_SETTING_ID(String mESSAGE_SETTING_ID) {
		MESSAGE_SETTING_ID = mESSAGE_SETTING_ID;
	}

	public String getFLAG_MY_PAT() {
		return FLAG_MY_PAT;
	}

	/**
	 * Here and in setFLAG_CHOICE the parameter shadows the field. The this qualifier is what makes
	 * the assignment reach the field; without it, the parameter would be assigned to itself.
	 */
	public void setFLAG_MY_PAT(String FLAG_MY_PAT) {
		this.FLAG_MY_PAT = FLAG_MY_PAT;
	}

	public String getFLAG_CHOICE() {
		return FLAG_CHOICE;
	}

	public void setFLAG_CHOICE(String FLAG_CHOICE) {
		this.FLAG_CHOICE = FLAG_CHOICE;
	}


}
