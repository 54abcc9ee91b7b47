/* Stand-in for the RongCloud IMKit's MessageItemLongClickAction (not served by any registry): only the members this app calls. */
package io.rong.imkit.widget.provider;

import android.content.Context;

import io.rong.imkit.model.UIMessage;

/** One entry of the menu shown on a long press on a message. */
public class MessageItemLongClickAction {

    public interface MessageItemLongClickListener {
        boolean onMessageItemLongClick(Context context, UIMessage message);
    }

    public interface Filter {
        boolean filter(UIMessage message);
    }

    private final String title;
    private final int titleResId;
    private final MessageItemLongClickListener listener;
    private final Filter filter;
    private final int priority;

    private MessageItemLongClickAction(Builder b) {
        title = b.title;
        titleResId = b.titleResId;
        listener = b.listener;
        filter = b.filter;
        priority = b.priority;
    }

    public String getTitle(Context context) {
        if (title != null) return title;
        return titleResId != 0 && context != null ? context.getString(titleResId) : "";
    }

    /** Whether this entry is offered for the message (no filter: always). */
    public boolean filter(UIMessage message) {
        return filter == null || filter.filter(message);
    }

    public MessageItemLongClickListener getListener() {
        return listener;
    }

    public int getPriority() {
        return priority;
    }

    public static class Builder {
        private String title;
        private int titleResId;
        private MessageItemLongClickListener listener;
        private Filter filter;
        private int priority;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder titleResId(int resId) {
            this.titleResId = resId;
            return this;
        }

        public Builder actionListener(MessageItemLongClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder showFilter(Filter filter) {
            this.filter = filter;
            return this;
        }

        /** Lower numbers come first in the menu. */
        public Builder priority(int priority) {
            this.priority = priority;
            return this;
        }

        public MessageItemLongClickAction build() {
            return new MessageItemLongClickAction(this);
        }
    }
}
