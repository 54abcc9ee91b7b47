/*
 * Contacts screen that lists four fixed menu entries followed by friends sorted with a pinyin
 * comparator. A search box filters the list, and a letter side bar jumps to sections. The shown
 * content comes from mAllContactsList, which refreshData rebuilds and hands to the adapter. A
 * search filters that list into a new one, and an empty query restores it. initconection builds
 * the menu entries and calls refreshData, which needs the adapter that initView creates, so
 * onCreateView runs init first. Tapping the phone book entry opens a page in IYXWebView.
 */
package com.dratemex.mobileoa.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dratemex.im.activity.im.IYXWebView;
import com.dratemex.mobileoa.R;
import com.dratemex.mobileoa.adapter.CommunicateSortAdapter;
import com.dratemex.mobileoa.base.BaseFragment;
import com.dratemex.mobileoa.model.ComminucateContact;
import com.dratemex.mobileoa.model.SortToken;
import com.dratemex.mobileoa.util.CharacterParser;
import com.dratemex.mobileoa.util.GlobalVar;
import com.dratemex.mobileoa.util.PinyinComminucateparator;
import com.dratemex.mobileoa.view.SideBar;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class CommunicateFragment_new extends BaseFragment {
    ListView mListView;
    private SideBar sideBar;
    private TextView dialog;
    private CommunicateSortAdapter adapter;
    ImageView ivClearText;
    EditText etSearch;
    private CharacterParser characterParser;//汉字字符解析器
    private List<ComminucateContact> mAllContactsList;
    private List<ComminucateContact> mfriends;
    private List<ComminucateContact> mmenu;
    private PinyinComminucateparator pinyinComparator;//拼音排序
    ImageLoader imageLoader = ImageLoader.getInstance();
    String strJID = "";
    public List<ComminucateContact> listbak = new ArrayList<ComminucateContact>();
    String photosString = "";
    String chReg = "[\\u4E00-\\u9FA5]+";
    SharedPreferences photoPref;
    private Thread newThread;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            mAllContactsList = new ArrayList<ComminucateContact>();
            mmenu = new ArrayList<ComminucateContact>();
            mfriends = new ArrayList<ComminucateContact>();
            initconection();
        } catch (Exception e) {
            System.out.println("======XmppConnection is null");
        }
    }

    /**
     * Calls setOptionalIconsVisible(true) through reflection so that overflow items show icons. It
     * acts only for the action bar feature with a non-null menu whose class is named MenuBuilder,
     * and any reflection failure is ignored.
     */
    public static void setOverflowIconVisible(int featureId, Menu menu) {
        if (featureId == Window.FEATURE_ACTION_BAR && menu != null) {
            if (menu.getClass().getSimpleName().equals("MenuBuilder")) {
                try {
                    Method m = menu.getClass().getDeclaredMethod(
                            "setOptionalIconsVisible", Boolean.TYPE);
                    m.setAccessible(true);
                    m.invoke(menu, true);
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout root gets no layout parameters from a
        // container.
        View rootView = inflater.inflate(R.layout.layout_imcomminucat, null);
        init(rootView);
        // Must follow init, since refreshData pushes data into the adapter created in initView.
        initconection();
        return rootView;
    }
    private void init(View view) {
        initView(view);
        initListener();
    }

    /**
     * 创建固定菜单项并刷新联系人列表
     */
    private void initconection() {
        try {
            mmenu = new ArrayList<ComminucateContact>();
            ComminucateContact comminucateContact = new ComminucateContact("好友验证", " ");
            comminucateContact.sortLetters = " ";
            comminucateContact.setDrawable(getResources().getDrawable(R.drawable.msg_person));

            // The fixed entries keep this order, and refreshData places them ahead of every friend
            // without sorting them.
            mmenu.add(comminucateContact);
            ComminucateContact comminucateContact1 = new ComminucateContact("添加好友", " ");
            comminucateContact1.sortLetters = " ";
            comminucateContact1.setDrawable(getResources().getDrawable(R.drawable.find_calender));
            mmenu.add(comminucateContact1);
            ComminucateContact comminucateContact2 = new ComminucateContact("群组", " ");
            comminucateContact2.sortLetters = " ";
            comminucateContact2.setDrawable(getResources().getDrawable(R.drawable.find_case));
            mmenu.add(comminucateContact2);
            ComminucateContact comminucateContact3 = new ComminucateContact("电话簿", " ");
            comminucateContact3.sortLetters = " ";
            comminucateContact3.setDrawable(getResources().getDrawable(R.drawable.find_handover));
            mmenu.add(comminucateContact3);
            refreshData(mmenu, mfriends);
            // The roster preferences file is per user, named "roster" plus the logged-in user's
            // code; if GlobalVar.LOGINUSER is not set, the exception is caught below.
            SharedPreferences sharedPrefroster = getActivity()
                    .getSharedPreferences("roster" + GlobalVar.LOGINUSER.getUserCode(),
                            Activity.MODE_PRIVATE);
            String strUser = sharedPrefroster.getString("strUser", "");
            String strUserOut = sharedPrefroster
                    .getString("strUserOut", "");
            String strPresence = sharedPrefroster
                    .getString("strPresence", "");
            String strPresenceOut = sharedPrefroster.getString("strPresenceOut",
                    "");
        } catch (Exception e) {
            // Only exceptions that have a message are logged; others are dropped silently.
            if (e.getLocalizedMessage() != null) {
                Log.e("xbc", e.getLocalizedMessage());
            }
        }

    }

    /**
     * Menu entries always come first in their given order. Friends follow after being sorted in
     * place, so the caller's friends list is reordered too. search and the empty-query reset both
     * read the mAllContactsList built here.
     */
    void refreshData(List<ComminucateContact> menu, List<ComminucateContact> friends) {
        mAllContactsList = new ArrayList<ComminucateContact>();
        mAllContactsList.addAll(menu);
        Collections.sort(friends, pinyinComparator);
        mAllContactsList.addAll(friends);
        adapter.updateListView(mAllContactsList);
        adapter.notifyDataSetChanged();
    }

    private void initListener() {
        ivClearText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                etSearch.setText("");
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String nameStr = etSearch.getText().toString();
                // The clear icon keeps its layout space but is hidden while the query is empty.
                if ("".equals(nameStr)) {
                    ivClearText.setVisibility(View.INVISIBLE);
                } else {
                    ivClearText.setVisibility(View.VISIBLE);
                }
                // A non-empty query shows only the matches and clearing it restores the full list;
                // either way the list scrolls to the top.
                if (nameStr.length() > 0) {
                    List<ComminucateContact> result = search(nameStr);
                    adapter.updateListView((ArrayList<ComminucateContact>) result);
                } else {
                    adapter.updateListView(mAllContactsList);
                }
                mListView.setSelection(0);
            }
        });
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                // Only the first character of the touched letter is used; -1 means no section
                // matches, and the list stays where it is.
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    mListView.setSelection(position);
                }

            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                ComminucateContact clickDate = (ComminucateContact) adapter.getItem(position);
                String comminucateContactName = clickDate.getName();
                // Matching is by display name: the verification entry by substring, the others by
                // exact label. Position 0 is tested after the verification name, so that branch
                // only catches some other item at the top, such as a search result.
                if (comminucateContactName.contains("好友验证")) {

                } else if (position == 0) {

                } else if (comminucateContactName.equals("添加好友")) {


                } else if (comminucateContactName.equals("群组")) {


                } else if (comminucateContactName.equals("电话簿")) {
               //跳转到电话簿页面
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), IYXWebView.class);
                    // The page URL is built from GlobalVar.IP and GlobalVar.IOA followed by a
                    // fixed path, and the title extra labels the web view.
                    intent.putExtra("url", "http://" + GlobalVar.IP + GlobalVar.IOA + "oa-web/mobileOA/mailList/mailListChild.html");
                    intent.putExtra("title", "电话簿");
                    startActivity(intent);
                }

            }

        });
    }

    private void initView(View view) {
        sideBar = (SideBar) view.findViewById(R.id.sidrbar);
        dialog = (TextView) view.findViewById(R.id.dialog);
        sideBar.setTextView(dialog);
        ivClearText = (ImageView) view.findViewById(R.id.ivClearText);
        etSearch = (EditText) view.findViewById(R.id.et_search);
        mListView = (ListView) view.findViewById(R.id.lv_comminucate);
        characterParser = CharacterParser.getInstance();
        mAllContactsList = new ArrayList<ComminucateContact>();
        pinyinComparator = new PinyinComminucateparator();
        Collections.sort(mAllContactsList, pinyinComparator);
        adapter = new CommunicateSortAdapter(getActivity(), mAllContactsList,
                imageLoader);
        mListView.setAdapter(adapter);
        mListView
                .setOnScrollListener(new PauseOnScrollListener(imageLoader, true, true));

    }

    /**
     * Takes the first pinyin character of the name in upper case. Anything outside A-Z, for
     * example a first character '3', gives '#', and so does a null name.
     */
    private String getSortLetter(String name) {
        String letter = "#";
        if (name == null) {
            return letter;
        }

        String pinyin = characterParser.getSelling(name);
        String sortString = pinyin.substring(0, 1).toUpperCase(Locale.CHINESE);

        if (sortString.matches("[A-Z]")) {
            letter = sortString.toUpperCase(Locale.CHINESE);
        }
        return letter;
    }

    /**
     * Unlike getSortLetter, a null or blank key gives null rather than '#'. Otherwise " zhang"
     * trims to "Z", and "1abc" gives '#'.
     */
    private String getSortLetterBySortKey(String sortKey) {
        if (sortKey == null || "".equals(sortKey.trim())) {
            return null;
        }
        String letter = "#";
        String sortString = sortKey.trim().substring(0, 1)
                .toUpperCase(Locale.CHINESE);

        if (sortString.matches("[A-Z]")) {
            letter = sortString.toUpperCase(Locale.CHINESE);
        }
        return letter;
    }


    /**
     * A query that starts with a digit, '+' or '/' is treated as a number: hyphens and whitespace
     * are stripped, so "138-00 12" becomes "1380012", and the result is matched only against the
     * name. Any other query matches, ignoring case, against the name, the short pinyin or the full
     * pinyin, and contacts without a sort token are skipped. Contacts without a name are skipped
     * in both modes, and repeated contacts are added only once. Results keep the list order.
     */
    private List<ComminucateContact> search(String str) {
        List<ComminucateContact> mSortList = new ArrayList<ComminucateContact>();
        if (str.matches("^([0-9]|[/+]).*")) {
            str = str.replaceAll("\\-|\\s", "");
            for (ComminucateContact contact : mAllContactsList) {
                if (contact.name != null) {
                    if (contact.name.contains(str) && !mSortList.contains(contact)) {
                        mSortList.add(contact);
                    }
                }
            }
        } else {
            for (ComminucateContact contact : mAllContactsList) {
                if (contact.name != null && contact.getSortToken() != null) {
                    if (contact.name.toLowerCase(Locale.CHINESE).contains(str.toLowerCase(Locale.CHINESE))
                            || contact.sortToken.simpleSpell.toLowerCase(Locale.CHINESE).contains(
                            str.toLowerCase(Locale.CHINESE))
                            || contact.sortToken.wholeSpell.toLowerCase(Locale.CHINESE)
                            .contains(str.toLowerCase(Locale.CHINESE))) {
                        if (!mSortList.contains(contact)) {
                            mSortList.add(contact);
                        }
                    }
                }
            }
        }
        return mSortList;
    }

    // 根据传入的字符串生成拼音简拼和全拼
    public SortToken parseSortKey(String str) {
        // simpleSpell and wholeSpell are the two fields that search compares in text mode.
        SortToken token = new SortToken();
        token.simpleSpell = characterParser.getSimpleSelling(str);
        token.wholeSpell = characterParser.getSelling(str);
        return token;
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
