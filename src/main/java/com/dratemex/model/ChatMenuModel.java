/*
 * Holds the top and extend lists of GroupMenuModel; each getter returns a new empty list when its
 * field is null, so additions to that result are not kept.
 */
package com.dratemex.model;

import java.util.ArrayList;
import java.util.List;

public class ChatMenuModel {

    private List<GroupMenuModel> top;
    private List<GroupMenuModel> extend;

    public List<GroupMenuModel> getTop() {
        return top == null ? new ArrayList<>() : top;
    }

    public void setTop(List<GroupMenuModel> top) {
        this.top = top;
    }

    public List<GroupMenuModel> getExtend() {
        return extend == null ? new ArrayList<>() : extend;
    }

    public void setExtend(List<GroupMenuModel> extend) {
        this.extend = extend;
    }

}
