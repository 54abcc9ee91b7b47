/*
 * Holds one user's JID string through a getter and setter.
 */
package com.dratemex.model;

public class UserChat {
	//用户jid
	private String JID;

	public String getJID() {
		return JID;
	}

	public void setJID(String jid) {
		JID = jid;
	}
}
