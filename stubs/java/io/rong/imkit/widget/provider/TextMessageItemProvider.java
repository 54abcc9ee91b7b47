/* Stand-in for the RongCloud IMKit's TextMessageItemProvider (not served by any registry): the text message template. */
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.regex.Matcher;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.message.TextMessage;

/** Text in a bubble; web addresses in it are links (the app's listener may take the click). */
@ProviderTag(messageContent = TextMessage.class)
public class TextMessageItemProvider extends IContainerItemProvider.MessageProvider<TextMessage> {

    @Override
    public View newView(Context context, ViewGroup group) {
        TextView tv = bubble(context);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        return tv;
    }

    @Override
    public void bindView(View v, int position, TextMessage content, final UIMessage message) {
        TextView tv = (TextView) v;
        setBubble(tv, message);
        String text = content.getContent() == null ? "" : content.getContent();
        SpannableString span = new SpannableString(text);
        Matcher m = Patterns.WEB_URL.matcher(text);
        while (m.find()) {
            final String url = m.group();
            span.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    RongIM.ConversationClickListener l = RongIM.getConversationClickListener();
                    if (l != null && l.onMessageLinkClick(widget.getContext(), url, message.getMessage())) return;
                    String full = url.contains("://") ? url : "http://" + url;
                    try {
                        widget.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(full)));
                    } catch (RuntimeException ignored) {
                    }
                }
            }, m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv.setText(span);
    }
}
