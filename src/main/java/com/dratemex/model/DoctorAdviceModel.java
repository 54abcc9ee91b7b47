/*
 * Holds one medical order record as string fields, with getters that substitute defaults for
 * missing values. Most getters turn null into "", and the TextUtils-based ones do the same for an
 * empty string. orderStatus and stStatus fall back to "0" instead. Gson fills insertTime from
 * either of two JSON key spellings. getInsertShortTime derives a compact two-line time from
 * createTime and caches it in tmpShortTime, and later calls return that cached value until
 * setTmpShortTime clears it. getGroupStr is the only getter that writes its default back into the
 * field.
 */
package com.dratemex.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.dratemex.utils.StringUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 医嘱
 */
public class DoctorAdviceModel {

    /**
     * Every field is a String, including values such as quantity, price and sortNo. Any arithmetic
     * on them means parsing the getter's result, which is "" when the value is missing.
     */
    private String orderId;
    private String docOrderId;
    private String orderMainId;
    private String orderType;
    private String orderCategoryId;
    private String orderProp;
    private String spec;
    private String drugId;
    private String packageUnitId;
    private String quantityUnit;
    private String quantity;
    private String frequencyId;
    private String usageId;
    private String exeDeptId;
    private String entrustFlag;
    private String expenseFlag;
    private String price;
    private String memo;
    private String babyId;
    private String sortNo;
    private String groupStr;
    private String pairs;
    /**
     * Public and initialised to "", so it reads as empty rather than null until something assigns
     * it; no accessor wraps it.
     */
    public String extra = "";
    private String speedText;
    private String packageUnitName;
    private String frequencyName;
    private String usageName;
    private String createTime;
    private String daysCount;
    private String dose;
    private String doseUnit;
    private String stopTime;
    private String unit;
    private String setCount;
    private String orderName;
    private String stopDocName;
    private String stopNurseName;
    private String exeDeptName;
    private String billDocName;
    private String billDeptName;
    private String billNurseName;
    private String stStatus;
    private String orderStatus;
    /**
     * When reading JSON, Gson maps both the "insertTime" key and the alternate "insertTIme"
     * spelling onto this field; when writing, only "insertTime" is used.
     */
    @SerializedName(value = "insertTime", alternate = {"insertTIme"})
    private String insertTime;
    private String selfBurdenRatio;

    /**
     * Defaults to false; unlike the strings it has no null state, and isSeletType returns it
     * directly.
     */
    private boolean seletType;// 是否选中
    /**
     * Cache for getInsertShortTime: once it holds a non-empty value, that value is returned even
     * if createTime changes afterwards.
     */
    private String tmpShortTime;
    /**
     * Public with no getter, so a missing value stays null for callers that read it directly; the
     * same holds for networkingIndication.
     */
    public String antibioticsRequest;
    public String networkingIndication;

    /**
     * The == null check only replaces null, so an empty string from the data is returned as is.
     * For callers the outcome matches the TextUtils.isEmpty getters below.
     */
    public String getEntrustFlag() {
        return entrustFlag == null ? "" : entrustFlag;
    }

    public void setEntrustFlag(String entrustFlag) {
        this.entrustFlag = entrustFlag;
    }

    public String getDrugId() {
        return drugId == null ? "" : drugId;
    }

    public void setDrugId(String drugId) {
        this.drugId = drugId;
    }

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPairs() {
        return pairs == null ? "" : pairs;
    }

    public void setPairs(String pairs) {
        this.pairs = pairs;
    }

    public String getOrderCategoryId() {
        return orderCategoryId == null ? "" : orderCategoryId;
    }

    public void setOrderCategoryId(String orderCategoryId) {
        this.orderCategoryId = orderCategoryId;
    }

    public String getPackageUnitName() {
        return packageUnitName == null ? "" : packageUnitName;
    }

    public void setPackageUnitName(String packageUnitName) {
        this.packageUnitName = packageUnitName;
    }

    public String getPackageUnitId() {
        return packageUnitId == null ? "" : packageUnitId;
    }

    public void setPackageUnitId(String packageUnitId) {
        this.packageUnitId = packageUnitId;
    }

    public String getExeDeptId() {
        return exeDeptId == null ? "" : exeDeptId;
    }

    public void setExeDeptId(String exeDeptId) {
        this.exeDeptId = exeDeptId;
    }

    public String getQuantityUnit() {
        return quantityUnit == null ? "" : quantityUnit;
    }

    public void setQuantityUnit(String quantityUnit) {
        this.quantityUnit = quantityUnit;
    }

    public String getSortNo() {
        return sortNo == null ? "" : sortNo;
    }

    public void setSortNo(String sortNo) {
        this.sortNo = sortNo;
    }

    public String getSelfBurdenRatio() {
        return selfBurdenRatio == null ? "" : selfBurdenRatio;
    }

    public void setSelfBurdenRatio(String selfBurdenRatio) {
        this.selfBurdenRatio = selfBurdenRatio;
    }

    public String getFrequencyId() {
        return frequencyId == null ? "" : frequencyId;
    }

    public void setFrequencyId(String frequencyId) {
        this.frequencyId = frequencyId;
    }

    public String getUsageId() {
        return usageId == null ? "" : usageId;
    }

    public void setUsageId(String usageId) {
        this.usageId = usageId;
    }

    public String getExpenseFlag() {
        return expenseFlag == null ? "" : expenseFlag;
    }

    public void setExpenseFlag(String expenseFlag) {
        this.expenseFlag = expenseFlag;
    }

    public String getOrderType() {
        return orderType == null ? "" : orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getTmpShortTime() {
        return tmpShortTime == null ? "" : tmpShortTime;
    }

    /**
     * Setting null or "" here makes the next getInsertShortTime call recompute from createTime.
     * Setting any other text makes that call return the text unchanged.
     */
    public void setTmpShortTime(String tmpShortTime) {
        this.tmpShortTime = tmpShortTime;
    }

    public String getDocOrderId() {
        return docOrderId == null ? "" : docOrderId;
    }

    public void setDocOrderId(String docOrderId) {
        this.docOrderId = docOrderId;
    }

    public String getGroupStr() {
        // Unlike the other getters, this one stores the "" default back into groupStr, so after
        // the first call the field itself is no longer null.
        if(TextUtils.isEmpty(groupStr)){
            groupStr = "";
        }
        return groupStr;
    }

    public void setGroupStr(String groupStr) {
        this.groupStr = groupStr;
    }

    public boolean isSeletType() {
        return seletType;
    }

    public void setSeletType(boolean seletType) {
        this.seletType = seletType;
    }

    public String getSpec() {
        // TextUtils.isEmpty is true for both null and a zero-length string, so either one yields
        // "".
        if(TextUtils.isEmpty(spec)){
            return "";
        }
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getCreateTime() {
        if(TextUtils.isEmpty(createTime)){
            return "";
        }
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getMemo() {
        if(TextUtils.isEmpty(memo)){
            return "";
        }
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getOrderName() {
        if(TextUtils.isEmpty(orderName)){
            return "";
        }
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public String getDaysCount() {
        if(TextUtils.isEmpty(daysCount)){
            return "";
        }
        return daysCount;
    }

    public void setDaysCount(String daysCount) {
        this.daysCount = daysCount;
    }

    public String getBillDocName() {
        if(TextUtils.isEmpty(billDocName)){
            return "";
        }
        return billDocName;
    }

    public void setBillDocName(String billDocName) {
        this.billDocName = billDocName;
    }

    public String getExeDeptName() {
        if(TextUtils.isEmpty(exeDeptName)){
            return "";
        }
        return exeDeptName;
    }

    public void setExeDeptName(String exeDeptName) {
        this.exeDeptName = exeDeptName;
    }

    public String getDose() {
        if(TextUtils.isEmpty(dose)){
            return "";
        }
        return dose;
    }

    public void setDose(String dose) {
        this.dose = dose;
    }

    public String getOrderMainId() {
        if(TextUtils.isEmpty(orderMainId)){
            return "";
        }
        return orderMainId;
    }

    public void setOrderMainId(String orderMainId) {
        this.orderMainId = orderMainId;
    }

    public String getInsertTime() {
        if(TextUtils.isEmpty(insertTime)){
            return "";
        }
        return insertTime;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public String getBabyId() {
        if(TextUtils.isEmpty(babyId)){
            return "";
        }
        return babyId;
    }

    public void setBabyId(String babyId) {
        this.babyId = babyId;
    }

    public String getOrderProp() {
        if(TextUtils.isEmpty(orderProp)){
            return "";
        }
        return orderProp;
    }

    public void setOrderProp(String orderProp) {
        this.orderProp = orderProp;
    }

    public String getUsageName() {
        // Emptiness here is decided by StringUtil.isEmpty rather than TextUtils; whatever values
        // it reports as empty come back as "".
        return StringUtil.isEmpty(usageName) ? "" : usageName;
    }

    public void setUsageName(String usageName) {
        this.usageName = usageName;
    }

    public String getBillNurseName() {
        if (TextUtils.isEmpty(billNurseName)){
            return "";
        }
        return billNurseName;
    }

    public void setBillNurseName(String billNurseName) {
        this.billNurseName = billNurseName;
    }

    public String getStopNurseName() {
        if (TextUtils.isEmpty(stopNurseName)){
            return "";
        }
        return stopNurseName;
    }

    public void setStopNurseName(String stopNurseName) {
        this.stopNurseName = stopNurseName;
    }

    public String getFrequencyName() {
        return StringUtil.isEmpty(frequencyName) ? "" : frequencyName;
    }

    public void setFrequencyName(String frequencyName) {
        this.frequencyName = frequencyName;
    }

    public String getSpeedText() {
        if (TextUtils.isEmpty(speedText)) {
            return "";
        }
        return speedText;
    }

    public void setSpeedText(String speedText) {
        this.speedText = speedText;
    }

    /**
     * A missing status defaults to "0", not "": a record whose data lacks orderStatus, or has it
     * empty, reads as status "0".
     */
    public String getOrderStatus() {
        if (TextUtils.isEmpty(orderStatus)) {
            return "0";
        }
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getStopTime() {
        if (TextUtils.isEmpty(stopTime)) {
            return "";
        }
        return stopTime;
    }

    public void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }

    public String getBillDeptName() {
        if (TextUtils.isEmpty(billDeptName)) {
            return "";
        }
        return billDeptName;
    }

    public void setBillDeptName(String billDeptName) {
        this.billDeptName = billDeptName;
    }

    public String getUnit() {
        if (TextUtils.isEmpty(unit)) {
            return "";
        }
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getDoseUnit() {
        if (TextUtils.isEmpty(doseUnit)) {
            return "";
        }
        return doseUnit;
    }

    public void setDoseUnit(String doseUnit) {
        this.doseUnit = doseUnit;
    }

    /**
     * Same "0" default as getOrderStatus, applied to stStatus.
     */
    public String getStStatus() {
        if (TextUtils.isEmpty(stStatus)) {
            return "0";
        }
        return stStatus;
    }

    public void setStStatus(String stStatus) {
        this.stStatus = stStatus;
    }

    public String getStopDocName() {
        if (TextUtils.isEmpty(stopDocName)) {
            return "";
        }
        return stopDocName;
    }

    public void setStopDocName(String stopDocName) {
        this.stopDocName = stopDocName;
    }

    public String getSetCount() {
        if (TextUtils.isEmpty(setCount)) {
            return "";
        }
        return setCount;
    }

    public void setSetCount(String setCount) {
        this.setCount = setCount;
    }

    /**
     * Builds a short display time from createTime, checking the cache first so repeat calls skip
     * parsing. A createTime of the form yyyy-MM-dd HH:mm:ss becomes month-day, a line break, then
     * hour:minute, so the year and seconds are dropped. An empty createTime, or text the parser
     * rejects, yields "" and leaves the cache empty, so the next call tries again.
     */
    public String getInsertShortTime() {
        if (!TextUtils.isEmpty(tmpShortTime)) {
            return tmpShortTime;
        }
        if (TextUtils.isEmpty(createTime)) {
            return "";
        }
        // Each call creates its own SimpleDateFormat because instances of that class keep mutable
        // parsing state, so sharing one between threads can corrupt results. Parsing and
        // formatting both use the default time zone, so the hour is not shifted.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = sf.parse(createTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date == null) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
        String shortTime = sdf.format(date);
        if (!TextUtils.isEmpty(shortTime)) {
            // The space between date and time becomes a newline so the value shows on two lines,
            // and the result is stored in tmpShortTime before returning.
            tmpShortTime = shortTime.replace(" ", "\n");
            return tmpShortTime;
        }
        return "";
    }

    /**
     * quantity and price use the plain null check, so an empty string passes through unchanged.
     */
    public String getQuantity() {
        return quantity == null ? "" : quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
