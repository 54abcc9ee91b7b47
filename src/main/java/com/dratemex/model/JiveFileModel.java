/*
 * Holds seven strings about one document and the patient it belongs to. It is Serializable, so it
 * can be passed whole, for example between Android components through Java serialization. Setters
 * and getters only store and return each value; nothing is checked, so fields stay null until set.
 */
package com.dratemex.model;

import java.io.Serializable;

public class JiveFileModel implements Serializable {
    /**
     * Fixed at 1 so that a stream written earlier can still be read back while the fields stay
     * compatible. Changing it makes older serialized copies unreadable.
     */
    private static final long serialVersionUID = 1L;
    //文件的id
    private String documentId;
    //住院号
    private String patInHosId;
    //婴儿号
    private String babyId;
    //病人姓名
    private String patName;
    //文件名
    private String emrFileName;
    //文件路径
    private String caSignPdfUrl;
    //文件类型
    private String documentType;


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
