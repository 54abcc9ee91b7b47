/*
 * Serializable contact record that carries display state such as name, sort letters, avatar
 * Drawable, message count and checkbox, together with hospital, department and user details. Every
 * field except isHeader is public, so code may bypass the getters and setters. Equality and
 * hashCode use only name, so two contacts with the same name are equal however else they differ,
 * and a HashSet keeps only one of them. The avatar Drawable is transient, so it is skipped when
 * serialized and reads back as null.
 */
package com.dratemex.model;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

public class ComminucateContact implements Serializable {

    private static final long serialVersionUID = 1L;
    public String deptname;
    /**
     * user, sortToken and Patient are serialized with the rest; if any of them is non-null and of
     * a type that is not Serializable, writeObject throws NotSerializableException.
     */
    public User user;
    /**
     * 名字
     */
    public String name;
    /**
     * 显示数据拼音的首字母
     */
    public String sortLetters; // 显示数据拼音的首字母
    /**
     * 用于显示数据拼音的首字母
     **/
    public SortToken sortToken;

    /**
     * Leaves every field at its declared default, so name is null and equals and hashCode take
     * their null-name path.
     */
    public ComminucateContact() {
        super();
    }

    public ComminucateContact(String name, String phoneNum) {
        super();
        this.name = name;
    }

    // 用于检索头像
    public transient Drawable drawable;
    public boolean isshowtop = false;
    public String topString;
    public String vertifyString;
    public String msgNum;
    public boolean isshowmsgnum;
    public String ISMYHOPITAL;//判断是否是本人所在的医院
    /**
     * checkbox is an int, not a boolean; it starts at 0 and this class puts no range on it.
     */
    public int checkbox = 0;//用于显示是否被选中
    public MyPatient Patient;//患者
    public String ADDRESS;//医院地址
    public String fileAddress;//医院解档后的地址
    public String smallFileAddress;//头像的存储位置
    public String BaiLingDocId;
    /**
     * isrongyun has no getter or setter, so it is read and written only as a public field.
     */
    public boolean isrongyun = false;
    /**User信息**/
    public String NICK_NAME;//昵称
    public String SIGNATURE;//个性签名


    public String getBaiLingDocId() {
        return BaiLingDocId;
    }

    public void setBaiLingDocId(String baiLingDocId) {
        BaiLingDocId = baiLingDocId;
    }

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

    public String getNICK_NAME() {
        return NICK_NAME;
    }

    public void setNICK_NAME(String NICK_NAME) {
        this.NICK_NAME = NICK_NAME;
    }

    public String getSIGNATURE() {
        return SIGNATURE;
    }

    public void setSIGNATURE(String SIGNATURE) {
        this.SIGNATURE = SIGNATURE;
    }

    /**
     * Only name feeds the hash: 31 * 1 + name.hashCode(), or 31 when name is null. Changing name
     * while the contact sits in a HashSet or serves as a HashMap key leaves it filed under the old
     * hash, so lookups miss it.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        return result;
    }

    /**
     * Matches on the exact runtime class rather than instanceof, so a subclass instance is never
     * equal to a plain ComminucateContact with the same name; two null names count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        ComminucateContact other = (ComminucateContact) obj;
        if (name == null) {
            if (other.name != null)
                return false;
        } else if (!name.equals(other.name))
            return false;
        return true;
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

    public void setPatient(MyPatient patient) {
        Patient = patient;
    }

    public String getISMYHOPITAL() {
        return ISMYHOPITAL;
    }

    public void setISMYHOPITAL(String iSMYHOPITAL) {
        ISMYHOPITAL = iSMYHOPITAL;
    }

    public String HOSPITALCODE;   //医院编码
    public String HOSPITALNAME;   //医院名字
    public String DEPTID;         //科室主键
    public String getHOSPITALCODE() {
        return HOSPITALCODE;
    }

    public void setHOSPITALCODE(String HOSPITALCODE) {
        this.HOSPITALCODE = HOSPITALCODE;
    }
    public String getHOSPITALNAME() {
        return HOSPITALNAME;
    }
    public void setHOSPITALNAME(String HOSPITALNAME) {
        this.HOSPITALNAME = HOSPITALNAME;
    }
    public String getDEPTID() {
        return DEPTID;
    }
    public void setDEPTID(String DEPTID) {
        this.DEPTID = DEPTID;
    }
    public String getSmallFileAddress() {
        return smallFileAddress;
    }
    public void setSmallFileAddress(String smallFileAddress) {
        this.smallFileAddress = smallFileAddress;
    }
    /**
     * isHeader is the only private field and holds a String, not a boolean, so callers compare its
     * text.
     */
    private String isHeader;
    public void setIsHeader(String isHeader) {
        this.isHeader = isHeader;
    }

    public String getIsHeader() {
        return isHeader;
    }

}
