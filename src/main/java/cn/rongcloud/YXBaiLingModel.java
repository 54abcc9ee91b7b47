/*
 * Holds a doctor's account and service profile as a plain data object with a getter and setter for
 * nearly every field. Most getters return the field as stored, but a few shape the result. name,
 * headAddress and ryId give "" in place of null, and phoneNo gives "" when it is null or empty. An
 * empty depatmentName is overwritten with "", and an empty docName falls back to name. The three
 * authority fields start at "1", drugSignPic, district and val_doc start at "", and hasagree and
 * hascomment start at 0. The other fields stay null until set.
 */
package cn.rongcloud;

import android.text.TextUtils;

public class YXBaiLingModel {
    /**
     * Starts at 0 and is read and written only through getHasagree and setHasagree.
     */
    private int hasagree=0;
    /**
     * Defaults to "1", as do the two other authority fields below. The getters never fall back to
     * the default, so a setter call with null leaves the getter returning null.
     */
    private String interHosDrugAuthority = "1";//内部处方权限
    private String interHosLisAuthority = "1";//内部检验单权限
    private String interHosPacsAuthority = "1";//内部检查单权限
    /**
     * These three start as "" rather than null, so their getters return "" until a setter stores
     * something else, null included.
     */
    private String drugSignPic = "";//医生签名
    private String district = "";//所在城市
    private String val_doc = "";//医生验证标示
    private String deptLevel1;
    /**
     * Public and without a getter or setter, so callers read and write it directly.
     */
    public String secondDeptId;
    /**
     * 头像图片地址
     */
    private String head_Address;
    private String publicNoCode;
    private String isBind;
    private String doctorId;
    private String depatmentId;
    private String depatmentName;
    private String hospitalId;
    private String phoneNo;
    private String password;
    private String docName;
    private String docLevel;//职称
    private String docIntroduction;//简介
    private String docImg;//医生头像
    private String servicePrice;
    private String dayCount;
    private String doctorStar;
    private String isService;//是否有在线咨询服务
    private String isPhoneService;//是否有电话咨询服务
    private String isPhoneCheck;//是否设置过电话门诊时间
    private String dayWeek;//可接诊时间对应的星期
    private String servicesTime;//可接诊时间段
    private String serviceCount;//当天可接诊人数
    private String remark;
    private String hospitalCode;
    private String name;
    /**
     * Separate from head_Address above: each has its own accessors, and a value stored in one
     * never shows in the other.
     */
    private String headAddress;
    private String ryId;
    private String hospitalName;
    /**
     * Starts at 0 and, like hasagree, has no logic beyond its getter and setter.
     */
    private int hascomment = 0;//是否评论

    public String getDeptLevel1() {
        return deptLevel1;
    }

    public void setDeptLevel1(String deptLevel1) {
        this.deptLevel1 = deptLevel1;
    }

    public String getVal_doc() {
        return val_doc;
    }

    public void setVal_doc(String val_doc) {
        this.val_doc = val_doc;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDrugSignPic() {
        return drugSignPic;
    }

    public void setDrugSignPic(String drugSignPic) {
        this.drugSignPic = drugSignPic;
    }

    public String getInterHosDrugAuthority() {
        return interHosDrugAuthority;
    }

    public void setInterHosDrugAuthority(String interHosDrugAuthority) {
        this.interHosDrugAuthority = interHosDrugAuthority;
    }

    public String getInterHosLisAuthority() {
        return interHosLisAuthority;
    }

    public void setInterHosLisAuthority(String interHosLisAuthority) {
        this.interHosLisAuthority = interHosLisAuthority;
    }

    public String getInterHosPacsAuthority() {
        return interHosPacsAuthority;
    }

    public void setInterHosPacsAuthority(String interHosPacsAuthority) {
        this.interHosPacsAuthority = interHosPacsAuthority;
    }

    /**
     * Turns a null name into "" so callers can concatenate or compare without a null check. An
     * empty name is returned as it is.
     */
    public String getName() {
        if (name == null) {
            return "";
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Same rule as getName: null becomes "", and any other value, including "", passes through.
     */
    public String getHeadAddress() {
        if (headAddress == null) {
            return "";
        }
        return headAddress;
    }

    public void setHeadAddress(String headAddress) {
        this.headAddress = headAddress;
    }


    /**
     * Also maps null to "" without changing the field, so the field itself can still be null.
     */
    public String getRyId() {
        if (ryId == null) {
            return "";
        }
        return ryId;
    }

    public void setRyId(String ryId) {
        this.ryId = ryId;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setPublicNoCode(String publicNoCode) {
        this.publicNoCode = publicNoCode;
    }

    public String getPublicNoCode() {
        return publicNoCode;
    }

    /**
     * Unlike getHeadAddress, returns the raw field, so the result can be null.
     */
    public String getHead_Address() {
        return head_Address;
    }

    public void setHead_Address(String head_Address) {
        this.head_Address = head_Address;
    }

    public int getHasagree() {
        return hasagree;
    }

    public void setHasagree(int hasagree) {
        this.hasagree = hasagree;
    }

    public int getHascomment() {

        return hascomment;
    }

    public void setHascomment(int hascomment) {

        this.hascomment = hascomment;
    }

    public void setIsBind(String isBind) {
        this.isBind = isBind;
    }

    public String getIsBind() {
        return isBind;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setDepatmentId(String depatmentId) {
        this.depatmentId = depatmentId;
    }


    public void setDepatmentName(String depatmentName) {
        this.depatmentName = depatmentName;
    }


    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public void setDocLevel(String docLevel) {
        this.docLevel = docLevel;
    }

    public void setDocIntroduction(String docIntroduction) {
        this.docIntroduction = docIntroduction;
    }

    public void setDocImg(String docImg) {
        this.docImg = docImg;
    }

    public void setServicePrice(String servicePrice) {
        this.servicePrice = servicePrice;
    }

    public void setDayCount(String dayCount) {
        this.dayCount = dayCount;
    }

    public void setDoctorStar(String doctorStar) {
        this.doctorStar = doctorStar;
    }

    public void setIsService(String isService) {
        this.isService = isService;
    }

    public void setIsPhoneService(String isPhoneService) {
        this.isPhoneService = isPhoneService;
    }

    public void setIsPhoneCheck(String isPhoneCheck) {
        this.isPhoneCheck = isPhoneCheck;
    }

    public void setDayWeek(String dayWeek) {
        this.dayWeek = dayWeek;
    }

    public void setServicesTime(String servicesTime) {
        this.servicesTime = servicesTime;
    }

    public void setServiceCount(String serviceCount) {
        this.serviceCount = serviceCount;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setHospitalCode(String hospitalCode) {
        this.hospitalCode = hospitalCode;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getDepatmentId() {
        return depatmentId;
    }

    /**
     * TextUtils.isEmpty is true for both null and "". In that case this getter writes "" back into
     * the field, so once it has been called the field is no longer null. A later
     * setDepatmentName(null) puts null back.
     */
    public String getDepatmentName() {
        if (TextUtils.isEmpty(depatmentName)) {
            depatmentName = "";
        }
        return depatmentName;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    /**
     * Returns "" for a null or empty phoneNo without touching the field, unlike getDepatmentName.
     */
    public String getPhoneNo() {
        if (TextUtils.isEmpty(phoneNo)) {
            return "";
        }
        return phoneNo;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Falls back to the raw name field, not to getName. With docName null and name null, the
     * result is null. With docName "" and name "abc", it returns "abc".
     */
    public String getDocName() {
        if (TextUtils.isEmpty(docName)) {
            return name;
        }
        return docName;
    }

    public String getDocLevel() {
        return docLevel;
    }

    public String getDocIntroduction() {
        return docIntroduction;
    }

    public String getDocImg() {
        return docImg;
    }

    public String getServicePrice() {
        return servicePrice;
    }

    public String getDayCount() {
        return dayCount;
    }

    public String getDoctorStar() {
        return doctorStar;
    }

    public String getIsService() {
        return isService;
    }

    public String getIsPhoneService() {
        return isPhoneService;
    }

    public String getIsPhoneCheck() {
        return isPhoneCheck;
    }

    public String getDayWeek() {
        return dayWeek;
    }

    public String getServicesTime() {
        return servicesTime;
    }

    public String getServiceCount() {
        return serviceCount;
    }

    public String getRemark() {
        return remark;
    }

    public String getHospitalCode() {
        return hospitalCode;
    }
}
