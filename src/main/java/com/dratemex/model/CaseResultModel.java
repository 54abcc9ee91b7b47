/*
 * Holds one group of CaseModel entries with its name, sort key, type code and newest flag. Each
 * getter turns null into "", or into a new empty list for data, so writes to that returned list
 * are lost unless setData was called first.
 */
package com.dratemex.model;

import java.util.ArrayList;
import java.util.List;

public class CaseResultModel {

    private String groupName;//类别
    private List<CaseModel> data;
    /**
     * Kept as text, so if two values are compared as strings, "10" sorts before "9".
     */
    private String sort;//病历排序
    private String parentMrType;//类别编码
    private String isNew;//是否最新  1最新 0其他

    public String getGroupName() {
        return groupName == null ? "" : groupName;
    }

    public void setGroupName(String GroupName) {
        this.groupName = GroupName;
    }

    public String getSort() {
        return sort == null ? "" : sort;
    }

    public void setSort(String Sort) {
        this.sort = Sort;
    }

    public String getParentMrType() {
        return parentMrType == null ? "" : parentMrType;
    }

    public void setParentMrType(String parentMrType) {
        this.parentMrType = parentMrType;
    }

    public String getIsNew() {
        return isNew == null ? "" : isNew;
    }

    public void setIsNew(String IsNew) {
        this.isNew = IsNew;
    }

    public List<CaseModel> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<CaseModel> data) {
        this.data = data;
    }

}
