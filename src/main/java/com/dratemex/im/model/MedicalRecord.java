/*
 * Groups a first-level tree node, given by id, text and auto id, with the list of documents under
 * it. The list field is public as well as reachable through its accessors. It stays null until
 * set, so callers must check it before iterating.
 */
package com.dratemex.im.model;

import java.util.List;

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

	public List<Document> getDocumentTreeList() {
		return documentTreeList;
	}

	public void setDocumentTreeList(List<Document> documentTreeList) {
		this.documentTreeList = documentTreeList;
	}

	/**
	 * Document is an inner class with public fields, so code may read Mark, Url and Title directly
	 * or through the accessors. Creating one needs an enclosing MedicalRecord.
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
