/*
 * Holds one medical order row as a Serializable bean: drug, dosage, usage and frequency,
 * execution, stop and checking staff and times, department, price and order status codes.
 * FLAG_NONCOM and selettypes are booleans that default to false. Every other field is a String
 * that starts null, and each field has one getter/setter pair that assigns or returns the value
 * with no conversion. Status and flag codes such as ORDER_STATUS, ORDER_PROP, FLAG_EXE and
 * FLAG_TAKEMED are kept as raw text, so comparisons must use string equality rather than numbers.
 */
package com.dratemex.im.model;

import java.io.Serializable;

public class DoctorAdviceInfo implements Serializable {
	/**
	 * Explicit identifier for Java serialization. Changing it makes previously serialized
	 * instances fail to read with an InvalidClassException. Adding fields under the same value
	 * keeps old instances readable, with the new fields read as null or false.
	 */
	private static final long serialVersionUID = 2071341424621749266L;
	private String INSERT_TIME;//医嘱开始时间
	private String USAGE_NAME;//用法
	private String ORDER_SHOW;//时间
	private String DRUG_SPEC;//规格
	private String FREQUENCY_NAME;//频次名称
	/**
	 * EXE_STATUS and FLAG_EXE are set separately, and nothing here keeps them in agreement, so
	 * code that updates one execution marker must update the other itself.
	 */
	private String EXE_STATUS;//执行状态
	private String QUANTITY;//数量
	private String GROUP_STR;//分组
	/**
	 * DOSAGE, DOSAGE_UNIT, QUANTITY and PRICE are unparsed text. Any total, such as QUANTITY "2"
	 * times PRICE "3.5" giving 7.0, has to be parsed and computed by the caller.
	 */
	private String DOSAGE;//剂量
	private String DOSAGE_UNIT;//单位
	private String NURSE_NAME;//执行护士
	private String EXE_TIME;//执行时间
	private String BILL_NURSE_NAME;//核对护士
	private String STOP_TIME;//停止时间
	private String SOPT_DOCTOR_NAME;//停止医生
	private String STOP_NURSE_NAME;//停止护士
	/**
	 * The codes listed in the note are not checked; any String, including null, is accepted, so
	 * unknown codes reach readers unchanged.
	 */
	private String ORDER_STATUS;//医嘱状态(1 开具 20.5：5 提交 3：7 核对     执行状态(0 未执行 1 执行  2 作废
	private String ORDER_PROP;//医嘱属性(1长期医嘱 2临时医嘱
	private String CHARGE_TYPE;//费用类别
	private String EXE_NURSE_NAME;//停止医嘱停止护士
	private String ORDER_TYPE;//医嘱类型
	private String FLAG_EXE;//是否执行(1 执行  0 未执行
	private String DRUG_ID;//药品ID
	private String USAGE_STR;//展示的用法
	private String DRUG_CODE;//药品编码
	/**
	 * ORDER_ID, DOC_ORDER_ID, DRUG_ORDER_ID and ORDER_MAIN_ID are four independent identifiers;
	 * setting one never fills in another. Orders share an ORDER_MAIN_ID only if it is set on each
	 * of them.
	 */
	private String ORDER_ID;//医嘱id
	private String DOC_ORDER_ID;//临时医嘱医嘱ID
	private String EXE_DEPT_NAME;//执行科室名称
	private String EXE_DEPT_ID;//执行科室id
	private String PRICE;//单价
	private String DOC_NAME;//开嘱医生
	/**
	 * A primitive boolean, so it defaults to false and can never be null, unlike the String flags;
	 * its accessor is isFLAG_NONCOM rather than a get method.
	 */
	private boolean FLAG_NONCOM;//暂不选择
	private String DRUG_ORDER_ID;
	private String PACKAGE_UNIT_NAME;
	private String PACKAGE_UNIT_ID;
	/**
	 * USAGE_ID, FREQUENCY_ID, DRUG_SPEC_ID and PACKAGE_UNIT_ID sit beside text fields above, for
	 * example FREQUENCY_ID beside FREQUENCY_NAME. Each is set by its own setter, so nothing keeps
	 * an ID and its text in step.
	 */
	private String FREQUENCY_ID;
	private String USAGE_ID;
	private String DRUG_SPEC_ID;
	private String DOSE_PER_UNIT;//每毫升含量
	private String FLAG_ADD;//加急
	private String ST_STATUS;//医嘱执行状态
	private String BABY_ID;
	private String ORDER_DOC_ID;
	private String ORDER_SPECIAL;//停止原因 (按住电子处停对应医嘱)
	private String FLAG_TAKEMED;//是否生成取药单(3成功)
	private String DRUG_CHARGE_TYPE;//药品费用类型
	private String ORDER_MAIN_ID;//组医嘱
	/**
	 * The note says this serves as a key, but the class defines no equals or hashCode over it, so
	 * collections of these objects still compare by identity. Keying by it means using the String
	 * itself, for example as a map key.
	 */
	private String patinhisid; //入院描述 作为key
	
	/**
	 * A second boolean flag; it defaults to false, changes only through setSelettypes, and is read
	 * through isSelettypes.
	 */
	private boolean selettypes;
	
	
	
	
	
	/**
	 * Setters take differently named parameters (drorderid, dept, fla, oDER_DOC_ID), but each
	 * assigns straight to its own field, so passing null clears the value.
	 */
	public void setDRUG_ORDER_ID(String drorderid) {
		this.DRUG_ORDER_ID = drorderid;
	}
	
     public void setEXE_DEPT_ID(String dept) {
    	 this.EXE_DEPT_ID = dept;
     }
	public String getDRUG_ORDER_ID() {
		return this.DRUG_ORDER_ID;
	}
	
	public String getEXE_DEPT_ID() {
		return this.EXE_DEPT_ID;
	}
	
	public String getORDER_ID() {
		return ORDER_ID;
	}

	public void setORDER_ID(String oRDER_ID) {
		ORDER_ID = oRDER_ID;
	}

	public void setUSAGE_ID(String usageId) {
		this.USAGE_ID = usageId;
	}
	
	public void setFREQUENCY_ID(String frequencyId) {
		this.FREQUENCY_ID = frequencyId;
	}
	
	public void setPACKAGE_UNIT_ID(String packageUnitId) {
		this.PACKAGE_UNIT_ID = packageUnitId;
	}
	
	public void setDRUG_SPEC_ID(String drugSpecId) {
		this.DRUG_SPEC_ID = drugSpecId;
	}
	
	public void setPACKAGE_UNIT_NAME(String packageUnitName) {
		this.PACKAGE_UNIT_NAME = packageUnitName;
	}
	
	public void setDRUG_CHARGE_TYPE(String drugChargeType) {
		this.DRUG_CHARGE_TYPE = drugChargeType;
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
	public void setDRUG_SPEC(String dRUG_SPEC) {
		DRUG_SPEC = dRUG_SPEC;
	}
	public String getDOSE_PER_UNIT() {
		return DOSE_PER_UNIT;
	}
	public void setDOSE_PER_UNIT(String dOSE_PER_UNIT) {
		DOSE_PER_UNIT = dOSE_PER_UNIT;
	}
	
	public void setFLAG_ADD(String fla) {
		this.FLAG_ADD = fla;
	}
	
	public String getFLAG_ADD() {
		return FLAG_ADD;
	}
	
	public String getST_STATUS() {
		return ST_STATUS;
	}
	public void setST_STATUS(String sT_STATUS) {
		ST_STATUS = sT_STATUS;
	}
	public String getBABY_ID() {
		return BABY_ID;
	}
	public void setBABY_ID(String bABY_ID) {
		BABY_ID = bABY_ID;
	}
	public String getORDER_DOC_ID() {
		return ORDER_DOC_ID;
	}
	public void setORDER_DOC_ID(String oDER_DOC_ID) {
		ORDER_DOC_ID = oDER_DOC_ID;
	}
	public String getORDER_SPECIAL() {
		return ORDER_SPECIAL;
	}
	public void setORDER_SPECIAL(String oRDER_SPECIAL) {
		ORDER_SPECIAL = oRDER_SPECIAL;
	}
	public boolean isFLAG_NONCOM() {
		return FLAG_NONCOM;
	}
	public void setFLAG_NONCOM(boolean fLAG_NONCOM) {
		FLAG_NONCOM = fLAG_NONCOM;
	}
	public String getDOC_NAME() {
		return DOC_NAME;
	}
	public void setDOC_NAME(String dOC_NAME) {
		DOC_NAME = dOC_NAME;
	}
	public String getPRICE() {
		return PRICE;
	}
	public void setPRICE(String pRICE) {
		PRICE = pRICE;
	}
	public String getORDER_MAIN_ID() {
		return ORDER_MAIN_ID;
	}
	public void setORDER_MAIN_ID(String oRDER_MAIN_ID) {
		ORDER_MAIN_ID = oRDER_MAIN_ID;
	}
	public String getEXE_DEPT_NAME() {
		return EXE_DEPT_NAME;
	}
	public void setEXE_DEPT_NAME(String eXE_DEPT_NAME) {
		EXE_DEPT_NAME = eXE_DEPT_NAME;
	}
	public String getINSERT_TIME() {
		return INSERT_TIME;
	}
	public void setINSERT_TIME(String inserttime) {
		this.INSERT_TIME = inserttime;
	}
	
	public String getUSAGE_NAME() {
		return USAGE_NAME;
	}
	public void setUSAGE_NAME(String usageName) {
		this.USAGE_NAME = usageName;
	}
	public String getORDER_SHOW() {
		return ORDER_SHOW;
	}
	public void setORDER_SHOW(String orderShow) {
		this.ORDER_SHOW = orderShow;
	}
	public String getFREQUENCY_NAME() {
		return FREQUENCY_NAME;
	}
	public void setFREQUENCY_NAME(String frequencyName) {
		this.FREQUENCY_NAME = frequencyName;
	}
	public String getEXE_STATUS() {
		return EXE_STATUS;
	}
	public void setEXE_STATUS(String eXE_STATUS) {
		EXE_STATUS = eXE_STATUS;
	}
	public String getQUANTITY() {
		return QUANTITY;
	}
	public void setQUANTITY(String quantity) {
		this.QUANTITY = quantity;
	}
	public String getGROUP_STR() {
		return GROUP_STR;
	}
	public void setGROUP_STR(String group_str) {
		this.GROUP_STR = group_str;
	}
	public String getDOSAGE() {
		return DOSAGE;
	}
	public void setDOSAGE(String dOSAGE) {
		DOSAGE = dOSAGE;
	}
	public String getDOSAGE_UNIT() {
		return DOSAGE_UNIT;
	}
	public void setDOSAGE_UNIT(String dOSAGE_UNIT) {
		DOSAGE_UNIT = dOSAGE_UNIT;
	}
	public String getNURSE_NAME() {
		return NURSE_NAME;
	}
	public void setNURSE_NAME(String nURSE_NAME) {
		NURSE_NAME = nURSE_NAME;
	}
	public String getEXE_TIME() {
		return EXE_TIME;
	}
	public void setEXE_TIME(String eXE_TIME) {
		EXE_TIME = eXE_TIME;
	}
	public String getBILL_NURSE_NAME() {
		return BILL_NURSE_NAME;
	}
	public void setBILL_NURSE_NAME(String bILL_NURSE_NAME) {
		BILL_NURSE_NAME = bILL_NURSE_NAME;
	}
	public String getSTOP_TIME() {
		return STOP_TIME;
	}
	public void setSTOP_TIME(String sTOP_TIME) {
		STOP_TIME = sTOP_TIME;
	}
	public String getSOPT_DOCTOR_NAME() {
		return SOPT_DOCTOR_NAME;
	}
	public void setSOPT_DOCTOR_NAME(String sOPT_DOCTOR_NAME) {
		SOPT_DOCTOR_NAME = sOPT_DOCTOR_NAME;
	}
	public String getSTOP_NURSE_NAME() {
		return STOP_NURSE_NAME;
	}
	public void setSTOP_NURSE_NAME(String sTOP_NURSE_NAME) {
		STOP_NURSE_NAME = sTOP_NURSE_NAME;
	}
	public String getORDER_STATUS() {
		return ORDER_STATUS;
	}
	public void setORDER_STATUS(String oRDER_STATUS) {
		ORDER_STATUS = oRDER_STATUS;
	}
	public String getORDER_PROP() {
		return ORDER_PROP;
	}
	public void setORDER_PROP(String oRDER_PROP) {
		ORDER_PROP = oRDER_PROP;
	}
	public String getCHARGE_TYPE() {
		return CHARGE_TYPE;
	}
	public void setCHARGE_TYPE(String cHARGE_TYPE) {
		CHARGE_TYPE = cHARGE_TYPE;
	}
	public String getEXE_NURSE_NAME() {
		return EXE_NURSE_NAME;
	}
	public void setEXE_NURSE_NAME(String eXE_NURSE_NAME) {
		EXE_NURSE_NAME = eXE_NURSE_NAME;
	}
	public String getORDER_TYPE() {
		return ORDER_TYPE;
	}
	public void setORDER_TYPE(String oRDER_TYPE) {
		ORDER_TYPE = oRDER_TYPE;
	}
	public String getFLAG_EXE() {
		return FLAG_EXE;
	}
	public void setFLAG_EXE(String fLAG_EXE) {
		FLAG_EXE = fLAG_EXE;
	}
	public String getDRUG_ID() {
		return DRUG_ID;
	}
	public void setDRUG_ID(String dRUG_ID) {
		DRUG_ID = dRUG_ID;
	}
	public String getUSAGE_STR() {
		return USAGE_STR;
	}
	public void setUSAGE_STR(String uSAGE_STR) {
		USAGE_STR = uSAGE_STR;
	}
	public String getDRUG_CODE() {
		return DRUG_CODE;
	}
	public void setDRUG_CODE(String dRUG_CODE) {
		DRUG_CODE = dRUG_CODE;
	}
	
	public String getDOC_ORDER_ID() {
		return DOC_ORDER_ID;
	}
	public void setDOC_ORDER_ID(String dOC_ORDER_ID) {
		DOC_ORDER_ID = dOC_ORDER_ID;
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
	 * The getter returns the raw text, so a success check compares against "3" as a String rather
	 * than a number.
	 */
	public String getFLAG_TAKEMED() {
		return FLAG_TAKEMED;
	}

	public void setFLAG_TAKEMED(String fLAG_TAKEMED) {
		FLAG_TAKEMED = fLAG_TAKEMED;
	}
	
	
}
