/*
 * A ListView adapter that shows each group's name and avatar in list order. Section indexing is a
 * stub that puts every row in section 0 and offers no labels. clearAndNotify and addAll redraw the
 * list, while clear and setNewData only replace the list and leave the redraw to the caller.
 */
package com.dratemex.mvp.plugin.group.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.dratemex.model.GroupModel;
import com.dratemex.mvp.R;
import com.dratemex.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class GroupListPluginAdapter extends BaseAdapter implements SectionIndexer {

    Context ctx;
    protected List<GroupModel> dataList = new ArrayList<>();

    public GroupListPluginAdapter(Context ctx) {
        this.ctx = ctx;
    }

    /**
     * The list is replaced without notifying, so the caller must redraw.
     */
    public void clear() {
        dataList = new ArrayList<>();
    }

    public void clearAndNotify() {
        dataList = new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * Items are appended, and null or empty input returns without a redraw.
     */
    public void addAll(List<GroupModel> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public GroupModel getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            // The row is inflated with no parent and reused through the ViewHolder tag.
            convertView = LayoutInflater.from(ctx).inflate(R.layout.item_group_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GroupModel model = getItem(position);
        holder.tv_group_name.setText(model.getGroupName());
        GlideUtils.loadGroupImage(model.getGroupHeadImg(), holder.iv_group_avatar);
        return convertView;
    }

    class ViewHolder {
        ImageView iv_group_avatar;
        TextView tv_group_name;

        public ViewHolder(View convertView) {
            iv_group_avatar = convertView.findViewById(R.id.iv_group_avatar);
            tv_group_name = convertView.findViewById(R.id.tv_group_name);
        }
    }


    /**
     * This keeps the given list object, and null becomes an empty list. It does not notify, so the
     * caller must call notifyDataSetChanged.
     */
    public void setNewData(List<GroupModel> data) {
        this.dataList = data == null ? new ArrayList<>() : data;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Every section maps to row 0 and every row to section 0, so fast scrolling has one
        // section.
        return 0;
    }

    @Override
    public int getSectionForPosition(int position) {
        return 0;
    }

    @Override
    public Object[] getSections() {
        return new Object[0];
    }
}
