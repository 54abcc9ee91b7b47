/*
 * Describes one doctor in an MDT group: display name, user sys id and a remote doctor id. Each
 * getter turns null into an empty string.
 */
package com.dratemex.model;

import com.dratemex.utils.GlobalVar;

/**
 * MDT申请子信息
 */

public class MDTGroupSubModel {

    /**
     * MDT医生姓名
     */
    private String docName;
    /**
     * 当前获取mdt的用户userSysId
     */
    private String docUserSysId;
    /**
     * mdt的百聆端医生Id
     */
    private String bailingDocId;

    /**
     * Builds the avatar address by appending the id as the doctorId query parameter to
     * GlobalVar.BaiLingonlineUrl. A null id gives an address ending in "doctorId=", and the id is
     * appended without URL encoding.
     */
    public String getHeadUrl() {
        return GlobalVar.BaiLingonlineUrl+"/api/doctor/getDoctorHeadImg?doctorId="+(bailingDocId == null ? "" : bailingDocId);
    }

    public String getDocName() {
        return docName == null ? "" : docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getDocUserSysId() {
        return docUserSysId == null ? "" : docUserSysId;
    }

    public void setDocUserSysId(String docUserSysId) {
        this.docUserSysId = docUserSysId;
    }

    public String getBailingDocId() {
        return bailingDocId == null ? "" : bailingDocId;
    }

    public void setBailingDocId(String bailingDocId) {
        this.bailingDocId = bailingDocId;
    }
}
