/* Stand-in for the RongCloud IMKit's ConversationListAdapter (not served by any registry): only the members this app calls. */
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.provider.IContainerItemProvider;

/** Rows of a conversation list: title and last message, with the unread count or a dot. */
public class ConversationListAdapter extends BaseAdapter {
    protected final Context mContext;
    private final List<UIConversation> mList = new ArrayList<>();

    public ConversationListAdapter(Context context) {
        mContext = context;
    }

    public void addCollection(Collection<UIConversation> conversations) {
        if (conversations != null) mList.addAll(conversations);
    }

    public void clear() {
        mList.clear();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public UIConversation getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView != null ? convertView : newView(mContext, position, parent);
        bindView(v, position, getItem(position));
        return v;
    }

    protected View newView(Context context, int position, ViewGroup group) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        row.setPadding(pad, pad, pad, pad);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setTextColor(0xff333333);
        TextView summary = new TextView(context);
        summary.setSingleLine(true);
        summary.setTextColor(0xff999999);
        texts.addView(title);
        texts.addView(summary);
        row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView unread = new TextView(context);
        unread.setTextColor(0xffe53935);
        row.addView(unread);
        return row;
    }

    protected void bindView(View v, int position, UIConversation data) {
        if (data == null) return;
        LinearLayout row = (LinearLayout) v;
        LinearLayout texts = (LinearLayout) row.getChildAt(0);
        ((TextView) texts.getChildAt(0)).setText(data.getUIConversationTitle() != null
                ? data.getUIConversationTitle() : data.getConversationTargetId());
        ((TextView) texts.getChildAt(1)).setText(IContainerItemProvider.MessageProvider.summaryOf(data.getMessageContent()));
        TextView unread = (TextView) row.getChildAt(1);
        int count = data.getUnReadMessageCount();
        if (count <= 0 || data.getUnReadType() == UIConversation.UnreadRemindType.NO_REMIND) {
            unread.setText("");
        } else {
            unread.setText(data.getUnReadType() == UIConversation.UnreadRemindType.REMIND_ONLY ? "●" : String.valueOf(count));
        }
    }
}
