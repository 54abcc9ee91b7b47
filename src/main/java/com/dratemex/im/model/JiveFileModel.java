/*
 * Carries one document reference for a patient: the document id, inpatient and baby ids, patient
 * name, record file name, a PDF path and the document type, all as Strings. It is Serializable
 * with a fixed serial version, and its setters are grouped before its getters.
 */
package com.dratemex.im.model;

import java.io.Serializable;

public class JiveFileModel implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Per its own comment this holds either a file id or a user code, and nothing in the class
     * records which one.
     */
    private String documentId;  /* ca文件Id 或用户code*/
    private String patInHosId;  /* 病人id*/
    /**
     * babyId is set separately from patInHosId and stays null unless setBabyId is called.
     */
    private String babyId;  /* 婴儿id*/
    private String patName;  /* 病人姓名*/
    private String emrFileName;  /* 病历名称*/
    private String caSignPdfUrl;  /* ca文档路径*/
    private String documentType;  /* 文档类型*/

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public void setPatInHosId(String patInHosId) {
        this.patInHosId = patInHosId;
    }

    public void setBabyId(String babyId) {
        this.babyId = babyId;
    }

    public void setPatName(String patName) {
        this.patName = patName;
    }

    public void setEmrFileName(String emrFileName) {
        this.emrFileName = emrFileName;
    }

    public void setCaSignPdfUrl(String caSignPdfUrl) {
        this.caSignPdfUrl = caSignPdfUrl;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public String getDocumentId() {
        return documentId;
    }

    public String getPatInHosId() {
        return patInHosId;
    }

    public String getBabyId() {
        return babyId;
    }

    public String getPatName() {
        return patName;
    }

    public String getEmrFileName() {
        return emrFileName;
    }

    public String getCaSignPdfUrl() {
        return caSignPdfUrl;
    }

    public String getDocumentType() {
        return documentType;
    }
}
