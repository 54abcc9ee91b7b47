package com.dratemex.model;

/**
 * 快捷回复语（saveShortcutMessageInfo 保存的 id、content、type、doctorid）
 */
public class ShortcutMessage {
    private String id;
    private String content;
    private String type;
    private String doctorid;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDoctorid() {
        return doctorid;
    }

    public void setDoctorid(String doctorid) {
        this.doctorid = doctorid;
    }
}
