/*
 * Holds one tag record as six Strings behind plain getters and setters, with no validation or
 * conversion. The fields are declared after the accessors, which Java permits because members can
 * be referenced before their declaration in a class body.
 */
package com.dratemex.model;

/**
 * Title. 用户分组
 * ID —— id
 * TAG_NAME —— 标签名称
 * TAG_TYPE —— 标签类型
 * DOCTOR_ID —— 医生ID
 * CREATE_TIME —— 第一次创建标签时间
 * SN —— 序列号
 */

public class FansGroup {

    public String getId() {
        return id;
    }

    public String getTagName() {
        return tagName;
    }

    public String getTagType() {
        return tagType;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getSn() {
        return sn;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTagType(String tagType) {
        this.tagType = tagType;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    private String id;
    private String tagName;
    private String tagType;
    private String doctorId;
    /**
     * Creation time is text, and its accessors are spelled getCreatetime and setCreatetime,
     * matching this field rather than the CREATE_TIME key above.
     */
    private String createtime;
    private String sn;
}
