/*
 * Groups consultation records into three separate lists of MeetingModel, each stored and returned
 * by reference and null until its setter is called; nothing here keeps one record from appearing
 * in more than one list.
 */
package com.dratemex.im.model;

import java.io.Serializable;
import java.util.ArrayList;

public class MeetingShowModel implements Serializable {
	private static final long serialVersionUID = 1L;
	private ArrayList<MeetingModel> IsDirector;//我发起的会诊
	private ArrayList<MeetingModel> IsHostOrOper;//指派给我的会诊
	private ArrayList<MeetingModel> IsInviteDoc;//邀请我的会诊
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
