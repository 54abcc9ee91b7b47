/*
 * Event carrying a group name, set through the constructor or the setter.
 */
package com.dratemex.model.event;

/**
 * @desc: 群组更新通知
 **/
public class GroupUpdateEvent {

    private String groupName;

    public GroupUpdateEvent(String groupName) {
        this.groupName = groupName;
    }

    public GroupUpdateEvent() {
    }

    /**
     * 获取群组名
     * @return
     */
    public String getGroupName() {
        // Null is returned as an empty string, so callers need no null check, even after the
        // no-argument constructor.
        return groupName == null ? "" : groupName;
    }

    /**
     * 设置群组名
     * @param groupName
     */
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
