/*
 * Represents one titled group of patients that carries a count, a number, a type and other flags
 * as strings, together with two patient lists of different element types. Only getGetType swaps
 * null for ""; every other getter returns its field as stored, so they return null until set.
 */
package com.dratemex.model;

import java.io.Serializable;
import java.util.List;

public class Group implements Serializable{

    private static final long serialVersionUID = 1L;
	private String title;
    private String patCount;
    private String num;
    private String yzb;
    private String getType;
    private String isMz;
    /**
     * Held apart from palist; the two lists are filled independently, and either may be null.
     */
    private List<InternetPat> internetPats;


    public List<InternetPat> getInternetPats() {
        return internetPats;
    }

    public void setInternetPats(List<InternetPat> internetPats) {
        this.internetPats = internetPats;
    }

    /**
     * Declared below the accessors but is a normal field; getPalist returns this exact reference,
     * so changes to the returned list change the group.
     */
    private List<MyPatient> palist;

    public String getIsMz() {
        return isMz;
    }

    /**
     * isMz is written through setsMz or setIsMz.
     */
    public void setsMz(String isMz) {
        this.isMz = isMz;
    }

    public void setIsMz(String isMz) {
        this.isMz = isMz;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPatCount() {
        return patCount;
    }

    public void setPatCount(String patCount) {
        this.patCount = patCount;
    }

    /**
     * A group with no type set returns "", so getGetType().equals("x") does not throw before
     * setGetType is called, whereas getTitle or getNum would return null.
     */
    public String getGetType() {
        if(getType == null){
            return "";
        }else{
            return getType;
        }
    }

    public void setGetType(String getType) {
        this.getType = getType;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public List<MyPatient> getPalist() {
        return palist;
    }

    public void setPalist(List<MyPatient> palist) {
        this.palist = palist;
    }

    public String getYzb() {
        return yzb;
    }

    public void setYzb(String yzb) {
        this.yzb = yzb;
    }
}
