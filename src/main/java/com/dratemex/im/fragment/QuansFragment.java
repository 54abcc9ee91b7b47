/*
 * Lists the current user's circles for one in-hospital patient, lets the user toggle any of them,
 * and reports each tap to the hosting activity. onCreate reads the patient id and name from the
 * host activity's intent. onCreateView finds the ListView and starts getContactsGroups, which
 * takes the local part of the XMPP user's JID and POSTs it to the backend. The asynchronous
 * success callback decodes a list of ChatResult with Gson, resolves each member JID to a contact,
 * and passes the groups to getAllQuansName, which rebuilds Quans and installs a fresh adapter.
 * Selection is kept in selectedPosition, which drives both the tap handler and the row colours.
 */
package com.dratemex.im.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dratemex.im.base.BaseFragment;
import com.dratemex.im.manager.XmppConnectionManager;
import com.dratemex.im.model.ChatResult;
import com.dratemex.im.model.Model4ShowContacts;
import com.dratemex.im.model.MyContactManager;
import com.dratemex.im.model.UserChat;
import com.dratemex.im.util.IGlobalVar;
import com.dratemex.yixinlib.R;

import httpclient.AsyncHttpClient;
import httpclient.RequestParams;
import httpclient.TextHttpResponseHandler;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.util.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class QuansFragment extends BaseFragment {
    private ListView lvGroups;
    /**
     * Circle names shown in the list, at the same index as their rows.
     */
    private List<String> Quans = new ArrayList<String>();
    /**
     * Selected row positions stored as strings, so remove(Object) removes by value instead of
     * resolving to the List.remove(int) index overload.
     */
    private List<String> selectedPosition = new ArrayList<String>();
    private String patInHostId;
    private String patInHostName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the fragment to be attached to an activity; a missing extra yields null, and
        // string concatenation then sends it as the text 'null' in the request URL.
        patInHostId = getActivity().getIntent().getStringExtra("patInHostId");
        patInHostName = getActivity().getIntent().getStringExtra("patInHostName");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.im_show_groups, null);
        initView(view);
        getContactsGroups();
        return view;
    }

    private void initView(View v) {
        lvGroups = (ListView) v.findViewById(R.id.lv_groups);
    }

    private void setAdapter() {
        // A new adapter is created on each load, and getView recolours every row from
        // selectedPosition so that recycled views do not keep another row's highlight.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, Quans) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                row.setBackgroundColor(getContext().getResources().getColor(
                        selectedPosition.contains(String.valueOf(position)) ? R.color.backgroudblue : R.color.white));
                return row;
            }
        };
        lvGroups.setAdapter(adapter);
        lvGroups.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The tapped view's background is changed at once rather than through an adapter
                // refresh; a selected row is deselected and turned white.
                if (selectedPosition.contains(String.valueOf(position))) {
                    selectedPosition.remove(String.valueOf(position));
                    view.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
                } else {
                    selectedPosition.add(String.valueOf(position));
                    view.setBackgroundColor(getActivity().getResources().getColor(R.color.backgroudblue));
                }
                // Every tap, whether it selects or deselects, sends the circle name as a type-2
                // share to the activity, which must implement onContactClickListener.
                String highLevel = Quans.get(position);
                Model4ShowContacts.SharetoSend curSend = new Model4ShowContacts.SharetoSend();
                curSend.setType(2);
                curSend.setName(highLevel);
                ((Model4ShowContacts.onContactClickListener) getActivity()).onContactClick(curSend);
            }
        });
    }

    private void getContactsGroups() {
        XMPPConnection conn = XmppConnectionManager.getInstance().getConnection();
        // parseName keeps only the local part of the JID, so 'user@host/res' gives 'user'.
        String user = StringUtils.parseName(conn.getUser());
        getAllQuansUsers(user);
    }

    public void getAllQuansName(List<Model4ShowContacts.ContactGroup> list) {
        // Replaces the contents of Quans, so repeated loads do not add duplicate rows.
        Quans.clear();
        for (int i = 0; i < list.size(); i++) {
            Quans.add(list.get(i).getName());
        }
        setAdapter();
    }


    public void getAllQuansUsers(String user) {
        String hostName = IGlobalVar.IP;
        // The JID and patient id go in the query string, and the JID is also sent as a JSON
        // RequestParam form field.
        String url = "http://" + hostName + "/MobileDoctorBackStage/Chat/GetQaunUsers.json?JID=" + user + "&PatInHosId=" + patInHostId;
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        JSONObject jo = new JSONObject();
        try {
            jo.put("JID", user);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        params.add("RequestParam", jo.toString());
        client.post(url, params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int arg0, Header[] header, String arg1,
                                  Throwable arg2) {
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers,
                                  String responseString) {
                // The reply can arrive after the fragment is detached or its view is gone;
                // returning early avoids touching the activity or the list then.
                if (getActivity() == null || getView() == null) {
                    return;
                }
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(responseString);
                    String isSucc = jsonObject.getString("IsSucc");
                    String result = jsonObject.getString("Result");
                    if ("1".equals(isSucc)) {
                        List<Model4ShowContacts.ContactGroup> groupList = new ArrayList<Model4ShowContacts.ContactGroup>();
                        // Result holds JSON array text that Gson decodes into ChatResult objects,
                        // each with a group name and its member JIDs.
                        List<ChatResult> chatResult = new Gson().fromJson(result, new TypeToken<ArrayList<ChatResult>>() {
                        }.getType());
                        for (int i = 0; i < chatResult.size(); i++) {
                            ChatResult chat = chatResult.get(i);
                            String groupName = chat.getGroupName();
                            List<Model4ShowContacts.ContactUser> users = new ArrayList<Model4ShowContacts.ContactUser>();
                            List<UserChat> userJID = chat.getUsers();
                            for (int j = 0; j < userJID.size(); j++) {
                                // Each member JID is looked up through MyContactManager on the
                                // connection held in IGlobalVar, and the result is added to the
                                // group as returned.
                                Model4ShowContacts.ContactUser user = MyContactManager.getByUserJid(userJID.get(j).getJID(), IGlobalVar.XMPP_Connection);
                                users.add(user);
                            }
                            // Every circle shows its own group name.
                            groupList.add(new Model4ShowContacts.ContactGroup(groupName, users));
                        }
                        getAllQuansName(groupList);
                    }
                } catch (JSONException e) {
                    // Malformed JSON or a missing key is only logged, which leaves the previous
                    // rows on screen.
                    e.printStackTrace();
                }
            }
        });
    }
}
