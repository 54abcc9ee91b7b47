/*
 * Renders operate-menu items as hint chips, highlighting one fixed label with white text and its
 * own background.
 */
package com.dratemex.mvp.plugin.chat.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratemex.model.IOperateMenu;
import com.dratemex.mvp.R;

import java.util.List;

public class MsgMenuPluginAdapter extends BaseQuickAdapter<IOperateMenu, BaseViewHolder> {
  /**
   * Kept for resource lookups of the text colors in convert.
   */
  Context context;
    public MsgMenuPluginAdapter(Context context, List<IOperateMenu> data) {
        super(R.layout.item_hint_msg, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, IOperateMenu item) {
        RelativeLayout rl_hint = helper.getView(R.id.rl_hint);
        AppCompatTextView tv_hint = helper.getView(R.id.tv_hint);
        tv_hint.setText(item.getDisplayName());
        // Both branches set the color and the background because row views are recycled; setting
        // only one would leave a previous item's style on the reused view. getDisplayName must be
        // non-null, since equals is called on it.
        if (item.getDisplayName().equals("\u4e00\u952e\u7eed\u65b9")){
            tv_hint.setTextColor(context.getResources().getColor(R.color.white));
            rl_hint.setBackgroundResource(R.drawable.shape_one_con);
        }else {
            tv_hint.setTextColor(context.getResources().getColor(R.color.blacktext2));
            rl_hint.setBackgroundResource(R.drawable.shape_cornerselector);
        }
    }
}
