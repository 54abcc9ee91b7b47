/*
 * Serializable record for a file being sent or uploaded: name, URL, uploader, upload time,
 * identifier, size, local path and upload progress. The only constructor takes seven strings, so
 * no no-argument constructor exists. progress is not among its arguments and starts at 0 until
 * setProgress changes it.
 */
package com.dratemex.model;

import java.io.Serializable;

/**
 * 发送文件传输实体
 *
 */
public class SendFileAffixModel implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Declared with a capital letter; the constructor and setter assign it without a this prefix.
	 */
	private String FileName;// 文件名称

	private String url;// 文件路径

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	private String AnnexPerson;// 上传人

	private String UploadTime;// 上传时间

	private String Guid;// 标识

	private String FileSize;// 文件大小

	private String filePath;// 文件本地路径

	/**
	 * Starts at 0 for every new instance; the constructor does not set it, so only setProgress
	 * changes it.
	 */
	private int progress = 0;// 上传进度

	/**
	 * Seven String arguments in a fixed order (fileName, url, annexPerson, uploadTime, guid,
	 * fileSize, filePath); since all are Strings, a misordered call still compiles.
	 */
	public SendFileAffixModel(String fileName, String url, String annexPerson, String uploadTime, String guid, String fileSize, String filePath) {
		super();
		FileName = fileName;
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

	public void setFileName(String fileName) {
		FileName = fileName;
	}

	public String getAnnexPerson() {
		return AnnexPerson;
	}

	public void setAnnexPerson(String annexPerson) {
		AnnexPerson = annexPerson;
	}

	public String getUploadTime() {
		return UploadTime;
	}

	public void setUploadTime(String uploadTime) {
		UploadTime = uploadTime;
	}

	public String getGuid() {
		return Guid;
	}

	public void setGuid(String guid) {
		Guid = guid;
	}

	public String getFileSize() {
		return FileSize;
	}

	public void setFileSize(String fileSize) {
		FileSize = fileSize;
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
}
