package com.dratemex.model;

//处方类型下可选的一项
public class SelectDocModile {
    String id;
    String name;
    boolean selected;

    public SelectDocModile() {
    }

    public SelectDocModile(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
