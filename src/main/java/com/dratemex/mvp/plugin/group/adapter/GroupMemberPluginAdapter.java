/*
 * A ListView adapter that shows group members as tiles with avatar, name, group role name and
 * major, all read from dataList. A member whose doctor id is "-1" or "-2" is drawn as an icon-only
 * tile, using the add or delete drawable, with blank text. Members enter through addDocList, which
 * records them in docList and dataList and refreshes the view, or through add, which records them
 * in optList and dataList without refreshing. dataList therefore holds both kinds in the order
 * they were added, and getCount and getItem read only that list.
 */
package com.dratemex.mvp.plugin.group.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratemex.model.GroupMemberInfo;
import com.dratemex.mvp.R;
import com.dratemex.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class GroupMemberPluginAdapter extends BaseAdapter {
    Context ctx;
    private boolean isDelete;
    /**
     * Backing list for every position the list view asks about; docList and optList are only side
     * records of where entries came from.
     */
    private List<GroupMemberInfo> dataList;

    public List<GroupMemberInfo> getDataList() {
        return dataList;
    }

    /**
     * Keeps the caller's list object itself, leaves docList and optList unchanged and does not
     * call notifyDataSetChanged.
     */
    public void setDataList(List<GroupMemberInfo> dataList) {
        this.dataList = dataList;
    }

    List<GroupMemberInfo> docList;
    List<GroupMemberInfo> optList;

    public void setDelete(boolean delete) {
        this.isDelete = delete;
    }


    public GroupMemberPluginAdapter(Context ctx) {
        this.ctx = ctx;
        dataList = new ArrayList<>();
        docList = new ArrayList<>();
        optList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public GroupMemberInfo getItem(int i) {
        return dataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so ids are not stable across data changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder holder;
        // A recycled row already carries its ViewHolder in its tag, so findViewById runs only once
        // for each inflated row.
        if (view == null) {
            view = LayoutInflater.from(ctx).inflate(R.layout.item_group_member_plugin, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final GroupMemberInfo item = getItem(i);
        // Text is cleared explicitly because a recycled row may still show the previous member's
        // name, role and major.
        if (TextUtils.equals(item.getDoctorId(), "-1")) {
            holder.tv_name.setText("");
            holder.tv_group_role_name.setText("");
            holder.tv_major.setText("");
            holder.iv_avatar.setImageResource(R.drawable.ic_group_add);
        } else if (TextUtils.equals(item.getDoctorId(), "-2")) {
            holder.tv_name.setText("");
            holder.tv_major.setText("");
            holder.tv_group_role_name.setText("");
            holder.iv_avatar.setImageResource(R.drawable.ic_group_delet);
        } else {

            GlideUtils.loadRoundImage(holder.iv_avatar, item.getHeadImg());
            holder.tv_name.setText(item.getName());
            holder.tv_group_role_name.setText(item.getGroupRoleName());
            holder.tv_major.setText(item.getDOC_MAJOR());
        }
        return view;
    }

    public void addDocList(List<GroupMemberInfo> docList) {
        // Null or empty input returns early and skips the refresh.
        if (docList == null || docList.isEmpty()) return;
        this.docList.addAll(docList);
        this.dataList.addAll(docList);
        notifyDataSetChanged();
    }

    public List<GroupMemberInfo> getDocList() {
        return this.docList;
    }

    public List<GroupMemberInfo> getOptList() {
        return this.optList;
    }


    /**
     * Unlike addDocList, this does not notify, so the caller must refresh the view after adding.
     */
    public void add(GroupMemberInfo groupMemberInfo) {
        this.optList.add(groupMemberInfo);
        this.dataList.add(groupMemberInfo);
    }

    /**
     * Empties all three lists together but does not notify the view.
     */
    public void clear() {
        docList.clear();
        optList.clear();
        dataList.clear();
    }

    class ViewHolder {
        TextView tv_name;


        TextView tv_major;
        ImageView iv_avatar;
        TextView tv_group_role_name;

        public ViewHolder(View view) {
            tv_name = view.findViewById(R.id.tv_name);
            tv_major = view.findViewById(R.id.tv_major);
            iv_avatar = view.findViewById(R.id.iv_avatar);
            tv_group_role_name = view.findViewById(R.id.tv_group_role_name);
        }
    }
}
