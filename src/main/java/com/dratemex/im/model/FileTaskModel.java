/*
 * Carries the data for one file tied to a message: display name, download path, video cover path,
 * the original upload name and two size fields. upSize is a long and fSize is a String, and
 * nothing here keeps the two in agreement. It has accessors only, with no logic.
 */
package com.dratemex.im.model;

public class FileTaskModel {
    private String coverPath;//视频封面路径
    private String download_path;//文件下载路径
    private String fileName;//文件显示名称
    /**
     * A primitive long, so a task whose message was never assigned reports 0.
     */
    private long messageIdentity;
    private String upFileOldName;
    private long upSize;
    private String fSize;

    public String getfSize() {
        return fSize;
    }

    public void setfSize(String fSize) {
        this.fSize = fSize;
    }

    public String getUpFileOldName() {
        return upFileOldName;
    }

    public void setUpFileOldName(String upFileOldName) {
        this.upFileOldName = upFileOldName;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public String getDownload_path() {
        return download_path;
    }

    public void setDownload_path(String download_path) {
        this.download_path = download_path;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getMessageIdentity() {
        return messageIdentity;
    }

    public void setMessageIdentity(long messageIdentity) {
        this.messageIdentity = messageIdentity;
    }

    /**
     * Returns 0 until setUpSize is called; fSize is null until it is set.
     */
    public long getUpSize() {
        return upSize;
    }

    public void setUpSize(long upSize) {
        this.upSize = upSize;
    }
}
