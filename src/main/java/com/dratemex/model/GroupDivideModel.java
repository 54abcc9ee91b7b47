/*
 * Represents one pinyin-index section of a grouped list, with a visibility flag and the GroupModel
 * entries under it; the getters return "" and an empty list in place of null.
 */
package com.dratemex.model;

import java.util.ArrayList;
import java.util.List;

public class GroupDivideModel {
    private String pinyinIndex;
    private boolean isShow;
    private List<GroupModel> list;

    public String getPinyinIndex() {

        return pinyinIndex == null ? "" : pinyinIndex;
    }

    public void setPinyinIndex(String pinyinIndex) {
        this.pinyinIndex = pinyinIndex;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public List<GroupModel> getList() {

        // When no list has been set, each call returns a new empty ArrayList, so items added to
        // the result are not kept; call setList first to keep added items.
        return list == null ? new ArrayList<GroupModel>() : list;
    }

    public void setList(List<GroupModel> list) {
        this.list = list;
    }
}
