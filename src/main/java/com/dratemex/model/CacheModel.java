package com.dratemex.model;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 键值缓存表：key 为缓存键（如类的全名），value 为 JSON 文本
 */
@Table(name = "msun_cache")
public class CacheModel {

    @Column(name = "cache_key", isId = true, autoGen = false)
    private String key;
    @Column(name = "cache_value")
    private String value;

    public CacheModel() {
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
