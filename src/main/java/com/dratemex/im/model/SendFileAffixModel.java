/*
 * Serializable description of a file attachment: name, uploader, upload time, guid, size, local
 * path and URL, plus an int transfer progress. All values come through the one seven-argument
 * constructor and can be changed later by setters.
 */
package com.dratemex.im.model;

import java.io.Serializable;

public class SendFileAffixModel implements Serializable {
	private static final long serialVersionUID = 1L;
	private String FileName;
	private String AnnexPerson;
	private String UploadTime;
	private String Guid;
	private String FileSize;
	/**
	 * Starts at 0 and is not a constructor argument; setProgress stores any int with no range
	 * check.
	 */
	private int progress = 0;
	private String filePath;
	private String url;

	/**
	 * All parameters are Strings, so order errors still compile. The order is file name, url,
	 * annex person, upload time, guid, file size, file path, which differs from the field order.
	 */
	public SendFileAffixModel(String fileName, String url, String annexPerson,
			String uploadTime, String guid, String fileSize, String filePath) {
		super();
		this.FileName = fileName;
		this.url = url;
		AnnexPerson = annexPerson;
		UploadTime = uploadTime;
		Guid = guid;
		FileSize = fileSize;
		this.filePath = filePath;

	}

	public String getFileName() {
		return FileName;
	}

	public void setFileName(String value) {
		this.FileName = value;
	}

	public String getAnnexPerson() {
		return AnnexPerson;
	}

	public void setAnnexPerson(String value) {
		this.AnnexPerson = value;
	}

	public String getUploadTime() {
		return UploadTime;
	}

	public void setUploadTime(String value) {
		this.UploadTime = value;
	}

	public String getGuid() {
		return Guid;
	}

	public void setGuid(String value) {
		this.Guid = value;
	}

	public String getFileSize() {
		return FileSize;
	}

	public void setFileSize(String value) {
		this.FileSize = value;
	}

	public int getProgress() {
		return progress;
	}

	public void setProgress(int progress) {
		this.progress = progress;
	}

	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

}
