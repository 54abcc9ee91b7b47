/*
 * Describes one medical-record entry or group, and its list field can nest children of the same
 * type to form a tree. Most String getters return "" instead of null, and getList returns an empty
 * list when none is set, so callers can read without null checks. getTitle and getDocumentId still
 * return null when unset.
 */
package com.dratemex.model;

import java.util.ArrayList;
import java.util.List;

public class CaseModel {
    private String parentMrType;//收藏病历编码 同groupName
    private String groupName;//病历类型名
    /**
     * When the field is null, getList returns a new ArrayList on each call, so additions to it are
     * lost; call setList to store children.
     */
    private List<CaseModel> list;
    private String type;//病历类型 1历史文书，2最近病历 3住院总结
    private String time;//日期 #type=2有值
    private String doctorName;//医师姓名 #type=1有值
    /**
     * As an int it starts at 0 when never set, which is neither 6 nor -1.
     */
    private int medicalType;//6收藏或者-1其他
    private String title;//病程记录名称(type=2或3有此字段)
    private String documentId;



    public String getParentMrType() {
        return parentMrType == null ? "" : parentMrType;
    }

    public void setParentMrType(String parentMrType) {
        this.parentMrType = parentMrType;
    }

    public String getGroupName() {
        return groupName == null ? "" : groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public List<CaseModel> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<CaseModel> list) {
        this.list = list;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTime() {
        return time == null ? "" : time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDoctorName() {
        return doctorName == null ? "" : doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public int getMedicalType() {
        return medicalType;
    }

    public void setMedicalType(int medicalType) {
        this.medicalType = medicalType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

}
