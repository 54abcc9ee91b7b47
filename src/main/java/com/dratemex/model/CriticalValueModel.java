/*
 * Serializable record of a work item with twenty-one String properties, each behind a plain getter
 * and setter that stores or returns the value unchanged. No field is derived from another. Related
 * values such as worksTypeId and worksTypeName, or dataSourceId and dataSource, stay in step only
 * through whatever code fills them.
 */
package com.dratemex.model;

import java.io.Serializable;

public class CriticalValueModel implements Serializable {

    /**
     * Fixed version id; instances serialized under a different value will not deserialize into
     * this class.
     */
    private static final long serialVersionUID = 1L;
    private String dataSource;
    private String userSysId;
    private String workContent;
    /**
     * processStatus is a plain string, so a status change is just a setter call and no order of
     * states is enforced.
     */
    private String processStatus;
    /**
     * estimateExecuteTime and extimateExecuteDate are two separate fields, each with its own
     * accessors; setting one leaves the other untouched.
     */
    private String estimateExecuteTime;
    /**
     * Times and dates are stored as strings in whatever format the source supplied; nothing here
     * parses or compares them.
     */
    private String actualExecuteTime;
    private String dataSourceId;
    private String worksTypeName;
    private String workDate;
    private String patInHosId;
    private String worksTypeId;
    /**
     * isSend and isHaveSee hold flags as text. The class does not interpret them, so any string,
     * including null, is kept as given.
     */
    private String isSend;
    private String workExecuteListId;
    private String isHaveSee;
    private String executeMethodId;
    private String extimateExecuteDate;
    /**
     * classType is opaque text here; no code in this class branches on it.
     */
    private String classType;
    private String dataSourceContent;
    private String deptId;
    private String dataSourceType;
    /**
     * extendId is independent of the other identifiers and is never filled in automatically.
     */
    private String extendId;

    /**
     * Getters return null for fields never set, unlike the empty-string getters of ContactModel.
     */
    public String getExtendId() {
        return extendId;
    }

    /**
     * Setters perform no checks, so a null or empty value overwrites an earlier one.
     */
    public void setExtendId(String extendId) {
        this.extendId = extendId;
    }

    public String getDataSource() {
        return dataSource;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public String getWorkContent() {
        return workContent;
    }

    public void setWorkContent(String workContent) {
        this.workContent = workContent;
    }

    public String getProcessStatus() {
        return processStatus;
    }

    public void setProcessStatus(String processStatus) {
        this.processStatus = processStatus;
    }

    public String getEstimateExecuteTime() {
        return estimateExecuteTime;
    }

    public void setEstimateExecuteTime(String estimateExecuteTime) {
        this.estimateExecuteTime = estimateExecuteTime;
    }

    public String getUserSysId() {
        return userSysId;
    }

    public void setUserSysId(String userSysId) {
        this.userSysId = userSysId;
    }

    public String getDataSourceId() {
        return dataSourceId;
    }

    public void setDataSourceId(String dataSourceId) {
        this.dataSourceId = dataSourceId;
    }

    public String getExecuteMethodId() {
        return executeMethodId;
    }

    public void setExecuteMethodId(String executeMethodId) {
        this.executeMethodId = executeMethodId;
    }

    public String getIsSend() {
        return isSend;
    }

    public void setIsSend(String isSend) {
        this.isSend = isSend;
    }

    public String getIsHaveSee() {
        return isHaveSee;
    }

    public void setIsHaveSee(String isHaveSee) {
        this.isHaveSee = isHaveSee;
    }

    public String getWorksTypeId() {
        return worksTypeId;
    }

    public void setWorksTypeId(String worksTypeId) {
        this.worksTypeId = worksTypeId;
    }

    public String getWorkDate() {
        return workDate;
    }

    public void setWorkDate(String workDate) {
        this.workDate = workDate;
    }

    public String getPatInHosId() {
        return patInHosId;
    }

    public void setPatInHosId(String patInHosId) {
        this.patInHosId = patInHosId;
    }

    public String getExtimateExecuteDate() {
        return extimateExecuteDate;
    }

    public void setExtimateExecuteDate(String extimateExecuteDate) {
        this.extimateExecuteDate = extimateExecuteDate;
    }

    public String getClassType() {
        return classType;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public String getDataSourceContent() {
        return dataSourceContent;
    }

    public void setDataSourceContent(String dataSourceContent) {
        this.dataSourceContent = dataSourceContent;
    }

    public String getWorkExecuteListId() {
        return workExecuteListId;
    }

    public void setWorkExecuteListId(String workExecuteListId) {
        this.workExecuteListId = workExecuteListId;
    }

    public String getActualExecuteTime() {
        return actualExecuteTime;
    }

    public void setActualExecuteTime(String actualExecuteTime) {
        this.actualExecuteTime = actualExecuteTime;
    }

    public String getWorksTypeName() {
        return worksTypeName;
    }

    public void setWorksTypeName(String worksTypeName) {
        this.worksTypeName = worksTypeName;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getDataSourceType() {
        return dataSourceType;
    }

    public void setDataSourceType(String dataSourceType) {
        this.dataSourceType = dataSourceType;
    }

}
