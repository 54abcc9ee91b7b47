/*
 * Serializable record for one patient: admission and identity data, bed, diagnosis, nursing and
 * condition levels, costs, work item counts, consultation invitation fields and several flags.
 * Every instance field is a String except seleted and FLAG_STATUS, which are booleans that start
 * false. Counts, money, times and yes/no flags therefore arrive as text, and callers must parse or
 * compare them themselves. Many fields are declared after their accessors, which Java allows.
 */
package com.dratemex.mobileoa.model;

import java.io.Serializable;

public class MyPatient implements Serializable {
    /**
     * Fixed at 1. Changing it breaks reading of instances serialized before the change.
     */
    private static final long serialVersionUID = 1L;
    private String CHARGE_CLASS_NAME;//费别

    public String getCHARGE_CLASS_NAME() {
        return CHARGE_CLASS_NAME;
    }

    public void setCHARGE_CLASS_NAME(String CHARGE_CLASS_NAME) {
        this.CHARGE_CLASS_NAME = CHARGE_CLASS_NAME;
    }

    public String getPAT_IN_TIME_DATE() {
        return PAT_IN_TIME_DATE;
    }

    public void setPAT_IN_TIME_DATE(String PAT_IN_TIME_DATE) {
        this.PAT_IN_TIME_DATE = PAT_IN_TIME_DATE;
    }

    private String PAT_IN_TIME_DATE;//入科时间

    public String getPAT_IN_STATUS() {
        return PAT_IN_STATUS;
    }

    public void setPAT_IN_STATUS(String PAT_IN_STATUS) {
        this.PAT_IN_STATUS = PAT_IN_STATUS;
    }

    /**
     * Kept as text, so checking for admission means comparing strings, for example
     * "1".equals(getPAT_IN_STATUS()). A null status matches neither code.
     */
    private String PAT_IN_STATUS;//在院状态 0 离院，1 入院

    public String getPAT_LEAVE_ORDER_LEAVE_TIME() {
        return PAT_LEAVE_ORDER_LEAVE_TIME;
    }

    public void setPAT_LEAVE_ORDER_LEAVE_TIME(String PAT_LEAVE_ORDER_LEAVE_TIME) {
        this.PAT_LEAVE_ORDER_LEAVE_TIME = PAT_LEAVE_ORDER_LEAVE_TIME;
    }

    private String PAT_LEAVE_ORDER_LEAVE_TIME;//出院时间

    public String getLJCountNum() {
        return LJCountNum;
    }

    public void setLJCountNum(String LJCountNum) {
        this.LJCountNum = LJCountNum;
    }

    private String LJCountNum;

    public String getOUT_PAT_ID() {
        return OUT_PAT_ID;
    }

    public void setOUT_PAT_ID(String OUT_PAT_ID) {
        this.OUT_PAT_ID = OUT_PAT_ID;
    }

    private String OUT_PAT_ID;//门诊病人id

    public String getIsflow() {
        return isflow;
    }

    public void setIsflow(String isflow) {
        this.isflow = isflow;
    }

    /**
     * Named like a flag but stored as a String with no default, so it is null until setIsflow is
     * called.
     */
    private String isflow;
    public String getIsHistoryPat() {
        return isHistoryPat;
    }

    public void setIsHistoryPat(String isHistoryPat) {
        this.isHistoryPat = isHistoryPat;
    }

    /**
     * Also a String with no default; null until set, which is neither a true nor a false value.
     */
    private String isHistoryPat;

    public String getAutoId() {
        return autoId;
    }

    public void setAutoId(String autoId) {
        this.autoId = autoId;
    }

    private String autoId;

    /***
     * 病人姓名
     */
    private String IN_PAT_NAME;
    /***
     * 床号
     */
    private String BED_SHOW_NO;
    /***
     * 年龄
     */
    private String PAT_AGE;
    /***
     * 入院时间
     */
    private String PAT_IN_TIME;

    /***
     * 性别
     */
    private String SEX_NAME;
    /***
     * 住院流水号
     */
    private String IN_PAT_ID;
    /***
     * 诊断名称
     */
    private String DIAGNOSIS_NAME;
    /***
     * 护理等级*/
    private String NURSING_CLASS;
    /**
     * The nursing level is returned exactly as stored; this class does not validate or map it.
     */
    public String getNURSING_CLASS() {
        return NURSING_CLASS;
    }

    public void setNURSING_CLASS(String NURSING_CLASS) {
        this.NURSING_CLASS = NURSING_CLASS;
    }


    /***
     * 床位状态*/
    private String BED_STATUS;
    public String getBED_STATUS() {
        return BED_STATUS;
    }

    public void setBED_STATUS(String BED_STATUS) {
        this.BED_STATUS = BED_STATUS;
    }


    /***住院诊断编码*/
    private String PAT_MAIN_DIAGNOSE_ID;
    public String getPAT_MAIN_DIAGNOSE_ID() {
        return PAT_MAIN_DIAGNOSE_ID;
    }

    public void setPAT_MAIN_DIAGNOSE_ID(String PAT_MAIN_DIAGNOSE_ID) {
        this.PAT_MAIN_DIAGNOSE_ID = PAT_MAIN_DIAGNOSE_ID;
    }


    /***
     * 住院号*/
    private String PAT_IN_HOS_ID;
    /***
     * 住院号*/
    private String PAT_IN_HOS_CODE;
    /***
     * 工作项数
     */
    private String worksItemsCount;
    /***
     * 已完成工作项数
     */
    private String worksItemsCompleteCount;
    /*
     *科室名称
     */
    private String DEPT_NAME;

    /***
     * 院注编号
     */
    private String yzb;
    /**
     * The value is returned as stored; nothing here parses or checks it.
     */
    public String getYzb() {
        return yzb;
    }

    public void setYzb(String yzb) {
        this.yzb = yzb;
    }

    /**
     * 住院天数
     */
    private String zyts;


    /**
     * The length of stay is text, so arithmetic needs Integer.parseInt first, and a null or blank
     * value would throw NumberFormatException.
     */
    public String getZyts() {
        return zyts;
    }

    public void setZyts(String zyts) {
        this.zyts = zyts;
    }

    //附加字段
    private String isAttentionPat;
    public String getIsAttentionPat() {
        return isAttentionPat;
    }

    public void setIsAttentionPat(String isAttentionPat) {
        this.isAttentionPat = isAttentionPat;
    }

    private String userSysId;
    public String getUserSysId() {
        return userSysId;
    }

    public void setUserSysId(String userSysId) {
        this.userSysId = userSysId;
    }

    /**
     * The invitation department and doctor id/name pairs are four independent fields; nothing here
     * keeps an id consistent with its name.
     */
    private String invitationDocDeptName;
    public String getInvitationDocDeptName() {
        return invitationDocDeptName;
    }

    public void setInvitationDocDeptName(String invitationDocDeptName) {
        this.invitationDocDeptName = invitationDocDeptName;
    }

    private String invitationDocDeptId;//邀请科室ID
    public String getInvitationDocDeptId() {
        return invitationDocDeptId;
    }

    public void setInvitationDocDeptId(String invitationDocDeptId) {
        this.invitationDocDeptId = invitationDocDeptId;
    }

    private String invitationDocSysName;
    public String getInvitationDocSysName() {
        return invitationDocSysName;
    }

    public void setInvitationDocSysName(String invitationDocSysName) {
        this.invitationDocSysName = invitationDocSysName;
    }

    //总费用
    private String TOTAL_COSTS;
    /**
     * Total cost is text; sums or comparisons need it parsed to a number first, and a null would
     * fail parsing.
     */
    public String getTOTAL_COSTS() {
        return TOTAL_COSTS;
    }

    public void setTOTAL_COSTS(String TOTAL_COSTS) {
        this.TOTAL_COSTS = TOTAL_COSTS;
    }


    private String userSysName;
    public String getUserSysName() {
        return userSysName;
    }

    public void setUserSysName(String userSysName) {
        this.userSysName = userSysName;
    }

    private String invitationDocSysId;//邀请医生ID
    public String getInvitationDocSysId() {
        return invitationDocSysId;
    }

    public void setInvitationDocSysId(String invitationDocSysId) {
        this.invitationDocSysId = invitationDocSysId;
    }


    //用户所属科室ID
    private String userDeptId;
    public String getUserDeptId() {
        return userDeptId;
    }

    public void setUserDeptId(String userDeptId) {
        this.userDeptId = userDeptId;
    }


    //病人主键id
    private String patInHosId;
    /**
     * This field is separate from PAT_IN_HOS_ID, though the names differ only in case; the two are
     * never synced by this class.
     */
    public String getPatInHosId() {
        return patInHosId;
    }

    public void setPatInHosId(String patInHosId) {
        this.patInHosId = patInHosId;
    }

    private String userDeptName;
    public String getUserDeptName() {
        return userDeptName;
    }

    public void setUserDeptName(String userDeptName) {
        this.userDeptName = userDeptName;
    }

    /**
     * 选中标记
     */
    private boolean seleted;

    /**
     * This boolean selection mark is independent of FLAG_CHOICE, which records choice as "0"/"1"
     * text; setting one leaves the other unchanged.
     */
    public boolean isSeleted() {
        return seleted;
    }

    public void setSeleted(boolean seleted) {
        this.seleted = seleted;
    }


    /**
     * 剩余费用
     */
    private String PREPAY_LEFT;


    /**
     * 是否新病人
     */
    private String FLAG_NEW;

    /**
     * 病情等级[字符] 1:危重，2：病重，3：病危
     * */
    private String PAT_CONDITION;

    /***
     * 是否收藏
     */
    private boolean FLAG_STATUS = false;


    /***
     * #护理等级消息通知设置ID
     */
    private String MESSAGE_SETTING_ID;

    public String getMESSAGE_SETTING_ID() {
        return MESSAGE_SETTING_ID;
    }

    public void setMESSAGE_SETTING_ID(String MESSAGE_SETTING_ID) {
        this.MESSAGE_SETTING_ID = MESSAGE_SETTING_ID;
    }


    /***
     * 是否为我的病人 0->否，1->是
     */
    private String FLAG_MY_PAT;

    /**
     * Holds "0" or "1" as text per its doc; an unset field is null, which callers must treat as
     * its own case.
     */
    public String getFLAG_MY_PAT() {
        return FLAG_MY_PAT;
    }

    public void setFLAG_MY_PAT(String FLAG_MY_PAT) {
        this.FLAG_MY_PAT = FLAG_MY_PAT;
    }

    /**
     * 0->否，1->是
     * 是否选中
     */
    private String FLAG_CHOICE;
    public String getFLAG_CHOICE() {
        return FLAG_CHOICE;
    }
    public void setFLAG_CHOICE(String FLAG_CHOICE) {
        this.FLAG_CHOICE = FLAG_CHOICE;
    }

    public String getFLAG_NEW() {
        return FLAG_NEW;
    }

    public void setFLAG_NEW(String FLAG_NEW) {
        this.FLAG_NEW = FLAG_NEW;
    }

    /**
     * Condition codes "1", "2" and "3" are Strings, so compare them with equals, not as numbers.
     */
    public String getPAT_CONDITION() {
        return PAT_CONDITION;
    }

    public void setPAT_CONDITION(String PAT_CONDITION) {
        this.PAT_CONDITION = PAT_CONDITION;
    }

    public String getPREPAY_LEFT() {
        return PREPAY_LEFT;
    }

    public void setPREPAY_LEFT(String PREPAY_LEFT) {
        this.PREPAY_LEFT = PREPAY_LEFT;
    }

    /**
     * Defaults to false, so a patient counts as not favourited until setFLAG_STATUS(true).
     */
    public boolean isFLAG_STATUS() {
        return FLAG_STATUS;
    }

    public void setFLAG_STATUS(boolean FLAG_STATUS) {
        this.FLAG_STATUS = FLAG_STATUS;
    }

    public String getIN_PAT_NAME() {
        return IN_PAT_NAME;
    }

    public void setIN_PAT_NAME(String IN_PAT_NAME) {
        this.IN_PAT_NAME = IN_PAT_NAME;
    }

    public String getBED_SHOW_NO() {
        return BED_SHOW_NO;
    }

    public void setBED_SHOW_NO(String BED_SHOW_NO) {
        this.BED_SHOW_NO = BED_SHOW_NO;
    }

    public String getPAT_AGE() {
        return PAT_AGE;
    }

    public void setPAT_AGE(String PAT_AGE) {
        this.PAT_AGE = PAT_AGE;
    }

    public String getPAT_IN_TIME() {
        return PAT_IN_TIME;
    }

    public void setPAT_IN_TIME(String PAT_IN_TIME) {
        this.PAT_IN_TIME = PAT_IN_TIME;
    }

    public String getSEX_NAME() {
        return SEX_NAME;
    }

    public void setSEX_NAME(String SEX_NAME) {
        this.SEX_NAME = SEX_NAME;
    }

    public String getIN_PAT_ID() {
        return IN_PAT_ID;
    }

    public void setIN_PAT_ID(String IN_PAT_ID) {
        this.IN_PAT_ID = IN_PAT_ID;
    }

    public String getDIAGNOSIS_NAME() {
        return DIAGNOSIS_NAME;
    }

    public void setDIAGNOSIS_NAME(String DIAGNOSIS_NAME) {
        this.DIAGNOSIS_NAME = DIAGNOSIS_NAME;
    }

    /**
     * PAT_IN_HOS_ID and PAT_IN_HOS_CODE carry the same doc label but are separate fields with
     * separate accessors.
     */
    public String getPAT_IN_HOS_ID() {
        return PAT_IN_HOS_ID;
    }

    public void setPAT_IN_HOS_ID(String PAT_IN_HOS_ID) {
        this.PAT_IN_HOS_ID = PAT_IN_HOS_ID;
    }

    /**
     * Both work-item counts are text. Progress such as 3 of 5 needs Integer.parseInt on "3" and
     * "5"; a null count throws NumberFormatException.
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
        return DEPT_NAME;
    }

    public void setDEPT_NAME(String DEPT_NAME) {
        this.DEPT_NAME = DEPT_NAME;
    }

    public String getPAT_IN_HOS_CODE() {
        return PAT_IN_HOS_CODE;
    }

    public void setPAT_IN_HOS_CODE(String PAT_IN_HOS_CODE) {
        this.PAT_IN_HOS_CODE = PAT_IN_HOS_CODE;
    }

    /**
     * Lists twelve fields, from IN_PAT_NAME to PAT_IN_HOS_CODE. Every field outside that set is
     * left out, and unset fields print as "null".
     */
    @Override
    public String toString() {
        return "MyPatient [IN_PAT_NAME=" + IN_PAT_NAME + ", BED_SHOW_NO="
                + BED_SHOW_NO + ", PAT_AGE=" + PAT_AGE + ", PAT_IN_TIME="
                + PAT_IN_TIME + ", SEX_NAME=" + SEX_NAME + ", IN_PAT_ID="
                + IN_PAT_ID + ", DIAGNOSIS_NAME=" + DIAGNOSIS_NAME
                + ", PAT_IN_HOS_ID=" + PAT_IN_HOS_ID + ", worksItemsCount="
                + worksItemsCount + ", worksItemsCompleteCount="
                + worksItemsCompleteCount + ", DEPT_NAME=" + DEPT_NAME
                + ",PAT_IN_HOS_CODE=" + PAT_IN_HOS_CODE + "]";
    }


}
