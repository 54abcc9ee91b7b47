/*
 * Hosts four tab pages in a CustomViewPager, with bottom RadioButtons that act as tabs. Tapping a
 * button moves the pager to its index. Each page change resets every button's style, highlights
 * the button for the new page, and passes the index on to an optional MyPageChangeListener. The
 * pager starts on index 1, the home page, which InitTextView styles as selected in advance. The
 * fragment registers with EventBus while its view exists, and message events update the badge on
 * the notice button through the static setNumTo.
 */
package com.dratemex.mobileoa.fragment;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.EventBus.MessageEvent;
import com.dratemex.mobileoa.R;
import com.dratemex.mobileoa.ui.contact.ContactFragment;
import com.dratemex.mobileoa.ui.mine.MineFragment;
import com.dratemex.mobileoa.ui.notice.NoticeFragment;
import com.dratemex.mobileoa.view.CustomViewPager;
import com.dratemex.mobileoa.view.RadioButton;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainViewPageFragment extends Fragment {
    private RadioButton rb_home;
    /**
     * This is static so that the static setNumTo can reach it. onDestroyView clears it so the
     * field does not keep a destroyed view.
     */
    private static RadioButton rb_notice;
    private RadioButton rb_mine;
    public PopupWindow popupWindow;
    private static RadioButton rb_contact;
    LinearLayout bottommenu;

    RadioGroup rg_basemain_menu;
    NoticeFragment page1;
    HomePageFragment page2;
    ContactFragment page3;

    MineFragment page4;
    Button bt_viewpage_menu;

    private ArrayList<Fragment> pagerItemList = new ArrayList<Fragment>();
    private CustomViewPager mPager;
    private MyAdapter mAdapter;
    /**
     * Indices 0–3 match the pager positions: notice, home, contact, mine.
     */
    private int[] selectedDrawableId = new int[5];
    private int normalTextColor = Color.parseColor("#19211F");
    private int selectTextColor = Color.parseColor("#0089FF");
    /**
     * This is reset to 1 each time the pager is set up.
     */
    public static int pageNum = 1;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // InitTextView must run before a page change can fire, because the listener restyles the
        // rb_ fields that it assigns.
        View view = inflater.inflate(R.layout.view_pager, null);
        InitTextView(view);
        InitViewPager(view);
        bottommenu = (LinearLayout)view.findViewById(R.id.ll_basemain_menu);


        tv_allread = (TextView)view.findViewById(R.id.tv_allread);
        tv_all = (TextView)view.findViewById(R.id.tv_all);
        tv_del = (TextView)view.findViewById(R.id.tv_del);

        // Registration happens once per view creation and is paired with unregister in
        // onDestroyView, so events reach only a live view.
        EventBus.getDefault().register(this);

        return view;

    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        rb_notice = null;
        rb_contact = null;


    }

    /**
     * Events are delivered on the main thread, so setNumTo can safely update the button's view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        setNumTo(messageEvent.getMessage());
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    TextView tv_allread;
    TextView tv_all;
    TextView tv_del;



    private void InitViewPager(View v) {
        selectedDrawableId[0] = R.drawable.ic_notice_select;
        selectedDrawableId[1] = R.drawable.ic_home_select;
        selectedDrawableId[2] = R.drawable.ic_contact_select;
        selectedDrawableId[3] = R.drawable.ic_mine_select;
        selectedDrawableId[4] = R.drawable.infusion_selected;

        mPager = (CustomViewPager) v.findViewById(R.id.pager);
        // The adapter starts with an empty list. Its list is then replaced with the four pages and
        // notifyDataSetChanged is called, after which getCount returns 4.
        mAdapter = new MyAdapter(getChildFragmentManager(), new ArrayList<Fragment>());
        mPager.setAdapter(mAdapter);
        page1 = new NoticeFragment();
        page2 = new HomePageFragment();
        page3 = new ContactFragment();
        page4 = new MineFragment();

        // Clearing first keeps the list at exactly four pages if this runs again.
        pagerItemList.clear();
        pagerItemList.add(page1);
        pagerItemList.add(page2);
        pagerItemList.add(page3);
        pagerItemList.add(page4);

        mAdapter.pagerItemList = pagerItemList;
        mAdapter.notifyDataSetChanged();

        // The current item is set before the listener is attached below, so onPageSelected does
        // not run for the first page. The home button was already styled as selected in
        // InitTextView.
        mPager.setCurrentItem(1);
        pageNum = 1;
        // A limit of 4 is at least the page count minus one, so all four pages stay alive while
        // the user swipes between them.
        mPager.setOffscreenPageLimit(4);
        mPager.setOnPageChangeListener(new MyOnPageChangeListener());

    }

    private void InitTextView(View v) {
        bt_viewpage_menu = (Button) v.findViewById(R.id.bt_viewpage_menu);
        rg_basemain_menu = (RadioGroup) v.findViewById(R.id.rg_basemain_menu);

        rb_mine = (RadioButton) v.findViewById(R.id.rb_basemain_interaction);
        rb_home = (RadioButton) v.findViewById(R.id.rb_basemain_mypatient);
        rb_notice = (RadioButton) v.findViewById(R.id.rb_basemain_mywork);

        rb_contact = (RadioButton) v.findViewById(R.id.rb_basemain_comminucate);

        rb_mine.setText("我的");
        rb_home.setText("首页");
        rb_notice.setText("消息");
        rb_contact.setText("通讯录");

        rb_mine.setTextColor(normalTextColor);
        rb_home.setTextColor(selectTextColor);
        rb_notice.setTextColor(normalTextColor);
        rb_contact.setTextColor(normalTextColor);
        Resources res = getActivity().getBaseContext().getResources();
        rb_mine.SetImage(res.getDrawable(R.drawable.ic_mine_normal));
        rb_home.SetImage(res.getDrawable(R.drawable.ic_home_select));
        rb_notice.SetImage(res.getDrawable(R.drawable.ic_notice_normal));
        rb_contact.SetImage(res.getDrawable(R.drawable.ic_contact_normal));

        // Each index is the pager position that the button selects: 0 notice, 1 home, 2 contact, 3
        // mine.
        rb_notice.setOnClickListener(new MyOnClickListener(0));
        rb_home.setOnClickListener(new MyOnClickListener(1));

        rb_contact.setOnClickListener(new MyOnClickListener(2));
        rb_mine.setOnClickListener(new MyOnClickListener(3));
    }

    private class MyOnClickListener implements View.OnClickListener {
        private int index = 1;

        public MyOnClickListener(int i) {
            index = i;
        }

        @Override
        public void onClick(View v) {
            mPager.setCurrentItem(index);
        }

    }

    /**
     * This checks for null because it is static and can be called before a view exists or after
     * onDestroyView has cleared the button.
     */
    public static void setNumTo(String count)
    {
            if (rb_notice != null) {
                rb_notice.setNum(count);
            }

    }

    /**
     * Every button goes back to its normal icon and color, and then only b gets the selected icon.
     * Callers set the selected text color themselves.
     */
    private void changeBtnImage(RadioButton b, int drawableId) {
        Resources res = getActivity().getBaseContext().getResources();
        rb_notice.SetImage(res.getDrawable(R.drawable.ic_notice_normal));
        rb_notice.setTextColor(normalTextColor);
        rb_mine.SetImage(res.getDrawable(R.drawable.ic_mine_normal));
        rb_mine.setTextColor(normalTextColor);
        rb_home.SetImage(res.getDrawable(R.drawable.ic_home_normal));
        rb_home.setTextColor(normalTextColor);
        rb_contact.SetImage(res.getDrawable(R.drawable.ic_contact_normal));
        rb_contact.setTextColor(normalTextColor);
        b.SetImage(res.getDrawable(drawableId));

    }

    public boolean isFirst() {
        return mPager.getCurrentItem() == 0;
    }

    public boolean isEnd() {
        // With four pages, the end is index 3.
        return mPager.getCurrentItem() == pagerItemList.size() - 1;
    }


    public class MyAdapter extends FragmentPagerAdapter {
        private List<Fragment> pagerItemList;

        public MyAdapter(FragmentManager fm, List<Fragment> pagerItemList) {
            super(fm);
            this.pagerItemList = pagerItemList;
        }

        @Override
        public int getCount() {
            return pagerItemList.size();
        }

        @Override
        public Fragment getItem(int position) {
            // A position past the end falls back to the first page instead of throwing.
            if (position >= pagerItemList.size()) {
                return pagerItemList.get(0);
            }
            return pagerItemList.get(position);
        }

    }

    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {


        }

        @Override
        public void onPageSelected(int arg0) {

            switch (arg0) {
                case 0:
                {

                    changeBtnImage(rb_notice, selectedDrawableId[0]);
                    rb_notice.setTextColor(selectTextColor);
                }
                break;
                case 1: {

                    changeBtnImage(rb_home, selectedDrawableId[1]);
                    rb_home.setTextColor(selectTextColor);
                }
                break;
                case 2: {

                    changeBtnImage(rb_contact, selectedDrawableId[2]);
                    rb_contact.setTextColor(selectTextColor);
                }
                break;
                case 3: {

                    changeBtnImage(rb_mine, selectedDrawableId[3]);
                    rb_mine.setTextColor(selectTextColor);
                }
                break;
                // Positions above 3 leave the buttons unchanged, but they are still passed to the
                // external listener.
                default:
                    break;

            }

            // The external listener is optional and is called only after the buttons have been
            // restyled.
            if (myPageChangeListener != null) {
                myPageChangeListener.onPageSelected(arg0);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    /**
     * Set through setMyPageChangeListener. While it is null, page changes are not forwarded.
     */
    private MyPageChangeListener myPageChangeListener;


    public void setMyPageChangeListener(MyPageChangeListener myPageChangeListener) {
        this.myPageChangeListener = myPageChangeListener;
    }

    public interface MyPageChangeListener {
        void onPageSelected(int position);
    }
}
