/*
 * Carries one medical order record: order ids, drug and dosage details, usage and frequency,
 * execution and stop records, status codes and a few selection flags. Almost all values are
 * strings with plain getters and setters, so callers compare codes such as ORDER_STATUS,
 * ORDER_TYPE and ST_STATUS as text. getSPEED_TEXT is the only getter that changes a value, turning
 * null into an empty string. Every other String getter returns null until set, and the two boolean
 * flags start as false.
 */
package com.dratemex.model;

import java.io.Serializable;

/**
 *          医生医嘱 字段合集
 */
public class DoctorAdviceInfo implements Serializable {
    /**
     * Explicit serial version. Changing it makes previously serialized instances fail to
     * deserialize, so leave it unless the stored form is meant to break.
     */
    private static final long serialVersionUID = 2071341424621749266L;
    /**
     * Several separate order identifiers are kept here: ORDER_ID, DOC_ORDER_ID, ORDER_MAIN_ID and
     * DRUG_ORDER_ID. None is derived from another, so each must be filled from the source data.
     */
    private String ORDER_ID; //医嘱编号
    private String DOC_ORDER_ID; //医嘱开出编号
    private String USAGE_STR; //"usage_str"):"为了代码测试","frequency_id":"test0001
    /**
     * Ids such as USAGE_ID and FREQUENCY_ID sit beside their display names, USAGE_NAME and
     * FREQUENCY_NAME. Nothing keeps an id and its name in step.
     */
    private String USAGE_ID;
    private String FREQUENCY_ID;
    private String PACKAGE_UNIT_ID;
    private String DRUG_SPEC_ID;
    private String PACKAGE_UNIT_NAME;
    private String DRUG_CHARGE_TYPE;
    private String DRUG_SPEC;
    private String DOSE_PER_UNIT; //每次剂量
    private String FLAG_ADD; //是否加药
    /**
     * Held as the raw code string, which callers match against the codes noted here. Null means it
     * was never set.
     */
    private String ST_STATUS; //1:皮试2:阳性3:阴性
    private String BABY_ID;
    private String ORDER_DOC_ID; //医生编号
    private String ORDER_SPECIAL; //医嘱签名
    //护士核对去灰勾选
    private boolean FLAG_NONCOM; //是否是配伍禁忌
    private String DOC_NAME;
    private String PRICE; //价格
    private String ORDER_MAIN_ID;//":"390484
    private String EXE_DEPT_NAME;//":"QQQQ"
    /**
     * Times such as INSERT_TIME, EXE_TIME and STOP_TIME are strings. Ordering them chronologically
     * needs parsing in whatever format the caller stored.
     */
    private String INSERT_TIME;//":"07月01日 09时13分"
    private String USAGE_NAME;//":"为了代码测试"
    private String FREQUENCY_NAME;
    private String ORDER_SHOW;
    private String EXE_STATUS;//":"0"
    /**
     * QUANTITY, DOSAGE, DOSE_PER_UNIT and PRICE are text. Any arithmetic on them needs parsing and
     * a check for null or empty values first.
     */
    private String QUANTITY;//用量
    private String GROUP_STR;//0:默认数据 1：组的数据
    private String DOSAGE;
    private String DOSAGE_UNIT;
    private String NURSE_NAME;
    private String EXE_TIME; //执行时间
    private String BILL_NURSE_NAME;//护士名字
    private String STOP_TIME;  //停止时间
    /**
     * SOPT_DOCTOR_NAME and STOP_NURSE_NAME are independent fields, and setting STOP_TIME fills
     * neither of them.
     */
    private String SOPT_DOCTOR_NAME;
    private String STOP_NURSE_NAME;
    /**
     * ORDER_STATUS, ORDER_PROP, CHARGE_TYPE and ORDER_TYPE are separate code strings that callers
     * compare as text. For example, "01" and "1" are different values here.
     */
    private String ORDER_STATUS;   //医嘱状态 1执行中 0已停止
    private String ORDER_PROP;//  1立即 2临时
    private String CHARGE_TYPE;//1长期 0临时
    private String EXE_NURSE_NAME;
    private String ORDER_TYPE;//类型 00检查 01药 02检验 ‘06’护0680000
    private String FLAG_TAKEMED; //是否绑定装置
    private String FLAG_EXE;
    private String DRUG_ID;
    private String DRUG_CODE;
    //就是用于判断是否是 扫描绑定标识
    private  String patinhisid;
    /**
     * Also a primitive boolean that defaults to false. It only records a selection state set from
     * outside and has no link to the other fields.
     */
    private boolean selettypes;
	private String SPEED_TEXT;
   
    	/**
    	 * Unlike the other getters, this returns an empty string instead of null when SPEED_TEXT
    	 * is unset, so callers can append or display it without a null check. An empty string
    	 * stored by the setter comes back unchanged.
    	 */
    	public String getSPEED_TEXT() {
    		return SPEED_TEXT==null? "":SPEED_TEXT;
		}

		/**
		 * Stores the value as given, null included. The null is only replaced on the way out,
		 * through getSPEED_TEXT.
		 */
		public void setSPEED_TEXT(String sPEED_TEXT) {
			SPEED_TEXT = sPEED_TEXT;
		}


	/**
	 * Declared before the DRUG_ORDER_ID and EXE_DEPT_ID fields, which Java allows because methods
	 * may refer to fields declared later in the class.
	 */
	public void setDRUG_ORDER_ID(String dRUG_ORDER_ID) {
        DRUG_ORDER_ID = dRUG_ORDER_ID;
    }

    public void setEXE_DEPT_ID(String eXE_DEPT_ID) {
        EXE_DEPT_ID = eXE_DEPT_ID;
    }

    /**
     * These two fields have setters above and getters below. They serialize like the others, since
     * default serialization covers every non-transient field regardless of declaration order.
     */
    private String DRUG_ORDER_ID;
    private String EXE_DEPT_ID;

    public String getDRUG_ORDER_ID() {
        return DRUG_ORDER_ID;
    }

    public String getEXE_DEPT_ID() {
        return EXE_DEPT_ID;
    }

    public String getORDER_ID() {
        return ORDER_ID;
    }

    /**
     * Setters here use this. because the parameter has the same name as the field. Without it, the
     * assignment would only set the parameter.
     */
    public void setORDER_ID(String ORDER_ID) {
        this.ORDER_ID = ORDER_ID;
    }

    public void setUSAGE_ID(String USAGE_ID) {
        this.USAGE_ID = USAGE_ID;
    }

    public void setFREQUENCY_ID(String FREQUENCY_ID) {
        this.FREQUENCY_ID = FREQUENCY_ID;
    }

    public void setPACKAGE_UNIT_ID(String PACKAGE_UNIT_ID) {
        this.PACKAGE_UNIT_ID = PACKAGE_UNIT_ID;
    }

    public void setDRUG_SPEC_ID(String DRUG_SPEC_ID) {
        this.DRUG_SPEC_ID = DRUG_SPEC_ID;
    }

    public void setPACKAGE_UNIT_NAME(String PACKAGE_UNIT_NAME) {
        this.PACKAGE_UNIT_NAME = PACKAGE_UNIT_NAME;
    }

    public void setDRUG_CHARGE_TYPE(String DRUG_CHARGE_TYPE) {
        this.DRUG_CHARGE_TYPE = DRUG_CHARGE_TYPE;
    }

    public String getUSAGE_ID() {
        return USAGE_ID;
    }

    public String getFREQUENCY_ID() {
        return FREQUENCY_ID;
    }

    public String getPACKAGE_UNIT_ID() {
        return PACKAGE_UNIT_ID;
    }

    public String getDRUG_SPEC_ID() {
        return DRUG_SPEC_ID;
    }

    public String getPACKAGE_UNIT_NAME() {
        return PACKAGE_UNIT_NAME;
    }

    public String getDRUG_CHARGE_TYPE() {
        return DRUG_CHARGE_TYPE;
    }
    public String getDRUG_SPEC() {
        return DRUG_SPEC;
    }

    public void setDRUG_SPEC(String DRUG_SPEC) {
        this.DRUG_SPEC = DRUG_SPEC;
    }

    public String getDOSE_PER_UNIT() {
        return DOSE_PER_UNIT;
    }

    public void setDOSE_PER_UNIT(String DOSE_PER_UNIT) {
        this.DOSE_PER_UNIT = DOSE_PER_UNIT;
    }

    public void setFLAG_ADD(String FLAG_ADD) {
        this.FLAG_ADD = FLAG_ADD;
    }

    public String getFLAG_ADD() {
        return FLAG_ADD;
    }

    public String getST_STATUS() {
        return ST_STATUS;
    }

    public void setST_STATUS(String ST_STATUS) {
        this.ST_STATUS = ST_STATUS;
    }

    public String getBABY_ID() {
        return BABY_ID;
    }

    public void setBABY_ID(String BABY_ID) {
        this.BABY_ID = BABY_ID;
    }

    public String getORDER_DOC_ID() {
        return ORDER_DOC_ID;
    }

    public void setORDER_DOC_ID(String ORDER_DOC_ID) {
        this.ORDER_DOC_ID = ORDER_DOC_ID;
    }

    public String getORDER_SPECIAL() {
        return ORDER_SPECIAL;
    }

    public void setORDER_SPECIAL(String ORDER_SPECIAL) {
        this.ORDER_SPECIAL = ORDER_SPECIAL;
    }

    /**
     * The boolean getter uses the is prefix, the usual bean form for a primitive boolean property.
     */
    public boolean isFLAG_NONCOM() {
        return FLAG_NONCOM;
    }

    public void setFLAG_NONCOM(boolean FLAG_NONCOM) {
        this.FLAG_NONCOM = FLAG_NONCOM;
    }

    public String getDOC_NAME() {
        return DOC_NAME;
    }

    public void setDOC_NAME(String DOC_NAME) {
        this.DOC_NAME = DOC_NAME;
    }

    public String getPRICE() {
        return PRICE;
    }

    public void setPRICE(String PRICE) {
        this.PRICE = PRICE;
    }

    public String getORDER_MAIN_ID() {
        return ORDER_MAIN_ID;
    }

    public void setORDER_MAIN_ID(String ORDER_MAIN_ID) {
        this.ORDER_MAIN_ID = ORDER_MAIN_ID;
    }

    public String getEXE_DEPT_NAME() {
        return EXE_DEPT_NAME;
    }

    public void setEXE_DEPT_NAME(String EXE_DEPT_NAME) {
        this.EXE_DEPT_NAME = EXE_DEPT_NAME;
    }

    public String getINSERT_TIME() {
        return INSERT_TIME;
    }

    public void setINSERT_TIME(String INSERT_TIME) {
        this.INSERT_TIME = INSERT_TIME;
    }

    public String getUSAGE_NAME() {
        return USAGE_NAME;
    }

    public void setUSAGE_NAME(String USAGE_NAME) {
        this.USAGE_NAME = USAGE_NAME;
    }

    public String getORDER_SHOW() {
        return ORDER_SHOW;
    }

    public void setORDER_SHOW(String ORDER_SHOW) {
        this.ORDER_SHOW = ORDER_SHOW;
    }

    public String getFREQUENCY_NAME() {
        return FREQUENCY_NAME;
    }

    public void setFREQUENCY_NAME(String FREQUENCY_NAME) {
        this.FREQUENCY_NAME = FREQUENCY_NAME;
    }

    public String getEXE_STATUS() {
        return EXE_STATUS;
    }

    public void setEXE_STATUS(String EXE_STATUS) {
        this.EXE_STATUS = EXE_STATUS;
    }

    public String getQUANTITY() {
        return QUANTITY;
    }

    public void setQUANTITY(String QUANTITY) {
        this.QUANTITY = QUANTITY;
    }

    public String getGROUP_STR() {
        return GROUP_STR;
    }

    public void setGROUP_STR(String GROUP_STR) {
        this.GROUP_STR = GROUP_STR;
    }

    public String getDOSAGE() {
        return DOSAGE;
    }

    public void setDOSAGE(String DOSAGE) {
        this.DOSAGE = DOSAGE;
    }

    public String getDOSAGE_UNIT() {
        return DOSAGE_UNIT;
    }

    public void setDOSAGE_UNIT(String DOSAGE_UNIT) {
        this.DOSAGE_UNIT = DOSAGE_UNIT;
    }

    public String getNURSE_NAME() {
        return NURSE_NAME;
    }

    public void setNURSE_NAME(String NURSE_NAME) {
        this.NURSE_NAME = NURSE_NAME;
    }

    public String getEXE_TIME() {
        return EXE_TIME;
    }

    public void setEXE_TIME(String EXE_TIME) {
        this.EXE_TIME = EXE_TIME;
    }

    public String getBILL_NURSE_NAME() {
        return BILL_NURSE_NAME;
    }

    public void setBILL_NURSE_NAME(String BILL_NURSE_NAME) {
        this.BILL_NURSE_NAME = BILL_NURSE_NAME;
    }

    public String getSTOP_TIME() {
        return STOP_TIME;
    }

    public void setSTOP_TIME(String STOP_TIME) {
        this.STOP_TIME = STOP_TIME;
    }

    public String getSOPT_DOCTOR_NAME() {
        return SOPT_DOCTOR_NAME;
    }

    public void setSOPT_DOCTOR_NAME(String SOPT_DOCTOR_NAME) {
        this.SOPT_DOCTOR_NAME = SOPT_DOCTOR_NAME;
    }

    public String getSTOP_NURSE_NAME() {
        return STOP_NURSE_NAME;
    }

    public void setSTOP_NURSE_NAME(String STOP_NURSE_NAME) {
        this.STOP_NURSE_NAME = STOP_NURSE_NAME;
    }

    public String getORDER_STATUS() {
        return ORDER_STATUS;
    }

    public void setORDER_STATUS(String ORDER_STATUS) {
        this.ORDER_STATUS = ORDER_STATUS;
    }

    public String getORDER_PROP() {
        return ORDER_PROP;
    }

    public void setORDER_PROP(String ORDER_PROP) {
        this.ORDER_PROP = ORDER_PROP;
    }

    public String getCHARGE_TYPE() {
        return CHARGE_TYPE;
    }

    public void setCHARGE_TYPE(String CHARGE_TYPE) {
        this.CHARGE_TYPE = CHARGE_TYPE;
    }

    public String getEXE_NURSE_NAME() {
        return EXE_NURSE_NAME;
    }

    public void setEXE_NURSE_NAME(String EXE_NURSE_NAME) {
        this.EXE_NURSE_NAME = EXE_NURSE_NAME;
    }

    public String getORDER_TYPE() {
        return ORDER_TYPE;
    }

    public void setORDER_TYPE(String ORDER_TYPE) {
        this.ORDER_TYPE = ORDER_TYPE;
    }

    public String getFLAG_EXE() {
        return FLAG_EXE;
    }

    public void setFLAG_EXE(String FLAG_EXE) {
        this.FLAG_EXE = FLAG_EXE;
    }

    public String getDRUG_ID() {
        return DRUG_ID;
    }

    public void setDRUG_ID(String DRUG_ID) {
        this.DRUG_ID = DRUG_ID;
    }

    public String getUSAGE_STR() {
        return USAGE_STR;
    }

    public void setUSAGE_STR(String USAGE_STR) {
        this.USAGE_STR = USAGE_STR;
    }

    public String getDRUG_CODE() {
        return DRUG_CODE;
    }

    public void setDRUG_CODE(String DRUG_CODE) {
        this.DRUG_CODE = DRUG_CODE;
    }

    public String getDOC_ORDER_ID() {
        return DOC_ORDER_ID;
    }

    public void setDOC_ORDER_ID(String DOC_ORDER_ID) {
        this.DOC_ORDER_ID = DOC_ORDER_ID;
    }

    public String getPatinhisid() {
        return patinhisid;
    }

    public void setPatinhisid(String patinhisid) {
        this.patinhisid = patinhisid;
    }

    public boolean isSelettypes() {
        return selettypes;
    }

    public void setSelettypes(boolean selettypes) {
        this.selettypes = selettypes;
    }

    /**
     * Returns the stored text without interpretation. What counts as bound is decided by the
     * caller comparing this string.
     */
    public String getFLAG_TAKEMED() {
        return FLAG_TAKEMED;
    }

    public void setFLAG_TAKEMED(String FLAG_TAKEMED) {
        this.FLAG_TAKEMED = FLAG_TAKEMED;
    }
}
