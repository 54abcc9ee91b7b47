/*
 * Subclass that adds public action and msg fields. The constructor sets only action.
 */
package com.dratemex.model.event;

public class UserLoingCommEvent extends UserLoginEvent {
	public UserLoingCommEvent(String action) {
		this.action = action;
	}

	public String action;

	public String msg;
}
