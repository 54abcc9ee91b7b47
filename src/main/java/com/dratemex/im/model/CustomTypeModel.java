/*
 * Holds one custom patient-view setting as four package-private String fields with accessors. It
 * does not implement Serializable, so it cannot be passed where Java serialization is required.
 */
package com.dratemex.im.model;

public class CustomTypeModel {
    /**
     * These fields have package access, so code in com.dratemex.im.model can read or set them
     * without going through the accessors.
     */
    String mdCustomPatViewId;
    String customType;
    String deptId;
    String isInvalid;
    public String getCustomType(){return customType;}
    public void setCustomType(String customType){this.customType=customType;}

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
