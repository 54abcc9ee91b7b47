/*
 * Groups the work items of one work type: the type's id and name, a list of Mywork entries, two
 * counts, two time strings, whether to show patient info, and an expanded flag. Values are stored
 * unchecked, and the class is Serializable with serialVersionUID 1L.
 */
package com.dratemex.model;

import java.io.Serializable;
import java.util.List;

public class WorkMatters implements Serializable {
    private static final long serialVersionUID = 1L;

    private String isShowPatinfo; //是否显示病人信息
    private String worksTypeName;  //护理工作项目名称
    /**
     * getList returns this same list reference, not a copy, so changes made through it change this
     * object. The list is null until setList is called.
     */
    private List<Mywork> list;
    private String worksTypeId ;  //工作项目id
    /**
     * Both counts are strings, so comparing or adding them needs parsing. Nothing here checks that
     * workNumber does not exceed allWorkNumber.
     */
    private String allWorkNumber ;   //所属分类下所有事务总数
    private String workNumber ;   //分类下待执行工作事务数
    private String estimateExecuteTime ;  //预计执行工作事务时间
    private String estimateExecuteTimeSF ;  //负责人时间 2 护士长 ，负责人活动时需要显示时间显示“--”
    /**
     * isExpand starts false, and Java serialization writes it with the other fields, so a restored
     * object keeps its expanded state.
     */
    private boolean isExpand;     //是否展开
    public String getWorksTypeName() {
        return worksTypeName;
    }

    public void setWorksTypeName(String worksTypeName) {
        this.worksTypeName = worksTypeName;
    }

    public String getEstimateExecuteTimeSF() {
        return estimateExecuteTimeSF;
    }

    public void setEstimateExecuteTimeSF(String estimateExecuteTimeSF) {
        this.estimateExecuteTimeSF = estimateExecuteTimeSF;
    }

    public String getEstimateExecuteTime() {
        return estimateExecuteTime;
    }

    public void setEstimateExecuteTime(String estimateExecuteTime) {
        this.estimateExecuteTime = estimateExecuteTime;
    }

    public String getWorkNumber() {
        return workNumber;
    }

    public void setWorkNumber(String workNumber) {
        this.workNumber = workNumber;
    }
    public String getWorksTypeId() {
        return worksTypeId;
    }

    public void setWorksTypeId(String worksTypeId) {
        this.worksTypeId = worksTypeId;
    }

    public String getAllWorkNumber() {
        return allWorkNumber;
    }

    public void setAllWorkNumber(String allWorkNumber) {
        this.allWorkNumber = allWorkNumber;
    }
    public List<Mywork> getList() {
        return list;
    }

    public void setList(List<Mywork> list) {
        this.list = list;
    }

    public String getIsShowPatinfo() {
        return isShowPatinfo;
    }

    public void setIsShowPatinfo(String isShowPatinfo) {
        this.isShowPatinfo = isShowPatinfo;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }
}
