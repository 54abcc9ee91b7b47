package com.dratemex.im.model;

/**
 * 医生名册表 doc_roster 的列：工号、头像上传时间、头像地址与缩略图地址
 * （对应 ImageUrlModel 的 USER_CODE、CREATE_TIME、FILE_ADDRESS、SMALL_FILE_ADDRESS）。
 */
public enum DocRoster {

    ID("id"),
    USERCODE("usercode"),
    CREATETIME("createtime"),
    FILEADDRESS("fileaddress"),
    SMALLFILEADDRESS("smallfileaddress");

    private String value;

    private DocRoster(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
