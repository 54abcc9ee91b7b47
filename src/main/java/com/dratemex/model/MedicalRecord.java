/*
 * Models one node of an electronic record tree: a first-level id, text and auto id, plus a list of
 * Document children that each carry a mark, url and title. documentTreeList and the Document
 * fields are public as well as having accessors, so both routes read and change the same state.
 */
package com.dratemex.model;

import java.util.List;

/**
 * 医生站 - 电子病历 model
 */

public class MedicalRecord {

    private String FirstTreeId;
    private String FirstTreeText;
    private String FirstTreeAutoId;
    public List<Document> documentTreeList;

    public String getFirstTreeId() {
        return FirstTreeId;
    }

    public void setFirstTreeId(String firstTreeId) {
        FirstTreeId = firstTreeId;
    }

    public String getFirstTreeText() {
        return FirstTreeText;
    }

    public void setFirstTreeText(String firstTreeText) {
        FirstTreeText = firstTreeText;
    }

    public String getFirstTreeAutoId() {
        return FirstTreeAutoId;
    }

    public void setFirstTreeAutoId(String firstTreeAutoId) {
        FirstTreeAutoId = firstTreeAutoId;
    }

    /**
     * Returns null when no list was set. Unlike the MDT list model, there is no empty-list
     * fallback.
     */
    public List<Document> getDocumentTreeList() {
        return documentTreeList;
    }

    public void setDocumentTreeList(List<Document> documentTreeList) {
        this.documentTreeList = documentTreeList;
    }


    /**
     * An inner, non-static class, so each Document needs an enclosing MedicalRecord to be created,
     * as record.new Document().
     */
    public class Document {
        public String Mark;
        public String Url;
        public String Title;

        public String getMark() {
            return Mark;
        }

        public void setMark(String mark) {
            Mark = mark;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String url) {
            Url = url;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }
    }


}
