/*
 * Holds one tag group as six String fields: id, tag name and type, owning doctor id, creation time
 * and sn. It has getters and setters only. Here createtime is text, while FansMember keeps its
 * createtime as a Long.
 */
package com.dratemex.im.model;

public class FansGroup {

    private String id;
    private String tagName;
    private String tagType;
    private String doctorId;
    private String createtime;
    private String sn;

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

    /**
     * Setters store values unchecked; before any is called, every field is null.
     */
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
}
