/*
 * Binds ComminucateContact entries to rows of a letter-sectioned contact list, reusing row views
 * through the ViewHolder stored in each view's tag. Row 0 is a special top entry, shown with its
 * own title, subtitle and unread count only when its isIsshowtop flag is set, and collapsed
 * otherwise. Every other row shows a letter header only when it is the first row whose sortLetters
 * starts with that letter, which getView finds by calling getSectionForPosition and then
 * getPositionForSection. The subtitle is picked from a verify string, the department, or hospital
 * plus department, depending on the contact's ISMYHOPITAL value, and the checkbox field (0, 1 or
 * 2) picks the checkbox icon. updateListView swaps in a new list and redraws.
 */
package com.dratemex.mobileoa.adapter;

import android.content.Context;
import android.graphics.Bitmap;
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

import com.dratemex.mobileoa.R;
import com.dratemex.mobileoa.model.ComminucateContact;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 通讯录适配器
 */
public class CommunicateSortAdapter extends BaseAdapter implements SectionIndexer {
    private Context mContext;
    /**
     * Public and swapped by updateListView and setmList; the constructor and updateListView turn
     * null into an empty list, setmList does not.
     */
    public List<ComminucateContact> mList;

    LayoutInflater mInflater;
    /**
     * The shared loader set here is replaced by the instance passed to the constructor.
     */
    ImageLoader imageLoader = ImageLoader.getInstance();
    DisplayImageOptions options;

    public CommunicateSortAdapter(Context context, List<ComminucateContact> list, ImageLoader imageLoader) {
        this.mContext = context;
        this.imageLoader = imageLoader;
        if (list == null) {
            this.mList = new ArrayList<ComminucateContact>();
        } else {
            this.mList = list;
        }
    }

    /**
     * Replaces the whole list rather than merging, then notifyDataSetChanged makes the list view
     * redraw its rows from it.
     */
    public void updateListView(List<ComminucateContact> list) {
        if (list == null) {
            this.mList = new ArrayList<ComminucateContact>();
        } else {
            this.mList = list;
        }
        notifyDataSetChanged();
    }

    /**
     * Multiplies by screen density and adds 0.5 so the int cast rounds to nearest: 18 dp at
     * density 2.75 gives 49.5 + 0.5 = 50 px, at density 1.5 gives 27.0 + 0.5 = 27 px.
     */
    public int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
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

    public View getView(final int position, View view, ViewGroup arg2) {
        options = new DisplayImageOptions.Builder()
                .cacheOnDisk(true) // 设置下载的图片是否缓存在SD卡中
                .showImageForEmptyUri(R.drawable.head_default)// 设置图片Uri为空或是错误的时候显示的图片
                .resetViewBeforeLoading(true)// 加载前重置视图
                .cacheInMemory(true) // 设置下载的图片是否缓存在内存中
                .imageScaleType(ImageScaleType.EXACTLY) // 设置图片的缩放方式
                .bitmapConfig(Bitmap.Config.RGB_565)// 设置图片的解码类型
                .considerExifParams(true) // 是否考虑JPEG图像EXIF参数（旋转，翻转）
                .displayer(new RoundedBitmapDisplayer(20)) // 是否设置为圆角，弧度为多少
                .displayer(new FadeInBitmapDisplayer(50)) // 设置渐入动画时间
                .build(); // 构建完成
        ViewHolder viewHolder = null;
        final ComminucateContact mContent = mList.get(position);
        // A fresh row is inflated and its child views looked up once into a ViewHolder; a recycled
        // row supplies them from its tag, so every branch below must set each visibility
        // explicitly or the previous contact's state stays on screen.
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
        // Right padding of 18 dp, converted to pixels on each bind.
        viewHolder.rl_main.setPadding(0, 0, dp2px(mContext, 18), 0);

        // Top entry: header, main body and subtitle are all shown; the header text is topString
        // when it is non-empty, else the contact's sortLetters.
        if (position == 0 && mList.get(position).isIsshowtop()) {
            // 第一个item单独处理，显示顶部标题
            viewHolder.ll_head.setVisibility(View.VISIBLE);
            viewHolder.rl_main.setVisibility(View.VISIBLE);
            viewHolder.bottomtextview.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(mList.get(position).topString)) {
                viewHolder.head.setText(mList.get(position).topString);
            } else {
                viewHolder.head.setText(mContent.sortLetters);
            }
            viewHolder.textview.setText(mList.get(position).name);
            // A non-empty verify string wins over the department details and hides the state icon.
            if (!TextUtils.isEmpty(mList.get(position).getVertifyString())) {
                viewHolder.bottomtextview.setText(mList.get(position).getVertifyString());
                viewHolder.tv_state.setVisibility(View.INVISIBLE);
            } else {
                // ISMYHOPITAL "1" shows only the department and hides the state icon; any other
                // non-empty value shows hospital name, a space, then department, with the state
                // icon visible; an empty value falls back to department only.
                if (!TextUtils.isEmpty(mContent.getISMYHOPITAL())) {
                    if (mContent.getISMYHOPITAL().equals("1")) {
                        if (TextUtils.isEmpty(mContent.getDeptname())) {
                            viewHolder.bottomtextview.setVisibility(View.GONE);
                        } else {
                            viewHolder.bottomtextview.setText(mContent.getDeptname());
                        }
                        viewHolder.tv_state.setVisibility(View.INVISIBLE);
                    } else {
                        String deptData = mContent.getHOSPITALNAME() + " " + mContent.getDeptname();
                        if (TextUtils.isEmpty(deptData)) {
                            viewHolder.tv_state.setVisibility(View.INVISIBLE);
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
                    viewHolder.tv_state.setVisibility(View.INVISIBLE);
                }
            }
            // The unread count appears only on this top entry; all other rows hide it.
            if (mList.get(position).isshowmsgnum) {
                viewHolder.msgnum.setVisibility(View.VISIBLE);
                viewHolder.msgnum.setText(mList.get(position).getMsgNum());
            } else {
                viewHolder.msgnum.setVisibility(View.GONE);
            }
        } else if (position == 0 && !mList.get(position).isIsshowtop()) {
            // A top entry without isIsshowtop collapses its header, body, subtitle and count.
            viewHolder.msgnum.setVisibility(View.GONE);
            viewHolder.ll_head.setVisibility(View.GONE);
            viewHolder.rl_main.setVisibility(View.GONE);
            viewHolder.bottomtextview.setVisibility(View.GONE);
        } else {
            // Set visible first because a recycled row may still carry GONE from a contact with no
            // department.
            viewHolder.bottomtextview.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(mContent.getISMYHOPITAL())) {
                if (mContent.getISMYHOPITAL().equals("1")) {
                    if (TextUtils.isEmpty(mContent.getDeptname())) {
                        viewHolder.bottomtextview.setVisibility(View.GONE);
                    } else {
                        viewHolder.bottomtextview.setText(mContent.getDeptname());
                    }
                    viewHolder.tv_state.setVisibility(View.INVISIBLE);
                } else {
                    String deptData = mContent.getHOSPITALNAME() + " " + mContent.getDeptname();
                    if (TextUtils.isEmpty(deptData)) {
                        viewHolder.tv_state.setVisibility(View.INVISIBLE);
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
                viewHolder.tv_state.setVisibility(View.INVISIBLE);
            }
            viewHolder.rl_main.setVisibility(View.VISIBLE);
            viewHolder.msgnum.setVisibility(View.GONE);
            // The section is the char code of the first sortLetters character; the header shows
            // only if this row is the first with that letter, e.g. rows 3 to 5 with "B" give
            // section 66, getPositionForSection(66) returns 3, so only row 3 shows "B". A
            // sortLetters of " " never gets a header.
            int section = getSectionForPosition(position);
            if (!mContent.sortLetters.equals(" ")) {
                if (position == getPositionForSection(section)) {
                    viewHolder.ll_head.setVisibility(View.VISIBLE);
                    viewHolder.head.setText(mContent.sortLetters);
                } else {
                    viewHolder.ll_head.setVisibility(View.GONE);
                }
            } else {
                viewHolder.ll_head.setVisibility(View.GONE);
            }
            viewHolder.textview.setText(this.mList.get(position).name);
        }
        // A contact's own drawable is used when present; otherwise the default head image is
        // shown.
        if (mContent.getDrawable() != null) {
            viewHolder.imageview.setImageDrawable(mContent.getDrawable());
        } else {
            viewHolder.imageview.setImageResource(R.drawable.head_default);
            imageLoader.init(ImageLoaderConfiguration.createDefault(mContext));
        }

        // 0 hides the checkbox, 1 shows the unchecked icon and 2 the checked one; any other value
        // leaves the recycled row's checkbox as it was.
        if (mList.get(position).getCheckbox() == 0) {
            viewHolder.checkbox.setVisibility(View.GONE);
        } else if (mList.get(position).getCheckbox() == 1) {
            viewHolder.checkbox.setVisibility(View.VISIBLE);
            viewHolder.checkbox.setImageResource(R.drawable.check_false);//未选中
        } else if (mList.get(position).getCheckbox() == 2) {
            viewHolder.checkbox.setVisibility(View.VISIBLE);
            viewHolder.checkbox.setImageResource(R.drawable.check_true);//选中
        }
        return view;
    }

    /**
     * Holds the child views found when a row is first inflated, so a recycled row skips the
     * findViewById lookups.
     */
    public static class ViewHolder {
        public RelativeLayout rl_main;
        public ImageView imageview;
        public TextView head;
        public TextView bottomtextview;
        public TextView textview;
        public TextView subtextview;
        public LinearLayout ll_head;
        public TextView msgnum;
        public ImageView checkbox;
        public ImageView tv_state;

    }

    /**
     * Uses the raw first character without upper-casing, and an empty sortLetters throws
     * StringIndexOutOfBoundsException.
     */
    public int getSectionForPosition(int position) {
        return mList.get(position).sortLetters.charAt(0);
    }

    /**
     * Linear scan returning the index of the first row whose upper-cased first letter equals
     * section, or -1 when none matches, so a -1 never equals a real row position in getView.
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

    @Override
    public Object[] getSections() {
        return null;
    }

    public List<ComminucateContact> getmList() {
        return mList;
    }

    /**
     * Does not notify the list view; the caller must call notifyDataSetChanged to see the new
     * rows.
     */
    public void setmList(List<ComminucateContact> mList) {
        this.mList = mList;
    }

}
