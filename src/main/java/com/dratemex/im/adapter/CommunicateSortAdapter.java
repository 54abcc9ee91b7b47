/*
 * Feeds a ListView of contacts sorted by a letter key, drawing each row from a ComminucateContact.
 * The adapter keeps two sublists, menu entries and friends, and whenever either is replaced it
 * rebuilds the displayed list as menu entries followed by friends. updateListView instead swaps in
 * a whole list that the two sublists do not track. getView recycles rows through ViewHolder,
 * treats row 0 as a special top entry, uses the SectionIndexer methods to show a letter header on
 * the first row of each letter group, and loads avatars from a drawable, a URL through the shared
 * ImageLoader, or a PNG file on external storage. The three update methods end in
 * notifyDataSetChanged so the list re-reads counts and rows.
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

/**
 * @Description 联系人排序列表适配器
 */
public class CommunicateSortAdapter extends BaseAdapter implements SectionIndexer {
    private Context mContext;

    /**
     * The list the rows are drawn from; getCount, getItem and getView all read it, so it is never
     * left null by the constructor or the update methods.
     */
    private List<ComminucateContact> mList;
    /**
     * Menu entries shown before friends whenever mList is rebuilt from the two sublists; the list
     * passed in is stored itself, not copied.
     */
    private List<ComminucateContact> menuList = new ArrayList<ComminucateContact>();
    private List<ComminucateContact> friendList = new ArrayList<ComminucateContact>();
    LayoutInflater mInflater;
    ImageLoader imageLoader = null;
    DisplayImageOptions options;

    /**
     * Returns the stored friend list itself, so changes made by the caller reach the adapter's
     * copy without a notify.
     */
    public List<ComminucateContact> getFriendList() {
        return friendList;
    }

    public CommunicateSortAdapter(Context mContext, List<ComminucateContact> mList, ImageLoader il) {
        super();
        this.mContext = mContext;
        imageLoader = il;

        if (mList == null) {
            this.mList = new ArrayList<ComminucateContact>();
        } else {
            this.mList = mList;
        }
        // Initialises the passed loader with a default configuration for this context before any
        // row asks it to display an image.
        il.init(ImageLoaderConfiguration.createDefault(mContext));
        // Avatar options: disk and memory caching, the default head drawable for an empty URI, the
        // view reset before each load so a recycled row does not show the previous contact, and
        // RGB_565 bitmaps.
        options = new DisplayImageOptions.Builder()
                .cacheOnDisk(true)
                .showImageForEmptyUri(R.drawable.head_default)
                .showImageForEmptyUri(R.drawable.head_default)
                .resetViewBeforeLoading(true)
                .cacheOnDisk(true)
                .cacheInMemory(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .considerExifParams(true)
                .displayer(new RoundedBitmapDisplayer(20))
                .displayer(new SimpleBitmapDisplayer())
                .build();

    }

    /**
     * 更新listView
     *
     * @param menuList
     */
    public void updateMenuListView(List<ComminucateContact> menuList) {
        if (menuList == null) {
            this.menuList = new ArrayList<ComminucateContact>();
        } else {
            this.menuList = menuList;
        }
        // A new list is built rather than mutating the old one, so the caller's list passed to
        // updateListView or the sublists are not altered. The order is always menu entries first,
        // then friends.
        mList = new ArrayList<ComminucateContact>();
        mList.addAll(this.menuList);
        mList.addAll(friendList);
        notifyDataSetChanged();
    }

    public void updateFriendListView(List<ComminucateContact> friendList) {
        if (friendList == null) {
            this.friendList = new ArrayList<ComminucateContact>();
        } else {
            this.friendList = friendList;
        }
        mList = new ArrayList<ComminucateContact>();
        mList.addAll(menuList);
        mList.addAll(this.friendList);
        notifyDataSetChanged();
    }

    /**
     * Replaces the shown list wholesale without touching menuList or friendList, so a later
     * updateMenuListView or updateFriendListView rebuilds mList from the sublists and drops this
     * list.
     */
    public void updateListView(List<ComminucateContact> mList) {
        if (mList == null) {
            this.mList = new ArrayList<ComminucateContact>();
        } else {
            this.mList = mList;
        }
        notifyDataSetChanged();
    }

    public int getCount() {
        return this.mList.size();
    }

    public Object getItem(int position) {
        return mList.get(position);
    }

    /**
     * The position doubles as the id, so ids are not stable across updates.
     */
    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View view, ViewGroup arg2) {
        ViewHolder viewHolder = null;
        final ComminucateContact mContent = mList.get(position);
        // A new row is inflated and its views looked up once; recycled rows reuse the holder
        // stored in the tag, which is why every branch below must reset each view's visibility it
        // may change.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_commit_contact, null);
            viewHolder.head = (TextView) view.findViewById(R.id.head);
            viewHolder.imageview = (ImageView) view.findViewById(R.id.imageview);
            viewHolder.textview = (TextView) view.findViewById(R.id.textview);
            viewHolder.subtextview = (TextView) view.findViewById(R.id.subtextview);
            viewHolder.ll_head = (LinearLayout) view.findViewById(R.id.ll_head);
            viewHolder.rl_main = (RelativeLayout) view.findViewById(R.id.rl_main);
            viewHolder.bottomtextview = (TextView) view.findViewById(R.id.bottomtextview);
            viewHolder.msgnum = (TextView) view.findViewById(R.id.msgnum);
            viewHolder.checkbox = (ImageView) view.findViewById(R.id.checkbox);
            viewHolder.tv_state = (ImageView) view.findViewById(R.id.tv_state);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // Row 0 flagged as a top entry shows its own header, taken from topString when present,
        // otherwise from the sort letters, plus an optional unread-message count.
        if (position == 0 && mList.get(position).isIsshowtop()) {
            viewHolder.ll_head.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(mList.get(position).topString)) {
                viewHolder.head.setText(mList.get(position).topString);
            } else {
                viewHolder.head.setText(mContent.sortLetters);
            }
            viewHolder.rl_main.setVisibility(View.VISIBLE);
            // Reset to visible first because a recycled row may have had this text hidden; the
            // rules below hide it again only when there is nothing to show.
            viewHolder.bottomtextview.setVisibility(View.VISIBLE);
            viewHolder.textview.setText(mList.get(position).name);
            // A verification string, when present, replaces the hospital and department line and
            // hides the state icon.
            if (TextUtils.isEmpty(mList.get(position).getVertifyString())) {
                // When ISMYHOPITAL is "1" only the department is shown; any other non-empty value
                // shows hospital and department together with the state icon; an empty value shows
                // only the department.
                if (!TextUtils.isEmpty(mContent.getISMYHOPITAL())) {
                    if (mContent.getISMYHOPITAL().equals("1")) {
                        if (TextUtils.isEmpty(mContent.getDeptname())) {
                            viewHolder.bottomtextview.setVisibility(View.GONE);
                        } else {
                            viewHolder.bottomtextview.setText(mContent.getDeptname());
                        }
                        viewHolder.tv_state.setVisibility(View.GONE);
                    } else {
                        // The text is hidden unless both the hospital name and the department are
                        // present.
                        if (TextUtils.isEmpty(mContent.getHOSPITALNAME()) || TextUtils.isEmpty(mContent.getDeptname())) {
                            viewHolder.bottomtextview.setVisibility(View.GONE);
                        } else {
                            viewHolder.bottomtextview.setText(mContent.getHOSPITALNAME() + " " + mContent.getDeptname());
                        }
                        viewHolder.tv_state.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (TextUtils.isEmpty(mContent.getDeptname())) {
                        viewHolder.bottomtextview.setVisibility(View.GONE);
                    } else {
                        viewHolder.bottomtextview.setText(mContent.getDeptname());
                    }
                    viewHolder.tv_state.setVisibility(View.GONE);
                }
            } else {
                viewHolder.bottomtextview.setText(mList.get(position).getVertifyString());
                viewHolder.tv_state.setVisibility(View.GONE);
            }
            if (mList.get(position).isshowmsgnum) {
                viewHolder.msgnum.setVisibility(View.VISIBLE);
                viewHolder.msgnum.setText(mList.get(position).getMsgNum());
            } else {
                viewHolder.msgnum.setVisibility(View.GONE);
            }
        } else if (position == 0 && !mList.get(position).isIsshowtop()) {
            viewHolder.msgnum.setVisibility(View.GONE);
            viewHolder.ll_head.setVisibility(View.GONE);
            viewHolder.rl_main.setVisibility(View.GONE);
            viewHolder.bottomtextview.setVisibility(View.GONE);
        } else {
            // Other rows never show the message count and follow the same hospital and department
            // rules as row 0, minus the verification string.
            viewHolder.bottomtextview.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(mContent.getISMYHOPITAL())) {
                if (mContent.getISMYHOPITAL().equals("1")) {
                    if (TextUtils.isEmpty(mContent.getDeptname())) {
                        viewHolder.bottomtextview.setVisibility(View.GONE);
                    } else {
                        viewHolder.bottomtextview.setText(mContent.getDeptname());
                    }
                    viewHolder.tv_state.setVisibility(View.GONE);
                } else {
                    if (TextUtils.isEmpty(mContent.getHOSPITALNAME()) || TextUtils.isEmpty(mContent.getDeptname())) {
                        viewHolder.bottomtextview.setVisibility(View.GONE);
                    } else {
                        viewHolder.bottomtextview.setText(mContent.getHOSPITALNAME() + " " + mContent.getDeptname());
                    }
                    viewHolder.tv_state.setVisibility(View.VISIBLE);
                }
            } else {
                if (TextUtils.isEmpty(mContent.getDeptname())) {
                    viewHolder.bottomtextview.setVisibility(View.GONE);
                } else {
                    viewHolder.bottomtextview.setText(mContent.getDeptname());
                }
                viewHolder.tv_state.setVisibility(View.GONE);
            }
            viewHolder.rl_main.setVisibility(View.VISIBLE);
            viewHolder.msgnum.setVisibility(View.GONE);
            // show the letter header only on the first item of each section
            int section = getSectionForPosition(position);
            // A single space as sort letter never gets a header. Example: sort letters "A", "B",
            // "B" at positions 1 to 3; position 3 has section 66, the scan finds 'B' first at 2,
            // so only position 2 shows the "B" header.
            if (!mContent.sortLetters.equals(" ") && position == getPositionForSection(section)) {
                viewHolder.ll_head.setVisibility(View.VISIBLE);
                viewHolder.head.setText(mContent.sortLetters);
            } else {
                viewHolder.ll_head.setVisibility(View.GONE);
            }
            viewHolder.textview.setText(mList.get(position).name);
        }

        // A drawable on the contact wins; otherwise a non-empty URL other than the marker string
        // goes to the image loader, and failing both a cached local PNG is tried.
        if (mContent.getDrawable() != null) {
            viewHolder.imageview.setImageDrawable(mContent.getDrawable());
        } else {
            String imageurl = mContent.getFileAddress();
            if (!TextUtils.isEmpty(imageurl) && !imageurl.equals("未设置图片")) {
                imageLoader.displayImage(imageurl, viewHolder.imageview, options);
            } else {
                String userName = "";
                // Only the part of the JID before '@' names the file, so "u1@server" maps to
                // "u1.png" under the logged-in user's cache folder.
                if (mContent.getUser().getJID().contains("@")) {
                    userName = mContent.getUser().getJID().split("@")[0];
                } else {
                    userName = mContent.getUser().getJID();
                }
                String imageAddress = "file://" + Environment.getExternalStorageDirectory().getPath()
                        + IGlobalVar.ImageCache + "/_" + IGlobalVar.LOGINUSER.getUserCode() + "/" + userName + ".png";
                File file = new File(Environment.getExternalStorageDirectory().getPath()
                        + IGlobalVar.ImageCache + "/_" + IGlobalVar.LOGINUSER.getUserCode() + "/" + userName + ".png");
                // Cancelling any pending load for this ImageView stops an earlier async request
                // for a recycled row from overwriting the local image set next.
                imageLoader.cancelDisplayTask(viewHolder.imageview);
                if (file.exists()) {
                    Uri imageUri = Uri.parse(imageAddress);
                    viewHolder.imageview.setImageURI(imageUri);
                } else {
                    viewHolder.imageview.setImageResource(R.drawable.head_default);
                }
            }
        }

        // Checkbox state 0 hides the box, 1 shows it unchecked, 2 shows it checked; any other
        // value leaves it as the recycled row had it.
        if (mList.get(position).getCheckbox() == 0) {
            viewHolder.checkbox.setVisibility(View.GONE);
        } else if (mList.get(position).getCheckbox() == 1) {
            viewHolder.checkbox.setVisibility(View.VISIBLE);
            viewHolder.checkbox.setImageResource(R.drawable.check_false);
        } else if (mList.get(position).getCheckbox() == 2) {
            viewHolder.checkbox.setVisibility(View.VISIBLE);
            viewHolder.checkbox.setImageResource(R.drawable.check_true);
        }
        return view;

    }

    /**
     * Holds the looked-up child views of one row so getView skips findViewById on recycled rows.
     */
    public static class ViewHolder {
        public TextView head;
        public ImageView imageview;
        public TextView textview;
        public TextView subtextview;
        public TextView bottomtextview;
        public LinearLayout ll_head;
        public RelativeLayout rl_main;
        public TextView msgnum;
        public ImageView checkbox;
        public ImageView tv_state;
    }

    /**
     * Converts dp to pixels with the screen density, adding 0.5 before truncating to round; 3 dp
     * at density 1.5 gives 4.5 + 0.5 = 5 px.
     */
    public int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * No section labels are provided; only the position and section lookups are used, by getView.
     */
    public Object[] getSections() {
        return null;
    }

    /**
     * The section is the char code of the first sort letter, taken as-is; sortLetters must be
     * non-empty or charAt(0) throws.
     */
    public int getSectionForPosition(int position) {
        return mList.get(position).sortLetters.charAt(0);
    }

    /**
     * Scans from the top for the first row whose upper-cased first sort letter equals the section
     * code, so the cost grows with the list; -1 means no row matched.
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

    /**
     * Returns the live list the adapter draws from, not a copy.
     */
    public List<ComminucateContact> getmList() {
        return mList;
    }

    /**
     * Replaces the list without calling notifyDataSetChanged, so the caller must notify before the
     * list redraws.
     */
    public void setmList(List<ComminucateContact> mList) {
        this.mList = mList;
    }
}
