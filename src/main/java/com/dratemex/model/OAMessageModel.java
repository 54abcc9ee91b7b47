/*
 * Bundles a title, content text and a list of attachment models into one Serializable message.
 */
package com.dratemex.model;

import java.io.Serializable;
import java.util.List;

public class OAMessageModel implements Serializable {
    private static final long serialVersionUID = 1L;
    private String Title;
    private String Content;
    /**
     * Stored and returned by reference, so it reads null until set, and serializing the message
     * only works if the list and each SendFileAffixModel in it are serializable.
     */
    private List<SendFileAffixModel> SendFileAffixList;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public List<SendFileAffixModel> getSendFileAffixList() {
        return SendFileAffixList;
    }

    public void setSendFileAffixList(List<SendFileAffixModel> sendFileAffixList) {
        SendFileAffixList = sendFileAffixList;
    }
}
