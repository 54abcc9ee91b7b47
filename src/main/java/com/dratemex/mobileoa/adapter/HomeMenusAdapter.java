/*
 * Shows home menu entries grouped under section headers using the BaseSectionQuickAdapter library,
 * with myapplyitem as the entry layout and item_mine_app_menu as the header layout.
 * onBindViewHolder sends header rows to the three-argument convertHead, which needs the adapter
 * position, and leaves other rows to the library, which calls convert. convert loads each menu
 * icon from GlobalVar.IP through GlideUtils and shows or hides a badge count.
 */
package com.dratemex.mobileoa.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratemex.mobileoa.R;
import com.dratemex.mobileoa.model.HomeMenuSection;
import com.dratemex.mobileoa.model.Menu;
import com.dratemex.mobileoa.util.GlobalVar;
import com.dratemex.utils.GlideUtils;
import com.cyrorel.lib.core.utils.LogUtils;

import java.util.List;

public class HomeMenusAdapter extends BaseSectionQuickAdapter<HomeMenuSection, BaseViewHolder> {


    public HomeMenusAdapter(List data) {
        super(R.layout.myapplyitem, R.layout.item_mine_app_menu, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, HomeMenuSection item) {
        helper.setText(R.id.text_header, item.header);
        LogUtils.e("--------2---");
    }

    /**
     * An empty header text hides ll_bottom; setGone with false hides v_header only at position 0,
     * so the very first header has no separator above it.
     */
    protected void convertHead(BaseViewHolder helper, HomeMenuSection item, int position) {
        helper.setText(R.id.text_header, item.header);
        if (TextUtils.isEmpty(item.header)) {
            helper.setVisible(R.id.ll_bottom, false);
            LogUtils.e("-----------" + position);
        } else {
            helper.setVisible(R.id.ll_bottom, true);
        }
        if (position == 0) {
            helper.setGone(R.id.v_header, false);
        } else {
            helper.setGone(R.id.v_header, true);
        }
    }

    //重写onBindViewHolder方法
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int itemViewType = holder.getItemViewType();
        if (itemViewType != SECTION_HEADER_VIEW) {
            super.onBindViewHolder(holder, position);
        } else {
            // Makes the header span the full row, and sets v_header visible before convertHead
            // decides whether to hide it.
            setFullSpan(holder);
            ((BaseViewHolder) holder).setVisible(R.id.v_header, true);
            // Adapter positions include any header views added to the adapter, so they are
            // subtracted to index the data list.
            HomeMenuSection item = getItem(position - getHeaderLayoutCount());
            convertHead(holder, item, position);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeMenuSection item) {
        Menu menuData = item.t;
        helper.setText(R.id.text_content, menuData.getMenuName());
        ImageView ivHead = helper.getView(R.id.iv_menu);
        TextView tvMsgHint = helper.getView(R.id.mgs_hint);
        String menuPath = "http://" + GlobalVar.IP + menuData.getMenuIcon();
        GlideUtils.loadMineAppMenuImage(ivHead.getContext(), menuPath, ivHead);
        // A badge of empty or "0" hides the hint and clears its text, so a recycled view shows no
        // leftover count.
        if (TextUtils.isEmpty(menuData.getBadgeNum()) || menuData.getBadgeNum().equals("0")) {
            tvMsgHint.setVisibility(View.GONE);
            tvMsgHint.setText("");
        } else {
            tvMsgHint.setVisibility(View.VISIBLE);
            tvMsgHint.setText(menuData.getBadgeNum());
        }
    }


}
