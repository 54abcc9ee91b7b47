/*
 * Groups consultation records into three separate lists of MeetingModel, each set and read as a
 * whole; nothing here fills, checks or deduplicates them, so any of them may be null.
 */
package com.dratemex.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * @category 会诊系统model
 */

public class MeetingShowModel implements Serializable {
    private static final long serialVersionUID = 1L;
    private ArrayList<MeetingModel> IsHostOrOper;
    private ArrayList<MeetingModel> IsDirector;
    private ArrayList<MeetingModel> IsInviteDoc;

    /**
     * Each getter returns the stored list itself, so edits by a caller change this object. Each
     * returns null until the matching setter runs.
     */
    public ArrayList<MeetingModel> getIsDirector() {
        return IsDirector;
    }

    public void setIsDirector(ArrayList<MeetingModel> isDirector) {
        IsDirector = isDirector;
    }

    public ArrayList<MeetingModel> getIsHostOrOper() {
        return IsHostOrOper;
    }

    public void setIsHostOrOper(ArrayList<MeetingModel> isHostOrOper) {
        IsHostOrOper = isHostOrOper;
    }

    public ArrayList<MeetingModel> getIsInviteDoc() {
        return IsInviteDoc;
    }

    public void setIsInviteDoc(ArrayList<MeetingModel> isInviteDoc) {
        IsInviteDoc = isInviteDoc;
    }
}
