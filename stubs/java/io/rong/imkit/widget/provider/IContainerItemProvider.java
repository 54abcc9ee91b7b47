/* Stand-in for the RongCloud IMKit's IContainerItemProvider (not served by any registry): base of the message templates. */
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.rong.imkit.R;
import io.rong.imkit.model.UIMessage;
import io.rong.imlib.location.message.RealTimeLocationStartMessage;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UnknownMessage;
import io.rong.message.FileMessage;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.PublicServiceMultiRichContentMessage;
import io.rong.message.PublicServiceRichContentMessage;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

public interface IContainerItemProvider {

    /**
     * Draws one content type (named by the subclass's @ProviderTag) inside a message row. Register
     * one with RongIM.registerMessageTemplate; a later one for the same type replaces the earlier.
     */
    abstract class MessageProvider<T extends MessageContent> implements IContainerItemProvider {

        public abstract View newView(Context context, ViewGroup group);

        public abstract void bindView(View v, int position, T content, UIMessage message);

        /** A tap on the content, when the app's ConversationClickListener did not take it. */
        public void onItemClick(View view, int position, T content, UIMessage message) {
        }

        /** One line describing the content, for conversation lists. */
        public Spannable getContentSummary(T data) {
            return new SpannableString(summaryOf(data));
        }

        public static String summaryOf(MessageContent c) {
            if (c instanceof TextMessage) return String.valueOf(((TextMessage) c).getContent());
            if (c instanceof ImageMessage) return "[图片]";
            if (c instanceof VoiceMessage || c instanceof HQVoiceMessage) return "[语音]";
            if (c instanceof RichContentMessage) return "[链接] " + nz(((RichContentMessage) c).getTitle());
            if (c instanceof FileMessage) return "[文件] " + nz(((FileMessage) c).getName());
            if (c instanceof InformationNotificationMessage) return nz(((InformationNotificationMessage) c).getMessage());
            if (c instanceof RecallNotificationMessage) return "撤回了一条消息";
            if (c instanceof PublicServiceRichContentMessage) return "[图文] " + ((PublicServiceRichContentMessage) c).getTitle();
            if (c instanceof PublicServiceMultiRichContentMessage) return "[图文] " + android.text.TextUtils.join(" ", ((PublicServiceMultiRichContentMessage) c).getTitles());
            if (c instanceof RealTimeLocationStartMessage) return "[位置共享]";
            if (c instanceof UnknownMessage) return "[当前版本暂不支持查看此消息]";
            if (c == null) return "";
            // a custom type without a template: the words it gives for search
            java.util.List<String> words = c.getSearchableWord();
            if (words != null && !words.isEmpty()) return android.text.TextUtils.join(" ", words);
            return "[" + c.getClass().getSimpleName() + "]";
        }

        private static String nz(String s) {
            return s == null ? "" : s;
        }

        protected static int dp(Context context, float dp) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
        }

        /** A chat bubble text view. */
        protected static TextView bubble(Context context) {
            TextView tv = new TextView(context);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tv.setTextColor(0xff333333);
            tv.setMaxWidth(dp(context, 240));
            tv.setPadding(dp(context, 10), dp(context, 8), dp(context, 10), dp(context, 8));
            return tv;
        }

        /** Left (received) or right (sent) bubble background. */
        protected static void setBubble(View v, UIMessage message) {
            v.setBackgroundResource(message.getMessageDirection() == Message.MessageDirection.SEND
                    ? R.drawable.rc_bubble_right : R.drawable.rc_bubble_left);
        }
    }
}
