/* Stand-in for the RongCloud IMKit's RecallMessageItemProvider (not served by any registry): only the members this app calls. */
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.rong.imkit.R;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;
import io.rong.message.RecallNotificationMessage;

/** The grey "... recalled a message" line that takes a recalled message's place. */
@ProviderTag(messageContent = RecallNotificationMessage.class, centerInHorizontal = true, showPortrait = false,
        showProgress = false, showWarning = false, showSummaryWithName = false)
public class RecallMessageItemProvider extends IContainerItemProvider.MessageProvider<RecallNotificationMessage> {

    @Override
    public View newView(Context context, ViewGroup group) {
        return LayoutInflater.from(context).inflate(R.layout.rc_item_information_notification_message, group, false);
    }

    @Override
    public void bindView(View v, int position, RecallNotificationMessage content, UIMessage message) {
        Context context = v.getContext();
        String operator = content.getOperatorId();
        String text;
        if (operator != null && operator.equals(RongIM.getInstance().getCurrentUserId())) {
            text = context.getString(content.isAdmin() ? R.string.rc_admin_recalled_a_message : R.string.rc_you_recalled_a_message);
        } else if (content.isAdmin()) {
            text = context.getString(R.string.rc_admin_recalled_message);
        } else {
            UserInfo user = RongUserInfoManager.getInstance().getUserInfo(operator);
            String name = user != null && user.getName() != null ? user.getName() : String.valueOf(operator);
            text = name + context.getString(R.string.rc_recalled_a_message);
        }
        ((TextView) v.findViewById(R.id.rc_msg)).setText(text);
    }
}
