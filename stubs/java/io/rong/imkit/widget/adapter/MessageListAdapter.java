/* Stand-in for the RongCloud IMKit's MessageListAdapter (not served by any registry): only the members this app calls. */
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import io.rong.imkit.R;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imkit.widget.provider.UnknownMessageItemProvider;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

/**
 * Rows of a conversation: time header, portrait, sender name and the content drawn by the template
 * registered for its type. In multi-select mode rows whose message allows it show a check box.
 */
public class MessageListAdapter extends BaseAdapter {
    private static final long TIME_GAP = 3 * 60 * 1000;

    /** What a row tells its screen. */
    public interface OnItemHandlerListener {
        void onMessageClick(int position, UIMessage message, View contentView);

        boolean onMessageLongClick(int position, UIMessage message, View contentView);

        void onPortraitClick(UIMessage message, boolean longClick);

        void onCheckedChanged(UIMessage message);
    }

    protected final Context mContext;
    private final List<UIMessage> mList = new ArrayList<>();
    private final IContainerItemProvider.MessageProvider mFallback = new UnknownMessageItemProvider();
    private OnItemHandlerListener mListener;
    private boolean mSelectMode;

    public MessageListAdapter(Context context) {
        mContext = context;
    }

    public void setOnItemHandlerListener(OnItemHandlerListener listener) {
        mListener = listener;
    }

    /** Multi-select mode: rows show check boxes and a tap toggles the check. */
    public void setSelectMode(boolean selectMode) {
        mSelectMode = selectMode;
        notifyDataSetChanged();
    }

    public boolean isSelectMode() {
        return mSelectMode;
    }

    /** Whether a message may be checked in multi-select mode. */
    protected boolean allowShowCheckButton(Message message) {
        return message != null && message.getSentStatus() != Message.SentStatus.SENDING;
    }

    /** Whether the message may be checked (allowShowCheckButton, for the screen). */
    public final boolean isCheckable(Message message) {
        return allowShowCheckButton(message);
    }

    /** The template that draws a row's content (the fallback for types without one). */
    public IContainerItemProvider.MessageProvider getProvider(UIMessage message) {
        IContainerItemProvider.MessageProvider provider = message == null || message.getContent() == null ? null
                : RongIM.getMessageTemplate(message.getContent().getClass());
        return provider != null ? provider : mFallback;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public UIMessage getItem(int position) {
        return position >= 0 && position < mList.size() ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        UIMessage m = getItem(position);
        return m == null ? -1 : m.getMessageId();
    }

    public void add(UIMessage message) {
        mList.add(message);
    }

    public void addCollection(Collection<UIMessage> messages) {
        if (messages != null) mList.addAll(messages);
    }

    public void addCollection(int index, Collection<UIMessage> messages) {
        if (messages != null) mList.addAll(index, messages);
    }

    public void remove(int position) {
        mList.remove(position);
    }

    public void clear() {
        mList.clear();
    }

    /** Position of the row of a stored message id, or -1. */
    public int findPosition(int messageId) {
        for (int i = mList.size() - 1; i >= 0; i--) {
            if (mList.get(i).getMessageId() == messageId) return i;
        }
        return -1;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView : LayoutInflater.from(mContext).inflate(R.layout.rc_item_message, parent, false);
        final UIMessage ui = getItem(position);
        IContainerItemProvider.MessageProvider provider = getProvider(ui);
        ProviderTag tag = provider.getClass().getAnnotation(ProviderTag.class);
        boolean center = tag != null && tag.centerInHorizontal();
        boolean portrait = tag == null || tag.showPortrait();
        boolean send = ui.getMessageDirection() == Message.MessageDirection.SEND;

        row.setVisibility(tag != null && tag.hide() ? View.GONE : View.VISIBLE);

        TextView time = row.findViewById(R.id.rc_time);
        UIMessage previous = getItem(position - 1);
        boolean showTime = previous == null || ui.getSentTime() - previous.getSentTime() > TIME_GAP;
        time.setVisibility(showTime ? View.VISIBLE : View.GONE);
        if (showTime) time.setText(formatTime(ui.getSentTime()));

        CheckBox check = row.findViewById(R.id.rc_checkbox);
        boolean checkable = mSelectMode && allowShowCheckButton(ui.getMessage());
        check.setVisibility(checkable ? View.VISIBLE : mSelectMode ? View.INVISIBLE : View.GONE);
        check.setChecked(checkable && ui.isChecked());

        ImageView left = row.findViewById(R.id.rc_left_portrait);
        ImageView right = row.findViewById(R.id.rc_right_portrait);
        left.setVisibility(!center && portrait && !send ? View.VISIBLE : View.GONE);
        right.setVisibility(!center && portrait && send ? View.VISIBLE : View.GONE);
        UserInfo sender = senderOf(ui);
        if (!center && portrait) loadPortrait(send ? right : left, sender == null ? null : sender.getPortraitUri());

        TextView title = row.findViewById(R.id.rc_title);
        boolean group = ui.getConversationType() == Conversation.ConversationType.GROUP
                || ui.getConversationType() == Conversation.ConversationType.DISCUSSION;
        title.setVisibility(!center && !send && group ? View.VISIBLE : View.GONE);
        title.setText(sender != null && sender.getName() != null ? sender.getName()
                : ui.getSenderUserId() == null ? "" : ui.getSenderUserId());

        LinearLayout layout = row.findViewById(R.id.rc_layout);
        layout.setGravity(center ? Gravity.CENTER_HORIZONTAL : send ? Gravity.END : Gravity.START);

        boolean showStatus = !center && send;
        row.findViewById(R.id.rc_progress).setVisibility(showStatus && (tag == null || tag.showProgress())
                && ui.getSentStatus() == Message.SentStatus.SENDING ? View.VISIBLE : View.GONE);
        row.findViewById(R.id.rc_warning).setVisibility(showStatus && (tag == null || tag.showWarning())
                && ui.getSentStatus() == Message.SentStatus.FAILED ? View.VISIBLE : View.GONE);

        FrameLayout frame = row.findViewById(R.id.rc_content);
        View content = frame.getChildCount() > 0 ? frame.getChildAt(0) : null;
        if (content == null || frame.getTag() != provider) {
            frame.removeAllViews();
            content = provider.newView(mContext, frame);
            frame.addView(content);
            frame.setTag(provider);
        }
        provider.bindView(content, position, ui.getContent(), ui);

        final IContainerItemProvider.MessageProvider p = provider;
        final View contentView = content;
        content.setOnClickListener(v -> {
            if (mSelectMode) {
                toggle(ui);
            } else if (mListener != null) {
                mListener.onMessageClick(position, ui, contentView);
            } else {
                p.onItemClick(contentView, position, ui.getContent(), ui);
            }
        });
        content.setOnLongClickListener(v -> !mSelectMode && mListener != null && mListener.onMessageLongClick(position, ui, contentView));
        left.setOnClickListener(v -> {
            if (mListener != null && !mSelectMode) mListener.onPortraitClick(ui, false);
        });
        left.setOnLongClickListener(v -> {
            if (mListener != null && !mSelectMode) mListener.onPortraitClick(ui, true);
            return true;
        });
        row.setOnClickListener(mSelectMode ? v -> toggle(ui) : null);
        row.setClickable(mSelectMode);
        return row;
    }

    private void toggle(UIMessage ui) {
        if (!allowShowCheckButton(ui.getMessage())) return;
        ui.setChecked(!ui.isChecked());
        notifyDataSetChanged();
        if (mListener != null) mListener.onCheckedChanged(ui);
    }

    /** Cached or provided user info of the sender, else the info attached to the message. */
    private static UserInfo senderOf(UIMessage ui) {
        UserInfo info = RongUserInfoManager.getInstance().getUserInfo(ui.getSenderUserId());
        if (info == null && ui.getContent() != null) info = ui.getContent().getUserInfo();
        return info;
    }

    private void loadPortrait(ImageView view, Uri uri) {
        if (uri == null || uri.toString().isEmpty()) {
            view.setImageResource(R.drawable.rc_default_portrait);
            return;
        }
        try {
            Glide.with(mContext).load(uri).apply(new RequestOptions().placeholder(R.drawable.rc_default_portrait)
                    .error(R.drawable.rc_default_portrait)).into(view);
        } catch (RuntimeException e) {
            view.setImageResource(R.drawable.rc_default_portrait);
        }
    }

    private static String formatTime(long time) {
        String pattern = DateUtils.isToday(time) ? "HH:mm" : "yyyy-MM-dd HH:mm";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }
}
