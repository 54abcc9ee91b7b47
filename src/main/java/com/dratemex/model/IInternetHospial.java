/*
 * Holds the base addresses of the external services as one plain string field per service, each
 * set and read through its own setter and getter. Nothing is derived or checked, and no field has
 * a default, so each one stays null until its setter runs. Only four getters, for newAppServer,
 * miniServer, onlineMicroServer and onlinedoctorServerForInternet, turn null into an empty string.
 * The other sixteen return null when unset, so callers that build addresses from them must handle
 * null themselves.
 */
package com.dratemex.model;

/**
 * 外网服务地址信息 IInternetHospial
 */
public class IInternetHospial {
    /**
     * The fields carry no initial values, so an instance created without its setters being called
     * holds null in all twenty of them.
     */
    private String themeserver;
    private String ksddimessageserver;
    private String cximessageserver;//chat
    private String databusserver;
    private String imessageserver;
    private String rhmsserver;
    private String yyghserver;
    private String onlinedoctorServer;
    private String chinesemedicineserver;
    private String drugprojectserver;
    private String onlinedoctorServerForInternet;
    private String yxmiddlewareserver;
    private String imessagebljkserver;
    private String doctorappserver;//医生站app
    private String ncdwsserver;
    private String specialistplatformserver;//专科
    private String pinfoserver;
    private String miniServer;
    private String onlineMicroServer; // 在线-微服务
    private String newAppServer; // 新app服务

    /**
     * This getter and the next three return an empty string instead of null, so string
     * concatenation on their result never yields the text "null".
     */
    public String getNewAppServer() {
        return null == newAppServer ? "" : newAppServer;
    }

    public void setNewAppServer(String newAppServer) {
        this.newAppServer = newAppServer;
    }

    public String getMiniServer() {
        return null == miniServer ? "" : miniServer;
    }

    public void setMiniServer(String miniServer) {
        this.miniServer = miniServer;
    }

    public String getOnlineMicroServer() {
        return null == onlineMicroServer ? "" : onlineMicroServer;
    }

    public void setOnlineMicroServer(String onlineMicroServer) {
        this.onlineMicroServer = onlineMicroServer;
    }

    /**
     * The Internet variant of the online doctor address is null-guarded, while
     * getOnlinedoctorServer below returns its field unguarded.
     */
    public String getOnlinedoctorServerForInternet() {
        return null == onlinedoctorServerForInternet ? "" : onlinedoctorServerForInternet;
    }

    public void setOnlinedoctorServerForInternet(String onlinedoctorServerForInternet) {
        this.onlinedoctorServerForInternet = onlinedoctorServerForInternet;
    }

    /**
     * From here on the getters return the raw field, so an address that was never set comes back
     * as null.
     */
    public String getNcdwsserver() {
        return ncdwsserver;
    }

    public void setNcdwsserver(String ncdwsserver) {
        this.ncdwsserver = ncdwsserver;
    }

    public String getDatabusserver() {
        return databusserver;
    }

    public void setDatabusserver(String databusserver) {
        this.databusserver = databusserver;
    }

    public String getOnlinedoctorServer() {
        return onlinedoctorServer;
    }

    public void setOnlinedoctorServer(String onlinedoctorServer) {
        this.onlinedoctorServer = onlinedoctorServer;
    }

    public String getChinesemedicineserver() {
        return chinesemedicineserver;
    }

    public void setChinesemedicineserver(String chinesemedicineserver) {
        this.chinesemedicineserver = chinesemedicineserver;
    }

    public String getYxmiddlewareserver() {
        return yxmiddlewareserver;
    }

    public void setYxmiddlewareserver(String yxmiddlewareserver) {
        this.yxmiddlewareserver = yxmiddlewareserver;
    }

    public String getSpecialistplatformserver() {
        return specialistplatformserver;
    }

    public void setSpecialistplatformserver(String specialistplatformserver) {
        this.specialistplatformserver = specialistplatformserver;
    }


    public String getRhmsserver() {
        return rhmsserver;
    }

    public void setRhmsserver(String rhmsserver) {
        this.rhmsserver = rhmsserver;
    }

    public String getYyghserver() {
        return yyghserver;
    }

    public void setYyghserver(String yyghserver) {
        this.yyghserver = yyghserver;
    }

    public String getDoctorappserver() {
        return doctorappserver;
    }

    public void setDoctorappserver(String doctorappserver) {
        this.doctorappserver = doctorappserver;
    }

    public String getImessageserver() {
        return imessageserver;
    }

    public void setImessageserver(String imessageserver) {
        this.imessageserver = imessageserver;
    }

    public String getThemeserver() {
        return themeserver;
    }

    public void setThemeserver(String themeserver) {
        this.themeserver = themeserver;
    }

    public String getKsddimessageserver() {
        return ksddimessageserver;
    }

    public void setKsddimessageserver(String ksddimessageserver) {
        this.ksddimessageserver = ksddimessageserver;
    }

    public String getCximessageserver() {
        return cximessageserver;
    }

    public void setCximessageserver(String cximessageserver) {
        this.cximessageserver = cximessageserver;
    }

    public String getImessagebljkserver() {
        return imessagebljkserver;
    }

    public void setImessagebljkserver(String imessagebljkserver) {
        this.imessagebljkserver = imessagebljkserver;
    }

    public String getPinfoserver() {
        return pinfoserver;
    }

    public void setPinfoserver(String pinfoserver) {
        this.pinfoserver = pinfoserver;
    }

    public String getDrugprojectserver() {
        return drugprojectserver;
    }

    public void setDrugprojectserver(String drugprojectserver) {
        this.drugprojectserver = drugprojectserver;
    }


}
