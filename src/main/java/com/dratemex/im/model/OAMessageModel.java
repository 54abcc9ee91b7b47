/*
 * Holds a message title, text content and a list of attachment models, serializable as one object.
 */
package com.dratemex.im.model;

import java.io.Serializable;
import java.util.List;

public class OAMessageModel implements Serializable {

	private static final long serialVersionUID = 1L;
   private String Title;
   private String Content;
  
   /**
    * Stored and returned as the caller's own list reference, so later edits to that list show
    * here; serializing needs every element to be serializable.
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
