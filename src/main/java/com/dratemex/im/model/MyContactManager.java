package com.dratemex.im.model;

import android.text.TextUtils;

import org.jivesoftware.smack.Roster;
import org.jivesoftware.smack.RosterEntry;
import org.jivesoftware.smack.RosterGroup;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.util.StringUtils;

/**
 * 从 XMPP 花名册（Roster）取联系人，转成选择分享对象界面用的 ContactUser。
 */
public class MyContactManager {

    private MyContactManager() {
    }

    /**
     * 按 JID 取联系人。JID 不在花名册中（或未连接）时，仍返回一个只有 JID 和账号名的离线联系人。
     */
    public static Model4ShowContacts.ContactUser getByUserJid(String userJid, XMPPConnection connection) {
        Model4ShowContacts.ContactUser user = new Model4ShowContacts.ContactUser();
        String bareJid = userJid == null ? null : StringUtils.parseBareAddress(userJid);
        user.setJid(bareJid);
        user.setName(bareJid == null ? null : StringUtils.parseName(bareJid));
        user.setAvailable(false);
        user.setStatus("离线");
        if (bareJid == null || connection == null || !connection.isConnected()) {
            return user;
        }
        Roster roster = connection.getRoster();
        if (roster == null) {
            return user;
        }
        RosterEntry entry = roster.getEntry(bareJid);
        if (entry != null) {
            if (!TextUtils.isEmpty(entry.getName())) {
                user.setName(entry.getName());
            }
            for (RosterGroup group : entry.getGroups()) {
                user.getGroupNames().add(group.getName());
            }
        }
        Presence presence = roster.getPresence(bareJid);
        if (presence != null && presence.isAvailable()) {
            user.setAvailable(true);
            user.setStatus(TextUtils.isEmpty(presence.getStatus()) ? "在线" : presence.getStatus());
        }
        return user;
    }
}
