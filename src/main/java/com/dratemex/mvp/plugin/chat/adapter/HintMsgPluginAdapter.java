/*
 * Binds shortcut messages to a single-text row, writing each message's content into the row's
 * TextView. This class keeps only the list passed to its constructor and adds no click handling of
 * its own.
 */
package com.dratemex.mvp.plugin.chat.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratemex.model.ShortcutMessage;
import com.dratemex.mvp.R;

import java.util.List;

public class HintMsgPluginAdapter extends BaseQuickAdapter<ShortcutMessage, BaseViewHolder> {
    public HintMsgPluginAdapter(List<ShortcutMessage> data) {
        super(R.layout.list_item_single_text, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShortcutMessage item) {
        TextView textView = helper.getView(R.id.textView);
        textView.setText(item.getContent());
    }
}
