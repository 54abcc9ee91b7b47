/*
 * Holds one group for video chat: its id, a title, the joined doctor ids in one String, two flags
 * and the member list. The String getters and getMembers never return null; they give "" or a new
 * empty list instead, and both booleans start false.
 */
package com.dratemex.model;

import java.util.ArrayList;
import java.util.List;

/**
 * desc：视频聊天中使用的群聊Model
 */
public class ChatGroupVideoModel {

    /**
     * All joined ids share one String that the class never splits or parses, so any separator is
     * left to the callers that build and read it.
     */
    private String joinDoctorIds;
    private String groupId;
    private String showTitle;
    private boolean isJoin;
    private boolean beginning;
    private List<GroupMemberInfo> members;

    public String getJoinDoctorIds() {
        return joinDoctorIds == null ? "" : joinDoctorIds;
    }

    public void setJoinDoctorIds(String joinDoctorIds) {
        this.joinDoctorIds = joinDoctorIds;
    }

    public String getGroupId() {
        return groupId == null ? "" : groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getShowTitle() {
        return showTitle == null ? "" : showTitle;
    }

    public void setShowTitle(String showTitle) {
        this.showTitle = showTitle;
    }

    public boolean isJoin() {
        return isJoin;
    }

    public void setJoin(boolean join) {
        isJoin = join;
    }

    public boolean isBeginning() {
        return beginning;
    }

    public void setBeginning(boolean beginning) {
        this.beginning = beginning;
    }

    public List<GroupMemberInfo> getMembers() {
        return members == null ? new ArrayList<GroupMemberInfo>() : members;
    }

    public void setMembers(List<GroupMemberInfo> members) {
        this.members = members;
    }

}
