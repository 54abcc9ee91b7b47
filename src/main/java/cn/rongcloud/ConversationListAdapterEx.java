/*
 * Extends the base conversation list adapter and changes only how rows are bound. Discussion
 * conversations are switched to show an unread reminder without a count before the base class
 * draws them.
 */
package cn.rongcloud;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.model.Conversation;

public class ConversationListAdapterEx extends ConversationListAdapter {

    public ConversationListAdapterEx(Context context) {
        super(context);
    }

    @Override
    protected View newView(Context context, int position, ViewGroup group) {
        return super.newView(context, position, group);
    }

    @Override
    protected void bindView(View v, int position, UIConversation data) {
        // The unread type is set on the data object before super.bindView runs, so the base class
        // draws the row with it; null data skips the check and goes straight to the base class.
        if (data != null) {
            if (data.getConversationType().equals(Conversation.ConversationType.DISCUSSION)) {
                data.setUnreadType(UIConversation.UnreadRemindType.REMIND_ONLY); /// 讨论组只提醒未读，不显示数量
            }
        }
        super.bindView(v, position, data);
    }
}
