/*
 * Holds one to-do item as a serializable bean of String fields, each with a plain getter and
 * setter that do no checks or conversion. Nothing is computed, so every value comes back exactly
 * as it was set, including the status, category and source codes. Callers must therefore compare
 * codes as text and handle null for any field that was never set.
 */
package com.dratemex.im.model;

import java.io.Serializable;

public class CriticalValueModel implements Serializable {
    /**
     * Kept fixed at 1 so that serialized instances stay readable after compatible edits; changing
     * it makes earlier serialized data fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    private String extendId;//拓展功能Id(即本条待办数据的Id)
    private String extimateExecuteDate;//预计执行日期
    private String estimateExecuteTime;//预计执行时间
    /**
     * Stored as text, so a check against one of the listed states must compare strings, for
     * example "2".equals(getProcessStatus()), not numbers.
     */
    private String processStatus;//工作状态（1，2，3）
    private String executeMethodId;//执行计划（长临时）id
    private String workContent;//待办内容
    private String userSysId;//用户主键
    private String dataSourceId;//待办事件本身ID
    private String workExecuteListId;//工作执行记录
    private String patInHosId;//患者ID
    private String workDate;//生成待办日期
    private String worksTypeId;//待办消息类型ID
    /**
     * This flag and isSend are Strings, not booleans, so an unset flag reads as null rather than
     * false.
     */
    private String isHaveSee;//是否联查ID
    private String isSend;//是否发送ID
    /**
     * classType and dataSource are separate fields, and the setters do not keep them consistent,
     * so a caller who sets one must set the matching other itself.
     */
    private String classType;//日常工作分类 日常工作-1  出院-2 锐榕-3 新入院-4 交接班-5 科室评估-6
    private String dataSource;//待办来源 9001出院待办 9002是日常待办 9003新入院待办 9004交接班待办 9005锐榕待办
    /**
     * A single String holds codes from both listed groups, so the value alone does not say which
     * group it came from; the reader needs context such as dataSource to interpret it.
     */
    private String dataSourceType;//业务名（3出院交代，4锐榕报告，20输血监护，21重症监护，22出院护士交代）（0：交班事件 1交接病人）
    private String dataSourceContent;//待办事件内容
    private String worksTypeName;//待办分类名字
    private String deptId;//科室ID
    /**
     * Each accessor below reads or writes its field directly, so a getter returns null until the
     * matching setter or deserialization has filled that field.
     */
    public String getExtendId() {
        return extendId;
    }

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

    /**
     * The field read here is declared further down; Java resolves fields regardless of declaration
     * order, so moving that declaration changes nothing.
     */
    public String getActualExecuteTime() {
        return actualExecuteTime;
    }

    public void setActualExecuteTime(String actualExecuteTime) {
        this.actualExecuteTime = actualExecuteTime;
    }

    /**
     * It is not transient, so it is written and restored by serialization like every other field.
     */
    private String actualExecuteTime;//最后一次执行时间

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
    /**
     * Returns the raw code as set, with no mapping to a business name.
     */
    public String getDataSourceType() {
        return dataSourceType;
    }

    public void setDataSourceType(String dataSourceType) {
        this.dataSourceType = dataSourceType;
    }
}
