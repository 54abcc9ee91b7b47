package com.dratemex.model;

/**
 * 医院/平台（getGroupForNewByDoctorId 返回的列表元素）：名称与头像
 */
public class Hospital_model {
    private String id;
    private String name;
    private String headImg;
    private String hospitalCode;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getHospitalCode() {
        return hospitalCode;
    }

    public void setHospitalCode(String hospitalCode) {
        this.hospitalCode = hospitalCode;
    }
}
