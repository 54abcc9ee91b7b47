/*
 * Holds the state of one file transfer task as plain mutable fields with getters and setters and
 * no logic. Every value is whatever a caller last set, so strings default to null and the long
 * fields default to zero.
 */
package com.dratemex.model;

/**
 * 上传文件基础类
 */

public class FileTaskModel {
    private String download_path; //  下载文件路径
    private String fileName; // 文件
    /**
     * Tasks that share a value here belong to the same batch. This is a primitive, so a task that
     * was never given a value reads 0.
     */
    private long messageIdentity; // 和文本相同 标识同一批次
    private long upSize;  // 上传
    private String upFileOldName;   // 服务器文件名称
    private String coverPath;   // 缓存文件路径
    /**
     * The size is kept as text, separate from the numeric upSize, and nothing in this class
     * converts one into the other.
     */
    private String fSize;  // 上传附件文件大小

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

    public long getUpSize() {
        return upSize;
    }

    public void setUpSize(long upSize) {
        this.upSize = upSize;
    }
}
