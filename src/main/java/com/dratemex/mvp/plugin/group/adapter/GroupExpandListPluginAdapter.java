/*
 * An expandable list adapter for groups sorted into sections. Each header row shows a section's
 * pinyin index with its count, and each child row shows one group's name and avatar. Header and
 * child rows use different layouts but share the ViewChildHolder type. Child rows hide the arrow
 * and show the avatar, while headers swap the arrow image by expansion state. Every child is read
 * from its section's list and cast to GroupModel.
 */
package com.dratemex.mvp.plugin.group.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratemex.model.GroupDivideModel;
import com.dratemex.model.GroupModel;
import com.dratemex.mvp.R;
import com.dratemex.utils.GlideUtils;
import com.dratemex.utils.HStringSpannable;

import java.util.ArrayList;
import java.util.List;

public class GroupExpandListPluginAdapter extends BaseExpandableListAdapter {
    Context ctx;
    protected List<GroupDivideModel> dataList = new ArrayList<>();

    /**
     * A null list gives a fresh empty list that is not stored, so adding to it changes nothing.
     */
    public List<GroupDivideModel> getDataList() {
        if (dataList == null) {
            return new ArrayList<>();
        }
        return dataList;
    }

    public GroupExpandListPluginAdapter(Context ctx) {
        this.ctx = ctx;
    }

    /**
     * This replaces the list without notifying, so the view keeps old rows until the next redraw.
     * clearAndNotify empties the list in place and redraws.
     */
    public void clear() {
        dataList = new ArrayList<>();
    }

    public void clearAndNotify() {
        if (dataList == null) {
            dataList = new ArrayList<>();
        } else {
            dataList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Items are appended, and null or empty input returns without a redraw.
     */
    public void addAll(List<GroupDivideModel> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public boolean hasStableIds() {
        // Ids are not stable, because group ids are positions and every child id is 0.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public int getGroupCount() {
        return dataList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return dataList.get(groupPosition).getList().size();
    }

    @Override
    public GroupDivideModel getGroup(int groupPosition) {
        return dataList.get(groupPosition);
    }

    @Override
    public GroupModel getChild(int groupPosition, int childPosition) {
        // This throws ClassCastException if a section's list holds anything other than GroupModel.
        return (GroupModel) dataList.get(groupPosition).getList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }


    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewChildHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(ctx).inflate(R.layout.item_group_header_list, null);
            holder = new ViewChildHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewChildHolder) convertView.getTag();
        }

        // A fixed image is set right away, then Glide loads the up arrow for an expanded section
        // or the down arrow for a collapsed one.
        holder.iv_arrow.setImageResource(R.drawable.header_btn_more_nor);
        if (isExpanded) {
            GlideUtils.loadImageView(holder.iv_arrow, R.drawable.ic_mvp_arrow_up);
        } else {
            GlideUtils.loadImageView(holder.iv_arrow, R.drawable.ic_mvp_arrow_down);
        }
        
        GroupDivideModel group = getGroup(groupPosition);
        HStringSpannable spannable = new HStringSpannable();
        // The header reads as the pinyin index, a space and the child count in a lighter grey, for
        // example "A 3" for three groups.
        spannable.append(group.getPinyinIndex() + " ", Color.parseColor("#333333"));
        spannable.append(group.getList().size() + "", Color.parseColor("#777777"));
        holder.tv_group_name.setText(spannable);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewChildHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(ctx).inflate(R.layout.item_group_list, null);
            holder = new ViewChildHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewChildHolder) convertView.getTag();
        }
        GroupModel model = getChild(groupPosition, childPosition);
        holder.tv_group_name.setText(model.getGroupName());
        // Visibility is set on each bind, so a reused child view always shows its avatar and hides
        // the arrow.
        holder.iv_group_avatar.setVisibility(View.VISIBLE);
        holder.iv_arrow.setVisibility(View.GONE);
        GlideUtils.loadGroupImage(model.getGroupHeadImg(), holder.iv_group_avatar);
        return convertView;
    }

    class ViewChildHolder {
        ImageView iv_group_avatar;
        TextView tv_group_name;
        ImageView iv_arrow;

        public ViewChildHolder(View convertView) {
            iv_group_avatar = convertView.findViewById(R.id.iv_group_avatar);
            tv_group_name = convertView.findViewById(R.id.tv_group_name);
            iv_arrow = convertView.findViewById(R.id.iv_arrow);
        }
    }

}
