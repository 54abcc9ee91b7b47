/*
 * Carries one patient record, mostly as strings, through the app and across serialization,
 * together with display state such as selection and new-record flags. Nearly all String getters
 * turn a null field into an empty string. Callers can then compare or test isEmpty without null
 * checks, but they cannot tell an absent value from an empty one. A few getters return the raw
 * field instead. getPatInHosId copies PAT_IN_HOS_ID into patInHosId when that field is empty.
 * toString prints only a subset of fields, in raw form.
 */
package com.dratemex.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class MyPatient implements Serializable {

	/**
	 *返回json的model类 
	 */
	private static final long serialVersionUID = 1L;
	// MAIN_DIAG_NAME 主诊断
	private String MAIN_DIAG_NAME;
	private String PAT_CLINIC_ID; // 电子病历
	private String PAT_DATE; // 手术日期
	private String BED_NO;
	private String NETWORKING_PAT_CLASS_ID;
	private String FLAG_REG;
	/**
	 * The explicit false is the same as the primitive default, and only setNewcreate changes it.
	 */
	private boolean newcreate = false;
	private String groupType;
	private String groupId;
	private List<ResponseRank> ranks;
	private String ward_name; // 病区
	private String flag_share;
	// IN_PAT_NAME 住院患者姓名
	private String IN_PAT_NAME;
	private String PAT_IDCARDJM; // 身份证号(加密)
	private String PAT_IDCARD; // 身份证号
	// BED_SHOW_NO 床位号
	private String BED_SHOW_NO;
	// PAT_AGE 患者年龄
	private String PAT_AGE;
	// PAT_IN_TIME 入院日期
	private String PAT_IN_TIME;
	// SEX_NAME 性别
	private String SEX_NAME;
	private String REGISTER_ID;
	private String ISMZ;
	// IN_PAT_ID 住院流水号
	private String IN_PAT_ID;
	// DIAGNOSIS_NAME 主要疾病诊断
	private String DIAGNOSIS_NAME;
	private String TOTAL_COSTS;// 住院费用
	private String HOSPITAL_ID; // 院区

	// PAT_IN_HOS_ID 就诊号ID
	private String PAT_IN_HOS_ID;
	// 工作量-入数(入院24小时患者人数)
	private String worksItemsCount;
	// 工作量-入数完成的(手术会诊已完成)
	private String worksItemsCompleteCount;
	// DEPT_NAME 科室名称
	private String DEPT_NAME;
	// PAT_IN_HOS_CODE 就诊次数
	private String PAT_IN_HOS_CODE;
	private String NURSING_CLASS; // 护理等级
	private String BED_STATUS;
	private String PAT_MAIN_DIAGNOSE_ID; // 主诊断ID
	private String zyts; // 住院天数
	private String yzb; // 移交班
	private String isCollect; // 患者是否被收藏
	private String FLAG_NEW; // 新入院患者标记 1、新患者 2、转入患者 空、老患者
	private String isAttentionPat;// 是否关注患者 0不关注1关注
	private String OUT_PAT_CODE; // 就诊卡号
	private String CHARGE_CLASS_NAME; // 缴费类型
	private String OUT_PAT_ID; // 就诊ID
	private String isflow; // 则出现转科单Tab
	private String autoId; // 跳转wap端页面新增参数
	private String PAT_IN_TIME_DATE;// 入院日期
	private String PAT_IN_STATUS;// 入院状态
	private String PAT_LEAVE_ORDER_LEAVE_TIME;// 申请出院时间

	/**
	 * Counts are held as text, so arithmetic needs parsing. An unset count reads as an empty
	 * string rather than 0, and Integer.parseInt rejects that.
	 */
	private String LJCountNum;// 累积未完成数目
	private String SACountNum;// 单个患者即刻未完成数目

	/**
	 * These eight member and invited-doctor fields are independent, and nothing here keeps the
	 * names and IDs in step. Each getter reports an unset value as an empty string.
	 */
	private String userSysName; // 哪个成员名字
	private String userSysId; // 属于哪个成员userSysID
	private String userDeptName; // 哪个成员科室
	private String userDeptId; // 哪个成员科室(id)
	private String invitationDocDeptName; // 被邀请人科室
	private String invitationDocDeptId; // 被邀请人科室id
	private String invitationDocSysName; // 被邀请人
	private String invitationDocSysId; // 被邀请人id

	/**
	 * Filled lazily from PAT_IN_HOS_ID by getPatInHosId whenever it is null or empty; see that
	 * method.
	 */
	private String patInHosId;

	private boolean seleted; // 跳转收藏患者用
	
	/**
	 * A money value held as text. Its getter returns null when unset, whereas TOTAL_COSTS reads as
	 * an empty string.
	 */
	private String PREPAY_LEFT;
	
	private String FLAG_CHOICE; // 门急诊区别
	private String FLAG_MY_PAT; // 病患区别
	
	private String mOUT_CARD_NO; //门急诊的键盘精灵卡号
	
	private String MESSAGE_SETTING_ID;//消息设置规则id
	
	/**
	 * A primitive, so unlike the String flags FLAG_CHOICE and FLAG_MY_PAT it has no empty state:
	 * it is only ever true or false.
	 */
	private boolean FLAG_STATUS = false; //默认不是预住院
	public String getMAIN_DIAG_NAME() {
		// Most String getters below follow this pattern: null is reported as an empty string while
		// the field itself stays null, so a later set still replaces it normally.
		return MAIN_DIAG_NAME == null ? "" : MAIN_DIAG_NAME;
	}

	public void setMAIN_DIAG_NAME(String mAIN_DIAG_NAME) {
		MAIN_DIAG_NAME = mAIN_DIAG_NAME;
	}

	public String getPAT_CLINIC_ID() {
		return PAT_CLINIC_ID == null ? "" : PAT_CLINIC_ID;
	}

	public void setPAT_CLINIC_ID(String pAT_CLINIC_ID) {
		PAT_CLINIC_ID = pAT_CLINIC_ID;
	}

	public String getPAT_DATE() {
		return PAT_DATE == null ? "" : PAT_DATE;
	}

	public void setPAT_DATE(String pAT_DATE) {
		PAT_DATE = pAT_DATE;
	}

	public String getBED_NO() {
		return BED_NO == null ? "" : BED_NO;
	}

	public void setBED_NO(String bED_NO) {
		BED_NO = bED_NO;
	}

	public String getNETWORKING_PAT_CLASS_ID() {
		return NETWORKING_PAT_CLASS_ID == null ? ""
				: NETWORKING_PAT_CLASS_ID;
	}

	public void setNETWORKING_PAT_CLASS_ID(String nETWORKING_PAT_CLASS_ID) {
		NETWORKING_PAT_CLASS_ID = nETWORKING_PAT_CLASS_ID;
	}

	public String getFLAG_REG() {
		return FLAG_REG == null ? "" : FLAG_REG;
	}

	public void setFLAG_REG(String fLAG_REG) {
		FLAG_REG = fLAG_REG;
	}

	public boolean isNewcreate() {
		return newcreate;
	}

	public void setNewcreate(boolean newcreate) {
		this.newcreate = newcreate;
	}

	public String getGroupType() {
		return groupType == null ? "" : groupType;
	}

	public void setGroupType(String groupType) {
		this.groupType = groupType;
	}

	public String getGroupId() {
		return groupId == null ? "" : groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	/**
	 * Returns the stored reference with no null guard and no copy. Callers must handle null, and
	 * any change they make to the list is seen by this object.
	 */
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
		return ward_name == null ? "" : ward_name;
	}

	public void setFlag_share(String flag_share) {
		this.flag_share = flag_share;
	}

	public String getFlag_share() {
		return flag_share == null ? "" : flag_share;
	}

	public void setPAT_IDCARDJM(String pAT_IDCARDJM) {
		PAT_IDCARDJM = pAT_IDCARDJM;
	}

	public String getPAT_IDCARDJM() {
		return PAT_IDCARDJM == null ? "" : PAT_IDCARDJM;
	}

	public void setPAT_IDCARD(String pAT_IDCARD) {
		PAT_IDCARD = pAT_IDCARD;
	}

	/**
	 * The plain and encrypted ID card numbers sit in separate fields with no link between them, so
	 * setting one leaves the other as it was.
	 */
	public String getPAT_IDCARD() {
		return PAT_IDCARD == null ? "" : PAT_IDCARD;
	}

	public void setREGISTER_ID(String rEGISTER_ID) {
		REGISTER_ID = rEGISTER_ID;
	}

	public String getREGISTER_ID() {
		return REGISTER_ID == null ? "" : REGISTER_ID;
	}

	public void setISMZ(String iSMZ) {
		ISMZ = iSMZ;
	}

	public String getISMZ() {
		return ISMZ == null ? "" : ISMZ;
	}

	public void setHOSPITAL_ID(String hOSPITAL_ID) {
		HOSPITAL_ID = hOSPITAL_ID;
	}

	public String getIsCollect() {
		return isCollect == null ? "" : isCollect;
	}

	public String getHOSPITAL_ID() {
		return HOSPITAL_ID == null ? "" : HOSPITAL_ID;
	}

	public void setIsCollect(String isCollect) {
		this.isCollect = isCollect;
	}

	public String getCHARGE_CLASS_NAME() {
		return CHARGE_CLASS_NAME == null ? "" : CHARGE_CLASS_NAME;
	}

	public void setCHARGE_CLASS_NAME(String cHARGE_CLASS_NAME) {
		CHARGE_CLASS_NAME = cHARGE_CLASS_NAME;
	}

	public String getOUT_PAT_CODE() {
		return OUT_PAT_CODE == null ? "" : OUT_PAT_CODE;
	}

	public void setOUT_PAT_CODE(String oUT_PAT_CODE) {
		OUT_PAT_CODE = oUT_PAT_CODE;
	}

	public String getPAT_IN_TIME_DATE() {
		return PAT_IN_TIME_DATE == null ? "" : PAT_IN_TIME_DATE;
	}

	public void setPAT_IN_TIME_DATE(String pAT_IN_TIME_DATE) {
		PAT_IN_TIME_DATE = pAT_IN_TIME_DATE;
	}

	public String getPAT_IN_STATUS() {
		return PAT_IN_STATUS == null ? "" : PAT_IN_STATUS;
	}

	public void setPAT_IN_STATUS(String pAT_IN_STATUS) {
		PAT_IN_STATUS = pAT_IN_STATUS;
	}

	public String getPAT_LEAVE_ORDER_LEAVE_TIME() {
		return PAT_LEAVE_ORDER_LEAVE_TIME == null ? ""
				: PAT_LEAVE_ORDER_LEAVE_TIME;
	}

	public void setPAT_LEAVE_ORDER_LEAVE_TIME(
			String pAT_LEAVE_ORDER_LEAVE_TIME) {
		PAT_LEAVE_ORDER_LEAVE_TIME = pAT_LEAVE_ORDER_LEAVE_TIME;
	}

	public String getLJCountNum() {
		return LJCountNum == null ? "" : LJCountNum;
	}

	public void setLJCountNum(String lJCountNum) {
		LJCountNum = lJCountNum;
	}

	public void setSACountNum(String sACountNum) {
		SACountNum = sACountNum;
	}

	public String getSACountNum() {
		return SACountNum == null ? "" : SACountNum;
	}

	public String getOUT_PAT_ID() {
		return OUT_PAT_ID == null ? "" : OUT_PAT_ID;
	}

	public void setOUT_PAT_ID(String oUT_PAT_ID) {
		OUT_PAT_ID = oUT_PAT_ID;
	}

	public String getIsflow() {
		return isflow == null ? "" : isflow;
	}

	public void setIsflow(String isflow) {
		this.isflow = isflow;
	}

	public String getIsHistoryPat() {
		return isHistoryPat == null ? "" : isHistoryPat;
	}

	public void setIsHistoryPat(String isHistoryPat) {
		this.isHistoryPat = isHistoryPat;
	}

	/**
	 * Declared after its accessors, which Java allows. It starts null like the other fields, and
	 * getIsHistoryPat reports that as an empty string.
	 */
	private String isHistoryPat;

	public String getAutoId() {
		return autoId == null ? "" : autoId;
	}

	public void setAutoId(String autoId) {
		this.autoId = autoId;
	}

	public String getIN_PAT_NAME() {
		return IN_PAT_NAME == null ? "" : IN_PAT_NAME;
	}

	public void setIN_PAT_NAME(String iN_PAT_NAME) {
		IN_PAT_NAME = iN_PAT_NAME;
	}

	public String getBED_SHOW_NO() {
		return BED_SHOW_NO == null ? "" : BED_SHOW_NO;
	}

	public void setBED_SHOW_NO(String bED_SHOW_NO) {
		BED_SHOW_NO = bED_SHOW_NO;
	}

	public String getPAT_AGE() {
		return PAT_AGE == null ? "" : PAT_AGE;
	}

	public void setPAT_AGE(String pAT_AGE) {
		PAT_AGE = pAT_AGE;
	}

	public String getPAT_IN_TIME() {
		return PAT_IN_TIME == null ? "" : PAT_IN_TIME;
	}

	public void setPAT_IN_TIME(String pAT_IN_TIME) {
		PAT_IN_TIME = pAT_IN_TIME;
	}

	public String getSEX_NAME() {
		return SEX_NAME == null ? "" : SEX_NAME;
	}

	public void setSEX_NAME(String sEX_NAME) {
		SEX_NAME = sEX_NAME;
	}

	public String getIN_PAT_ID() {
		return IN_PAT_ID == null ? "" : IN_PAT_ID;
	}

	public void setIN_PAT_ID(String iN_PAT_ID) {
		IN_PAT_ID = iN_PAT_ID;
	}

	public String getDIAGNOSIS_NAME() {
		return DIAGNOSIS_NAME == null ? "" : DIAGNOSIS_NAME;
	}

	public void setDIAGNOSIS_NAME(String dIAGNOSIS_NAME) {
		DIAGNOSIS_NAME = dIAGNOSIS_NAME;
	}

	public String getPAT_IN_HOS_ID() {
		return PAT_IN_HOS_ID == null ? "" : PAT_IN_HOS_ID;
	}

	public void setPAT_IN_HOS_ID(String pAT_IN_HOS_ID) {
		PAT_IN_HOS_ID = pAT_IN_HOS_ID;
	}

	/**
	 * Unlike most getters here, this one and getWorksItemsCompleteCount return null unchanged when
	 * unset. Parsing their result needs a null check as well as an empty check.
	 */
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
		return DEPT_NAME == null ? "" : DEPT_NAME;
	}

	public void setDEPT_NAME(String dEPT_NAME) {
		DEPT_NAME = dEPT_NAME;
	}

	public String getPAT_IN_HOS_CODE() {
		return PAT_IN_HOS_CODE == null ? "" : PAT_IN_HOS_CODE;
	}

	public void setPAT_IN_HOS_CODE(String pAT_IN_HOS_CODE) {
		PAT_IN_HOS_CODE = pAT_IN_HOS_CODE;
	}

	@Override
	public String toString() {
		// Reads fields directly rather than through the getters, so unset values print as null
		// instead of an empty string. Fields not listed here, such as the ID card and cost fields,
		// never appear in the output.
		return "MyPatient [IN_PAT_NAME=" + IN_PAT_NAME + ", BED_SHOW_NO="
				+ BED_SHOW_NO + ", PAT_AGE=" + PAT_AGE + ", PAT_IN_TIME="
				+ PAT_IN_TIME + ", SEX_NAME=" + SEX_NAME + ", IN_PAT_ID="
				+ IN_PAT_ID + ", DIAGNOSIS_NAME=" + DIAGNOSIS_NAME
				+ ", PAT_IN_HOS_ID=" + PAT_IN_HOS_ID + ", worksItemsCount="
				+ worksItemsCount + ", worksItemsCompleteCount="
				+ worksItemsCompleteCount + ", DEPT_NAME=" + DEPT_NAME + ","
				+ "PAT_IN_HOS_CODE=" + PAT_IN_HOS_CODE + "]";
	}

	public String getNURSING_CLASS() {
		return NURSING_CLASS == null ? "" : NURSING_CLASS;
	}

	public void setNURSING_CLASS(String nURSING_CLASS) {
		NURSING_CLASS = nURSING_CLASS;
	}

	public String getBED_STATUS() {
		return BED_STATUS == null ? "" : BED_STATUS;
	}

	public void setBED_STATUS(String bED_STATUS) {
		BED_STATUS = bED_STATUS;
	}

	public String getPAT_MAIN_DIAGNOSE_ID() {
		return PAT_MAIN_DIAGNOSE_ID == null ? ""
				: PAT_MAIN_DIAGNOSE_ID;
	}

	public void setPAT_MAIN_DIAGNOSE_ID(String pAT_MAIN_DIAGNOSE_ID) {
		PAT_MAIN_DIAGNOSE_ID = pAT_MAIN_DIAGNOSE_ID;
	}

	public String getYzb() {
		return yzb == null ? "" : yzb;
	}

	public void setYzb(String yzb) {
		this.yzb = yzb;
	}

	public String getZyts() {
		return zyts == null ? "" : zyts;
	}

	public void setZyts(String zyts) {
		this.zyts = zyts;
	}

	public String getIsAttentionPat() {
		return isAttentionPat == null ? "" : isAttentionPat;
	}

	public void setIsAttentionPat(String isAttentionPat) {
		this.isAttentionPat = isAttentionPat;
	}

	public String getUserSysId() {
		return userSysId == null ? "" : userSysId;
	}

	public void setUserSysId(String userSysId) {
		this.userSysId = userSysId;
	}

	public String getInvitationDocDeptName() {
		return invitationDocDeptName == null ? ""
				: invitationDocDeptName;
	}

	public void setInvitationDocDeptName(String invitationDocDeptName) {
		this.invitationDocDeptName = invitationDocDeptName;
	}

	public String getInvitationDocDeptId() {
		return invitationDocDeptId == null ? "" : invitationDocDeptId;
	}

	public void setInvitationDocDeptId(String invitationDocDeptId) {
		this.invitationDocDeptId = invitationDocDeptId;
	}

	public String getInvitationDocSysName() {
		return invitationDocSysName == null ? ""
				: invitationDocSysName;
	}

	public void setInvitationDocSysName(String invitationDocSysName) {
		this.invitationDocSysName = invitationDocSysName;
	}

	public String getTOTAL_COSTS() {
		return TOTAL_COSTS == null ? "" : TOTAL_COSTS;
	}

	public void setTOTAL_COSTS(String tOTAL_COSTS) {
		TOTAL_COSTS = tOTAL_COSTS;
	}

	public String getUserSysName() {
		return userSysName == null ? "" : userSysName;
	}

	public void setUserSysName(String userSysName) {
		this.userSysName = userSysName;
	}

	public String getInvitationDocSysId() {
		return invitationDocSysId == null ? "" : invitationDocSysId;
	}

	public void setInvitationDocSysId(String invitationDocSysId) {
		this.invitationDocSysId = invitationDocSysId;
	}

	public String getUserDeptId() {
		return userDeptId == null ? "" : userDeptId;
	}

	public void setUserDeptId(String userDeptId) {
		this.userDeptId = userDeptId;
	}

	public String getPatInHosId() {
		// TextUtils.isEmpty is true for null or zero length. In that case the getter overwrites
		// patInHosId with PAT_IN_HOS_ID, so reading this value changes state.
		if (TextUtils.isEmpty(patInHosId))
			patInHosId = PAT_IN_HOS_ID;

		// For example, with patInHosId empty and PAT_IN_HOS_ID "A", the result is "A" and "A" is
		// stored. A later setPAT_IN_HOS_ID("B") still yields "A" here until setPatInHosId replaces
		// or clears it. If both fields are null the result is an empty string.
		return patInHosId == null ? "" : patInHosId;
	}

	/**
	 * Passing null or an empty string makes the next getPatInHosId call fall back to PAT_IN_HOS_ID
	 * again.
	 */
	public void setPatInHosId(String patInHosId) {
		this.patInHosId = patInHosId;
	}

	public String getUserDeptName() {
		return userDeptName == null ? "" : userDeptName;
	}

	public void setUserDeptName(String userDeptName) {
		this.userDeptName = userDeptName;
	}

	public boolean isSeleted() {
		return seleted;
	}

	public void setSeleted(boolean seleted) {
		this.seleted = seleted;
	}

	public String getPREPAY_LEFT() {
		// Returned without a null guard, unlike the neighbouring getters.
		return PREPAY_LEFT;
	}

	public void setPREPAY_LEFT(String pREPAY_LEFT) {
		PREPAY_LEFT = pREPAY_LEFT;
	}

	/**
	 * A null field reads as an empty string. Per the field's own comment, empty also marks an
	 * existing patient, so an unset field and that state look the same to callers.
	 */
	public String getFLAG_NEW() {
		return FLAG_NEW == null ? "" : FLAG_NEW;
	}

	public void setFLAG_NEW(String fLAG_NEW) {
		FLAG_NEW = fLAG_NEW;
	}

	public String getPAT_CONDITION() {
		return PAT_CONDITION == null ? "" : PAT_CONDITION;
	}

	public void setPAT_CONDITION(String pAT_CONDITION) {
		PAT_CONDITION = pAT_CONDITION;
	}
	private String PAT_CONDITION; //病危等级

	public boolean isFLAG_STATUS() {
		return FLAG_STATUS;
	}

	public void setFLAG_STATUS(boolean fLAG_STATUS) {
		FLAG_STATUS = fLAG_STATUS;
	}

	public String getMESSAGE_SETTING_ID() {
		// Returned raw, so an unset rule ID comes back as null rather than an empty string.
		return MESSAGE_SETTING_ID;
	}

	public void setMESSAGE_SETTING_ID(String mESSAGE_SETTING_ID) {
		MESSAGE_SETTING_ID = mESSAGE_SETTING_ID;
	}

	public String getFLAG_MY_PAT() {
		// Both FLAG_MY_PAT and FLAG_CHOICE read as an empty string when unset, so a comparison
		// such as "1".equals(...) is simply false rather than throwing.
		return FLAG_MY_PAT == null ? "" : FLAG_MY_PAT;
	}

	public void setFLAG_MY_PAT(String fLAG_MY_PAT) {
		FLAG_MY_PAT = fLAG_MY_PAT;
	}

	public String getFLAG_CHOICE() {
		return FLAG_CHOICE == null ? "" : FLAG_CHOICE;
	}

	public void setFLAG_CHOICE(String fLAG_CHOICE) {
		FLAG_CHOICE = fLAG_CHOICE;
	}

	public void setOUT_CARD_NO(String oUT_CARD_NO) {
		// The accessor names drop the m prefix of the field they read and write. The getter still
		// maps null to an empty string.
		mOUT_CARD_NO = oUT_CARD_NO;
	}

	public String getOUT_CARD_NO() {
		return mOUT_CARD_NO == null ? "" : mOUT_CARD_NO;
	}
}
