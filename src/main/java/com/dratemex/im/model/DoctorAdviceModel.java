/*
 * Combines one order's content (name, dosage and unit, frequency, usage, price, quantity, group
 * and status) with the patient, bed, department, diagnosis and work-type details in one
 * Serializable bean. All fields are Strings with plain getter/setter pairs and no derived values,
 * so each starts null until set. DoctorAdviceInfo holds similar order fields under upper-case
 * names; neither class converts to the other, so moving data between them means copying field by
 * field.
 */
package com.dratemex.im.model;

import java.io.Serializable;

public class DoctorAdviceModel implements Serializable {

    /**
     * Fixed at 1L: adding fields keeps older serialized instances readable, with the new fields
     * read as null, while renaming a field loses its stored value.
     */
    private static final long serialVersionUID = 1L;

    private String orderName; // 医嘱名称

    /**
     * Holds the amount only. With dosage "0.5" and dosageUnit "g", the class returns the two parts
     * separately and never joins them, so any "0.5 g" text is built by the caller.
     */
    private String dosage; // 剂量

    private String dosageUnit; // 每次量单位

    /**
     * frequencyId and frequencyName, like usageId and usageName below, are set independently;
     * changing the id does not update the name.
     */
    private String frequencyId; // 频次 Id

    private String frequencyName; // 频次名称

    private String orderShow; // 用法

    private String usageId; // 用法Id

    private String usageName; // 用法名称

    /**
     * inPatName and patName are two separate name fields with no link; setting one leaves the
     * other null or unchanged.
     */
    private String inPatName;

    private String patName;

    private String patSexName;

    private String patInHosCode;

    /**
     * patBedId, patBedNo and bedNo are three independent bed fields; none is filled from another,
     * so a reader must know which one was populated.
     */
    private String patBedId;

    private String patBedNo;

    private String deptName;

    private String bedNo;

    /**
     * patInHosId, patInHosCode and patInClinicId are distinct identifiers, each set by its own
     * setter.
     */
    private String patInHosId;

    private String patInClinicId;

    private String orderStatus;// 评论医嘱状态

    /**
     * These have the same names and types as the fields in DocWorkMessageTitle, but no code here
     * copies values between the two classes.
     */
    private String worksTypeId; // 成人输液的id

    private String worksTypeName;// 成人输液的名字

    private String docOrderId;

    /**
     * price and quantity are text. A total such as price "12.5" with quantity "2" giving 25.0 is
     * not computed here and requires parsing both.
     */
    private String price; // 单价

    private String groupStr; // 分组信息

    private String quantity; // 数量

    /**
     * Age is kept as text, so any unit or suffix passes through untouched, and numeric comparisons
     * need parsing.
     */
    private String patAge; // 病人年龄

    private String diagnosisName; // 诊断名称

    private String patMainDiagnoseId; // 病人诊断Id

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getPatAge() {
        return patAge;
    }

    public void setPatAge(String patAge) {
        this.patAge = patAge;
    }

    public String getDosageUnit() {
        return dosageUnit;
    }

    public void setDosageUnit(String dosageUnit) {
        this.dosageUnit = dosageUnit;
    }

    public String getPatInClinicId() {
        return patInClinicId;
    }

    public void setPatInClinicId(String patInClinicId) {
        this.patInClinicId = patInClinicId;
    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public String getUsageId() {
        return usageId;
    }

    public void setUsageId(String usageId) {
        this.usageId = usageId;
    }

    public String getDocOrderId() {
        return docOrderId;
    }

    public void setDocOrderId(String docOrderId) {
        this.docOrderId = docOrderId;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getPatMainDiagnoseId() {
        return patMainDiagnoseId;
    }

    public void setPatMainDiagnoseId(String patMainDiagnoseId) {
        this.patMainDiagnoseId = patMainDiagnoseId;
    }

    public String getWorksTypeId() {
        return worksTypeId;
    }

    public void setWorksTypeId(String worksTypeId) {
        this.worksTypeId = worksTypeId;
    }

    public String getUsageName() {
        return usageName;
    }

    public void setUsageName(String usageName) {
        this.usageName = usageName;
    }

    public String getPatInHosId() {
        return patInHosId;
    }

    public void setPatInHosId(String patInHosId) {
        this.patInHosId = patInHosId;
    }

    public String getOrderShow() {
        return orderShow;
    }

    public void setOrderShow(String orderShow) {
        this.orderShow = orderShow;
    }

    public String getInPatName() {
        return inPatName;
    }

    public void setInPatName(String inPatName) {
        this.inPatName = inPatName;
    }

    public String getFrequencyName() {
        return frequencyName;
    }

    public void setFrequencyName(String frequencyName) {
        this.frequencyName = frequencyName;
    }

    public String getDosage() {
        return dosage;
    }

    public void setDosage(String dosage) {
        this.dosage = dosage;
    }

    public String getBedNo() {
        return bedNo;
    }

    public void setBedNo(String bedNo) {
        this.bedNo = bedNo;
    }

    public String getDiagnosisName() {
        return diagnosisName;
    }

    public void setDiagnosisName(String diagnosisName) {
        this.diagnosisName = diagnosisName;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getFrequencyId() {
        return frequencyId;
    }

    public void setFrequencyId(String frequencyId) {
        this.frequencyId = frequencyId;
    }

    public String getWorksTypeName() {
        return worksTypeName;
    }

    public void setWorksTypeName(String worksTypeName) {
        this.worksTypeName = worksTypeName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getGroupStr() {
        return groupStr;
    }

    public void setGroupStr(String groupStr) {
        this.groupStr = groupStr;
    }

    public String getPatName() {
        return patName;
    }

    public void setPatName(String patName) {
        this.patName = patName;
    }

    public String getPatBedNo() {
        return patBedNo;
    }

    public void setPatBedNo(String patBedNo) {
        this.patBedNo = patBedNo;
    }

    public String getPatSexName() {
        return patSexName;
    }

    public void setPatSexName(String patSexName) {
        this.patSexName = patSexName;
    }

    public String getPatInHosCode() {
        return patInHosCode;
    }

    public void setPatInHosCode(String patInHosCode) {
        this.patInHosCode = patInHosCode;
    }

    public String getPatBedId() {
        return patBedId;
    }

    public void setPatBedId(String patBedId) {
        this.patBedId = patBedId;
    }

}
