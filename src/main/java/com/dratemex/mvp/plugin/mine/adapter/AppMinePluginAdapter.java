/*
 * Binds a sectioned list of the user's app menus, where header rows show a section title and
 * detail rows show a menu name and its icon loaded through GlideUtils. Binding goes through
 * onBindViewHolder, which sends header rows to the three-argument convertHead and passes every
 * other row to the base adapter, which then calls convert.
 */
package com.dratemex.mvp.plugin.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratemex.model.ApplySectionModel;
import com.dratemex.model.GroupMenuModel;
import com.dratemex.mvp.R;
import com.dratemex.utils.GlideUtils;

import java.util.List;

/**
 * 我的-插件-我的应用 详情
 */
public class AppMinePluginAdapter extends BaseSectionQuickAdapter<ApplySectionModel, BaseViewHolder> {

    /**
     * Detail rows use item_mine_app_menu_detail and section headers use item_mine_app_menu, in the
     * base constructor's item-layout, header-layout order.
     */
    public AppMinePluginAdapter(List<ApplySectionModel> data) {
        super(R.layout.item_mine_app_menu_detail, R.layout.item_mine_app_menu, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, ApplySectionModel item) {
        helper.setText(R.id.text_header, item.header);

    }

    protected void convertHead(BaseViewHolder helper, ApplySectionModel item ,int position) {
        helper.setText(R.id.text_header, item.header);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int viewType = holder.getItemViewType();

        if (viewType != SECTION_HEADER_VIEW) {
            super.onBindViewHolder(holder, position);
        } else {
            setFullSpan(holder);
            // Adapter positions count any header views added to the adapter, so
            // getHeaderLayoutCount is subtracted to reach the data index; with one header view,
            // position 3 maps to item 2.
            convertHead(holder, getItem(position - getHeaderLayoutCount()), position);
            // Header rows bound here always show v_header.
            holder.setVisible(R.id.v_header, true);
        }
    }

    @Override
    protected void convert(final BaseViewHolder helper, ApplySectionModel item) {
        GroupMenuModel muneBean = item.t;
        // A null menu model leaves the row's views as they were.
        if(muneBean != null) {
            helper.setText(R.id.text_content, muneBean.getMenuName());
            ImageView imageView = helper.getView(R.id.iv_menu);

            GlideUtils.loadMineAppMenuImage(mContext, muneBean.getMenuIcon(), imageView);
        }
    }

}
