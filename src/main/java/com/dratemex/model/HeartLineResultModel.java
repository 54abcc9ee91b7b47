/*
 * Holds a type and url with a list of HeartLineModel entries, and each getter returns an empty
 * value instead of null.
 */
package com.dratemex.model;

import java.util.ArrayList;
import java.util.List;

public class HeartLineResultModel {
    private String type;
    private String url;

    public String getUrl() {
        return url==null?"":url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type==null?"":type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<HeartLineModel> getList() {
        // The fallback list is created anew on each call and never stored, so anything added to it
        // is lost unless setList is called first.
        return list==null?new ArrayList<HeartLineModel>():list;
    }

    public void setList(List<HeartLineModel> list) {
        this.list = list;
    }

    private List<HeartLineModel> list;
}
