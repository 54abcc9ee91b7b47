/*
 * Adapter over IOperateMenu items that passes its context and list unchanged to
 * MsgMenuPluginAdapter and adds no behavior of its own.
 */
package com.dratemex.mobileoa.ui.chat.adapter;

import android.content.Context;

import com.dratemex.model.IOperateMenu;
import com.dratemex.mvp.plugin.chat.adapter.MsgMenuPluginAdapter;

import java.util.List;

public class MsgMenuAdapter extends MsgMenuPluginAdapter {
    public MsgMenuAdapter(Context context, List<IOperateMenu> list) {
        super(context, list);
    }
}
