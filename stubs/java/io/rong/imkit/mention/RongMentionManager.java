/* Stand-in for the RongCloud IMKit's RongMentionManager (not served by any registry): only the members this app calls. */
package io.rong.imkit.mention;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.MentionedInfo;
import io.rong.imlib.model.UserInfo;

/**
 * "@" mentions in group chats: typing "@" asks the app's member provider for the group's members and
 * offers them in a list; the picked name is written after the "@", and the message sent next carries
 * the ids of the names still present in its text.
 */
public class RongMentionManager {
    private static final RongMentionManager sInstance = new RongMentionManager();
    private RongIM.IGroupMembersProvider mProvider;
    private final Map<String, String> mPicked = new LinkedHashMap<>();

    public static RongMentionManager getInstance() {
        return sInstance;
    }

    public void setGroupMembersProvider(RongIM.IGroupMembersProvider provider) {
        mProvider = provider;
    }

    /** "@" was typed at position atIndex of the input box of group groupId. */
    public void onAtTyped(final Context context, String groupId, final EditText input, final int atIndex) {
        if (mProvider == null || context == null) return;
        mProvider.getGroupMembers(groupId, members -> {
            if (members == null || members.isEmpty()) return;
            final List<UserInfo> list = new ArrayList<>(members);
            String[] names = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                names[i] = TextUtils.isEmpty(list.get(i).getName()) ? list.get(i).getUserId() : list.get(i).getName();
            }
            try {
                new AlertDialog.Builder(context).setTitle("选择提醒的人").setItems(names, (dialog, which) -> {
                    String name = names[which];
                    mPicked.put(list.get(which).getUserId(), name);
                    int at = Math.min(atIndex + 1, input.length());
                    input.getText().insert(at, name + " ");
                    input.setSelection(Math.min(at + name.length() + 1, input.length()));
                }).show();
            } catch (RuntimeException ignored) {
                // the screen went away before the members arrived
            }
        });
    }

    /** The mention for a text about to be sent (null when it mentions nobody); forgets the picks. */
    public MentionedInfo takeMentionedInfo(String text) {
        List<String> ids = new ArrayList<>();
        for (Map.Entry<String, String> e : mPicked.entrySet()) {
            if (text != null && text.contains("@" + e.getValue())) ids.add(e.getKey());
        }
        mPicked.clear();
        return ids.isEmpty() ? null : new MentionedInfo(MentionedInfo.MentionedType.PART, ids, null);
    }
}
