package com.dratemex.im.manager;

import com.dratemex.im.model.User;

import org.jivesoftware.smack.Roster;
import org.jivesoftware.smack.RosterEntry;
import org.jivesoftware.smack.RosterGroup;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.util.StringUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The contacts of the XMPP roster, kept by bare JID.
 */
public class ContacterManager {

	/** Bare JID -> contact; null until init and after destroy. */
	public static Map<String, User> contacters = null;

	/**
	 * Reads every roster entry of the connection into contacters.
	 */
	public static void init(XMPPConnection connection) {
		Map<String, User> map = new HashMap<String, User>();
		if (connection != null) {
			Roster roster = connection.getRoster();
			for (RosterEntry entry : roster.getEntries()) {
				map.put(entry.getUser(), transEntryToUser(entry, roster));
			}
		}
		contacters = map;
	}

	public static void destroy() {
		contacters = null;
	}

	/**
	 * The contact with this JID (a resource part is ignored): from contacters, else from the
	 * roster of the connection, else a contact made from the JID alone whose name is the user
	 * part. Never null for a non-null JID.
	 */
	public static User getByUserJid(String userJid, XMPPConnection connection) {
		if (userJid == null) {
			return null;
		}
		String jid = StringUtils.parseBareAddress(userJid);
		User user = contacters == null ? null : contacters.get(jid);
		if (user != null) {
			return user;
		}
		if (connection != null) {
			Roster roster = connection.getRoster();
			RosterEntry entry = roster.getEntry(jid);
			if (entry != null) {
				user = transEntryToUser(entry, roster);
				if (contacters != null) {
					contacters.put(jid, user);
				}
				return user;
			}
		}
		user = new User();
		user.setJID(jid);
		user.setName(StringUtils.parseName(jid).length() > 0 ? StringUtils.parseName(jid) : jid);
		user.setAvailable(false);
		user.setStatus("离线");
		return user;
	}

	/**
	 * Removes the contact: its roster entry on the server (when there is one) and the local copy.
	 */
	public static void deleteUser(String userJid) throws XMPPException {
		if (userJid == null) {
			return;
		}
		String jid = StringUtils.parseBareAddress(userJid);
		XMPPConnection connection = XmppConnectionManager.getInstance().getConnection();
		if (connection != null && connection.isAuthenticated()) {
			Roster roster = connection.getRoster();
			RosterEntry entry = roster.getEntry(jid);
			if (entry != null) {
				roster.removeEntry(entry);
			}
		}
		if (contacters != null) {
			contacters.remove(jid);
		}
	}

	/**
	 * A contact built from a roster entry and its current presence.
	 */
	public static User transEntryToUser(RosterEntry entry, Roster roster) {
		User user = new User();
		String jid = entry.getUser();
		user.setJID(jid);
		String name = entry.getName();
		user.setName(name == null || name.length() == 0 ? StringUtils.parseName(jid) : name);
		Presence presence = roster.getPresence(jid);
		boolean available = presence != null && presence.isAvailable();
		user.setAvailable(available);
		user.setStatus(available ? "在线" : "离线");
		Collection<RosterGroup> groups = entry.getGroups();
		if (groups != null && !groups.isEmpty()) {
			user.setGroupName(groups.iterator().next().getName());
		}
		return user;
	}

	/**
	 * A named group of contacts, such as a roster group or a chat room's members.
	 */
	public static class MRosterGroup {
		private String groupId;
		private String name;
		private List<User> users;

		public MRosterGroup(String groupId, String name, List<User> users) {
			this.groupId = groupId;
			this.name = name;
			this.users = users == null ? new ArrayList<User>() : users;
		}

		public String getGroupId() {
			return groupId;
		}

		public String getName() {
			return name;
		}

		public List<User> getUsers() {
			return users;
		}

		public void setUsers(List<User> users) {
			this.users = users;
		}

		public int getCount() {
			return users == null ? 0 : users.size();
		}
	}
}
