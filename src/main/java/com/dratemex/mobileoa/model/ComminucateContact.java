/*
 * Serializable contact entry for a sortable list. It holds the display name, sort letters, user,
 * department, hospital and picture data, an attached patient, and UI flags for a top marker, a
 * message count and a checkbox. Identity rests on the name alone: equals and hashCode both look
 * only at the name field. So two entries with the same name count as duplicates in hash-based
 * collections, whatever their other fields hold.
 */
package com.dratemex.mobileoa.model;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

public class ComminucateContact implements Serializable {


    /**
     * Fixed at 1. Changing it makes instances serialized earlier unreadable by this class.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 姓名
     */
    public String name;
    /**
     * 显示数据拼音的简写
     */
    public String sortLetters;

    public User user;

    public String deptname;

    public SortToken sortToken;

    /**
     * Transient, so it is skipped during serialization and is null on a deserialized copy until
     * set again.
     */
    public transient Drawable drawable;

    public String topString;

    public String vertifyString;

    /**
     * Starts false, so the top marker stays off until setIsshowtop(true) is called.
     */
    public boolean isshowtop = false;

    public String NICK_NAME;//昵称
    public String ISMYHOPITAL;//是否为本院（0.非本院，1.本院）
    public String HOSPITALCODE;//医院编码
    public String HOSPITALNAME;//医院名称
    public String DEPTID;//部门ID
    public String fileAddress;//原图片地址

    public String smallFileAddress;//小图片地址
    public String SIGNATURE;//个性签名
    public String ADDRESS;//地址

    /**
     * Serialized together with the contact, which works because MyPatient also implements
     * Serializable.
     */
    public MyPatient Patient;
    public String msgNum;
    public boolean isshowmsgnum;
    /**
     * Plain int that starts at 0; the class puts no limit on the values stored.
     */
    public int checkbox = 0;

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String aDDRESS) {
        ADDRESS = aDDRESS;
    }

    public String getFileAddress() {
        return fileAddress;
    }

    public void setFileAddress(String fileAddress) {
        this.fileAddress = fileAddress;
    }

    public String getSmallFileAddress() {
        return smallFileAddress;
    }

    public void setSmallFileAddress(String smallFileAddress) {
        this.smallFileAddress = smallFileAddress;
    }

    public String getNICK_NAME() {
        return NICK_NAME;
    }

    public void setNICK_NAME(String nICK_NAME) {
        NICK_NAME = nICK_NAME;
    }

    public String getSIGNATURE() {
        return SIGNATURE;
    }

    public void setSIGNATURE(String sIGNATURE) {
        SIGNATURE = sIGNATURE;
    }

    /**
     * Seeded with 1 and multiplied by 31, using the name only. A null name contributes 0, so it
     * hashes to 31*1+0 = 31.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        return result;
    }

    /**
     * Equality is name-only, consistent with hashCode: a null name equals only another null name,
     * and every other field is ignored.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Uses an exact class match rather than instanceof, so a subclass instance never equals a
        // ComminucateContact.
        if (getClass() != obj.getClass()) {
            return false;
        }
        ComminucateContact other = (ComminucateContact) obj;
        if (name == null) {
            if (other.name != null) {
                return false;
            }
        } else if (!name.equals(other.name)) {
            return false;
        }
        return true;
    }

    public ComminucateContact() {
        super();
    }

    /**
     * Only name is stored; sortKey is not kept, so sortLetters stays null until setSortLetters is
     * called.
     */
    public ComminucateContact(String name, String sortKey) {
        super();
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getDeptname() {
        return deptname;
    }

    public void setDeptname(String deptname) {
        this.deptname = deptname;
    }

    public SortToken getSortToken() {
        return sortToken;
    }

    public void setSortToken(SortToken sortToken) {
        this.sortToken = sortToken;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public boolean isIsshowtop() {
        return isshowtop;
    }

    public void setIsshowtop(boolean isshowtop) {
        this.isshowtop = isshowtop;
    }

    public String getTopString() {
        return topString;
    }

    public void setTopString(String topString) {
        this.topString = topString;
    }

    public String getVertifyString() {
        return vertifyString;
    }

    public void setVertifyString(String vertifyString) {
        this.vertifyString = vertifyString;
    }

    public String getMsgNum() {
        return msgNum;
    }


    public void setMsgNum(String msgNum) {
        this.msgNum = msgNum;
    }

    public boolean isIsshowmsgnum() {
        return isshowmsgnum;
    }

    public void setIsshowmsgnum(boolean isshowmsgnum) {
        this.isshowmsgnum = isshowmsgnum;
    }

    public int getCheckbox() {
        return checkbox;
    }

    public void setCheckbox(int checkbox) {
        this.checkbox = checkbox;
    }

    public MyPatient getPatient() {
        return Patient;
    }

    /**
     * The parameter is lowercase and the field is capitalized, so this assignment needs no this
     * qualifier.
     */
    public void setPatient(MyPatient patient) {
        Patient = patient;
    }

    public String getISMYHOPITAL() {
        return ISMYHOPITAL;
    }

    public void setISMYHOPITAL(String iSMYHOPITAL) {
        ISMYHOPITAL = iSMYHOPITAL;
    }

    public String getHOSPITALCODE() {
        return HOSPITALCODE;
    }

    public void setHOSPITALCODE(String hOSPITALCODE) {
        HOSPITALCODE = hOSPITALCODE;
    }

    public String getHOSPITALNAME() {
        return HOSPITALNAME;
    }

    public void setHOSPITALNAME(String hOSPITALNAME) {
        HOSPITALNAME = hOSPITALNAME;
    }

    public String getDEPTID() {
        return DEPTID;
    }

    public void setDEPTID(String dEPTID) {
        DEPTID = dEPTID;
    }

}
