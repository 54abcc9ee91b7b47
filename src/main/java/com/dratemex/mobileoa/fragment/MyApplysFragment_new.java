/*
 * Builds a menu list whose click handler opens a profile screen, a department chooser or a web
 * page carrying the login user's details as query parameters. Madapter draws each row from the
 * parallel tabs and imageid arrays. Row 0 shows the login user's avatar, name, organisation and a
 * QR button; other rows show a coloured badge with the title's first character. Whether a row
 * shows depends on the "depts" shared preference and GlobalVar.IsCanOpenBigDataPage. The fields j,
 * FileLength and DownedFileLength are shared with getView, and list is the same instance the
 * adapter holds, so onStop's clear() empties both.
 */
package com.dratemex.mobileoa.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratemex.mobileoa.R;
import com.dratemex.mobileoa.activity.ChooseDeptName;
import com.dratemex.im.activity.im.CreateQRCodeAction;
import com.dratemex.mobileoa.activity.ImageViewPagerActivity;
import com.dratemex.mobileoa.activity.MyActivity;
import com.dratemex.mobileoa.activity.TheWebView;
import com.dratemex.mobileoa.base.BaseFragment;
import com.dratemex.mobileoa.model.MyDetailModel;
import com.dratemex.mobileoa.util.GlobalVar;
import com.dratemex.mobileoa.util.Util;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 应用内容界面主界面
 *
 */
@Deprecated
public class MyApplysFragment_new extends BaseFragment {
    /**
     * Display settings for Universal Image Loader: disk caching, the default head image for empty
     * or failed URIs, exact scaling and RGB_565 bitmaps.
     */
    DisplayImageOptions options;
    private ListView view;
    private Madapter mAdapter;
    /**
     * title, funcUrl and memo are parallel arrays read by one index in the click handler: the
     * matched title, its page path, and the "hidetitle" flag passed to TheWebView.
     */
    private String[] title;
    private String[] funcUrl;
    private Boolean[] memo;

    /**
     * Row-state code read by getView at position 1: 1 shows the download progress bar and
     * percentage, 3 shows prompt1; onResume resets it to 0 and onStart sets 3.
     */
    int j = 0;
    String downUrl = "";
    /**
     * Compared in onStart with the number getVersion() derives from the installed versionName.
     */
    int ver = 0;
    /**
     * Max and current values of the row-1 progress bar; getView turns them into a percentage.
     */
    private int FileLength;
    private int DownedFileLength = 0;
    /**
     * Passed by reference into Madapter, so the adapter and the "我" click both see the same
     * contents.
     */
    List<MyDetailModel> list = new ArrayList<MyDetailModel>();

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        options = new DisplayImageOptions.Builder()
                .cacheOnDisk(true)
                .showImageForEmptyUri(R.drawable.head_default)
                .showImageOnFail(R.drawable.head_default)
                .resetViewBeforeLoading(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .considerExifParams(true)
                .displayer(new RoundedBitmapDisplayer(10))
                .displayer(new FadeInBitmapDisplayer(50))
                .build();
        // The inflated root is itself the ListView, with no parent, and is returned as the
        // fragment's view.
        view = (ListView) inflater.inflate(R.layout.findlistview, null);
        // tabs and imageid are parallel; Madapter.getCount uses imageid.length, so these two
        // entries give two rows.
        String[] tabs = new String[]{"我", "选择科室"};
        int[] imageid = new int[]{R.drawable.head_default, R.drawable.deptchoose};

        //设置适配器
        mAdapter = new Madapter(tabs, imageid, list);
        view.setAdapter(mAdapter);
        // Routes a tap by the row's title string: the two fixed tabs are handled first and return
        // early, anything else is matched against title.
        view.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                //通过get.Item（）方法获取手机parent对象中对应于点击的Item数据
                Intent intent = new Intent();
                // getItem returns titles[position], so the title text is the routing key.
                String tab = (String) parent.getAdapter().getItem(position);

                // The profile list is attached only when not empty; the cast works because
                // ArrayList is Serializable.
                if (tab.equals("我")) {
                    intent.setClass(getActivity(), MyActivity.class);
                    if (!list.isEmpty()) {
                        intent.putExtra("detail_info", (Serializable) list);
                    }
                    startActivity(intent);
                    // Returning here keeps the title loop below from also handling this tap.
                    return;
                }
                if (tab.equals("选择科室")) {
                    // A missing key reads as "", so "no stored departments" and "empty value" are
                    // treated alike.
                    SharedPreferences sp = getActivity().getSharedPreferences("depts", Context.MODE_PRIVATE);
                    String getText = sp.getString("depts", "");
                    if (getText.equals("")) {
                        showMessage("当前用户没有更多科室");
                    } else {
                        // The host activity is finished before ChooseDeptName starts, so it is not
                        // left in the back stack; the stored department text goes along as "dept".
                        getActivity().finish();
                        intent.setClass(getActivity(), ChooseDeptName.class);
                        intent.putExtra("dept", getText);
                        startActivity(intent);
                    }
                    return;
                }
                String url = "";
                // Every index whose title equals the tap launches a page, so duplicate titles
                // would start one activity per match.
                for (int i = 0; i < title.length; i++) {
                    //通过equals方法进行遍历已判断页面应进入哪个界面
                    if (tab.equals(title[i])) {
                        // A null path becomes "", which gives a URL of just the server address
                        // followed by the query.
                        url = funcUrl[i] == null ? "" : funcUrl[i];
                        if (url.contains("?")) {
                            intent.setClass(getActivity(), TheWebView.class);
                            intent.putExtra("url",
                                    "http://" + GlobalVar.IP + "/" + url +
                                            "&UserID=" + GlobalVar.LOGINUSER.getUserId() +// 用户id
                                            "&UserId=" + GlobalVar.LOGINUSER.getUserId() +// 用户id
                                            "&UserName=" + GlobalVar.LOGINUSER.getUserName() +// 用户名称
                                            "&UserSysID=" + GlobalVar.LOGINUSER.getUserSysId() +// 用户登录名
                                            "&UserSysId=" + GlobalVar.LOGINUSER.getUserSysId() +// 用户登录名
                                            "&DeptId=" + GlobalVar.LOGINUSER.getOrgId() +// 使用单位id
                                            "&DeptName=" + GlobalVar.LOGINUSER.getOrgName() +// 使用单位名称
                                            "&DateNow=" + Util.getshortDate(GlobalVar.THEDATEONSERVER, "yyyy-MM-dd HH:mm:ss SSS", "yyyy-MM-dd HH:mm:ss")//系统时间
                            );
                        } else {
                            intent.setClass(getActivity(), TheWebView.class);
                            intent.putExtra("url",
                                    "http://" + GlobalVar.IP + "/" + url + "?UserID=" + GlobalVar.LOGINUSER.getUserId() +// 用户id
                                            "&UserId=" + GlobalVar.LOGINUSER.getUserId() +// 用户id
                                            "&UserName=" + GlobalVar.LOGINUSER.getUserName() +// 用户名称
                                            "&UserSysID=" + GlobalVar.LOGINUSER.getUserSysId() +// 用户登录名
                                            "&UserSysId=" + GlobalVar.LOGINUSER.getUserSysId() +// 用户登录名
                                            "&DeptId=" + GlobalVar.LOGINUSER.getOrgId() +// 使用单位id
                                            "&DeptName=" + GlobalVar.LOGINUSER.getOrgName() +// 使用单位名称
                                            "&DateNow=" + Util.getshortDate(GlobalVar.THEDATEONSERVER, "yyyy-MM-dd HH:mm:ss SSS", "yyyy-MM-dd HH:mm:ss")//系统时间

                            );
                        }
                        // Besides the URL, the page gets the matched title and that index's memo
                        // value as "hidetitle".
                        intent.putExtra("title", title[i]);
                        intent.putExtra("hidetitle", memo[i]);
                        getActivity().startActivity(intent);
                    }
                }
            }
        });
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Shows the "encoderesult" extra only for request code 1 and only when result data came
        // back.
        if (requestCode == 1 && data != null)
            showMessage(data.getStringExtra("encoderesult"));
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Turns versionName into an int by dropping the dots, so "1.2.3" becomes 123. A name with
     * other characters fails parseInt, and any exception, including a detached fragment, yields 0.
     */
    public int getVersion() {
        try {
            PackageManager manager = getActivity().getPackageManager();
            PackageInfo info = manager.getPackageInfo("com.dratemex.mobileoa", 0);
            String version = info.versionName;
            return Integer.parseInt(version.replace(".", ""));
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    private void openFile(File f) {
        Log.e("OpenFile", f.getName());
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        String type = "application/vnd.android.package-archive";
        intent.setDataAndType(Uri.fromFile(f), type);
        startActivity(intent);
    }

    //**********************************Adapter********************************************//
    class Madapter extends BaseAdapter {
        public String[] titles;
        public int[] imageid;
        public List<MyDetailModel> list = new ArrayList<MyDetailModel>();
        /**
         * Five badge backgrounds cycled by position % 5; getResources() here needs the fragment to
         * be attached when the adapter is built.
         */
        private Drawable[] backColor = {
                getResources().getDrawable(R.drawable.round_textview_1),
                getResources().getDrawable(R.drawable.round_textview_2),
                getResources().getDrawable(R.drawable.round_textview_3),
                getResources().getDrawable(R.drawable.round_textview_4),
                getResources().getDrawable(R.drawable.round_textview_5)};

        //构造函数
        Madapter(String[] tabs1, int[] imageid1, List<MyDetailModel> list1) {
            titles = tabs1;
            imageid = imageid1;
            list = list1;
        }

        @Override
        public int getCount() {
            // Row count comes from imageid, so titles must have at least as many entries.
            return imageid.length;
        }

        @Override
        public Object getItem(int position) {
            return titles[position];
        }

        @Override
        public long getItemId(int id) {
            // The row position doubles as its id.
            return id;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder mholder;
            // Recycled rows reuse the ViewHolder stored in the view tag, so every widget state set
            // below must be set on every bind.
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.find_listtextview, null);
                mholder = new ViewHolder(convertView);
                convertView.setTag(mholder);
            } else mholder = (ViewHolder) convertView.getTag();
            // Defaulting a null flag to "0" lets the equals calls below run without a null check.
            if (GlobalVar.IsCanOpenBigDataPage == null) {
                GlobalVar.IsCanOpenBigDataPage = "0";
            }
            // The "depts" preference is read on every bind, so a change shows the next time rows
            // are redrawn.
            String getText = getActivity().getSharedPreferences("depts", Context.MODE_PRIVATE).getString("depts", "");
            // With no stored departments, "选择科室" is hidden along with "病例讨论" and "电子图书馆"; with
            // departments, only those two are hidden. In both cases "驾驶舱" is hidden for flag "0"
            // and shown for "1". Any other flag value reaches the else branch and shows the row.
            if (getText.equals("")) {
                if (titles[position].equals("病例讨论") || titles[position].equals("电子图书馆") || titles[position].equals("选择科室")) {
                    mholder.layout.setVisibility(View.GONE);
                    mholder.full_layout.setVisibility(View.GONE);
                } else if (titles[position].equals("驾驶舱") && GlobalVar.IsCanOpenBigDataPage.equals("1")) {
                    mholder.layout.setVisibility(View.VISIBLE);
                    mholder.full_layout.setVisibility(View.VISIBLE);
                } else if (titles[position].equals("驾驶舱") && GlobalVar.IsCanOpenBigDataPage.equals("0")) {
                    mholder.layout.setVisibility(View.GONE);
                    mholder.full_layout.setVisibility(View.GONE);
                } else {
                    mholder.layout.setVisibility(View.VISIBLE);
                    mholder.full_layout.setVisibility(View.VISIBLE);
                }
            } else {
                if (titles[position].equals("病例讨论") || titles[position].equals("电子图书馆")) {
                    mholder.layout.setVisibility(View.GONE);
                    mholder.full_layout.setVisibility(View.GONE);
                } else if (titles[position].equals("驾驶舱") && GlobalVar.IsCanOpenBigDataPage.equals("1")) {
                    mholder.layout.setVisibility(View.VISIBLE);
                    mholder.full_layout.setVisibility(View.VISIBLE);
                } else if (titles[position].equals("驾驶舱") && GlobalVar.IsCanOpenBigDataPage.equals("0")) {
                    mholder.layout.setVisibility(View.GONE);
                    mholder.full_layout.setVisibility(View.GONE);
                } else {
                    mholder.layout.setVisibility(View.VISIBLE);
                    mholder.full_layout.setVisibility(View.VISIBLE);
                }
            }
            mholder.tv.setText(titles[position]);
            //将字符串绑定到控件上//并且根据list列表是否为空及字符串是否为应用，播放进度，   绑定各自所需更新的控件

            if ((position == 4) || (position == 12) || (position == 1) || (position == 0)) {
                mholder.view.setVisibility(View.VISIBLE);
            } else {
                mholder.view.setVisibility(View.GONE);
            }
            // Row 0 is the user profile. The avatar is big_<code>.png under the user's cache
            // folder on external storage, then <code>.png, else the default head image.
            if (position == 0) {
                mholder.imageview.setVisibility(View.VISIBLE);
                mholder.imageview.setImageResource(R.drawable.head_default);
                Uri uri = null;
                String filepath = "file://" + Environment.getExternalStorageDirectory().getPath() + GlobalVar.ImageCache + "/_"
                        + GlobalVar.LOGINUSER.getUserCode() + "/big_" + GlobalVar.LOGINUSER.getUserCode() + ".png";
                File fff = new File(Environment.getExternalStorageDirectory().getPath() + GlobalVar.ImageCache + "/_"
                        + GlobalVar.LOGINUSER.getUserCode() + "/big_" + GlobalVar.LOGINUSER.getUserCode() + ".png");
                if (fff.exists()) {
                    uri = Uri.parse(filepath);
                } else {
                    fff = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + GlobalVar.ImageCache + "/_"
                            + GlobalVar.LOGINUSER.getUserCode() + "/" + GlobalVar.LOGINUSER.getUserCode() + ".png");
                    if (fff.exists()) {
                        uri = Uri.parse("file://" + Environment.getExternalStorageDirectory().getAbsolutePath() + GlobalVar.ImageCache + "/_"
                                + GlobalVar.LOGINUSER.getUserCode() + "/" + GlobalVar.LOGINUSER.getUserCode() + ".png");
                    }
                }
                if (uri != null) {
                    mholder.imageview.setImageURI(uri);
                }
                // The avatar click is wired only when profile data is loaded; file existence is
                // checked again at click time.
                if (!list.isEmpty()) {
                    mholder.imageview.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            // Index 0 selects the only path in the one-element "imagepath" array.
                            intent.putExtra("index", 0);
                            Bundle bundle = new Bundle();

                            String[] fileNames = new String[]{"file://" + Environment.getExternalStorageDirectory().getPath()
                                    + GlobalVar.ImageCache + "/_" + GlobalVar.LOGINUSER.getUserCode() + "/big_" + GlobalVar.LOGINUSER.getUserCode() + ".png"};
                            if (!new File(Environment.getExternalStorageDirectory().getPath() + GlobalVar.ImageCache + "/_"
                                    + GlobalVar.LOGINUSER.getUserCode() + "/big_" + GlobalVar.LOGINUSER.getUserCode() + ".png").exists()) {
                                if (new File(Environment.getExternalStorageDirectory().getAbsolutePath() + GlobalVar.ImageCache + "/_"
                                        + GlobalVar.LOGINUSER.getUserCode() + "/" + GlobalVar.LOGINUSER.getUserCode() + ".png").exists()) {
                                    fileNames = new String[]{"file://" + Environment.getExternalStorageDirectory().getAbsolutePath() + GlobalVar.ImageCache + "/_"
                                            + GlobalVar.LOGINUSER.getUserCode() + "/" + GlobalVar.LOGINUSER.getUserCode() + ".png"};
                                } else {
                                    fileNames = null;
                                }
                            }
                            // When neither cached avatar exists, the tap does nothing.
                            if (fileNames == null) {
                                return;
                            }
                            bundle.putStringArray("imagepath", fileNames);
                            intent.putExtras(bundle);
                            intent.setClass(getActivity(), ImageViewPagerActivity.class);
                            startActivity(intent);
                        }
                    });
                }
                mholder.image.setVisibility(View.GONE);
                mholder.substring.setVisibility(View.VISIBLE);
                // On the profile row the progress text view is made visible.
                mholder.textprocess.setVisibility(view.VISIBLE);
                mholder.qcode.setVisibility(View.VISIBLE);
                mholder.qcode.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), CreateQRCodeAction.class);
                        // The QR screen gets "HY" followed by the user code as its content.
                        intent.putExtra("QRCode", "HY" + GlobalVar.LOGINUSER.getUserCode());
                        startActivity(intent);
                    }
                });
                // Replaces the title set above with the user's name; the organisation name goes in
                // the subtitle.
                mholder.tv.setText(GlobalVar.LOGINUSER.getUserName());
                mholder.substring.setText(GlobalVar.LOGINUSER.getOrgName());
            } else {
                // Non-profile rows swap the avatar for the lettered badge and hide the subtitle
                // and QR button.
                mholder.imageview.setVisibility(View.GONE);
                mholder.image.setVisibility(View.VISIBLE);
                mholder.substring.setVisibility(View.GONE);
                mholder.qcode.setVisibility(View.GONE);
            }

            // Row 1 compares the title text, already set above, with a fixed string, so the
            // progress UI appears only when that row carries that title.
            if (position == 1) {
                if ((j == 1) && (mholder.tv.getText().equals("百灵医生"))) {
                    mholder.prompt.setVisibility(View.VISIBLE);
                    mholder.textprocess.setVisibility(View.VISIBLE);
                    mholder.prompt1.setVisibility(view.INVISIBLE);
                    mholder.prompt.setMax(FileLength);
                    mholder.prompt.setProgress(DownedFileLength);
                    // Integer percentage, e.g. DownedFileLength 250 and FileLength 1000 gives
                    // 250*100/1000 = 25, shown as "25%".
                    int per = DownedFileLength * 100 / FileLength;
                    mholder.textprocess.setText(per + "%");
                } else if (j == 3 && mholder.tv.getText().equals("百灵医生")) {
                    mholder.prompt1.setVisibility(view.VISIBLE);
                    mholder.prompt.setVisibility(View.GONE);
                    mholder.textprocess.setVisibility(View.GONE);
                } else {
                    mholder.prompt1.setVisibility(view.INVISIBLE);
                    mholder.prompt.setVisibility(View.GONE);
                    mholder.textprocess.setVisibility(View.GONE);
                }
            } else {
                mholder.prompt.setVisibility(View.GONE);
                mholder.prompt1.setVisibility(view.INVISIBLE);
                mholder.textprocess.setVisibility(View.GONE);
            }
            // Sets the row icon as a background; on row 0 the avatar image set above is drawn over
            // it.
            mholder.imageview.setBackgroundResource(imageid[position]);
            // Badge colour cycles every five rows, e.g. position 7 uses index 2; the badge text is
            // the title's first character, so titles must not be empty.
            mholder.image.setBackground(backColor[position % 5]);
            mholder.image.setText(titles[position].substring(0, 1));
            return convertView;

        }

        //缓存ViewHolder方便提高展示效率
        class ViewHolder {
            TextView tv, image;
            ImageView imageview;
            TextView substring;
            ProgressBar prompt;
            TextView prompt1;
            TextView textprocess;
            View view;
            RelativeLayout layout;
            LinearLayout full_layout;
            TextView qcode;

            //缓存绑定
            public ViewHolder(View convertView) {
                tv = (TextView) convertView.findViewById(R.id.textView);
                image = (TextView) convertView.findViewById(R.id.image);
                imageview = (ImageView) convertView.findViewById(R.id.imageview);
                substring = (TextView) convertView.findViewById(R.id.substring);
                prompt = (ProgressBar) convertView.findViewById(R.id.ProgressBar);
                prompt1 = (TextView) convertView.findViewById(R.id.prompt1);
                textprocess = (TextView) convertView.findViewById(R.id.textprocess);
                qcode = (TextView) convertView.findViewById(R.id.qcode);
                view = (View) convertView.findViewById(R.id.findspace);
                layout = (RelativeLayout) convertView.findViewById(R.id.layout);
                full_layout = (LinearLayout) convertView.findViewById(R.id.test);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the row-state code each time the fragment resumes.
        j = 0;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Because the adapter shares this list, clearing it also drops the avatar click on later
        // binds and the "detail_info" extra for "我".
        list.clear();
    }

    @Override
    public void onStart() {
        super.onStart();
        // When ver is higher than the installed version number, sets j to 3 and redraws the rows
        // so row 1 can show prompt1.
        if (ver > getVersion()) {
            j = 3;
            mAdapter.notifyDataSetChanged();
        }

    }
}
