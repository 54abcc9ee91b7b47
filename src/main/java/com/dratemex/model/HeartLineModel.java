/*
 * Holds an id, insert time and type description, and each getter turns null into an empty string.
 * toString returns only the insert time, so printing or concatenating an instance shows just that
 * time.
 */
package com.dratemex.model;

public class HeartLineModel {

    private String id;
    private String insertTime;
    private String typeDescription;
    public String getId() {
        return id==null?"":id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInsertTime() {
        return insertTime==null?"":insertTime;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public String getTypeDescription() {
        return typeDescription==null?"":typeDescription;
    }

    public void setTypeDescription(String typeDescription) {
        this.typeDescription = typeDescription;
    }

    @Override
    public String toString() {
        return getInsertTime();
    }
}
