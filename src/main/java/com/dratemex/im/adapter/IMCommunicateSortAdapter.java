/*
 * Feeds a ListView of contacts grouped by the first character of each contact's sortLetters,
 * showing a letter header only on the first row of each group. getView reuses rows through
 * ViewHolder tags, and both the header logic and the SectionIndexer lookups read the same mList.
 * Because a row gets a header only if no earlier row shares its first character, the list is
 * expected to be grouped by letter. Avatars come from the contact's own drawable, from a remote
 * URL loaded by the shared ImageLoader with the options built in the constructor, or from a
 * per-user PNG in external storage. The type given at construction chooses between those avatar
 * rules and a fixed background.
 */
package com.dratemex.im.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.dratemex.im.model.ComminucateContact;
import com.dratemex.im.util.IGlobalVar;
import com.dratemex.yixinlib.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class IMCommunicateSortAdapter extends BaseAdapter implements SectionIndexer {

    private Context mContext;
    /**
     * Public, and replaced by reference in updateListView and setmList; the adapter never copies
     * it, so the caller's later edits to that list show up at the next notifyDataSetChanged.
     */
    public List<ComminucateContact> mList;
    LayoutInflater mInflater;

    ImageLoader imageLoader = null;
    DisplayImageOptions options;
    /**
     * 0 resolves a per-contact avatar, 1 only sets a fixed background, and any other value keeps
     * the avatar set by the common code in getView.
     */
    private int type;

    public IMCommunicateSortAdapter(Context mContext,
                                    List<ComminucateContact> list, int type) {
        this.mContext = mContext;
        // A null list becomes an empty one so getCount returns 0 instead of throwing.
        if (list == null) {
            mList = new ArrayList<ComminucateContact>();
        } else {
            mList = list;
        }
        this.type = type;

        // The loader is a process-wide singleton; the options built here apply only because this
        // adapter passes them to each displayImage call.
        imageLoader = ImageLoader.getInstance();
        imageLoader.init(ImageLoaderConfiguration.createDefault(mContext));
        options = new DisplayImageOptions.Builder()
                .cacheOnDisk(true)
                .showImageForEmptyUri(R.drawable.head_default)
                .resetViewBeforeLoading(true)
                .cacheOnDisk(true)
                .cacheInMemory(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565).considerExifParams(true)
                .displayer(new RoundedBitmapDisplayer(20))
                .displayer(new SimpleBitmapDisplayer()).build();
    }

    // 当ListView数据发生变化时,调用此方法来更新ListView
    public void updateListView(List<ComminucateContact> list) {
        if (list == null) {
            mList = new ArrayList<ComminucateContact>();
        } else {
            mList = list;
        }
        // Makes the ListView call getCount and getView again against the new list.
        notifyDataSetChanged();
    }

    public int getCount() {
        return this.mList.size();
    }

    public Object getItem(int position) {
        return mList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View view, ViewGroup arg2) {
        ViewHolder viewHolder = null;
        ComminucateContact user = mList.get(position);
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(
                    R.layout.item_commit_contact, null);
            viewHolder.head = (TextView) view.findViewById(R.id.head);
            viewHolder.imageview = (ImageView) view.findViewById(R.id.imageview);
            viewHolder.textview = (TextView) view.findViewById(R.id.textview);
            viewHolder.subtextview = (TextView) view.findViewById(R.id.subtextview);
            viewHolder.ll_head = (LinearLayout) view.findViewById(R.id.ll_head);
            viewHolder.rl_main = (RelativeLayout) view.findViewById(R.id.rl_main);
            viewHolder.bottomtextview = (TextView) view.findViewById(R.id.bottomtextview);
            viewHolder.msgnum = (TextView) view.findViewById(R.id.msgnum);
            viewHolder.checkbox = (ImageView) view.findViewById(R.id.checkbox);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Recycled rows may carry visibility from an earlier bind, so these views are reset on
        // every bind.
        viewHolder.rl_main.setVisibility(View.VISIBLE);
        viewHolder.bottomtextview.setVisibility(View.GONE);
        viewHolder.msgnum.setVisibility(View.GONE);

        // The section is the char code of the first sort character, e.g. 'B' gives 66.
        int section = getSectionForPosition(position);

        // 根据position获取分类的首字母的Char ascii值
        if (!user.sortLetters.equals(" ")
                && position == getPositionForSection(section)) {
            viewHolder.ll_head.setVisibility(View.VISIBLE);
            viewHolder.head.setText(user.sortLetters);
        } else {
            viewHolder.ll_head.setVisibility(View.GONE);
        }

        viewHolder.textview.setText(this.mList.get(position).name);
        if (TextUtils.isEmpty(user.getDeptname())) {
            viewHolder.subtextview.setVisibility(View.GONE);
        } else {
            viewHolder.subtextview.setVisibility(View.VISIBLE);
            viewHolder.subtextview.setText(user.getDeptname());
        }
        // This avatar is set for every type; case 0 below may replace it, and case 1 keeps it and
        // only changes the background.
        if (user.getDrawable() != null) {
            viewHolder.imageview.setImageDrawable(user.getDrawable());
        } else {
            viewHolder.imageview.setImageDrawable(mContext.getResources().getDrawable(R.drawable.im_boy_off));
        }
        // Checkbox state: 0 hides it, 1 shows it unchecked, and any other value shows it checked.
        if (mList.get(position).getCheckbox() == 0) {
            viewHolder.checkbox.setVisibility(View.GONE);
        } else if (mList.get(position).getCheckbox() == 1) {
            viewHolder.checkbox.setVisibility(View.VISIBLE);
            viewHolder.checkbox.setBackgroundResource(R.drawable.check_false);
        } else {
            viewHolder.checkbox.setVisibility(View.VISIBLE);
            viewHolder.checkbox.setBackgroundResource(R.drawable.check_true);
        }
        switch (type) {
            case 0:
                viewHolder.imageview.setBackgroundResource(R.drawable.im_boy_off);
                if (user.getDrawable() != null) {
                    viewHolder.imageview.setImageDrawable(user.getDrawable());
                } else {
                    String imgUrl = user.getFileAddress();
                    if (TextUtils.isEmpty(imgUrl) || imgUrl.equals("未设置图片")) {
                        //获取本地头像
                        String jid = "";
                        // Only the part before '@' names the file, so "u100@host" and "u100" map
                        // to the same PNG in the logged-in user's cache folder.
                        if (user.getUser().getJID().contains("@")) {
                            jid = user.getUser().getJID().split("@")[0];
                        } else {
                            jid = user.getUser().getJID();
                        }
                        String uri = "file://" + Environment.getExternalStorageDirectory().getPath() + IGlobalVar.ImageCache + "/_" + IGlobalVar.LOGINUSER.getUserCode() + "/" + jid + ".png";
                        File file = new File(Environment.getExternalStorageDirectory().getPath() + IGlobalVar.ImageCache + "/_" + IGlobalVar.LOGINUSER.getUserCode() + "/" + jid + ".png");
                        // A recycled row may still have an async load running from an earlier
                        // bind; cancelling it stops that load from overwriting the local image set
                        // below.
                        imageLoader.cancelDisplayTask(viewHolder.imageview);
                        if (file.exists()) {
                            Uri uris = Uri.parse(uri);
                            viewHolder.imageview.setImageURI(uris);
                        } else {
                            viewHolder.imageview.setImageResource(R.drawable.head_default);
                        }
                    } else {
                        // Asynchronous load; resetViewBeforeLoading clears the previous contact's
                        // image from a recycled row while this one loads.
                        imageLoader.displayImage(imgUrl, viewHolder.imageview,
                                options);
                    }
                }
                break;
            case 1:
                viewHolder.imageview.setBackgroundResource(R.drawable.find_case);
                break;
            default:
                break;
        }

        return view;
    }

    public static class ViewHolder {
        public TextView head; // 标题 A B C
        public ImageView imageview; // 图片
        public TextView textview; // 主文字
        public TextView subtextview;
        public TextView bottomtextview;
        public LinearLayout ll_head; // 标题布局 A B C
        public RelativeLayout rl_main;
        public TextView msgnum; // 消息数量
        public ImageView checkbox;
    }


    /**
     * Returns the raw first char code; getPositionForSection upper-cases before comparing, so only
     * upper-case or case-less first characters can match their own section.
     */
    public int getSectionForPosition(int position) {
        return mList.get(position).sortLetters.charAt(0);
    }

    /**
     * Linear scan that returns the first index whose upper-cased first character equals section,
     * or -1; getView calls it once per bound row, so each bind costs time proportional to the list
     * size.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            String sortStr = mList.get(i).sortLetters;
            char firstChar = sortStr.toUpperCase(Locale.CHINESE).charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }

    public Object[] getSections() {
        return null;
    }

    public List<ComminucateContact> getmList() {
        return mList;
    }

    /**
     * Unlike updateListView, this assigns the list as given, with no null replacement and no
     * notifyDataSetChanged, so the caller has to notify the ListView.
     */
    public void setmList(List<ComminucateContact> mList) {
        this.mList = mList;
    }
}
