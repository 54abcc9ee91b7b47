/*
 * A ListView adapter for friends, each row showing an avatar, a name, a check box and an
 * alphabetical letter header. It keeps the rows in dataList and the picked friends in mCheckList,
 * and each row's check box reflects whether the friend is in mCheckList, tested with List.contains
 * and so with FriendModel's equals. getView shows a letter header only on the first row of its
 * section, found by pairing getSectionForPosition with getPositionForSection. setChecked toggles a
 * friend in or out of the selection, while remove only unchecks.
 */
package com.dratemex.mvp.plugin.group.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.dratemex.model.FriendModel;
import com.dratemex.mvp.R;
import com.dratemex.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CreateChatGroupPluginAdapter extends BaseAdapter implements SectionIndexer {

    Context ctx;
    protected List<FriendModel> dataList;

    public List<FriendModel> getDataList() {
        return dataList;
    }

    /**
     * The list is swapped without notifying, so the caller must call notifyDataSetChanged.
     */
    public void setDataList(List<FriendModel> dataList) {
        this.dataList = dataList;
    }

    /**
     * 存储选中的项
     */
    private List<FriendModel> mCheckList;

    public CreateChatGroupPluginAdapter(Context ctx) {
        this.ctx = ctx;
        dataList = new ArrayList<>();
        mCheckList = new ArrayList<FriendModel>();
    }

    public List<FriendModel> getCheckList() {
        return mCheckList;
    }

    /**
     * This keeps the caller's list object itself, so later toggles change that list too.
     */
    public void setCheckList(List<FriendModel> checkList) {
        this.mCheckList = checkList;
    }

    /**
     * The new items are appended after the existing rows. Null or empty input returns without a
     * redraw.
     */
    public void addAll(List<FriendModel> list) {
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
    public FriendModel getItem(int position) {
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
            convertView = LayoutInflater.from(ctx).inflate(R.layout.item_contact_sort_group, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        FriendModel model = getItem(position);
        GlideUtils.loadCircleImage(holder.iv_group_avatar, model.getRealFriendHeadAddress());
        holder.tv_group_name.setText(model.getFriendName());

        // The header shows only when this row is the first one whose upper-cased first letter
        // equals the section. With sort letters "A", "a", "B", rows 0 and 2 get headers. An empty
        // or single-space letter never shows one.
        int section = getSectionForPosition(position);

        if (!TextUtils.isEmpty(model.getSortLetters()) && !model.getSortLetters().equals(" ")) {
            if (position == getPositionForSection(section)) {
                holder.tv_head.setVisibility(View.VISIBLE);
                holder.tv_head.setText(model.getSortLetters());
            } else {
                holder.tv_head.setVisibility(View.GONE);
            }
        } else {
            holder.tv_head.setVisibility(View.GONE);
        }

        // Selection is decided by contains at draw time, so nothing else needs to update check
        // boxes after the list changes.
        if (mCheckList.contains(model)) {
            holder.cb_check.setChecked(true);
        } else {
            holder.cb_check.setChecked(false);
        }

        return convertView;
    }

    class ViewHolder {
        ImageView iv_group_avatar;
        TextView tv_group_name;
        /**
         * 首字母
         */
        TextView tv_head;
        /**
         * 选取
         */
        CheckBox cb_check;

        public ViewHolder(View convertView) {
            iv_group_avatar = convertView.findViewById(R.id.iv_group_avatar);
            tv_group_name = convertView.findViewById(R.id.tv_group_name);
            tv_head = convertView.findViewById(R.id.head);
            cb_check = convertView.findViewById(R.id.cb_check);
        }
    }

    /**
     * This only unchecks the friend. The row stays in dataList, and the list redraws even when the
     * friend was not checked.
     */
    public void remove(FriendModel friendModel) {
        if (mCheckList.contains(friendModel)) {
            //已经存在则移除
            mCheckList.remove(friendModel);
        }
        notifyDataSetChanged();
    }

    /**
     * This toggles the given friend: it is removed if already checked, otherwise added.
     */
    public void setChecked(FriendModel doctoModel) {
        if (mCheckList.contains(doctoModel)) {
            mCheckList.remove(doctoModel);
        } else {
            mCheckList.add(doctoModel);
        }
        notifyDataSetChanged();
    }

    /**
     * Same toggle as the overload above, but for the friend at a row position.
     */
    public void setChecked(int position) {
        FriendModel doctoModel = getItem(position);
        if (mCheckList.contains(doctoModel)) {
            mCheckList.remove(doctoModel);
        } else {
            mCheckList.add(doctoModel);
        }
        notifyDataSetChanged();
    }

    /**
     * 返回首字母与该分区相同的第一项的位置，没有则返回-1
     */
    @Override
    public int getPositionForSection(int sectionIndex) {
        // The loop scans from the top on each call, skipping rows with no sort letter. It compares
        // the char with the int section, so section 66 matches a row starting with "B" or "b".
        for (int i = 0; i < getCount(); i++) {
            String sortStr = dataList.get(i).getSortLetters();
            if (TextUtils.isEmpty(sortStr))
                continue;
            char firstChar = sortStr.toUpperCase(Locale.CHINESE).charAt(0);
            if (firstChar == sectionIndex) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 以该项首字母的char值作为分区，无首字母时返回0
     */
    @Override
    public int getSectionForPosition(int position) {
        // The section is the char value of the upper-cased first letter, e.g. "b" or "B" gives 66.
        // A missing letter gives 0.
        String letter = getItem(position).getSortLetters();
        if (TextUtils.isEmpty(letter))
            return 0;
        return letter.toUpperCase(Locale.CHINESE).charAt(0);
    }

    @Override
    public Object[] getSections() {
        // No section objects are offered, so the fast-scroll index shows no labels.
        return new Object[0];
    }
}
