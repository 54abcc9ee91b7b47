package com.dratemex.model;

public class CustomTypeModel {

    /**
     * Fields are package-private, so other classes in com.dratemex.model can write them directly
     * without the setters. Unlike most models here, this class is not Serializable.
     */
    String mdCustomPatViewId;
    String customType;
    String deptId;
    String isInvalid;

    public String getCustomType() {
        return customType;
    }

    public void setCustomType(String customType) {
        this.customType = customType;
    }

    public String getMdCustomPatViewId() {
        return mdCustomPatViewId;
    }

    public void setMdCustomPatViewId(String mdCustomPatViewId) {
        this.mdCustomPatViewId = mdCustomPatViewId;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getIsInvalid() {
        return isInvalid;
    }

    public void setIsInvalid(String isInvalid) {
        this.isInvalid = isInvalid;
    }

}
