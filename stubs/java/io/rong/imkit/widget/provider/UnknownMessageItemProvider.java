/* Stand-in for the RongCloud IMKit's UnknownMessageItemProvider (not served by any registry): the template for types without one. */
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UnknownMessage;

/** A bubble with a one-line summary; used for every content type that has no template. */
@ProviderTag(messageContent = UnknownMessage.class)
public class UnknownMessageItemProvider extends IContainerItemProvider.MessageProvider<MessageContent> {

    @Override
    public View newView(Context context, ViewGroup group) {
        return bubble(context);
    }

    @Override
    public void bindView(View v, int position, MessageContent content, UIMessage message) {
        setBubble(v, message);
        ((TextView) v).setText(summaryOf(content));
    }
}
