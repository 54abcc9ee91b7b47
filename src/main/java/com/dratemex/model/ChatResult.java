/*
 * Holds one chat group: a service value, id, name, creator flag and user list, all with plain
 * accessors. Unlike several sibling models, these getters return null when unset, and getUsers
 * returns the stored list itself.
 */
package com.dratemex.model;

import java.util.List;

public class ChatResult {
    private String Service;
    private String GroupId;
    private String GroupName;
    private String IsCreater;//是不是创建者
    private List<UserChat> Users;

    public String getService() {
        return Service;
    }

    public void setService(String service) {
        Service = service;
    }

    public String getGroupId() {
        return GroupId;
    }

    public void setGroupId(String groupId) {
        GroupId = groupId;
    }

    public String getGroupName() {
        return GroupName;
    }

    public String getIsCreater() {
        return IsCreater;
    }

    public void setIsCreater(String isCreater) {
        IsCreater = isCreater;
    }

    public void setGroupName(String groupName) {
        GroupName = groupName;
    }

    public List<UserChat> getUsers() {
        return Users;
    }

    public void setUsers(List<UserChat> users) {
        Users = users;
    }
}
