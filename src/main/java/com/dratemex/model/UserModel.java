/*
 * Holds one signed-in doctor's profile, session and hospital-link data as a mutable bean whose
 * field names, plus the @SerializedName alternates, act as the JSON keys Gson reads and writes.
 * Most String getters turn null into "", but some return the raw field, and getHeadAddress,
 * getUserName and getInHosPassword write their fallback back into the field. A few methods derive
 * answers from several fields: getCacheDBName picks a per-user database file name, and isNHis,
 * isOHis and isIsomerism classify the hospital link from isJoin and isoType. Instances share no
 * state with each other and need no call order, except that the write-back getters change what
 * later reads see.
 */
package com.dratemex.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.dratemex.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class UserModel {

    /**
     * The three constants below are the only isoType values the classifier methods near the end of
     * the class recognise; matching is exact and case-sensitive through TextUtils.equals, so any
     * other or differently cased value makes isNHis, isOHis and the isoType branch of isIsomerism
     * all false.
     */
    public static final String HIS_TYPE_OLD = "HIS_OLD";
    public static final String HIS_TYPE_ISOMERISM = "ISO_MERISM";
    public static final String HIS_TYPE_NEW = "HIS_NEW";

    /**
     * getAppBottomMenu returns this list as stored, so callers get null when the payload had no
     * menu, unlike getIsoData, which substitutes an empty list.
     */
    private List<GroupMenuModel> appBottomMenu; // app 底部栏显示内容
    private String password;
    private String hospitalId;
    private String idCard;
    private String deptId;
    private String roleId;
    /**
     * A long that stays 0 when never set or absent from the payload; getRegisterDate returns it
     * unchanged.
     */
    private long registerDate; // 注册token 时间
    private String rongyunToken;//融云token

    /**
     * 表示his类型
     */
    private String isoType;
    private String isoUrl;
    private String flagExist;
    private String isFriend;
    private String isBind;
    private String isPhoneCheck;
    private String registerId;
    private String deptLevel1; // 一级科室id
    private String deptLevel2; // 二级科室id
    private String deptLevel1_name; // 一级科室名
    private String deptLevel2_name; // 二级科室名
    public String secondDeptId;
    private String isService;
    private String isPhoneService; //是否开通电话服务
    private String messagingId;
    private String intercomGroupid; //医生对讲组别id
    private String val_doc;
    /**
     * An instance built through the implicit no-arg constructor starts with "0"; only an explicit
     * null from setRoleType or the payload makes getRoleType fall back to "".
     */
    private String roleType = "0";
    private String postTitleName;

    /**
     * A primitive int, so an unset status reads as 0 rather than null.
     */
    private int macStatus; //mac绑定状态
    private String secret;
    private String token;

    public String getIntercomGroupid() {
        // Checking only for null gives the same result as the TextUtils.isEmpty getters further
        // down: null becomes "" and an empty string is already "".
        return intercomGroupid == null ? "" : intercomGroupid;
    }

    public void setIntercomGroupid(String intercomGroupid) {
        this.intercomGroupid = intercomGroupid;
    }

    public String getRoleType() {
        return roleType == null ? "" : roleType;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public int getMacStatus() {
        return macStatus;
    }

    public void setMacStatus(int macStatus) {
        this.macStatus = macStatus;
    }

    public String getSecret() {
        return secret == null ? "" : secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public String getToken() {
        return token == null ? "" : token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getIsoType() {
        return isoType == null ? "" : isoType;
    }

    public void setIsoType(String isoType) {
        this.isoType = isoType;
    }

    public String getIsoUrl() {
        return isoUrl == null ? "" : isoUrl;
    }

    public void setIsoUrl(String isoUrl) {
        this.isoUrl = isoUrl;
    }



    /**
     * The list for the hospital link, also reachable as DeptModel entries through getIsoData.
     */
    private List<DeptModel> isoData;

    public List<DeptModel> getIsoData() {
        // A null field yields a new ArrayList that is never stored, so items a caller adds to it
        // are dropped; additions are kept only when a list was already set.
        return isoData == null ? new ArrayList<>() : isoData;
    }

    public void setIsoData(List<DeptModel> isoData) {
        this.isoData = isoData;
    }

    public String getIsFriend() {
        return isFriend == null ? "" : isFriend;
    }

    public void setIsFriend(String isFriend) {
        this.isFriend = isFriend;
    }

    public String getFlagExist() {
        return flagExist == null ? "" : flagExist;
    }

    public void setFlagExist(String flagExist) {
        this.flagExist = flagExist;
    }

    public String getRegisterId() {
        return registerId == null ? "" : registerId;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    public String getRongyunToken() {
        return rongyunToken == null ? "" : rongyunToken;
    }

    public void setRongyunToken(String rongyunToken) {
        this.rongyunToken = rongyunToken;
    }

    public String getDeptLevel1_name() {
        return deptLevel1_name == null ? "" : deptLevel1_name;
    }

    public void setDeptLevel1_name(String deptLevel1_name) {
        this.deptLevel1_name = deptLevel1_name;
    }

    public String getDeptLevel2_name() {
        return deptLevel2_name == null ? "" : deptLevel2_name;
    }

    public void setDeptLevel2_name(String deptLevel2_name) {
        this.deptLevel2_name = deptLevel2_name;
    }

    /**
     * rank is declared further down; Java allows a method to use a field declared after it.
     */
    public String getRank() {
        return rank == null ? "" : rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public List<GroupMenuModel> getAppBottomMenu() {
        return appBottomMenu;
    }

    public void setAppBottomMenu(List<GroupMenuModel> appBottomMenu) {
        this.appBottomMenu = appBottomMenu;
    }

    public String getIsImagingDept() {
        return TextUtils.isEmpty(isImagingDept) ? "" : isImagingDept;
    }

    public void setIsImagingDept(String isImagingDept) {
        this.isImagingDept = isImagingDept;
    }

    public String getRolePermission() {
        return TextUtils.isEmpty(rolePermission) ? "" : rolePermission;
    }

    public void setRolePermission(String rolePermission) {
        this.rolePermission = rolePermission;
    }

    public String getTypes() {
        return TextUtils.isEmpty(types) ? "" : types;
    }

    public void setTypes(String types) {
        this.types = types;
    }

    /**
     * Reads the same field as getInHosPassword but never writes to it, so calling it leaves a null
     * field null.
     */
    public String getInternalPassword() {
        return TextUtils.isEmpty(inHosPassword) ? "" : inHosPassword;
    }

    public String getInHosPassword() {
        // The emptiness test is StringUtil.isEmpty rather than TextUtils.isEmpty. Whenever it
        // reports the value empty, "" is stored back, so after this call the field holds ""
        // instead of null.
        if (StringUtil.isEmpty(inHosPassword)) {
            inHosPassword = "";
        }
        return inHosPassword;
    }

    public void setInHosPassword(String inHosPassword) {
        this.inHosPassword = inHosPassword;
    }

    public String getUserLevel() {
        // Returned as stored, so callers may receive null.
        return userLevel;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    public String getBailingHospitalCode() {
        return TextUtils.isEmpty(bailingHospitalCode) ? "" : bailingHospitalCode;
    }

    public void setBailingHospitalCode(String bailingHospitalCode) {
        this.bailingHospitalCode = bailingHospitalCode;
    }

    @Deprecated
    public String getUserSysId() {
        // Same null-or-empty to "" rule as the other getters; the field and getter are both marked
        // @Deprecated.
        return TextUtils.isEmpty(userSysId) ? "" : userSysId;
    }

    public void setUserSysId(String userSysId) {
        this.userSysId = userSysId;
    }

    public String getPassword() {
        return TextUtils.isEmpty(password) ? "" : password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getDeptName() {
        return TextUtils.isEmpty(deptName) ? "" : deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getHospitalId() {
        return TextUtils.isEmpty(hospitalId) ? "" : hospitalId;
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    public String getIdCard() {
        return TextUtils.isEmpty(idCard) ? "" : idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getRoleId() {
        return TextUtils.isEmpty(roleId) ? "" : roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getIsMz() {
        // The default here is "0" rather than "", so a missing value reads as the "0" case
        // documented on the field, not as blank.
        return TextUtils.isEmpty(isMz) ? "0" : isMz;
    }

    public void setIsMz(String isMz) {
        this.isMz = isMz;
    }

    public String getDeptId() {
        return TextUtils.isEmpty(deptId) ? "" : deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }




    /**
     * Gson fills isMz from either the "isMz" key or the alternate "isMZ" key, and writes it back
     * under "isMz".
     */
    @SerializedName(alternate = "isMZ", value = "isMz")
    private String isMz; //0:住院  1:门诊
    /**
     * deptName accepts the key "depatmentName" as well as "deptName" when deserialising; it is a
     * different field from depatmentId below.
     */
    @SerializedName(alternate = "depatmentName", value = "deptName")
    private String deptName;
    private double diagnoseTextPrice;
    private double diagnoseAudioPrice;
    private double diagnoseVedioPrice;
    private String doctorStar;
    private String headAddress;
    private String head_Address;
    private String qrCode;
    private String frontEndIpAddr;
    private String jobNumber; //工号
    private String doctorId;//医生id
    private String depatmentId; //科室id
    private String province;
    private String city;
    private String district;
    private String dept_level2;
    private String dept_level1;
    private String doctorSuoShu;
    private String interHosPacsAuthority;
    private String interHosDrugAuthority;
    private String interHosLisAuthority;
    private String orderNo;
    private String diagnoseVedio;
    private String diagnoseText;
    private String rank;
    private String docName; // 医生姓名
    private String docLevel;
    private String referral; // 介绍人
    private int sortNo;
    private String expertIn;
    private String servicePrice;
    private String servicesTime;
    private String valDoc;
    private int canAskNumber;
    private String drugSignPic; //签名图片
    private String docType;
    private String sex; //性别
    private String docFrom;
    private String docIntroduction;
    private String isJoin;
    private String cimDomain;
    private int cimPort;
    private String roleCode;
    private String phoneNo;
    private int contributeNum;
    private String dayCount;
    private String dayWeek;
    private int delayTime;
    private DeptModel isoUser;
    /**
     * Starts true for a constructor-built instance, so the bind tips show until
     * setShowBindTips(false) is called.
     */
    private boolean showBindTips = true;
    @Deprecated
    private String bailingHospitalCode;
    @Deprecated
    private String userSysId;
    private String userLevel;
    private String inHosPassword;
    /**
     * A public field with no getter or setter, read and written directly.
     */
    public String isInHosPasswordError;
    private String isImagingDept; //是否是影像科
    private String rolePermission; //角色权限
    private String types;
    private String hospitalCode;
    private String publicNoCode;
    /**
     * userId and userCode are separate from doctorId and jobNumber; getCacheDBName falls back to
     * userCode, not userId.
     */
    private String userId;/**userId 医生Id*/
    private String userCode;/**userCode  医生工号*/
    private String hospitalName;/**hospitalName  医院名称*/
    private String userName;/**userName  医生名称*/
    /**
     * An int flag returned unchanged by getHasAgree; 0 when unset.
     */
    private int hasAgree;

    public void setHasAgree(int hasAgree) {
        this.hasAgree = hasAgree;
    }

    public int getHasAgree() {
        return hasAgree;
    }

    /**
     * The field name carries an m prefix that its accessors drop.
     */
    private int mHasComment;

    public void setHasComment(int hasComment) {
        this.mHasComment = hasComment;
    }

    public int getHasComment() {
        return mHasComment;
    }

    public String getPublicNoCode() {
        // Same null-or-empty to "" rule as the other string getters.
        return TextUtils.isEmpty(publicNoCode) ? "" : publicNoCode;
    }

    public void setPublicNoCode(String publicNoCode) {
        this.publicNoCode = publicNoCode;
    }

    public String getPostTitleName() {
        // Returned raw, so it may be null.
        return postTitleName;
    }

    public void setPostTitleName(String postTitleName) {
        this.postTitleName = postTitleName;
    }

    /**
     * 获取数据库的名字
     */
    public String getCacheDBName() {
        // doctorId wins whenever it is non-empty, for example "123" gives "123.db". Only a null or
        // empty doctorId switches to userCode, so doctorId "" and userCode "A9" give "A9.db".
        if (TextUtils.isEmpty(doctorId)) {
            // This reads the raw userCode field, not getUserCode, and string concatenation turns a
            // null into the text "null", giving "null.db".
            return userCode + ".db";
        } else {
            return doctorId + ".db";
        }
    }

    /**
     * Set only through setInHos; nothing in this class derives it from isMz.
     */
    private boolean isInHos;

    public boolean isMZ() {
        // This compares the raw field, not getIsMz, so only an exact "0" returns false. A null or
        // empty isMz makes this true even though getIsMz reports "0" for it.
        return !TextUtils.equals("0", isMz);
    }

    /**
     * 是否为住院医生
     */
    public boolean isInHos() {
        return isInHos;
    }

    public void setInHos(boolean inHos) {
        isInHos = inHos;
    }



    public double getDiagnoseVedioPrice() {
        // The three diagnose prices are primitive doubles, so unset prices read as 0.0.
        return diagnoseVedioPrice;
    }

    public void setDiagnoseVedioPrice(double diagnoseVedioPrice) {
        this.diagnoseVedioPrice = diagnoseVedioPrice;
    }

    public String getDoctorStar() {
        return TextUtils.isEmpty(doctorStar) ? "" : doctorStar;
    }

    public void setDoctorStar(String doctorStar) {
        this.doctorStar = doctorStar;
    }

    public String getFrontEndIpAddr() {
        // Returned raw, possibly null, unlike most neighbouring getters.
        return frontEndIpAddr;
    }

    public void setFrontEndIpAddr(String frontEndIpAddr) {
        this.frontEndIpAddr = frontEndIpAddr;
    }

    public String getIsBind() {
        return TextUtils.isEmpty(isBind) ? "" : isBind;
    }

    public void setIsBind(String isBind) {
        this.isBind = isBind;
    }

    public String getJobNumber() {
        return TextUtils.isEmpty(jobNumber) ? "" : jobNumber;
    }

    public void setJobNumber(String jobNumber) {
        this.jobNumber = jobNumber;
    }

    public String getDocName() {
        return TextUtils.isEmpty(docName) ? "" : docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getProvince() {
        return TextUtils.isEmpty(province) ? "" : province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getQrCode() {
        return TextUtils.isEmpty(qrCode) ? "" : qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getDiagnoseText() {
        return TextUtils.isEmpty(diagnoseText) ? "" : diagnoseText;
    }

    public void setDiagnoseText(String diagnoseText) {
        this.diagnoseText = diagnoseText;
    }

    public String getIsService() {
        return TextUtils.isEmpty(isService) ? "" : isService;
    }

    public void setIsService(String isService) {
        this.isService = isService;
    }

    public String getHead_Address() {
        // head_Address is also the fallback source for getHeadAddress.
        return TextUtils.isEmpty(head_Address) ? "" : head_Address;
    }

    public void setHead_Address(String head_Address) {
        this.head_Address = head_Address;
    }

    public String getDept_level2() {
        return TextUtils.isEmpty(dept_level2) ? "" : dept_level2;
    }

    public void setDept_level2(String dept_level2) {
        this.dept_level2 = dept_level2;
    }

    public String getInterHosPacsAuthority() {
        return TextUtils.isEmpty(interHosPacsAuthority) ? "" : interHosPacsAuthority;
    }

    public void setInterHosPacsAuthority(String interHosPacsAuthority) {
        this.interHosPacsAuthority = interHosPacsAuthority;
    }

    public double getDiagnoseTextPrice() {
        return diagnoseTextPrice;
    }

    public void setDiagnoseTextPrice(double diagnoseTextPrice) {
        this.diagnoseTextPrice = diagnoseTextPrice;
    }

    public String getOrderNo() {
        return TextUtils.isEmpty(orderNo) ? "" : orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getDiagnoseVedio() {
        return TextUtils.isEmpty(diagnoseVedio) ? "" : diagnoseVedio;
    }

    public void setDiagnoseVedio(String diagnoseVedio) {
        this.diagnoseVedio = diagnoseVedio;
    }

    public String getIsPhoneCheck() {
        return TextUtils.isEmpty(isPhoneCheck) ? "" : isPhoneCheck;
    }

    public void setIsPhoneCheck(String isPhoneCheck) {
        this.isPhoneCheck = isPhoneCheck;
    }

    public String getDept_level1() {
        // The underscore and camel-case level fields (dept_level1, dept_level2, deptLevel1,
        // deptLevel2) are four independent fields, each filled from its own JSON key. This getter
        // and the deptLevel1 and deptLevel2 getters return null as is, while getDept_level2
        // substitutes "".
        return dept_level1;
    }

    public void setDept_level1(String dept_level1) {
        this.dept_level1 = dept_level1;
    }

    public String getDeptLevel2() {
        return deptLevel2;
    }

    public void setDeptLevel2(String deptLevel2) {
        this.deptLevel2 = deptLevel2;
    }

    public String getDeptLevel1() {
        return deptLevel1;
    }

    public void setDeptLevel1(String deptLevel1) {
        this.deptLevel1 = deptLevel1;
    }

    public String getDepatmentId() {
        // Independent of deptId and deptName; this getter only maps null or empty to "".
        return TextUtils.isEmpty(depatmentId) ? "" : depatmentId;
    }

    public void setDepatmentId(String depatmentId) {
        this.depatmentId = depatmentId;
    }

    public String getValDoc() {
        return TextUtils.isEmpty(valDoc) ? "" : valDoc;
    }

    public void setValDoc(String valDoc) {
        this.valDoc = valDoc;
    }

    public String getServicePrice() {
        return TextUtils.isEmpty(servicePrice) ? "" : servicePrice;
    }

    public void setServicePrice(String servicePrice) {
        this.servicePrice = servicePrice;
    }

    public String getDistrict() {
        return TextUtils.isEmpty(district) ? "" : district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public int getContributeNum() {
        return contributeNum;
    }

    public void setContributeNum(int contributeNum) {
        this.contributeNum = contributeNum;
    }

    public String getDocLevel() {
        return TextUtils.isEmpty(docLevel) ? "" : docLevel;
    }

    public void setDocLevel(String docLevel) {
        this.docLevel = docLevel;
    }

    public double getDiagnoseAudioPrice() {
        return diagnoseAudioPrice;
    }

    public void setDiagnoseAudioPrice(double diagnoseAudioPrice) {
        this.diagnoseAudioPrice = diagnoseAudioPrice;
    }

    public String getDayCount() {
        // dayCount and dayWeek are Strings returned raw, possibly null.
        return dayCount;
    }

    public void setDayCount(String dayCount) {
        this.dayCount = dayCount;
    }

    public String getCity() {
        // Returned raw, unlike province and district, which fall back to "".
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getExpertIn() {
        return TextUtils.isEmpty(expertIn) ? "" : expertIn;
    }

    public void setExpertIn(String expertIn) {
        this.expertIn = expertIn;
    }

    public String getInterHosDrugAuthority() {
        return TextUtils.isEmpty(interHosDrugAuthority) ? "" : interHosDrugAuthority;
    }

    public void setInterHosDrugAuthority(String interHosDrugAuthority) {
        this.interHosDrugAuthority = interHosDrugAuthority;
    }

    public String getServicesTime() {
        return TextUtils.isEmpty(servicesTime) ? "" : servicesTime;
    }

    public void setServicesTime(String servicesTime) {
        this.servicesTime = servicesTime;
    }

    public String getPhoneNo() {
        return TextUtils.isEmpty(phoneNo) ? "" : phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getDoctorSuoShu() {
        return TextUtils.isEmpty(doctorSuoShu) ? "" : doctorSuoShu;
    }

    public void setDoctorSuoShu(String doctorSuoShu) {
        this.doctorSuoShu = doctorSuoShu;
    }

    public String getDoctorId() {
        return TextUtils.isEmpty(doctorId) ? "" : doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getMessagingId() {
        return messagingId == null ? "" : messagingId;
    }

    public void setMessagingId(String messagingId) {
        this.messagingId = messagingId;
    }

    public String getDrugSignPic() {
        return TextUtils.isEmpty(drugSignPic) ? "" : drugSignPic;
    }

    public void setDrugSignPic(String drugSignPic) {
        this.drugSignPic = drugSignPic;
    }

    public int getCanAskNumber() {
        // canAskNumber is an int with no range check in its setter; 0 when unset.
        return canAskNumber;
    }

    public void setCanAskNumber(int canAskNumber) {
        this.canAskNumber = canAskNumber;
    }

    public String getVal_doc() {
        return TextUtils.isEmpty(val_doc) ? "" : val_doc;
    }

    public void setVal_doc(String val_doc) {
        this.val_doc = val_doc;
    }

    public long getRegisterDate() {
        return registerDate;
    }

    public void setRegisterDate(long registerDate) {
        this.registerDate = registerDate;
    }

    public String getHeadAddress() {
        // When headAddress is null or empty, head_Address is copied into it. Later reads keep that
        // copy even if setHead_Address changes, and the result is still null when both are unset.
        if (TextUtils.isEmpty(headAddress))
            headAddress = head_Address;
        return headAddress;
    }

    public void setHeadAddress(String headAddress) {
        this.headAddress = headAddress;
    }

    public String getIsPhoneService() {
        return TextUtils.isEmpty(isPhoneService) ? "" : isPhoneService;
    }

    public void setIsPhoneService(String isPhoneService) {
        this.isPhoneService = isPhoneService;
    }

    public String getDocType() {
        // docType and sex are returned raw, so callers must allow null.
        return docType;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getInterHosLisAuthority() {
        return TextUtils.isEmpty(interHosLisAuthority) ? "" : interHosLisAuthority;
    }

    public void setInterHosLisAuthority(String interHosLisAuthority) {
        this.interHosLisAuthority = interHosLisAuthority;
    }

    public String getDocIntroduction() {
        return TextUtils.isEmpty(docIntroduction) ? "" : docIntroduction;
    }

    public void setDocIntroduction(String docIntroduction) {
        this.docIntroduction = docIntroduction;
    }

    public String getDocFrom() {
        return TextUtils.isEmpty(docFrom) ? "" : docFrom;
    }

    public void setDocFrom(String docFrom) {
        this.docFrom = docFrom;
    }

    public int getSortNo() {
        return sortNo;
    }

    public void setSortNo(int sortNo) {
        this.sortNo = sortNo;
    }

    public String getReferral() {
        return TextUtils.isEmpty(referral) ? "" : referral;
    }

    public void setReferral(String referral) {
        this.referral = referral;
    }

    public String getDayWeek() {
        return dayWeek;
    }

    public void setDayWeek(String dayWeek) {
        this.dayWeek = dayWeek;
    }

    public int getDelayTime() {
        // No unit conversion is applied here; the setter stores whatever int it is given.
        return delayTime;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public boolean isShowBindTips() {
        return showBindTips;
    }

    public void setShowBindTips(boolean showBindTips) {
        this.showBindTips = showBindTips;
    }

    public boolean isNHis() {
        // Requires both isJoin "1" and isoType HIS_NEW; isJoin "0" with HIS_NEW gives false.
        return TextUtils.equals(isJoin, "1") && TextUtils.equals(HIS_TYPE_NEW, isoType);
    }

    public boolean isOHis() {
        // Unlike the other two checks, this ignores isJoin. For example, isJoin "0" with HIS_OLD
        // makes both this and isIsomerism true.
        return TextUtils.equals(HIS_TYPE_OLD, isoType);
    }

    public boolean isIsomerism() {
        // && binds tighter than ||, so isJoin "0" alone gives true whatever isoType is. isJoin "1"
        // gives true only with ISO_MERISM, and any other isJoin, null included, gives false. For
        // example, isJoin "1" with HIS_NEW is false here but true in isNHis.
        return TextUtils.equals(isJoin, "0") || TextUtils.equals(isJoin, "1") && TextUtils.equals(HIS_TYPE_ISOMERISM, isoType);
    }

    public DeptModel getIsoUser() {
        // Returned raw; null when the payload had no isoUser object.
        return isoUser;
    }

    public void setIsoUser(DeptModel isoUser) {
        this.isoUser = isoUser;
    }

    public String getIsJoin() {
        // getIsJoin maps null to "", but the classifier methods read the raw field, so this getter
        // does not affect them.
        return isJoin == null ? "" : isJoin;
    }

    public void setIsJoin(String isJoin) {
        this.isJoin = isJoin;
    }

    public String getCimDomain() {
        return cimDomain == null ? "" : cimDomain;
    }

    public void setCimDomain(String cimDomain) {
        this.cimDomain = cimDomain;
    }

    public int getCimPort() {
        // An int port with no range check; 0 when unset.
        return cimPort;
    }

    public void setCimPort(int cimPort) {
        this.cimPort = cimPort;
    }

    public String getRoleCode() {
        return roleCode == null ? "" : roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public String getHospitalCode() {
        // Same null-or-empty to "" rule as the other getters.
        return TextUtils.isEmpty(hospitalCode) ? "" : hospitalCode;
    }

    public void setHospitalCode(String hospitalCode) {
        this.hospitalCode = hospitalCode;
    }

    public String getUserId() {
        return TextUtils.isEmpty(userId) ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserCode() {
        return TextUtils.isEmpty(userCode) ? "" : userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getHospitalName() {
        // Emptiness here is decided by StringUtil.isEmpty rather than TextUtils.isEmpty; whenever
        // it reports empty, "" is returned without touching the field.
        return StringUtil.isEmpty(hospitalName) ? "" : hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getUserName() {
        // fall back to the doctor's name when no user name is set
        if (TextUtils.isEmpty(userName))
            userName = docName;
        // The fallback assignment above persists, so a later setDocName no longer changes the
        // result. Null is returned when both names are unset, since docName is copied raw.
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
