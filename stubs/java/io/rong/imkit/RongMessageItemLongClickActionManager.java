/* Stand-in for the RongCloud IMKit's RongMessageItemLongClickActionManager (not served by any registry): only the members this app calls. */
package io.rong.imkit;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.rong.imkit.widget.provider.MessageItemLongClickAction;
import io.rong.message.TextMessage;

/**
 * The long-press menu of messages, shared by all conversation screens. Built in: copy (text
 * messages) and delete. An action whose title is already in the menu takes that entry's place, so
 * screens that register their actions each time they open do not pile up duplicates.
 */
public class RongMessageItemLongClickActionManager {
    private static final RongMessageItemLongClickActionManager sInstance = new RongMessageItemLongClickActionManager();
    private final List<MessageItemLongClickAction> mActions = new ArrayList<>();

    private RongMessageItemLongClickActionManager() {
        mActions.add(new MessageItemLongClickAction.Builder().titleResId(R.string.rc_dialog_item_message_copy).priority(1)
                .actionListener((context, message) -> {
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    if (clipboard != null) {
                        clipboard.setPrimaryClip(ClipData.newPlainText("message", ((TextMessage) message.getContent()).getContent()));
                    }
                    return true;
                })
                .showFilter(message -> message.getContent() instanceof TextMessage).build());
        mActions.add(new MessageItemLongClickAction.Builder().titleResId(R.string.rc_dialog_item_message_delete).priority(2)
                .actionListener((context, message) -> {
                    RongIM.getInstance().deleteMessages(new int[]{message.getMessageId()}, null);
                    return true;
                }).build());
    }

    public static RongMessageItemLongClickActionManager getInstance() {
        return sInstance;
    }

    public synchronized List<MessageItemLongClickAction> getMessageItemLongClickActions() {
        return new ArrayList<>(mActions);
    }

    public synchronized void addMessageItemLongClickAction(MessageItemLongClickAction action) {
        if (action == null) return;
        Context context = RongIM.getContext();
        String title = action.getTitle(context);
        for (int i = 0; i < mActions.size(); i++) {
            if (!TextUtils.isEmpty(title) && title.equals(mActions.get(i).getTitle(context))) {
                mActions.remove(i);
                break;
            }
        }
        mActions.add(action);
        // stable: equal priorities keep the order in which they were added
        Collections.sort(mActions, (a, b) -> Integer.compare(a.getPriority(), b.getPriority()));
    }

    public synchronized void removeMessageItemLongClickAction(MessageItemLongClickAction action) {
        mActions.remove(action);
    }
}
