/*
 * Shows recall notifications as one centred line of text and, when the recalled message still
 * carries its text, adds a tappable re-edit link. newView inflates the layout and stores a
 * ViewHolder as the view's tag; bindView reads that tag back, so it needs a view that newView
 * created. The wording depends on who recalled the message and whether that was an admin. Tapping
 * the link posts a ReeditEvent with the saved text on the io.rong EventBus, for whichever screen
 * listens for it.
 */
package cn.rongcloud;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrorel.lib.core.utils.HResUtils;

import io.rong.eventbus.EventBus;
import io.rong.imkit.R;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.provider.RecallMessageItemProvider;
import io.rong.imlib.model.UserInfo;
import io.rong.message.RecallNotificationMessage;

/**
 * Binds this provider to RecallNotificationMessage content and draws it centred, with no portrait,
 * progress indicator or warning icon.
 */
@ProviderTag(messageContent = RecallNotificationMessage.class, centerInHorizontal = true, showProgress = false, showWarning = false, showPortrait = false, showSummaryWithName = false)
public class EditableRecallMessageItemProvider extends RecallMessageItemProvider {
    public EditableRecallMessageItemProvider() {
    }

    @Override
    public void bindView(View v, int position, RecallNotificationMessage content, UIMessage message) {
        // The holder was attached by newView through setTag, and its text view is the only view
        // this method updates.
        ViewHolder holder = (ViewHolder) v.getTag();
        if (content != null && message != null) {
            String operatorId = content.getOperatorId();
            Object textContent;
            // Picks one of five texts: own or admin wording for a recall by the current user; for
            // another user, admin wording or their cached name plus the recall suffix; and, when
            // the cache has no user or no name, the raw operator id plus the suffix.
            if (operatorId.equals(RongIM.getInstance().getCurrentUserId())) {
                if (content.isAdmin()) {
                    textContent = HResUtils.getString(R.string.rc_admin_recalled_a_message);
                } else {
                    textContent = HResUtils.getString(R.string.rc_you_recalled_a_message);
                }
            } else {
                UserInfo operator = RongUserInfoManager.getInstance().getUserInfo(operatorId);
                if (operator != null && operator.getName() != null) {
                    if (content.isAdmin()) {
                        textContent = HResUtils.getString(R.string.rc_admin_recalled_message);
                    } else {
                        textContent = operator.getName() + HResUtils.getString(R.string.rc_recalled_a_message);
                    }
                } else {
                    textContent = operatorId + HResUtils.getString(R.string.rc_recalled_a_message);
                }
            }

            // The message extra holds the recalled text; when it is null or empty no link is
            // appended, so only the notice is shown.
            String msgText = message.getExtra();
            SpannableStringBuilder builder = new SpannableStringBuilder((CharSequence) textContent);
            if (!TextUtils.isEmpty(msgText)) {
                builder.append(" ").append("重新编辑");
                // The span runs from length minus 4 to length, which covers exactly the four
                // characters just appended; for a notice of 10 characters, the space sits at index
                // 10 and the span covers 11 to 15, so the 4 must change if the label's length
                // changes.
                builder.setSpan(new ReeditClickableSpan(msgText), builder.length() - 4, builder.length(), 33);
            }

            holder.contentTextView.setText(builder);
        }
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.rc_item_information_notification_message, (ViewGroup) null);
        ViewHolder holder = new ViewHolder();
        holder.contentTextView = (TextView) view.findViewById(R.id.rc_msg);
        // Without a LinkMovementMethod the TextView does not pass taps on to ClickableSpan, so
        // onClick would never fire.
        holder.contentTextView.setMovementMethod(LinkMovementMethod.getInstance());
        view.setTag(holder);
        return view;
    }

    private static class ViewHolder {
        TextView contentTextView;

        private ViewHolder() {
        }
    }

    private class ReeditClickableSpan extends ClickableSpan {
        private String msgText;

        ReeditClickableSpan(String text) {
            this.msgText = text;
        }

        @Override
        public void onClick(View widget) {
            // Posts on the io.rong EventBus, not the greenrobot bus used by the push receivers, so
            // only subscribers registered on this bus receive the text.
            EventBus.getDefault().post(new EditableRecallMessageItemProvider.ReeditEvent(this.msgText));
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Draws the link in a fixed colour with no underline, whatever the theme's link style.
            ds.setColor(Color.parseColor("#0f8ec5"));
            ds.setUnderlineText(false);
        }
    }

    /**
     * Carries the recalled text to subscribers; it is mutable, so a subscriber can replace the
     * text through setMsgText.
     */
    public static class ReeditEvent {
        private String msgText;

        public ReeditEvent(String msgText) {
            this.msgText = msgText;
        }

        public void setMsgText(String msgText) {
            this.msgText = msgText;
        }

        public String getMsgText() {
            return this.msgText;
        }
    }
}
