/*
 * Fills a list from a string array using simple_textview_center rows, one row per string, reusing
 * a row view when one is passed back.
 */
package com.dratemex.mobileoa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dratemex.mobileoa.R;

public class MenuAdapterWithNoImage extends BaseAdapter {
    Integer[] imageId;
    String[] string;
    Context context;

    public MenuAdapterWithNoImage(Context context, String[] string, Integer[]imageId){
        this.imageId=imageId;
        this.string=string;
        this.context=context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.simple_textview_center, null);
        }
        TextView textView = (TextView) convertView.findViewById(R.id.textView);
        // Text comes from string at the same index, so position must be below string.length.
        textView.setText(string[position]);
        return convertView;
    }

    @Override
    public Object getItem(int position) {
        return string[position];
    }

    @Override
    public int getCount() {
        // The row count comes from string alone.
        return string.length;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
