/*
 * Holds one contact's profile as plain string values: identity, department, hospital and display
 * data in the upper-case fields, plus an address, a file address and a small-file address. Setters
 * store whatever they receive without checks, and getters return the stored value, so a field that
 * was never set reads as null.
 */
package com.dratemex.model;

import java.io.Serializable;

/**
 * Being Serializable with a fixed serialVersionUID of 1L, instances can be written and read back
 * by Java serialization. Serialization matches fields by name, so renaming a field drops its value
 * when older serialized data is read.
 */
public class UserQuanJson implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * These fields are public as well as having accessors, so code may write them directly and
     * skip the setters. Both routes change the same value.
     */
    public String ADDRESS;
    public String fileAddress;
    public String smallFileAddress;

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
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

    public String NICK_NAME;
    public String SIGNATURE;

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

    private String JID;
    private String USERSYSID; //用户系统id
    private String USERNAME; //用户名称
    private String DETPNAME;//科室名称
    private String DUTYNAME;
    /**
     * The flag is kept as a string, so a check compares text such as "1" or "0". Any other text,
     * or null, is stored as given.
     */
    private String ISMYHOPITAL ;//是否为我的院内好友 1是0否
    private String HOSPITALCODE;//院区编码
    private String HOSPITALNAME;//院区名称
    private String DEPTID;//科室Id

    public String getJID() {
        return JID;
    }

    public void setJID(String JID) {
        this.JID = JID;
    }

    public String getUSERSYSID() {
        return USERSYSID;
    }

    public void setUSERSYSID(String USERSYSID) {
        this.USERSYSID = USERSYSID;
    }

    public String getUSERNAME() {
        return USERNAME;
    }

    public void setUSERNAME(String USERNAME) {
        this.USERNAME = USERNAME;
    }

    public String getDETPNAME() {
        return DETPNAME;
    }

    public void setDETPNAME(String DETPNAME) {
        this.DETPNAME = DETPNAME;
    }

    public String getDUTYNAME() {
        return DUTYNAME;
    }

    public void setDUTYNAME(String DUTYNAME) {
        this.DUTYNAME = DUTYNAME;
    }

    public String getISMYHOPITAL() {
        return ISMYHOPITAL;
    }

    public void setISMYHOPITAL(String ISMYHOPITAL) {
        this.ISMYHOPITAL = ISMYHOPITAL;
    }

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
}
