package com.dratemex.mvp.plugin.consult.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratemex.model.GroupModel;
import com.dratemex.mvp.R;
import com.dratemex.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The groups a consultation can be shared to: avatar and name of each group.
 */
public class ContactGroupAdapter extends BaseAdapter {

    private final Context ctx;
    private final List<GroupModel> dataList = new ArrayList<>();

    public ContactGroupAdapter(Context ctx) {
        this.ctx = ctx;
    }

    /**
     * Empties the list without notifying.
     */
    public void clear() {
        dataList.clear();
    }

    /**
     * Appends the groups and refreshes; null or empty input changes nothing.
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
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

    static class ViewHolder {
        ImageView iv_group_avatar;
        TextView tv_group_name;

        ViewHolder(View convertView) {
            iv_group_avatar = convertView.findViewById(R.id.iv_group_avatar);
            tv_group_name = convertView.findViewById(R.id.tv_group_name);
        }
    }
}
