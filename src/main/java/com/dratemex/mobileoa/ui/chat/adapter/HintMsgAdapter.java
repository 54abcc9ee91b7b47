/*
 * Adapter over ShortcutMessage items that passes its list unchanged to HintMsgPluginAdapter and
 * adds no behavior.
 */
package com.dratemex.mobileoa.ui.chat.adapter;

import com.dratemex.model.ShortcutMessage;
import com.dratemex.mvp.plugin.chat.adapter.HintMsgPluginAdapter;

import java.util.List;

public class HintMsgAdapter extends HintMsgPluginAdapter {
    public HintMsgAdapter(List<ShortcutMessage> mData) {
        super(mData);
    }
}
