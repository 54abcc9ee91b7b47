/*
 * Shows the current user's joined group chats as a searchable, letter-indexed list and reports a
 * tapped group to the hosting activity. onCreateView inflates the layout and wires the views and
 * listeners. It then takes the bare user id from the XMPP connection and POSTs it to a server
 * plugin. The asynchronous success callback parses the joined rooms into resultList and hands them
 * to getAllConferenceGroupsName, which rebuilds the shared field list behind a fixed header row
 * and pushes it into the adapter. Typing in the search box swaps the adapter's rows for matches
 * from search, and clearing the box restores list. The hosting activity must implement
 * Model4ShowContacts.onContactClickListener, because a group tap casts getActivity() to it.
 */
package com.dratemex.im.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dratemex.im.activity.im.AddFriendSearchActivity_new;
import com.dratemex.im.activity.im.MainCharGroupActivtiy;
import com.dratemex.im.activity.im.VertifyAddFriend;
import com.dratemex.im.adapter.IMCommunicateSortAdapter;
import com.dratemex.im.base.BaseFragment;
import com.dratemex.im.manager.XmppConnectionManager;
import com.dratemex.im.model.ChatResult;
import com.dratemex.im.model.ComminucateContact;
import com.dratemex.im.model.Model4ShowContacts;
import com.dratemex.im.model.Notice;
import com.dratemex.im.model.SortToken;
import com.dratemex.im.util.CharacterParser;
import com.dratemex.im.util.IGlobalVar;
import com.dratemex.im.util.PinyinComminucateparator;
import com.dratemex.im.view.SideBar;
import com.dratemex.yixinlib.R;

import httpclient.AsyncHttpClient;
import httpclient.RequestParams;
import httpclient.TextHttpResponseHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.apache.http.Header;
import org.jivesoftware.smack.XMPPConnection;
import org.json.JSONException;
import org.json.JSONObject;

public class GroupsFragment extends BaseFragment {
    private IMCommunicateSortAdapter adapter;

    private CharacterParser characterParser;
    /**
     * Source that search filters; initView resets it to empty, and in this class only refreshData
     * adds rows to it.
     */
    private List<ComminucateContact> mAllContactsList;
    private List<ComminucateContact> mmenu;
    private List<ComminucateContact> mfriends;
    private PinyinComminucateparator pinyinComparator;
    XMPPConnection conn;
    ImageView ivClearText;
    ListView mListView;
    EditText etSearch;
    private List<Notice> noticeList = new ArrayList<Notice>();
    /**
     * Rows shown when the search box is empty: index 0 is the header row added by
     * getAllConferenceGroupsName, and index i holds the group built from resultList entry i-1.
     */
    List<ComminucateContact>list=new ArrayList<ComminucateContact>();
    private SideBar sideBar;
    private TextView dialog;
    String chReg = "[\\u4E00-\\u9FA5]+";

    /**
     * Joined rooms parsed from the last successful server reply, in server order and without the
     * header row, so it is indexed one lower than list.
     */
    private List<ChatResult> resultList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setHasOptionsMenu(true);
            mAllContactsList = new ArrayList<ComminucateContact>();
            mmenu = new ArrayList<ComminucateContact>();
            mfriends = new ArrayList<ComminucateContact>();
        } catch (Exception e) {
            System.out.println("======XmppConnection is null");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View groupView = inflater.inflate(R.layout.layout_imcomminucat, null);
        init(groupView);
        conn =XmppConnectionManager.getInstance().getConnection();
        try {
            // Strips the resource after '/' from the full JID, so 'user@host/res' becomes
            // 'user@host'; a null connection, a null user or a JID without '/' throws here and is
            // only logged, which leaves the list empty.
            getAllConferenceGroupsUsers(conn.getUser().substring(0,conn.getUser().indexOf("/")));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return groupView;
    }

    private void init(View groupView) {
        initView(groupView);
        initListener();
    }

    private void initView(View groupView) {
        sideBar = (SideBar) groupView.findViewById(R.id.sidrbar);
        dialog = (TextView) groupView.findViewById(R.id.dialog);
        // The side bar shows the currently touched letter in this dialog view.
        sideBar.setTextView(dialog);

        ivClearText = (ImageView) groupView.findViewById(R.id.ivClearText);
        etSearch = (EditText) groupView.findViewById(R.id.et_search);
        mListView = (ListView) groupView.findViewById(R.id.lv_comminucate);

        // 实例化汉字转拼音类
        characterParser = CharacterParser.getInstance();
        mAllContactsList = new ArrayList<ComminucateContact>();
        pinyinComparator = new PinyinComminucateparator();
        // The list is still empty when it is sorted, so the adapter starts with no rows until a
        // load, refresh or search replaces them.
        Collections.sort(mAllContactsList, pinyinComparator);// 根据a-z进行排序
        adapter = new IMCommunicateSortAdapter(getActivity(), mAllContactsList, 1);
        mListView.setAdapter(adapter);


    }

    /**
     * 刷新adapter中的数据
     *
     * @param mAllContactsList2
     * @param mmenu2
     */
    void refreshData(List<ComminucateContact> mAllContactsList2,
                     List<ComminucateContact> mmenu2) {

        // Builds a new list so mAllContactsList2 is not modified, but mmenu2 is sorted in place;
        // the result is mAllContactsList2 in its given order, followed by mmenu2 in pinyin order.
        mAllContactsList = new ArrayList<ComminucateContact>();
        mAllContactsList.addAll(mAllContactsList2);


        Collections.sort(mmenu2, pinyinComparator);
        mAllContactsList.addAll(mmenu2);

        adapter.updateListView(mAllContactsList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns the upper-case first letter of the name's pinyin, or '#' when the name is null or
     * the pinyin does not start with A–Z; for example, pinyin 'zhang' gives 'Z' and pinyin
     * starting with '1' gives '#'.
     */
    private String getSortLetter(String name) {
        String letter = "#";
        if (name == null) {
            return letter;
        }
        // 汉字转换成拼音
        String pinyin = characterParser.getSelling(name);
        String sortString = pinyin.substring(0, 1).toUpperCase(Locale.CHINESE);

        if (sortString.matches("[A-Z]")) {
            letter = sortString.toUpperCase(Locale.CHINESE);
        }
        return letter;
    }

    /**
     * Applies the same rule to an already spelled key after trimming it, except that a null or
     * blank key returns null rather than '#'; for example, ' abc' gives 'A'.
     */
    private String getSortLetterBySortKey(String sortKey) {
        if (sortKey == null || "".equals(sortKey.trim())) {
            return null;
        }

        String letter = "#";
        // 取首字符
        String sortString = sortKey.trim().substring(0, 1)
                .toUpperCase(Locale.CHINESE);
        // 正则表达式，判断首字母是否是英文字母
        if (sortString.matches("[A-Z]")) {
            letter = sortString.toUpperCase(Locale.CHINESE);
        }
        return letter;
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
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String thisString = etSearch.getText().toString();
                // 控制清空按钮是否显示
                if ("".equals(thisString)) {
                    ivClearText.setVisibility(View.INVISIBLE);
                } else {
                    ivClearText.setVisibility(View.VISIBLE);
                }
                // Non-empty text shows only matches from mAllContactsList; empty text restores the
                // full group list together with its header row.
                if (thisString.length() > 0) {
                    List<ComminucateContact> projectionList = search(thisString);
                    // The cast holds because search always builds an ArrayList.
                    ArrayList<ComminucateContact> searchProjectList = (ArrayList<ComminucateContact>) projectionList;
                    // 更新Adapter
                    adapter.updateListView(searchProjectList);

                } else {
                    adapter.updateListView(list);
                }
                // Scrolls back to the top after each change so the first match is visible.
                mListView.setSelection(0);// 列表显示第一项
            }
        });
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // The adapter returns -1 when no row has that section letter, and in that case the
                // list stays where it is.
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    mListView.setSelection(position);
                }
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                String etStr = ((ComminucateContact) adapter.getItem(position)).getName();

                // This branch is checked first, so position 0 opens friend verification whatever
                // that row's name is.
                if (etStr.contains("好友验证") || position == 0) {
                    //发起好友验证
                    Intent intent = new Intent(getActivity(), VertifyAddFriend.class);
                    startActivity(intent);

                } else if (etStr.equals("添加好友")) {
                    //进入添加好友
                    Intent intent = new Intent(getActivity(), AddFriendSearchActivity_new.class);
                    startActivityForResult(intent, 1000);


                } else if (etStr.equals("群组")) {
                    //显示群组
                    getActivity().startActivity(new Intent(getActivity(), MainCharGroupActivtiy.class));
                } else if (etStr.equals("电话薄")) {
                    //电话薄不做处理
                } else {
                    //群组聊天
                    String group_name = list.get(position).name;
                    String[] toplevel = list.get(position).getTopString().split("&");
                    Model4ShowContacts.SharetoSend curSend = new Model4ShowContacts.SharetoSend();
                    curSend.setType(1);
                    // The name sent is the full '&'-joined string stored as the top string, not
                    // the single part shown in the row.
                    curSend.setName(list.get(position).getTopString());
                    // Uses position minus one because list and the adapter put the header at index
                    // 0 while resultList has no header; for example, tapping position 3 sends the
                    // id of resultList entry 2.
                    curSend.setGroupId(resultList.get(position - 1).getGroupId().toString());
                    ((Model4ShowContacts.onContactClickListener) getActivity()).onContactClick(curSend);

                    // Toggles the row's checkbox state between 1, which every loaded group starts
                    // with, and 2, then redraws the list.
                    if (adapter.mList.get(position).getCheckbox() == 1) {
                        adapter.mList.get(position).setCheckbox(2);
                    } else {
                        adapter.mList.get(position).setCheckbox(1);
                    }
                    adapter.notifyDataSetChanged();

                }
            }
        });
    }

    /***
     * 根据输入框中的值来过滤数据并更新ListView
     *
     */
    private List<ComminucateContact> search(String thisString) {
        List<ComminucateContact> projectionList = new ArrayList<ComminucateContact>();
        // Input that starts with a digit, '/' or '+' is treated as a number: dashes and whitespace
        // are removed and the name must contain what remains, so '13 8-00' matches a name
        // containing '13800'.
        if (thisString.matches("^([0-9]|[/+]).*")) {
            thisString = thisString.replaceAll("\\-|\\s", "");
            for (ComminucateContact sortModel : mAllContactsList) {
                if (sortModel.name != null
                        && sortModel.name.contains((thisString))) {
                    // contains compares with ComminucateContact's equals, so an entry equal to one
                    // already added is skipped.
                    if (!projectionList.contains(sortModel))
                        projectionList.add(sortModel);
                }
            }
        } else {
            for (ComminucateContact sortModel : mAllContactsList) {

                // Rows without a name or sort token never match; other text matches the name, the
                // short spelling or the full spelling, ignoring case.
                if (sortModel.name != null && sortModel.getSortToken() != null) {
                    if (sortModel.name.toLowerCase(Locale.CHINESE).contains(
                            thisString.toLowerCase(Locale.CHINESE))
                            || sortModel.sortToken.simpleSpell.toLowerCase(
                            Locale.CHINESE).contains(
                            thisString.toLowerCase(Locale.CHINESE))
                            || sortModel.sortToken.wholeSpell.toLowerCase(
                            Locale.CHINESE).contains(
                            thisString.toLowerCase(Locale.CHINESE))) {
                        if (!projectionList.contains(sortModel))
                            projectionList.add(sortModel);
                    }
                }

            }
        }
        return projectionList;
    }

    /**
     * 解析汉字全拼和汉字简拼
     *
     * @param sortStr
     */
    public SortToken parseSortKey(String sortStr) {
        // Both spellings come from CharacterParser, and search matches the input against each of
        // them.
        SortToken token = new SortToken();
        token.simpleSpell = characterParser.getSimpleSelling(sortStr);
        token.wholeSpell = characterParser.getSelling(sortStr);
        return token;

    }

    /**
     * Discards the previous rows, adds a header row with a blank sort letter, then adds one row
     * per group; each name is split on '&' and only the second part is shown, so 'x&z&y' displays
     * 'z' while the whole string is kept as the top string.
     */
    public void getAllConferenceGroupsName(List<Model4ShowContacts.ContactGroup> list) {
        ComminucateContact group = new ComminucateContact("群组", " ");
        group.sortLetters = " ";
        group.setDrawable(getResources().getDrawable(R.drawable.find_case));
        this.list.clear();
        this.list.add(group);
        for (int i = 0; i < list.size(); i++) {
            String group_name = list.get(i).getName().split("&")[1];
            ComminucateContact com = new ComminucateContact(group_name, group_name);
            String pinyin = getSortLetter(group_name);
             com.sortLetters = pinyin;// 设置首字符
             com.sortToken = parseSortKey(group_name);// 解析全拼和简拼
             com.setTopString(list.get(i).getName());
             com.setCheckbox(1);
             this.list.add(com);
        }
        adapter.setmList(this.list);
        adapter.notifyDataSetChanged();

    }

    /**
     * Asks the server plugin which rooms the given bare JID has joined; the reply is handled in
     * the callback, so the list fills only after onCreateView has returned.
     */
    public void getAllConferenceGroupsUsers(String user) {
        Log.e("aqqq",user);
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        String hostName = IGlobalVar.IP;
        String url = "http://" + hostName.split(":")[0] + ":" + IGlobalVar.plguinPort
                + "/plugins/sendmessage/mucchatservlet";
        params.add("params", "GetJoinedRomm");
        params.add("jid", user);
        client.post(url, params, new TextHttpResponseHandler() {
            // Failures are ignored, so the list keeps its current rows.
            @Override
            public void onFailure(int arg0, Header[] header, String arg1,
                                   Throwable arg2) {
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers,
                                  String responseString) {
                // The reply can arrive after the fragment is detached or its view is destroyed;
                // returning early avoids touching resources or the adapter at that point.
                if (getActivity() == null || getView() == null) {
                    return;
                }
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(responseString);
                    String isSucc = jsonObject.getString("IsSucc");
                    String result = jsonObject.getString("Result");
                    // Turns JSON array text such as ["a","b"] into 'a,b' so that it can be split
                    // on commas.
                    result = result.replace("[", "").replace("]", "").replace("\"",
                            "");
                    String[] usersarray = result.split(",");
                    // The parsed rooms are used only when IsSucc is the string '1'; any other
                    // value leaves the list unchanged.
                    if ("1".equals(isSucc)) {
                        List<Model4ShowContacts.ContactGroup> groupList = new ArrayList<Model4ShowContacts.ContactGroup>();
                        resultList =new ArrayList<ChatResult>();
                        for(int i = 0 ; i < usersarray.length ; i++) {
                            ChatResult chatResult = new ChatResult();
                            // Keeps only entries containing 'conference' and splits each on '@',
                            // which must give at least four parts: 'id@a@b@c' gives group id 'id'
                            // and name 'a&c&b'.
                            if(usersarray[i].toString().trim().contains("conference")) {
                                String[] strings = usersarray[i].split("@");
                                chatResult.setGroupId(strings[0]);
                                chatResult.setGroupName(strings[1] + "&" +strings[3] + "&" + strings[2]);
                                resultList.add(chatResult);
                            }

                        }

                        // Each group gets an empty member list because only the names are used
                        // afterwards.
                        for (int i = 0; i < resultList.size(); i++) {
                            String group_name = resultList.get(i).getGroupName();

                            List<Model4ShowContacts.ContactUser> users = new ArrayList<Model4ShowContacts.ContactUser>();
                            groupList.add(new Model4ShowContacts.ContactGroup(group_name, users));
                        }
                        getAllConferenceGroupsName(groupList);
                    }



                } catch (JSONException e) {
                    // Malformed JSON or a missing IsSucc or Result key is only logged.
                    e.printStackTrace();
                }
            }
        });
    }
}
