/*
 * Fills a list or grid from parallel arrays, with one row per string and an optional background
 * resource from imageId at the same index. Rows come from simple_image_textview and are reused
 * when the view system passes one back.
 */
package com.dratemex.mobileoa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dratemex.mobileoa.R;

public class MenuAdapter extends BaseAdapter {
    Integer[] imageId;
    String[] string;
    Context context;

    public MenuAdapter(Context context,String[] string,Integer[]imageId){
        this.imageId=imageId;
        this.string=string;
        this.context=context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.simple_image_textview, null);
        }
        // The view with id imageview is a TextView, so the image is applied as its background.
        TextView imageView = (TextView) convertView.findViewById(R.id.imageview);
        // A null or empty imageId, or a null entry, leaves the background as it was; a non-empty
        // imageId must be at least as long as string.
        if (imageId != null && imageId.length != 0 && imageId[position] != null) {
            imageView.setBackgroundResource(imageId[position]);
        }
        TextView textView = (TextView) convertView.findViewById(R.id.textView);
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
