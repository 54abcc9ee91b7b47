/*
 * Holds one patient row as a flat set of strings for list items, filled from server JSON by Gson,
 * and it can be written by Java serialization since it implements Serializable. Almost every
 * String getter turns null into "" (the TextUtils ones also treat an empty string this way), so
 * callers can bind values to views without null checks. Setters store their input unchanged,
 * including null. Several fields overlap in meaning under different spellings, such as AGE, patAge
 * and patientAge, or ID and id; the class keeps them as separate fields and copies no value
 * between them. A few getters break the pattern: getBedShowNo falls back across two fields,
 * getBedShowNo and getInPatNameCharAt write to fields while reading, and getHospitalId and getIsMz
 * can return null.
 */
package com.dratemex.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 首页list item bean
 *  还包含了 签约  关注 好友 本身对象
 */
public class PatientModel implements Serializable{

	/**
	 * The annotation fixes the JSON key to registerId, so renaming mRegisterId does not change
	 * what Gson reads or writes. Fields without it are keyed by their own names under Gson's
	 * default naming, so renaming any of them changes the key they bind to.
	 */
	@SerializedName("registerId")
	private String mRegisterId;// 挂号ID
	/**
	 * Only shown when bedNo is empty; see getBedShowNo for the order of preference.
	 */
	private String bedShowNo; //床位号
	private String patAge; //患者年龄
	private String patIDCard; //就诊卡号
	/**
	 * Whenever this is non-empty, getBedShowNo returns it in place of bedShowNo.
	 */
	private String bedNo;
	private String canUsePrepay;
	/**
	 * A primitive, so it reads false when the JSON lacks it or it was never set.
	 */
	private boolean flagStatus;//状态
	private String saCountNum;// 消费明细条数
	private String userName; //姓名
	/**
	 * An int rather than a String, so a missing value reads back as 0 and getAGE cannot tell an
	 * absent age from zero.
	 */
	private int AGE; //年龄
	private String BL_CARD_CODE; //住院号
	private String CONSULT_FEE; //咨询费
	private String CONSULT_STATE; //咨询状态
	/**
	 * The upper-case fields from AGE to USER_PATIENT_ID sit beside lower-case ones further down
	 * (DESCRIPTION and description, ID and id, USER_ID and userId, and so on) but are separate
	 * storage, so setting one leaves the other as it was.
	 */
	private String DESCRIPTION;
	private String DOCTOR_ID;
	private String DOCTOR_NAME;
	private String EVAL_DATE;
	private String ID;
	private String PATIENT_CARD;
	private String SEX;
	private String START_DATE;
	private String USER_ID;
	private String USER_NAME;
	private String USER_PATIENT_ID;
	private String messageSettingId;
	private String consultDateStr; // 咨询日期
    private String consultPatientName; // 视频时 患者姓名
    private String publicNoCode; //公众号code
    private String id;
    private String userPatientId;
    private String description;
    private String userId;
    private String headImageUrl;
    private String patientSex;
    private String patientAge;
    private String patientId;
    private String patientBirthday;
    private String consultState;
    private String consultFee;
    private String doctorId;
    private String group;
    /**
     * Two getter/setter pairs, getlJCountNum and getLJCountNum, differ only in the case of the l
     * and both use this one field, so a value set through either setter is seen by both getters.
     */
    private String lJCountNum;//住院累计时间
    private String totalCosts; 
    private String isYXMyPat;//是否软件签约
    private String zyts;// 住院天数
    private String patInTime;//入院时间
    private String isAttentionPat;
    private String inPatId;//住院id
    private String outPatId;//门诊id
    private String patOutTime;//出院时间
    private String prepayLeft;//预缴剩余金额
    private String wardName;
    private String patInHosCode;//住院号
    private String isCollect;  //是否收藏
    private String orderNo;
    private String patIDCardJM;//身份证号码加密
    private String patMainDiagnoseId;//主诊断id
    private String patCondition;//病情
    private String sexName;//性别
    private String yzb;//是邮政编码
    private String outPatCode;//门诊code
    private String patInHosId;//住院ID
    private String docName;//主治医生
    /**
     * Flags such as flagChoice, flagMyPat and isCollect are Strings, not booleans, so an unset
     * flag comes back as "" and the encoding of true and false is whatever the JSON carries.
     */
    private String flagChoice;//是否选中
    private String flagMyPat;//是否组内患者
    private String deptName;//科室名
    private String isHistoryPat;//是否在我的历史患者列表中
    private String patInStatus;//住院状态
    private String diagnosisName;//诊断名字
    private String inPatName;//住院患者名字
    private String mIsMz;//是否门诊：0：门诊; 1:住院;
    private String chargeClassId;
    private String chargeClassName;

    /**
     * Replaces only null with ""; an empty string passes through, which gives the same visible
     * result as the TextUtils-based getters.
     */
    public String getBedId() {
        return bedId == null?"":bedId;
    }

    public void setBedId(String bedId) {
        this.bedId = bedId;
    }

    private String bedId;
    public String getGroup() {
		// TextUtils.isEmpty is true for both null and "", so this pattern maps either to "" and
		// returns any other value as stored, including one made only of spaces.
		if(TextUtils.isEmpty(group)){
			return "";
		}
		return group;
	}
	public void setGroup(String group) {
		this.group = group;
	}
	public String getPatOutTime() {
		if(TextUtils.isEmpty(patOutTime)){
			return "";
		}
		return patOutTime;
	}
	public void setPatOutTime(String patOutTime) {
		this.patOutTime = patOutTime;
	}
	/**
	 * Returns exactly what getLJCountNum returns, since both read lJCountNum.
	 */
	public String getlJCountNum() {
		if(TextUtils.isEmpty(lJCountNum)){
			return "";
		}
		return lJCountNum;
	}
	public void setlJCountNum(String lJCountNum) {
		this.lJCountNum = lJCountNum;
	}
	public String getIsYXMyPat() {
		if(TextUtils.isEmpty(isYXMyPat)){
			return "";
		}
		return isYXMyPat;
	}
	public void setIsYXMyPat(String isYXMyPat) {
		this.isYXMyPat = isYXMyPat;
	}
	public String getDiagnosisName() {
		if(TextUtils.isEmpty(diagnosisName)){
			return "";
		}
		return diagnosisName;
	}
	public void setDiagnosisName(String diagnosisName) {
		this.diagnosisName = diagnosisName;
	}
	public String getPatInStatus() {
		if(TextUtils.isEmpty(patInStatus)){
			return "";
		}
		return patInStatus;
	}
	public void setPatInStatus(String patInStatus) {
		this.patInStatus = patInStatus;
	}
	public String getDeptName() {
		if(TextUtils.isEmpty(deptName)){
			return "";
		}
		return deptName;
	}
	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}
	public String getInPatId() {
		if(TextUtils.isEmpty(inPatId)){
			return "";
		}
		return inPatId;
	}
	public void setInPatId(String inPatId) {
		this.inPatId = inPatId;
	}
	public String getChargeClassName() {
		if(TextUtils.isEmpty(chargeClassName)){
			return "";
		}
		return chargeClassName;
	}
	public void setChargeClassName(String chargeClassName) {
		this.chargeClassName = chargeClassName;
	}
	/**
	 * Same field as getlJCountNum above; the capital-L pair is just another name for the same
	 * value.
	 */
	public String getLJCountNum() {
		if(TextUtils.isEmpty(lJCountNum)){
			return "";
		}
		return lJCountNum;
	}
	public void setLJCountNum(String lJCountNum) {
		this.lJCountNum = lJCountNum;
	}
	/**
	 * The cost is kept as text, so a caller parsing it must first handle "", which is what an
	 * unset value returns and which does not parse as a number.
	 */
	public String getTotalCosts() {
		if(TextUtils.isEmpty(totalCosts)){
			return "";
		}
		return totalCosts;
	}
	public void setTotalCosts(String totalCosts) {
		this.totalCosts = totalCosts;
	}
	public String getZyts() {
		if(TextUtils.isEmpty(zyts)){
			return "";
		}
		return zyts;
	}
	public void setZyts(String zyts) {
		this.zyts = zyts;
	}
	public String getIsAttentionPat() {
		if(TextUtils.isEmpty(isAttentionPat)){
			return "";
		}
		return isAttentionPat;
	}
	public void setIsAttentionPat(String isAttentionPat) {
		this.isAttentionPat = isAttentionPat;
	}
	public String getPatInTime() {
		if(TextUtils.isEmpty(patInTime)){
			return "";
		}
		return patInTime;
	}
	public void setPatInTime(String patInTime) {
		this.patInTime = patInTime;
	}
	public String getIsHistoryPat() {
		if(TextUtils.isEmpty(isHistoryPat)){
			return "";
		}
		return isHistoryPat;
	}
	public void setIsHistoryPat(String isHistoryPat) {
		this.isHistoryPat = isHistoryPat;
	}
	public String getDocName() {
		if(TextUtils.isEmpty(docName)){
			return "";
		}
		return docName;
	}
	public void setDocName(String docName) {
		this.docName = docName;
	}
	public String getOutPatId() {
		if(TextUtils.isEmpty(outPatId)){
			return "";
		}
		return outPatId;
	}
	public void setOutPatId(String outPatId) {
		this.outPatId = outPatId;
	}
	public String getPatIDCardJM() {
		if(TextUtils.isEmpty(patIDCardJM)){
			return "";
		}
		return patIDCardJM;
	}
	public void setPatIDCardJM(String patIDCardJM) {
		this.patIDCardJM = patIDCardJM;
	}
	private String hospitalId;

	/**
	 * Returns the field as stored, so unlike most getters here it can give callers null.
	 */
	public String getHospitalId() {
		return hospitalId;
	}

	public void setHospitalId(String hospitalId) {
		this.hospitalId = hospitalId;
	}

	public String getSexName() {
		if(TextUtils.isEmpty(sexName)){
			return "";
		}
		return sexName;
	}
	public void setSexName(String sexName) {
		this.sexName = sexName;
	}
	public String getPatMainDiagnoseId() {
		if(TextUtils.isEmpty(patMainDiagnoseId)){
			return "";
		}
		return patMainDiagnoseId;
	}
	public void setPatMainDiagnoseId(String patMainDiagnoseId) {
		this.patMainDiagnoseId = patMainDiagnoseId;
	}
	/**
	 * flagNew is declared further down, next to the bed accessors, and follows the same
	 * empty-to-"" rule.
	 */
	public String getFlagNew() {
		if(TextUtils.isEmpty(flagNew)){
			return "";
		}
		return flagNew;
	}
	public void setFlagNew(String flagNew) {
		this.flagNew = flagNew;
	}
	public String getPatInHosCode() {
		if(TextUtils.isEmpty(patInHosCode)){
			return "";
		}
		return patInHosCode;
	}
	public void setPatInHosCode(String patInHosCode) {
		this.patInHosCode = patInHosCode;
	}
	public String getYzb() {
		if(TextUtils.isEmpty(yzb)){
			return "";
		}
		return yzb;
	}
	public void setYzb(String yzb) {
		this.yzb = yzb;
	}
	public String getOutPatCode() {
		if(TextUtils.isEmpty(outPatCode)){
			return "";
		}
		return outPatCode;
	}
	public void setOutPatCode(String outPatCode) {
		this.outPatCode = outPatCode;
	}
	public String getPatInHosId() {
		if(TextUtils.isEmpty(patInHosId)){
			return "";
		}
		return patInHosId;
	}
	public void setPatInHosId(String patInHosId) {
		this.patInHosId = patInHosId;
	}
	public String getOrderNo() {
		if(TextUtils.isEmpty(orderNo)){
			return "";
		}
		return orderNo;
	}
	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}
	public String getIsCollect() {
		if(TextUtils.isEmpty(isCollect)){
			return "";
		}
		return isCollect;
	}
	public void setIsCollect(String isCollect) {
		this.isCollect = isCollect;
	}
	public String getPatIDCard() {
		if(TextUtils.isEmpty(patIDCard)){
			return "";
		}
		return patIDCard;
	}
	public void setPatIDCard(String patIDCard) {
		this.patIDCard = patIDCard;
	}
	public String getWardName() {
		if(TextUtils.isEmpty(wardName)){
			return "";
		}
		return wardName;
	}
	public void setWardName(String wardName) {
		this.wardName = wardName;
	}
	/**
	 * The remaining prepaid amount comes back as text; "" means unset and must be checked before
	 * any numeric parse.
	 */
	public String getPrepayLeft() {
		if(TextUtils.isEmpty(prepayLeft)){
			return "";
		}
		return prepayLeft;
	}
	public void setPrepayLeft(String prepayLeft) {
		this.prepayLeft = prepayLeft;
	}
	public String getFlagMyPat() {
		if(TextUtils.isEmpty(flagMyPat)){
			return "";
		}
		return flagMyPat;
	}
	public void setFlagMyPat(String flagMyPat) {
		this.flagMyPat = flagMyPat;
	}
	public String getFlagChoice() {
		if(TextUtils.isEmpty(flagChoice)){
			return "";
		}
		return flagChoice;
	}
	public void setFlagChoice(String flagChoice) {
		this.flagChoice = flagChoice;
	}
	public String getBedNo() {
		if(TextUtils.isEmpty(bedNo)){
			return "";
		}
		return bedNo;
	}
	public void setBedNo(String bedNo) {
		this.bedNo = bedNo;
	}

	private String flagNew;

	/**
	 * Returns the raw boolean, false by default; no empty-string substitution applies.
	 */
	public boolean isFlagStatus() {
		return flagStatus;
	}
	public void setFlagStatus(boolean flagStatus) {
		this.flagStatus = flagStatus;
	}
	public String getPatAge() {
		if(TextUtils.isEmpty(patAge)){
			return "";
		}
		return patAge;
	}
	public void setPatAge(String patAge) {
		this.patAge = patAge;
	}
	/**
	 * Prefers bedNo: when bedNo is non-empty it is returned and bedShowNo is ignored. Otherwise
	 * bedShowNo is returned, after a null or empty value is overwritten with "" in the field
	 * itself. Example: bedNo "12" with bedShowNo "A12" gives "12"; bedNo null with bedShowNo "A12"
	 * gives "A12"; both null gives "" and leaves bedShowNo as "".
	 */
	public String getBedShowNo() {
		if(!TextUtils.isEmpty(bedNo)){
			return bedNo;
		}
		if(TextUtils.isEmpty(bedShowNo)){
			if(!TextUtils.isEmpty(bedNo)){
				return bedNo;
			}
			// Writing "" back means later reads of the field, including serialization, see an
			// empty string instead of null, so this getter changes state.
			bedShowNo = "";
		}
		return bedShowNo;
	}
	public void setBedShowNo(String bedShowNo) {
		this.bedShowNo = bedShowNo;
	}
	public String getMessageSettingId() {
		if(TextUtils.isEmpty(messageSettingId)){
			return "";
		}
		return messageSettingId;
	}
	public void setMessageSettingId(String messageSettingId) {
		this.messageSettingId = messageSettingId;
	}
	public String getPatCondition() {
		if(TextUtils.isEmpty(patCondition)){
			return "";
		}
		return patCondition;
	}
	public void setPatCondition(String patCondition) {
		this.patCondition = patCondition;
	}
	public String getInPatName() {
		if(TextUtils.isEmpty(inPatName)){
			return "";
		}
		return inPatName;
	}
	public void setInPatName(String inPatName) {
		this.inPatName = inPatName;
	}
	public String getSaCountNum() {
		if(TextUtils.isEmpty(saCountNum)){
			return "";
		}
		return saCountNum;
	}
	public void setSaCountNum(String saCountNum) {
		this.saCountNum = saCountNum;
	}
	/**
	 * Stores into mIsMz; the accessor names drop the m prefix.
	 */
	public void setIsMz(String isMz){
		this.mIsMz = isMz;
	}
	/**
	 * Returns mIsMz as stored, so a null field comes back as null, not "", and callers comparing
	 * against "0" or "1" must allow for that. The catch gives "" only if something in the try
	 * throws.
	 */
	public String getIsMz(){
		try{
			TextUtils.isEmpty(mIsMz);
			return mIsMz;
		}catch(Exception e){
			e.printStackTrace();
			return "";
		}
	}
	/**
	 * Returns the first character of the trimmed in-patient name, or "" when the name is null,
	 * empty or only whitespace; for example "  Li " gives "L". The trim is written back to
	 * inPatName, so the call also strips surrounding whitespace from the stored name and from
	 * later getInPatName results.
	 */
	public String getInPatNameCharAt(){
		String ret = "";
		if(!TextUtils.isEmpty(inPatName)){
			// Trimming before the second empty check covers names made only of spaces, which
			// TextUtils.isEmpty counts as non-empty; "   " becomes "" and the method returns "".
			inPatName = inPatName.trim();
			if(!inPatName.isEmpty()){
				ret = String.valueOf(inPatName.charAt(0));
			}
		}
		return ret;
	}
	public String getChargeClassId() {
		if(TextUtils.isEmpty(chargeClassId)){
			return "";
		}
		return chargeClassId;
	}
	public void setChargeClassId(String chargeClassId) {
		this.chargeClassId = chargeClassId;
	}
	
	public void setRegisterId(String registerId){
		this.mRegisterId = registerId;
	}
	/**
	 * Same null-or-empty to "" rule as the other getters, written with a default variable.
	 */
	public String getRegisterId(){
		String ret = "";
		if(!TextUtils.isEmpty(mRegisterId)){
			ret = mRegisterId;
		}
		return ret;
	}
	public String getUserName () {
		// From here several getters use a plain null check instead of TextUtils; the visible
		// result for null or "" is the same "".
		return userName == null?"":userName;
	}

	public void setUserName (String userName) {
		this.userName = userName;
	}
	
	public String getConsultPatientName () {
		return consultPatientName == null?"":consultPatientName;
	}

	public void setConsultPatientName (String consultPatientName) {
		this.consultPatientName = consultPatientName;
	}
	
	public String getPublicNoCode () {
		return publicNoCode == null?"":publicNoCode;
	}

	public void setPublicNoCode (String publicNoCode) {
		this.publicNoCode = publicNoCode;
	}

    public String getId () {
        return id == null?"":id;
    }
    public void setId (String id) {
        this.id = id;
    }
    public String getUserPatientId () {
        return userPatientId == null?"":userPatientId;
    }
    public void setUserPatientId (String userPatientId) {
        this.userPatientId = userPatientId;
    }
    public String getDescription () {
        return description == null?"":description;
    }
    public void setDescription (String description) {
        this.description = description;
    }
    public String getUserId () {
        return userId == null?"":userId;
    }
    public void setUserId (String userId) {
        this.userId = userId;
    }
    public String getHeadImageUrl () {
        return headImageUrl == null?"":headImageUrl;
    }
    public void setHeadImageUrl (String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }
    public String getPatientSex () {
        return patientSex == null?"":patientSex;
    }
    public void setPatientSex (String patientSex) {
        this.patientSex = patientSex;
    }
    public String getPatientAge () {
        return patientAge == null?"":patientAge;
    }
    public void setPatientAge (String patientAge) {
        this.patientAge = patientAge;
    }
    public String getPatientId () {
        return patientId == null?"":patientId;
    }
    public void setPatientId (String patientId) {
        this.patientId = patientId;
    }
    public String getConsultDateStr () {
        return consultDateStr == null?"":consultDateStr;
    }
    public void setConsultDateStr (String consultDateStr) {
        this.consultDateStr = consultDateStr;
    }

    public String getPatientBirthday () {
        return patientBirthday == null?"":patientBirthday;
    }
    public void setPatientBirthday (String patientBirthday) {
        this.patientBirthday = patientBirthday;
    }
    public String getConsultState () {
        return consultState == null?"":consultState;
    }
    public void setConsultState (String consultState) {
        this.consultState = consultState;
    }
    public String getConsultFee () {
        return consultFee == null?"":consultFee;
    }
    public void setConsultFee (String consultFee) {
        this.consultFee = consultFee;
    }
    public String getDoctorId () {
        return doctorId == null?"":doctorId;
    }
    public void setDoctorId (String doctorId) {
        this.doctorId = doctorId;
    }

    /**
     * Returns the primitive, 0 when no age was set or the JSON had none.
     */
    public int getAGE() {
        return AGE;
    }

    public void setAGE(int value) {
        this.AGE = value;
    }

    public String getBL_CARD_CODE() {
        if (TextUtils.isEmpty(BL_CARD_CODE)) {
            return "";
        }
        return BL_CARD_CODE;
    }

    public void setBL_CARD_CODE(String value) {
        this.BL_CARD_CODE = value;
    }

    public String getCONSULT_FEE() {
        if (TextUtils.isEmpty(CONSULT_FEE)) {
            return "";
        }
        return CONSULT_FEE;
    }

    public void setCONSULT_FEE(String value) {
        this.CONSULT_FEE = value;
    }

    public String getCONSULT_STATE() {
        if (TextUtils.isEmpty(CONSULT_STATE)) {
            return "";
        }
        return CONSULT_STATE;
    }

    public void setCONSULT_STATE(String value) {
        this.CONSULT_STATE = value;
    }

    public String getDESCRIPTION() {
        if (TextUtils.isEmpty(DESCRIPTION)) {
            return "";
        }
        return DESCRIPTION;
    }

    public void setDESCRIPTION(String value) {
        this.DESCRIPTION = value;
    }

    public String getDOCTOR_ID() {
        if (TextUtils.isEmpty(DOCTOR_ID)) {
            return "";
        }
        return DOCTOR_ID;
    }

    public void setDOCTOR_ID(String value) {
        this.DOCTOR_ID = value;
    }

    public String getDOCTOR_NAME() {
        if (TextUtils.isEmpty(DOCTOR_NAME)) {
            return "";
        }
        return DOCTOR_NAME;
    }

    public void setDOCTOR_NAME(String value) {
        this.DOCTOR_NAME = value;
    }

    public String getEVAL_DATE() {
        if (TextUtils.isEmpty(EVAL_DATE)) {
            return "";
        }
        return EVAL_DATE;
    }

    public void setEVAL_DATE(String value) {
        this.EVAL_DATE = value;
    }

    /**
     * getID and getId read different fields, ID and id; which one holds a value depends on which
     * key the JSON carried.
     */
    public String getID() {
        if (TextUtils.isEmpty(ID)) {
            return "";
        }
        return ID;
    }

    public void setID(String value) {
        this.ID = value;
    }

    public String getPATIENT_CARD() {
        if (TextUtils.isEmpty(PATIENT_CARD)) {
            return "";
        }
        return PATIENT_CARD;
    }

    public void setPATIENT_CARD(String value) {
        this.PATIENT_CARD = value;
    }

    public String getSEX() {
        if (TextUtils.isEmpty(SEX)) {
            return "";
        }
        return SEX;
    }

    public void setSEX(String value) {
        this.SEX = value;
    }

    public String getSTART_DATE() {
        if (TextUtils.isEmpty(START_DATE)) {
            return "";
        }
        return START_DATE;
    }

    public void setSTART_DATE(String value) {
        this.START_DATE = value;
    }

    public String getUSER_ID() {
        if (TextUtils.isEmpty(USER_ID)) {
            return "";
        }
        return USER_ID;
    }

    public void setUSER_ID(String value) {
        this.USER_ID = value;
    }

    /**
     * Separate from getUserName, which reads userName; a value in one does not appear in the
     * other.
     */
    public String getUSER_NAME() {
        if (TextUtils.isEmpty(USER_NAME)) {
            return "";
        }
        return USER_NAME;
    }

    public void setUSER_NAME(String value) {
        this.USER_NAME = value;
    }

    public String getUSER_PATIENT_ID() {
        if (TextUtils.isEmpty(USER_PATIENT_ID)) {
            return "";
        }
        return USER_PATIENT_ID;
    }

    public void setUSER_PATIENT_ID(String value) {
        this.USER_PATIENT_ID = value;
    }

    /**
     * Null becomes ""; the string is returned without interpretation, so any flag meaning is left
     * to callers.
     */
    public String getCanUsePrepay() {
        return canUsePrepay == null ? "" : canUsePrepay;
    }

    public void setCanUsePrepay (String canUsePrepay) {
        this.canUsePrepay = canUsePrepay;
    }


}
