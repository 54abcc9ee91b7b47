/*
 * Extends the messaging kit's message list adapter so that multi-select is limited to text and
 * image messages, and collects the messages the user checked.
 */
package com.dratemex.mvp.plugin.chat.adapter;

import android.content.Context;

import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

public class MessageListPluginAdapter extends MessageListAdapter {

    public MessageListPluginAdapter(Context context) {
        super(context);
    }

    /**
     * A null message or null content gets no check box, and neither does any content type other
     * than text or image.
     */
    @Override
    protected boolean allowShowCheckButton(Message message) {
        if (message == null) {
            return false;
        }

        if (message.getContent() == null) {
            return false;
        }

        if (message.getContent() instanceof TextMessage) {
            return true;
        }

        if (message.getContent() instanceof ImageMessage) {
            return true;
        }

        return false;
    }

    /**
     * Walks positions in display order and returns a new list of the checked items, empty when
     * none are checked.
     */
    public List<UIMessage> getCheckedUIMessage() {
        List<UIMessage> msgs = new ArrayList<>();
        for (int i = 0; i < getCount(); i++) {
            UIMessage msg = getItem(i);
            if (msg.isChecked()) {
                msgs.add(msg);
            }
        }

        return msgs;
    }

}
