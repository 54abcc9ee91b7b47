/*
 * Holds the signed-in user's state as one serializable bean. It carries identity codes, department
 * and hospital identifiers, per-user switches stored as strings, a duty flag and a roster map.
 * Most members are plain get/set pairs over a single field. A few getters replace null with a
 * default, so their callers never see null. Several string fields start at "0" from their
 * declarations, so a new object already reports those values before anything is set.
 */
package com.dratemex.model;

import java.io.Serializable;
import java.util.Map;

/**
 * 登录用户信息
 */

public class LoginModel implements Serializable {
    /**
     * Fixed version id keeps objects written by Java serialization readable after compatible field
     * changes. Changing it makes earlier serialized instances fail to deserialize with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    private String UserCode;
    private String UserSysId;
    private String DeptName;
    private String DeptId;
    private String UserName;
    private String UserId;
    private String password;
    private String AllUserSysIds;
    /**
     * 用户是否登录成功
     */
    private boolean hasLogin;

    private String IsCanSetNetWorkStatus;
    private String CheckStatus;
    private String DrugSelectType;
    private String HospitalName;
    private String HospitalId;
    private String HospitalCode;//电子病历医院编码

    private String indexUrl;

    /**
     * Deprecated together with its getter and setter, so each use raises a compiler deprecation
     * warning. The value is still stored and returned as before.
     */
    @Deprecated
    private String PostTitleName;
    /**
     * Primitive boolean, so a new object reports false until setISONDUTY is called. Its getter
     * uses the get prefix rather than is.
     */
    private boolean ISONDUTY;

    public String getHospitalCode() {
        return HospitalCode;
    }

    public void setHospitalCode(String hospitalCode) {
        HospitalCode = hospitalCode;
    }

    public String getIndexUrl() {
        return indexUrl;
    }

    public void setIndexUrl(String indexUrl) {
        this.indexUrl = indexUrl;
    }

    /**
     * Falls back to "1" only when the field is null, which matches the default tab in the field
     * note. An empty string is returned as it is, not replaced.
     */
    public String getFlagPrescribe() {
        return flagPrescribe == null ? "1" : flagPrescribe;
    }

    public void setFlagPrescribe(String flagPrescribe) {
        this.flagPrescribe = flagPrescribe;
    }

    private String flagPrescribe;//开立医嘱的时候，默认启用哪个标签页：0.长嘱; 1.临嘱;2.出院医嘱 默认1
    /**
     * Maps null to an empty string so callers can compare or display the value without a null
     * check. getDeptClassName and getDeptClass use the same mapping.
     */
    public String getIsDeptClass() {
        return isDeptClass == null ? "" : isDeptClass;
    }

    public void setIsDeptClass(String isDeptClass) {
        this.isDeptClass = isDeptClass;
    }

    private String isDeptClass;

    public String getDeptClassName() {
        return DeptClassName == null ? "" : DeptClassName;
    }

    public void setDeptClassName(String deptClassName) {
        DeptClassName = deptClassName;
    }

    private String DeptClassName;

    public String getDeptClass() {
        return DeptClass == null ? "" : DeptClass;
    }

    public void setDeptClass(String deptClass) {
        DeptClass = deptClass;
    }

    private String DeptClass;

    /**
     * Initialised to false explicitly, which gives the same starting value a primitive boolean
     * field would have anyway.
     */
    private boolean flagSelected = false;

    public boolean isFlagSelected() {
        return flagSelected;
    }

    public void setFlagSelected(boolean flagSelected) {
        this.flagSelected = flagSelected;
    }

    public String getBedlistAllPatConfig() {
        return BedlistAllPatConfig;
    }

    public void setBedlistAllPatConfig(String bedlistAllPatConfig) {
        BedlistAllPatConfig = bedlistAllPatConfig;
    }

    private String BedlistAllPatConfig;
    /**
     * 用户注册科室"0101"
     */
    private String DEPT_CODE;


    // 用户级别
    private String UserLevel = "0";

    public String getIDCard() {
        return IDCard;
    }

    public void setIDCard(String IDCard) {
        this.IDCard = IDCard;
    }

    // 用户身份证
    private String IDCard;

    // 该用户是否包含了 门诊/急诊等多个医生角色.  "0" 代表否 , "1"代表是. 默认为0.
    private String IsMz = "0";

    /**
     * Returns "0" on a new object, the value from the field's declaration.
     */
    public String getBedShare() {
        return BedShare;
    }

    // 用户角色
    private String RoleId;

    public void setRoleId(String roleId) {
        // 空实现，不修改字段
    }

    /**
     * 是否床位共享 ("0", "床位不共享" 或 "1","床位共享")
     */
    private String BedShare = "0";

    public String getSelfSelectByHospital() {
        return SelfSelectByHospital;
    }

    public void setSelfSelectByHospital(String selfSelectByHospital) {
        SelfSelectByHospital = selfSelectByHospital;
    }

    private String SelfSelectByHospital;

    public String getLabOrderOnAnApplicationFormForIn() {
        return LabOrderOnAnApplicationFormForIn;
    }

    public void setLabOrderOnAnApplicationFormForIn(String labOrderOnAnApplicationFormForIn) {
        // 空实现，不修改字段
    }

    private String LabOrderOnAnApplicationFormForIn;

    public String getShowSelfRadioMemo() {
        return ShowSelfRadioMemo;
    }

    public void setShowSelfRadioMemo(String showSelfRadioMemo) {
        // 空实现，不修改字段
    }

    private String ShowSelfRadioMemo;

    public void setIsCanSetNetWorkStatus(String isCanSetNetWorkStatus) {
        // 空实现，不修改字段
    }

    private String NURSEID;

    @Deprecated
    public String getPostTitleName() {
        return PostTitleName;
    }

    @Deprecated
    public void setPostTitleName(String postTitleName) {
        PostTitleName = postTitleName;
    }

    public String getDEPT_CODE() {
        return DEPT_CODE;
    }

    /*排班*/
    private Map<String, String> roster;

    /**
     * Stores the given map reference itself, and getRoster hands back that same reference. Changes
     * made through either side are therefore visible to the other, and null is stored as given.
     */
    public void setRoster(Map<String, String> roster) {
        this.roster = roster;
    }

    public Map<String, String> getRoster() {
        return roster;
    }

    public void setDEPT_CODE(String DEPT_CODE) {
        this.DEPT_CODE = DEPT_CODE;
    }

    public boolean getISONDUTY() {
        return ISONDUTY;
    }

    public void setISONDUTY(boolean ISONDUTY) {
        this.ISONDUTY = ISONDUTY;
    }

    /**
     * Returns "0" on a new object because of the field's initial value. After setIsMz(null) it
     * returns null, since no fallback is applied here.
     */
    public String getIsMz() {
        return IsMz;
    }

    public void setIsMz(String isMz) {
        IsMz = isMz;
    }

    /**
     * Kept as an unparsed string; any date arithmetic must parse it first.
     */
    private String SysTime;

    public String getIsCanOpenBigDataPage() {
        return IsCanOpenBigDataPage;
    }

    public void setIsCanOpenBigDataPage(String isCanOpenBigDataPage) {
        IsCanOpenBigDataPage = isCanOpenBigDataPage;
    }

    private String IsCanOpenBigDataPage;

    /**
     * 此用户在多个医生组对应多条记录同时登录（0：不允许，1：允许）
     */
    public String getMultiplelanding() {
        // Returns the raw field, which is null until a value is set. Unlike IsMz, this field has
        // no declared default.
        return Multiplelanding;
    }

    public void setMultiplelanding(String multiplelanding) {
        Multiplelanding = multiplelanding;
    }

    private String Multiplelanding;

    private String BailingHospitalCode;

    /**
     * Returns "0" on a new object, the value declared for the field.
     */
    public String getUserLevel() {
        return UserLevel;
    }

    public void setUserLevel(String userLevel) {
        // 空实现，不修改字段
    }
    public String getRoleId() {
        return RoleId;
    }

    public void setBedShare(String bedShare) {
        // 空实现，不修改字段
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * False on a new object, and becomes true only through setHasLogin(true).
     */
    public boolean isHasLogin() {
        return hasLogin;
    }

    public void setHasLogin(boolean hasLogin) {
        this.hasLogin = hasLogin;
    }

    public String getCheckStatus() {
        return CheckStatus;
    }

    public void setCheckStatus(String checkStatus) {
        CheckStatus = checkStatus;
    }

    public String getDrugSelectType() {
        return DrugSelectType;
    }

    public void setDrugSelectType(String drugSelectType) {
        DrugSelectType = drugSelectType;
    }

    public String getHospitalName() {
        return HospitalName;
    }

    /**
     * The field has no initializer, so this returns null on a new object.
     */
    public String getIsCanSetNetWorkStatus() {
        return IsCanSetNetWorkStatus;
    }

    public void setHospitalName(String hospitalName) {
        HospitalName = hospitalName;
    }

    public String getHospitalId() {
        return HospitalId;
    }

    public void setHospitalId(String hospitalId) {
        HospitalId = hospitalId;
    }

    public String getUserCode() {
        return UserCode;
    }

    public void setUserCode(String userCode) {
        UserCode = userCode;
    }

    public String getUserSysId() {
        return UserSysId;
    }

    public void setUserSysId(String userSysId) {
        UserSysId = userSysId;
    }

    public String getDeptName() {
        return DeptName;
    }

    public void setDeptName(String deptName) {
        DeptName = deptName;
    }

    public String getDeptId() {
        return DeptId;
    }

    public void setDeptId(String deptId) {
        DeptId = deptId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getNURSEID() {
        return NURSEID;
    }

    public void setNURSEID(String NURSEID) {
        this.NURSEID = NURSEID;
    }

    public String getSysTime() {
        return SysTime;
    }

    public void setSysTime(String sysTime) {
        SysTime = sysTime;
    }

    public String getBailingHospitalCode() {
        return BailingHospitalCode;
    }

    public void setBailingHospitalCode(String bailingHospitalCode) {
        BailingHospitalCode = bailingHospitalCode;
    }

    /**
     * Returned exactly as stored, as one string; this class neither splits nor checks it.
     */
    public String getAllUserSysIds() {
        return AllUserSysIds;
    }

    public void setAllUserSysIds(String allUserSysIds) {
        AllUserSysIds = allUserSysIds;
    }
}
