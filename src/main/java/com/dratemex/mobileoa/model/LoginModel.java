package com.dratemex.mobileoa.model;

import java.io.Serializable;
import java.util.Map;

/**
 * 登录Model（移动办公）：与 im 的 LoginModel 相同，另有所属机构 orgName/orgId
 */
public class LoginModel implements Serializable {

	private String SelfSelectByHospital;

	private String ShowSelfRadioMemo;

	/**
	 * Fixed at 1L so stored or passed instances keep loading after compatible field additions;
	 * newly added fields read back as their defaults.
	 */
	private static final long serialVersionUID = 1L;
	private String password; // 密码
	/**
	 * Primitive, so it reads false until setHasLogin(true) is called.
	 */
	private boolean hasLogin; // 是否登录过
	private String UserCode; // 工号
	private String UserSysId; // 用户系统ID
	private String UserName; // 用户姓名
	private String UserId;
	private String DeptName; // 登录科室名称
	private String NURSEID; // 护士ID
	private String SysTime; // 系统时间
	private String DeptId; // 科室ID
	private String HospitalId; // 医院ID

	/**
	 * Defaults to "0" rather than null. Until setIsMz is called, callers comparing against "0" see
	 * the not-set case as "0".
	 */
	private String IsMz = "0";

	private String BedShare = "0";

	/**
	 * 用户权限
	 */
	private String UserLevel = "0";

	public String getHospitalCode() {
		return HospitalCode;
	}

	public void setHospitalCode(String hospitalCode) {
		HospitalCode = hospitalCode;
	}

	public String getDeptCode() {
		return DeptCode;
	}

	public void setDeptCode(String deptCode) {
		DeptCode = deptCode;
	}

	/**
	 * Fields in this class are declared among their accessors. Declaration order has no effect on
	 * behaviour.
	 */
	private String HospitalCode;

	private String DeptCode;

	public String getPostTitleName() {
		return PostTitleName;
	}

	public void setPostTitleName(String postTitleName) {
		PostTitleName = postTitleName;
	}

	private String PostTitleName;

	/**
	 * Uses a get prefix instead of is. JavaBeans introspection accepts either for a primitive
	 * boolean, so the property is still found as ISONDUTY.
	 */
	public boolean getISONDUTY() {
		return ISONDUTY;
	}

	public void setISONDUTY(boolean ISONDUTY) {
		this.ISONDUTY = ISONDUTY;
	}

	public String getSelfSelectByHospital() {
		return SelfSelectByHospital;
	}

	public void setSelfSelectByHospital(String selfSelectByHospital) {
		SelfSelectByHospital = selfSelectByHospital;
	}

	public String getShowSelfRadioMemo() {
		return ShowSelfRadioMemo;
	}

	/**
	 * Primitive, so it reads false when never set.
	 */
	private boolean ISONDUTY;

	public String getIsCanSetNetWorkStatus() {
		return IsCanSetNetWorkStatus;
	}

	private String IsCanSetNetWorkStatus;
	private String LabOrderOnAnApplicationFormForIn;

	public String getLabOrderOnAnApplicationFormForIn() {
		return LabOrderOnAnApplicationFormForIn;
	}

	public String getUserLevel() {
		return UserLevel;
	}

	public String getRoleId() {
		return RoleId;
	}

	private String RoleId;

	public String getBedShare() {
		return BedShare;
	}

	/**
	 * Keeps the caller's map by reference without copying it, so later changes to that map show up
	 * here.
	 */
	public void setRoster(Map<String, String> roster) {
		this.roster = roster;
	}

	/**
	 * 同班排班信息
	 */
	private Map<String, String> roster;

	public Map<String, String> getRoster() {
		return roster;
	}

	public void setIDCard(String IDCard) {
		this.IDCard = IDCard;
	}

	public String getIDCard() {
		return IDCard;
	}

	private String IDCard;

	public String getIsMz() {
		return IsMz;
	}

	public void setIsMz(String isMz) {
		IsMz = isMz;
	}

	private String IsCanOpenBigDataPage;

	public String getIsCanOpenBigDataPage() {
		return IsCanOpenBigDataPage;
	}

	public void setIsCanOpenBigDataPage(String isCanOpenBigDataPage) {
		IsCanOpenBigDataPage = isCanOpenBigDataPage;
	}

	private String Multiplelanding;

	public String getMultiplelanding() {
		return Multiplelanding;
	}

	public void setMultiplelanding(String multiplelanding) {
		Multiplelanding = multiplelanding;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public boolean isHasLogin() {
		return hasLogin;
	}

	public void setHasLogin(boolean hasLogin) {
		this.hasLogin = hasLogin;
	}

	public void setUserLevel(String userLevel) {
	}

	public void setBedShare(String bedShare) {
	}

	/**
	 * 检查 审核的状态
	 */
	private String CheckStatus;

	public String getCheckStatus() {
		return CheckStatus;
	}

	public void setCheckStatus(String checkStatus) {
		CheckStatus = checkStatus;
	}

	/**
	 * 药品基数的方式 0：站点1：科室2：人员
	 */
	private String DrugSelectType;

	public String getDrugSelectType() {
		return DrugSelectType;
	}

	public void setDrugSelectType(String drugSelectType) {
		DrugSelectType = drugSelectType;
	}

	public String getHospitalName() {
		return HospitalName;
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

	public void setNURSEID(String nURSEID) {
		NURSEID = nURSEID;
	}

	public String getSysTime() {
		return SysTime;
	}

	public void setSysTime(String sysTime) {
		SysTime = sysTime;
	}

	public void setLabOrderOnAnApplicationFormForIn(
			String labOrderOnAnApplicationFormForIn) {

	}

	private String HospitalName;

	public void setRoleId(String roleId) {
	}

	private String BailingHospitalCode;

	public String getBailingHospitalCode() {
		return BailingHospitalCode;
	}

	public void setBailingHospitalCode(String bailingHospitalCode) {
		this.BailingHospitalCode = bailingHospitalCode;
	}

	private String AllUserSysIds;

	public String getAllUserSysIds() {
		return AllUserSysIds;
	}

	public void setAllUserSysIds(String allUserSysIds) {
		this.AllUserSysIds = allUserSysIds;
	}

	public void setIsCanSetNetWorkStatus(String isCanSetNetWorkStatus) {
	}

	public void setShowSelfRadioMemo(String showSelfRadioMemo) {
	}

	private String orgName; // 机构名称
	private String orgId; // 机构ID

	public String getOrgName() {
		return orgName;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	public String getOrgId() {
		return orgId;
	}

	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}
}
