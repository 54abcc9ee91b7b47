/*
 * Wraps either a document entry or a directory entry, chosen by the medicaltype number, alongside
 * a JiveFileModel value. All three nested objects are created when the model is constructed. Their
 * getters therefore return non-null objects until a setter replaces them, and callers read
 * whichever one matches the type.
 */
package com.dratemex.im.model;

import java.io.Serializable;

//包含了文档和目录两部分
public class MedicalModel implements Serializable {
	/**
	 * As an int it defaults to 0, which is neither 1 nor 2, so a new model has no type until
	 * setMedicaltype is called.
	 */
	private int medicaltype; // 1是文档 2 是目录
	
	/**
	 * Both nested classes are inner (non-static) classes, so these initialisers bind each new
	 * instance to this MedicalModel. Creating one elsewhere needs an outer instance, as in
	 * model.new MedicalDocument().
	 */
	private MedicalDocument medicalDocument = new MedicalDocument();
	private CataLogMedicalDocument cataLogMedicalDocument = new CataLogMedicalDocument();
	
	private JiveFileModel jiveFileModel = new JiveFileModel();
	
	public JiveFileModel getJiveFileModel() {
		return jiveFileModel;
	}

	public int getMedicaltype() {
		return medicaltype;
	}

	public MedicalDocument getMedicalDocument() {
		return medicalDocument;
	}

	public CataLogMedicalDocument getCataLogMedicalDocument() {
		return cataLogMedicalDocument;
	}

	public void setMedicaltype(int medicaltype) {
		this.medicaltype = medicaltype;
	}

	public void setMedicalDocument(MedicalDocument medicalDocument) {
		this.medicalDocument = medicalDocument;
	}

	public void setCataLogMedicalDocument(
			CataLogMedicalDocument cataLogMedicalDocument) {
		this.cataLogMedicalDocument = cataLogMedicalDocument;
	}
	
	public void setJiveFileModel(JiveFileModel jiveFileModel) {
		this.jiveFileModel = jiveFileModel;
	}

	// 目录
	public class CataLogMedicalDocument implements Serializable{
		private String id;
		private String title;
		private String url;

		public void setId(String id) {
			this.id = id;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public void setUrl(String url) {
			this.url = url;
		}

		public String getId() {
			return id;
		}

		public String getTitle() {
			return title;
		}

		public String getUrl() {
			return url;
		}
	}

	// 文档
	public class MedicalDocument implements Serializable{
		/**
		 * Carries the same tree id, text and auto id as MedicalRecord, plus one document's mark,
		 * url and title, in a single object.
		 */
		private String FirstTreeId;
		private String FirstTreeText;
		private String FirstTreeAutoId;
		private String Mark;
		private String Url;
		private String Title;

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
