/*
 * Pairs a type code, name and int image value, set by the constructor, with a SelectDocModile list
 * that stays null until setList.
 */
package com.dratemex.model;

import java.util.ArrayList;
import java.util.List;

//处方类型
public class OptDocModile {
    /**
     * Package-access fields let same-package classes bypass the null-to-empty getters.
     */
    String optType;
    String optName;
    int imgRes;
    List<SelectDocModile> list;

    public OptDocModile(String optType, String optName, int imgRes) {
        this.optType = optType;
        this.optName = optName;
        this.imgRes = imgRes;
    }

    public String getOptType() {
        return optType == null ? "" : optType;
    }

    public void setOptType(String optType) {
        this.optType = optType;
    }

    public String getOptName() {
        return optName == null ? "" : optName;
    }

    public void setOptName(String optName) {
        this.optName = optName;
    }

    public int getImgRes() {
        return imgRes;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    /**
     * While the list is null, each call returns a new empty ArrayList, so additions to it are
     * lost.
     */
    public List<SelectDocModile> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<SelectDocModile> list) {
        this.list = list;
    }
}
