/*
 * Lets the user pick doctors to add as friends or to invite, and returns them to the caller as a
 * serializable list under "Selectedlist". On start it loads the hospital's departments into an
 * expandable list and fetches a department's doctors each time its group is expanded. Typing one
 * to five characters instead runs a server search, and its results replace the expandable list
 * with a flat checkbox list. Doctors in the locally stored roster and the login user are filtered
 * out of the results. Choices live in selectedlist (seeded from the "Showdoctorlist" extra) and in
 * each model's selected flag, which the confirm button reads. A menu either shows the user's own
 * "HY"-prefixed QR code or scans one, and a scanned code finishes the activity at once with that
 * single user.
 */
package com.dratemex.im.activity.im;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.client.android.CaptureActivity;
import com.dratemex.im.base.BaseActivity;
import com.dratemex.im.manager.XmppConnectionManager;
import com.dratemex.im.model.DeptModel;
import com.dratemex.im.model.HospitalAction;
import com.dratemex.im.model.MyDoctorModel;
import com.dratemex.im.util.IGlobalVar;
import com.dratemex.yixinlib.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import httpclient.AsyncHttpClient;
import httpclient.RequestParams;
import httpclient.TextHttpResponseHandler;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加好友的搜索
 *
 *         添加好友；
 */
public class AddFriendSearchYX extends BaseActivity {
    EditText et;
    ListView lv;
    /**
     * Results of the latest input search, replaced by getDocByIncode; onTextChanged reads it to
     * carry ticked doctors into selectedlist before the next search rebuilds the flat list.
     */
    List<MyDoctorModel> doctorlists = new ArrayList<>();
    /**
     * Flat-list contents after a search: selectedlist first, then the new search results. The
     * confirm button reads it, and an empty list tells confirm to fall back to selectedlist.
     */
    List<MyDoctorModel> showdoctorlist = new ArrayList<>();
    /**
     * Doctors chosen so far. Seeded from the caller's "Showdoctorlist" extra, grown by
     * department-list ticks and by selections carried over from earlier searches, and shrunk by
     * department-list unticks.
     */
    List<MyDoctorModel> selectedlist = new ArrayList<>();
    /**
     * Output buffer filled by the confirm button and sent back as "Selectedlist"; it is never
     * cleared, but the activity finishes as soon as it holds anything.
     */
    List<MyDoctorModel> selectedlist1 = new ArrayList<>();
    List<ExpandList> expandlist = new ArrayList<>();
    Madapter mAdapter;
    MExpandListVIewAdapter expandAdapter;
    ExpandableListView elv_showlist;
    ImageView ivClearText;
    TextView tv_sure;
    //判断当前对话的人数情况是否可在邀请好友；
    private int petsionLimit = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.checkboxpopupwindow);
        getSupportActionBar().setTitle("请输入简拼或姓名");
        petsionLimit = getIntent().getIntExtra("petsionLimit", 0);
        showdoctorlist = new ArrayList<MyDoctorModel>();
        selectedlist = new ArrayList<MyDoctorModel>();
        lv = (ListView) findViewById(R.id.lv_popwindow);
        et = (EditText) findViewById(R.id.et_popwindow);
        elv_showlist = (ExpandableListView) findViewById(R.id.elv_showlist);
        expandAdapter = new MExpandListVIewAdapter(expandlist);
        elv_showlist.setAdapter(expandAdapter);
        // Asynchronous; the expand listener registered below can only fire once the response has
        // filled the groups.
        getPat();//获取科室信息
        //展开科室列表时获取科室下的医生
        elv_showlist.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Runs on every expansion, so collapsing and re-expanding a department re-fetches
                // its doctors and replaces that group's list.
                getDoctor(groupPosition, ((ExpandList) expandAdapter.getGroup(groupPosition)).getDeptID(), ((ExpandList) expandAdapter.getGroup(groupPosition)).getDeptType(), 1);
            }
        });
        ivClearText = (ImageView) findViewById(R.id.ivClearText);
        ivClearText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et.setText("");
            }
        });
        tv_sure = (TextView) findViewById(R.id.tv_sure);
        et.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // An unchecked cast of the caller's extra; when it is absent, an empty list is used so
        // later contains/add calls work.
        selectedlist = (List<MyDoctorModel>) getIntent().getSerializableExtra("Showdoctorlist");
        if (selectedlist == null) {
            selectedlist = new ArrayList<MyDoctorModel>();
        }
        // The adapter shares the selectedlist reference, so until the first search the flat list
        // shows the doctors passed in by the caller.
        mAdapter = new Madapter(selectedlist);
        lv.setAdapter(mAdapter);
        et.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    // Input longer than five characters is ignored entirely: no search is made and
                    // the clear icon is not touched.
                    if (s.length() > 5) {
                        return;
                    }
                    // Doctors ticked in the previous search results are copied into selectedlist,
                    // because the rebuilt list starts from selectedlist and would otherwise lose
                    // them.
                    for (int i = 0; i < doctorlists.size(); i++) {
                        if (doctorlists.get(i).isSelected() && !selectedlist.contains(doctorlists.get(i))) {
                            selectedlist.add(doctorlists.get(i));
                        }
                    }
                    // Emptied until the response arrives, so a confirm tap in between takes the
                    // selectedlist branch. Each keystroke sends its own request, and whichever
                    // response arrives last decides what the list shows.
                    showdoctorlist = new ArrayList<>();
                    getDocByIncode(s.toString(), 1);
                    ivClearText.setVisibility(View.VISIBLE);
                } else {
                    // Clearing the text only hides the icon; the previous search results stay on
                    // screen.
                    ivClearText.setVisibility(View.INVISIBLE);
                }
            }


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // Before any search result exists, every entry in selectedlist is returned as is.
                // Once results are shown, only rows whose selected flag is set are returned;
                // selectedlist entries are at the front of showdoctorlist, so they are included
                // when still ticked.
                if (showdoctorlist == null || showdoctorlist.size() == 0) {
                    for (int i = 0; i < selectedlist.size(); i++) {
                        selectedlist1.add(selectedlist.get(i));
                    }
                } else {
                    for (int i = 0; i < showdoctorlist.size(); i++) {
                        if (showdoctorlist.get(i).isSelected()) {
                            selectedlist1.add(showdoctorlist.get(i));
                        }
                    }
                }
                // With nothing chosen, the activity stays open and shows a prompt instead of
                // returning an empty list.
                if (!selectedlist1.isEmpty()) {
                    bundle.putSerializable("Selectedlist", (Serializable) selectedlist1);
                    intent.putExtras(bundle);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    Toast.makeText(AddFriendSearchYX.this, "请选择需要添加的好友。", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.addfriendsearchmenu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent = new Intent();
        int i = item.getItemId();
        if (i == R.id.createQRCode) {
            //获取当前连接
            XmppConnectionManager
                    .getInstance().getConnection();
            intent.setClass(this, CreateQRCodeAction.class);
            // The payload is "HY" followed by the user code, e.g. "HYu01" for code "u01";
            // onActivityResult expects the same prefix from scanned codes.
            intent.putExtra("QRCode", "HY" + IGlobalVar.LOGINUSER.getUserCode());
            startActivity(intent);


        } else if (i == R.id.scanQRCode) {
            // The scanner opens only if camera permission is granted; a denial or an error does
            // nothing.
            new RxPermissions(this).request(Manifest.permission.CAMERA).subscribe(new Observer<Boolean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Boolean aBoolean) {
                    if (aBoolean) {
                        intent.setClass(AddFriendSearchYX.this, CaptureActivity.class);
                        // onActivityResult does not check this request code; any RESULT_OK return
                        // is treated as a scan.
                        startActivityForResult(intent, 1073);
                    }
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == RESULT_OK) {
            // When the result is RESULT_OK, data is assumed to be non-null.
            String result = data.getStringExtra("encoderesult");
            // Codes without the "HY" prefix are ignored and the activity stays open.
            if (result == null || !result.startsWith("HY")) {
                return;
            }
            // 去掉二维码内容前的 "HY" 前缀
            result = result.substring(2);
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // The returned model carries only USER_CODE and the selected flag, and it goes back to
            // the caller without the roster filter or the petsionLimit check.
            MyDoctorModel mm = new MyDoctorModel();
            mm.setUSER_CODE(result);
            mm.setSelected(true);
            List<MyDoctorModel> lists = new ArrayList<MyDoctorModel>();
            lists.add(mm);
            bundle.putSerializable("Selectedlist", (Serializable) lists);
            intent.putExtras(bundle);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    /**
     * 获取医院的科室列表
     */
    void getPat() {
        // Posts UserID and HospitalId plus a JSON RequestParam whose empty inputCode asks for all
        // departments.
        String url = "http://" + IGlobalVar.IP + "/MobileDoctorBackStage/GetDeptListByInput.json";
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.add("UserID", IGlobalVar.LOGINUSER.getUserId());
        params.add("HospitalId", IGlobalVar.LOGINUSER.getHospitalId());
        JSONObject j1 = new JSONObject();
        try {
            j1.put("inputCode", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.add("RequestParam", j1.toString());
        client.post(url, params, new TextHttpResponseHandler() {
            String meesage = "";

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                BaseActivity.showMessage("网络异常");
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                JSONObject o;
                try {
                    o = new JSONObject(responseString);
                    // getString throws JSONException when IsSucc, Message or Result is missing;
                    // the exception is caught below and only printed, so the screen is left
                    // unchanged.
                    String isSucc = o.getString("IsSucc");
                    meesage = o.getString("Message");
                    String result = o.getString("Result");
                    if ("1".equals(isSucc)) {
                        // Result holds a JSON array that Gson maps onto DeptModel objects.
                        List<DeptModel> deptlists = new Gson().fromJson(result, new TypeToken<ArrayList<DeptModel>>() {
                        }.getType());
                        expandlist = new ArrayList<>();
                        for (int i = 0; i < deptlists.size(); i++) {
                            ExpandList eb = new ExpandList();
                            eb.setDeptName(deptlists.get(i).getDEPT_NAME());
                            eb.setDeptID(deptlists.get(i).getDEPT_ID());
                            eb.setDeptType(deptlists.get(i).getDEPT_CLASS_ID());
                            // Each group starts with an empty doctor list so getChildrenCount can
                            // return 0 before the group is first expanded.
                            eb.setDocs(new ArrayList<MyDoctorModel>());
                            expandlist.add(eb);
                            // The adapter is pointed at the new list and refreshed inside the
                            // loop, so it is updated once per department. If no departments come
                            // back, the adapter keeps its initial empty list.
                            expandAdapter.expandlist = expandlist;
                            expandAdapter.notifyDataSetChanged();
                        }
                    } else {
                        BaseActivity.showMessage(meesage);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 点击科室的时候获取医生信息
     */
    void getDoctor(int grouppositon, String deptId, String DEPT_CLASS_ID, int pageNum) {

        // Fetches one department's doctors; the group position is captured so the response is
        // stored in the group that was expanded.
        String url = "http://" + IGlobalVar.IP + "/MobileDoctorBackStage/GetDocInfoListByWhere.json";
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.add("UserID", IGlobalVar.LOGINUSER.getUserId());
        params.add("HospitalId", IGlobalVar.LOGINUSER.getHospitalId());
        JSONObject j1 = new JSONObject();
        try {
            j1.put("dataSourceType", "-1");
            j1.put("inputCode", "");
            j1.put("isDept", "1");
            j1.put("deptId", deptId);
            // The department class chooses searchType: "3" sends "1", "9" sends "2", and any other
            // or empty class sends no searchType.
            if (!TextUtils.isEmpty(DEPT_CLASS_ID) && DEPT_CLASS_ID.equals("3")) {
                j1.put("searchType", "1");
            } else if (!TextUtils.isEmpty(DEPT_CLASS_ID) && DEPT_CLASS_ID.equals("9")) {
                j1.put("searchType", "2");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.add("RequestParam", j1.toString());
        client.post(url, params, new TextHttpResponseHandler() {
            String meesage = "";

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                JSONObject o;
                try {
                    o = new JSONObject(responseString);
                    String isSucc = o.getString("IsSucc");
                    meesage = o.getString("Message");
                    String result = o.getString("Result");
                    if ("1".equals(isSucc)) {
                        // A local list that shadows the field of the same name, so loading a
                        // department never changes the search results read by onTextChanged.
                        List<MyDoctorModel> doctorlists = new Gson().fromJson(result,
                                new TypeToken<ArrayList<MyDoctorModel>>() {
                                }.getType());
                        // The roster is one stored string holding quoted user codes, and it
                        // defaults to empty, which filters nobody.
                        String list_mingdan = getSharedPreferences("roster" + IGlobalVar.LOGINUSER.getUserCode(),
                                Context.MODE_PRIVATE).getString("strUser", "");
                        List<MyDoctorModel> doctorsRemove = new ArrayList<>();
                        //从查询到的医生列表中筛选出是好友的医生，并把他删掉；
                        for (MyDoctorModel docModel : doctorlists) {
                            //把传到服务器的返回的医生列表USER_CODE与通讯录里面的USER_CODE比较，
                            // 如果已经存在通讯录（即为好友）就删除，
                            if (list_mingdan.contains("'" + docModel.getUSER_CODE() + "'") || docModel.getUSER_CODE().equals(IGlobalVar.LOGINUSER.getUserCode())) {
                                doctorsRemove.add(docModel);
                            }
                        }
                        // Removal runs in a second pass because removing from doctorlists while
                        // the for-each loop walks it would throw ConcurrentModificationException.
                        for (MyDoctorModel docremoved : doctorsRemove) {
                            doctorlists.remove(docremoved);
                        }
                        expandAdapter.expandlist.get(grouppositon).setDocs(doctorlists);
                        expandAdapter.notifyDataSetChanged();
                    } else {
                        BaseActivity.showMessage(meesage);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /*
     * 根据输入拼音查询医生信息
     */
    void getDocByIncode(String Incode, int num) {
        String url = "http://" + IGlobalVar.IP + "/MobileDoctorBackStage/GetDocInfoListByInput.json";
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.add("UserID", IGlobalVar.LOGINUSER.getUserId());
        params.add("HospitalId", IGlobalVar.LOGINUSER.getHospitalId());
        // Unlike the department calls, this request also sends UserSysId, and the JSON object is
        // put into RequestParam directly rather than as a string.
        params.add("UserSysId", IGlobalVar.LOGINUSER.getUserSysId());
        JSONObject j1 = new JSONObject();
        try {
            j1.put("inputCode", Incode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("RequestParam", j1);
        client.post(url, params, new TextHttpResponseHandler() {
            String meesage = "";

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                JSONObject o;
                try {
                    o = new JSONObject(responseString);
                    String isSucc = o.getString("IsSucc");
                    meesage = o.getString("Message");
                    String result = o.getString("Result");
                    if ("1".equals(isSucc)) {
                        // Assigns the field, so onTextChanged can later carry this result's ticks
                        // into selectedlist.
                        doctorlists = new Gson().fromJson(result,
                                new TypeToken<ArrayList<MyDoctorModel>>() {
                                }.getType());

                        //根据当前页面USER_CODE过滤已经添加过的人员列表
                        String list_mingdan = getSharedPreferences("roster" + IGlobalVar.LOGINUSER.getUserCode(),
                                Context.MODE_PRIVATE).getString("strUser", "");
                        List<MyDoctorModel> doctorsRemove = new ArrayList<>();
                        for (MyDoctorModel docModel : doctorlists) {
                            if (list_mingdan.contains("'" + docModel.getUSER_CODE() + "'") || docModel.getUSER_CODE().equals(IGlobalVar.LOGINUSER.getUserCode())) {
                                doctorsRemove.add(docModel);
                            }
                        }
                        for (MyDoctorModel docremoved : doctorsRemove) {
                            // Without a "SHOW_FRIEND" value in FLAG_INVITE, every roster match and
                            // the login user are removed. With "SHOW_FRIEND", the loop stops at
                            // the first entry that is not the login user, so friends stay listed
                            // and the login user is dropped only if it appears before any friend.
                            if (getIntent().getStringExtra("FLAG_INVITE") == null || docremoved.getUSER_CODE().equals(IGlobalVar.LOGINUSER.getUserCode()) || !getIntent().getStringExtra("FLAG_INVITE").equals("SHOW_FRIEND")) {
                                doctorlists.remove(docremoved);
                            } else {
                                break;
                            }
                        }
                        // Results equal to an already chosen doctor are dropped here and re-added
                        // from selectedlist below, so that doctor appears once, at the top, and
                        // keeps its selected flag.
                        for (int i = 0; i < selectedlist.size(); i++) {
                            if (doctorlists.contains(selectedlist.get(i))) {
                                doctorlists.remove(selectedlist.get(i));
                            }
                        }
                        showdoctorlist = new ArrayList<>();
                        showdoctorlist.addAll(selectedlist);
                        showdoctorlist.addAll(doctorlists);
                        // The adapter is pointed at the new list. From here on the flat list no
                        // longer shares selectedlist, and the department list stays hidden for the
                        // rest of the activity.
                        mAdapter.showdoctorlist = showdoctorlist;
                        mAdapter.notifyDataSetChanged();
                        elv_showlist.setVisibility(View.GONE);
                        lv.setVisibility(View.VISIBLE);
                    } else {
                        BaseActivity.showMessage(meesage);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Backs the flat search list, with one checkbox row per doctor. Ticks are stored only in each
     * model's selected flag, not in selectedlist.
     */
    class Madapter extends BaseAdapter {
        ViewHolder holder;
        List<MyDoctorModel> showdoctorlist;

        public Madapter(List<MyDoctorModel> showdoctorlist) {
            super();
            this.showdoctorlist = showdoctorlist;
        }

        @Override
        public int getCount() {
            return showdoctorlist.size();
        }

        @Override
        public Object getItem(int position) {
            return showdoctorlist.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * The holder is reused per row, and the click listener is re-attached on each bind so that
         * it refers to the current position.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(AddFriendSearchYX.this).inflate(R.layout.listitem_sample_checkbox, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            //listview里面的checkbox绑点击事件
            holder.discuss_select_checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ticking sets the flag first and then counts flagged rows. With petsionLimit
                    // 4 the threshold is 2, so the third tick makes the count 3 > 2, is reverted,
                    // and shows the maximum. Limits of 1 or 2 give a threshold of 0 or less, so
                    // every tick is rejected.
                    if (!showdoctorlist.get(position).isSelected()) {
                        showdoctorlist.get(position).setSelected(true);
                        //判断添加之后邀请的人数是否超过最大人数；
                        if (petsionLimit > 0) {
                            int numchoose = 0;
                            for (int i = 0; i < showdoctorlist.size(); i++) {
                                if (showdoctorlist.get(i).isSelected()) {
                                    numchoose++;
                                    if (numchoose > petsionLimit - 1 - 1) {
                                        showdoctorlist.get(position).setSelected(false);
                                        // Needed because the CheckBox has already toggled itself
                                        // visually; re-binding shows it unchecked again.
                                        mAdapter.notifyDataSetChanged();
                                        BaseActivity.showMessage("视频通话最大人数为 " + petsionLimit + " 人");
                                        return;
                                    }
                                }
                            }
                        }

                        if (!TextUtils.isEmpty(getIntent().getStringExtra("hospital_type"))) {
                            if (!getIntent().getStringExtra("hospital_type").equals(HospitalAction.INHOSANDINTNET.getValue())) {


                            }
                        }
                    } else {
                        //已经选中则取消选中
                        showdoctorlist.get(position).setSelected(false);
                    }
                }
            });
            holder.tv_depat.setText(showdoctorlist.get(position).getDEPT_NAME());
            // The department header is shown on the first row and whenever the department ID
            // differs from the row above, which groups consecutive doctors under one heading. If
            // either ID is empty, the recycled view's visibility is left as it was.
            if (position == 0) {
                holder.tv_depat.setVisibility(View.VISIBLE);
            } else if (position > 0 && !TextUtils.isEmpty(showdoctorlist.get(position).getDEPT_ID())
                    && !TextUtils.isEmpty(showdoctorlist.get(position - 1).getDEPT_ID())) {
                if (showdoctorlist.get(position).getDEPT_ID().equals(showdoctorlist.get(position - 1).getDEPT_ID())) {
                    holder.tv_depat.setVisibility(View.GONE);
                } else {
                    holder.tv_depat.setVisibility(View.VISIBLE);
                }
            }
            // Row label reads name, department in brackets, then user code.
            holder.discuss_select_checkbox.setText(showdoctorlist.get(position).getUESR_NAME() + " (" + showdoctorlist.get(position).getDEPT_NAME() + ") " + showdoctorlist.get(position).getUSER_CODE());
            if (showdoctorlist.get(position).isSelected()) {
                holder.discuss_select_checkbox.setChecked(true);
            } else {
                holder.discuss_select_checkbox.setChecked(false);
            }
            return convertView;
        }

        class ViewHolder {
            private final CheckBox discuss_select_checkbox;
            private TextView tv_depat;

            public ViewHolder(View v) {
                discuss_select_checkbox = v.findViewById(R.id.discuss_select_checkbox);
                tv_depat = (TextView) v.findViewById(R.id.tv_depat);
            }

        }

    }


    /**
     * Backs the department list: groups come from getPat and children from getDoctor. Unlike the
     * flat list, its ticks also add doctors to selectedlist and its unticks remove them.
     */
    class MExpandListVIewAdapter extends BaseExpandableListAdapter {
        ViewHolder holder;
        List<ExpandList> expandlist;
        LayoutInflater inflater;

        public MExpandListVIewAdapter(List<ExpandList> expandlist) {
            super();
            this.expandlist = expandlist;
            inflater = LayoutInflater.from(AddFriendSearchYX.this);
        }

        @Override
        public int getGroupCount() {

            return expandlist.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {

            // Relies on each group's docs being non-null, which getPat ensures by giving every
            // group an empty list.
            return expandlist.get(groupPosition).getDocs().size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return expandlist.get(groupPosition);

        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return expandlist.get(groupPosition).getDocs().get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.friendsearchgroupitem, null);
            }
            TextView tv = (TextView) convertView
                    .findViewById(R.id.groupname);
            tv.setText(expandlist.get(groupPosition).getDeptName());
            return convertView;
        }

        @Override
        public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(AddFriendSearchYX.this).inflate(R.layout.listitem_sample_checkbox, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.discuss_select_checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The limit check runs only when the doctor was not already in selectedlist,
                    // and it counts every entry there regardless of flag. With petsionLimit 4, two
                    // entries plus this one make 3 > 2, so both the flag and the addition are
                    // undone.
                    if (!expandlist.get(groupPosition).getDocs().get(childPosition).isSelected()) {
                        expandlist.get(groupPosition).getDocs().get(childPosition).setSelected(true);
                        if (!selectedlist.contains(expandlist.get(groupPosition).getDocs().get(childPosition))) {
                            selectedlist.add(expandlist.get(groupPosition).getDocs().get(childPosition));


                            if (petsionLimit > 0) {
                                int numofSelected = 0;
                                for (int i = 0; i < selectedlist.size(); i++) {
                                    numofSelected++;
                                    if (numofSelected > petsionLimit - 1 - 1) {
                                        expandlist.get(groupPosition).getDocs().get(childPosition).setSelected(false);
                                        selectedlist.remove(expandlist.get(groupPosition).getDocs().get(childPosition));
                                        expandAdapter.notifyDataSetChanged();
                                        BaseActivity.showMessage("视频通话最大人数为 " + petsionLimit + " 人");
                                        return;
                                    }
                                }
                            }
                            if (!TextUtils.isEmpty(getIntent().getStringExtra("hospital_type"))) {
                                if (!getIntent().getStringExtra("hospital_type").equals(HospitalAction.INHOSANDINTNET.getValue())) {

                                }
                            }
                        }

                    } else {
                        // Unticking clears the flag and removes the doctor from selectedlist, so
                        // it is not returned when confirm falls back to selectedlist.
                        expandlist.get(groupPosition).getDocs().get(childPosition).setSelected(false);
                        if (selectedlist.contains(expandlist.get(groupPosition).getDocs().get(childPosition))) {
                            selectedlist.remove(expandlist.get(groupPosition).getDocs().get(childPosition));
                        }
                    }
                }
            });
            // Unlike the flat list, the header text is set here but its visibility is never
            // changed, so it keeps whatever the inflated layout gives it.
            holder.tv_depat.setText(expandlist.get(groupPosition).getDocs().get(childPosition).getDEPT_NAME());
            holder.discuss_select_checkbox.setText(expandlist.get(groupPosition).getDocs().get(childPosition).getUESR_NAME() + " (" + expandlist.get(groupPosition).getDocs().get(childPosition).getDEPT_NAME() + ") " + expandlist.get(groupPosition).getDocs().get(childPosition).getUSER_CODE());
            if (expandlist.get(groupPosition).getDocs().get(childPosition).isSelected()) {
                holder.discuss_select_checkbox.setChecked(true);
            } else {
                holder.discuss_select_checkbox.setChecked(false);
            }
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Rows themselves are not selectable; choosing happens only through the checkbox click
            // listener.
            return false;
        }

        class ViewHolder {
            private CheckBox discuss_select_checkbox;
            private TextView tv_depat;

            public ViewHolder(View v) {
                discuss_select_checkbox = (CheckBox) v
                        .findViewById(R.id.discuss_select_checkbox);
                tv_depat = (TextView) v.findViewById(R.id.tv_depat);
            }

        }

    }

    /**
     * 一级扩展列表
     */
    class ExpandList {
        /**
         * Used as deptId when fetching this group's doctors.
         */
        String deptID;
        String deptName;//科室名称
        /**
         * Holds DEPT_CLASS_ID, which getDoctor turns into a searchType.
         */
        String deptType;
        /**
         * Null until set; getPat gives each group an empty list and getDoctor replaces it with the
         * filtered response.
         */
        List<MyDoctorModel> docs;//科室下的医生

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public List<MyDoctorModel> getDocs() {
            return docs;
        }

        public void setDocs(List<MyDoctorModel> docs) {
            this.docs = docs;
        }

        public String getDeptID() {
            return deptID;
        }

        public void setDeptID(String deptID) {
            this.deptID = deptID;
        }

        public String getDeptType() {
            return deptType;
        }

        public void setDeptType(String deptType) {
            this.deptType = deptType;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

}
