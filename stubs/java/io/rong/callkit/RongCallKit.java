/* Stand-in for RongCloud CallKit's RongCallKit (not served by any registry): only the members this app calls. */
package io.rong.callkit;

import java.util.ArrayList;

/** Holds the app's provider of group members, which the member picker asks for a group's ids. */
public class RongCallKit {
    private static GroupMembersProvider groupMembersProvider;

    public static void setGroupMemberProvider(GroupMembersProvider provider) {
        groupMembersProvider = provider;
    }

    public static GroupMembersProvider getGroupMemberProvider() {
        return groupMembersProvider;
    }

    public interface GroupMembersProvider {
        /**
         * Returns the members of the group at once when they are known, or null and hands them to
         * {@code result} later.
         */
        ArrayList<String> getMemberList(String groupId, OnGroupMembersResult result);
    }

    public interface OnGroupMembersResult {
        void onGotMemberList(ArrayList<String> members);
    }
}
