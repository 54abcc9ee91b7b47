package com.dratemex.mobileoa.model;

/**
 * 请求参数（键值）
 */
public class ParamsModel {

    private String key;
    private String value;

    public ParamsModel() {
    }

    public ParamsModel(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
