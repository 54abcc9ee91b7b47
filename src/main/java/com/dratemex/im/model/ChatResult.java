/*
 * Holds a chat group's service, id, name, creator flag and member list; setUsers keeps the given
 * list reference and getUsers returns that same list, so edits made through either are shared.
 */
package com.dratemex.im.model;

import java.util.List;

public class ChatResult {

	private String Service;

	private String GroupId;

	private String GroupName;

	/**
	 * A String flag, null until set.
	 */
	private String IsCreater;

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

	public void setGroupName(String groupName) {
		GroupName = groupName;
	}

	public String getIsCreater() {
		return IsCreater;
	}

	public void setIsCreater(String isCreater) {
		IsCreater = isCreater;
	}

	public List<UserChat> getUsers() {
		return Users;
	}

	public void setUsers(List<UserChat> users) {
		Users = users;
	}

}
