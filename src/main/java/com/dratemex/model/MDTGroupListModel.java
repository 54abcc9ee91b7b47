/*
 * Splits the doctors of one MDT group into two lists of MDTGroupSubModel entries: signed in and
 * not signed in. Neither getter returns null, because an unset list yields a fresh empty
 * ArrayList.
 */
package com.dratemex.model;

import java.util.ArrayList;
import java.util.List;

/**
 * MDT申请列表model
 */

public class MDTGroupListModel {

    /**
     * 已签到的医生
     */
    private List<MDTGroupSubModel> yesRegisterdocList;
    /**
     * 未签到的医生
     */
    private List<MDTGroupSubModel> noRegisterdocList;

    public List<MDTGroupSubModel> getYesRegisterdocList() {
        // The empty list made for a null field is new on each call and is not stored. Adding to it
        // leaves this object unchanged, so use setYesRegisterdocList to keep a list.
        return yesRegisterdocList == null ? new ArrayList<MDTGroupSubModel>() : yesRegisterdocList;
    }

    public void setYesRegisterdocList(List<MDTGroupSubModel> yesRegisterdocList) {
        this.yesRegisterdocList = yesRegisterdocList;
    }

    public List<MDTGroupSubModel> getNoRegisterdocList() {
        return noRegisterdocList == null ? new ArrayList<MDTGroupSubModel>() : noRegisterdocList;
    }

    public void setNoRegisterdocList(List<MDTGroupSubModel> noRegisterdocList) {
        this.noRegisterdocList = noRegisterdocList;
    }
}
