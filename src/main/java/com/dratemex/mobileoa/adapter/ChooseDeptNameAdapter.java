/*
 * Supplies an Android list view with one row per LoginModel, each row showing that model's
 * organisation name in the list_item_choosedept layout. The list is held by reference and read on
 * every getCount and getView call, so rows reflect whatever the caller's list holds when the view
 * next asks for them.
 */
package com.dratemex.mobileoa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dratemex.mobileoa.R;
import com.dratemex.mobileoa.model.LoginModel;

import java.util.List;

public class ChooseDeptNameAdapter extends BaseAdapter {
    private Context context;
    /**
     * Not copied, and never checked for null, so a null list fails at the first getCount call.
     */
    private List<LoginModel> list;

    int[] colors = new int[]{
            R.color.deptbackground1,
            R.color.deptbackground2,
            R.color.deptbackground3,
            R.color.deptbackground4,
            R.color.deptbackground5,
            R.color.deptbackground6,
            R.color.deptbackground7,
            R.color.deptbackground8
    };

    public ChooseDeptNameAdapter(Context context, List<LoginModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the row id, so ids follow list order rather than identifying a
        // particular model.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not reused, so no state from an
        // earlier row can carry over.
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_choosedept, null);
        TextView text_title = (TextView) view.findViewById(R.id.list_item_choose_dept);
        text_title.setText(list.get(position).getOrgName());
        return view;
    }
}
