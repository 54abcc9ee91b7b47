/*
 * Represents one group member, usually filled from JSON by Gson, with a head image, name, doctor
 * id, major, role fields and a check flag. The name getters fall back to docName when name is
 * empty, and the two display methods append groupRoleName after the name, one on a new line and
 * one directly.
 */
package com.dratemex.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GroupMemberInfo implements Serializable {
    /**
     * Gson reads this from either the JSON key "headImg" or "headAddress", but writes it back
     * under "headImg" only.
     */
    @SerializedName(value = "headImg", alternate = "headAddress")
    String headImg;

    String name, doctorId, DOC_MAJOR;

    /**
     * These are public, so code sets them directly; groupRoleName can stay null even though
     * getGroupRoleName returns "".
     */
    public String docName, groupRole, groupRoleName;

    public String getDOC_MAJOR() {
        return DOC_MAJOR == null ? "" : DOC_MAJOR;
    }

    public void setDOC_MAJOR(String DOC_MAJOR) {
        this.DOC_MAJOR = DOC_MAJOR;
    }

    /**
     * Not set by either constructor, so it starts false until setCheck is called.
     */
    boolean isCheck;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public GroupMemberInfo() {

    }

    /**
     * Leaves docName, the role fields and DOC_MAJOR null; getName then returns name, or docName
     * (null) when name is empty.
     */
    public GroupMemberInfo(String headImg, String name, String doctorId) {
        this.headImg = headImg;
        this.name = name;
        this.doctorId = doctorId;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getName() {
        // TextUtils.isEmpty treats null and "" alike, so an empty name also falls back to docName,
        // which may itself be null.
        if (TextUtils.isEmpty(name)) {
            return docName;
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Puts the name and role on two lines: name "A" and role "Lead" give "A\nLead". With no role,
     * only the name is returned; if name is empty and docName is null, StringBuilder appends the
     * text "null".
     */
    public String getShowName() {
        StringBuilder value = new StringBuilder();

        if (TextUtils.isEmpty(name)) {
            value.append(docName);
        } else {
            value.append(name);
        }

        if (!TextUtils.isEmpty(groupRoleName)) {
            value.append("\n");
            value.append(groupRoleName);
        }

        return value.toString();
    }

    /**
     * Same choice of name as getShowName, but the role is joined with no separator: "A" and "Lead"
     * give "ALead".
     */
    public String getSingleShowName() {

        StringBuilder value = new StringBuilder();

        if (TextUtils.isEmpty(name)) {
            value.append(docName);
        } else {
            value.append(name);
        }

        if (!TextUtils.isEmpty(groupRoleName)) {
            value.append(groupRoleName);
        }

        return value.toString();
    }

    public String getGroupRoleName() {

        return groupRoleName == null ? "" : groupRoleName;

    }
}
