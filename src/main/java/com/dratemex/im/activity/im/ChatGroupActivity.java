/*
 * Runs one XMPP multi-user chat room on Android: it builds the room JID from the &-separated
 * groupName extra, joins the room, shows the stored messages and sends text, images, files and
 * videos to it. Text and picked images go straight to the room and are saved through
 * GroupMsgManager. Other files and videos first become entries in IGlobalVar.filetask and are
 * uploaded: uploadHandle saves a pending row when the upload starts, and the task's onPostExecute
 * marks that row and then sends the room message on success. Incoming messages arrive as
 * broadcasts, which the receiver (registered in onResume, unregistered in onPause) filters by
 * sender and current room before refreshing the list. Connection, room, current group name, file
 * tasks and progress views are shared through IGlobalVar statics.
 */
package com.dratemex.im.activity.im;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dratemex.im.manager.ContacterManager;
import com.dratemex.im.manager.GroupMsgManager;
import com.dratemex.im.manager.WorkNoticeManager;
import com.dratemex.im.manager.XmppConnectionManager;
import com.dratemex.im.model.ChatResult;
import com.dratemex.im.model.FileTaskModel;
import com.dratemex.im.model.IMMessage;
import com.dratemex.im.model.MyPatient;
import com.dratemex.im.model.Notice;
import com.dratemex.im.model.User;
import com.dratemex.im.model.UserChat;
import com.dratemex.im.util.Base64Util;
import com.dratemex.im.util.BitmapUtil;
import com.dratemex.im.util.FileUtil;
import com.dratemex.im.util.IGlobalVar;
import com.dratemex.im.util.IMUploadTask;
import com.dratemex.im.util.MediaFile;
import com.dratemex.im.util.UploadTask;
import com.dratemex.im.util.UploadTaskWithProgressBar;
import com.dratemex.yixinlib.R;

import httpclient.AsyncHttpClient;
import httpclient.RequestParams;
import httpclient.TextHttpResponseHandler;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.jivesoftware.smack.Roster;
import org.jivesoftware.smack.RosterEntry;
import org.jivesoftware.smack.RosterGroup;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smackx.muc.MultiUserChat;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * groupName, to, conn, chat, message_pool, adapter, msgManager and the header views used below
 * come from AChatActivity. groupName must split on & into at least three parts (room part, title,
 * service part), since almost every method indexes the split result from 0 to 2.
 */
public class ChatGroupActivity extends AChatActivity implements UploadTask.UploadSuccessListener
{
    /**
     * Request code that onActivityResult checks for a picked file, whose path
     * FileUtil.getImageAbsolutePath resolves from the returned intent.
     */
    private static final int FULLPATH = 1;
    /**
     * Room id from the intent's groupId extra. It goes out as the RoomId property on every
     * outgoing message, as the room id of stored notices, and to QueryGroupMemberActivity.
     */
    private String groupId;
    /**
     * Member JIDs filled by getGroupMember's success callback. The list stays null until then, and
     * distributeMessage treats null as a room with no members.
     */
    private List<String> groupMemberNames;
    /**
     * Rebuilt on each storeOfflineMessage call with the JIDs of roster entries whose status is not
     * the online string.
     */
    private List<String> jidList;
    /**
     * Request code for a camera shot, which is read from ImagePathSend under the inherited
     * fileName.
     */
    private static final int IMAGE_CAPTURE = 2;
    /**
     * Static, so it is shared by every instance. It holds the file name of the last type-102
     * broadcast that caused a reload, so a repeated broadcast with the same name reloads the list
     * only once.
     */
    private static String checkPac="";
    int index=1;
    /**
     * Replaced by the first entry of the bed-info response. The options menu reads its id and name
     * for the zhenliaoquan member screen.
     */
    MyPatient patient=new MyPatient();

    /**
     * Set to true only when part 2 of groupName equals zhfwq. When true, sendMessage also posts
     * each text to saveData.
     */
    private boolean isZhfwq = false;
    /**
     * Passed to UploadTaskWithProgressBar in uploadFile. Only what 7777 is handled, and msg.obj is
     * then a list of paths whose last item is the file being uploaded. The handler saves a local
     * row with status 0 and download status 0 while the upload runs, then stores the row id in the
     * matching IGlobalVar.filetask entry so onPostExecute can update the same row later.
     */
    @SuppressLint("HandlerLeak")
    Handler uploadHandle = new Handler()
    {
        @SuppressLint("SimpleDateFormat")
        @Override
        public void handleMessage(Message msg)
        {
            if(msg.what==7777)
            {
                //msg.obj:是filelist
                @SuppressWarnings("unchecked")
                List<String> fileList=(List<String>) msg.obj;
                //选择的文件是视频的时候的情况
                if(MediaFile.isVideoFileType(fileList.get(fileList.size()-1)))
                {
                    // Video branch. The timestamp follows server time: parsed server time + (now -
                    // parsed phone time). For example, if the server snapshot is 5000 ms later
                    // than the phone snapshot, 5000 ms is added to the current clock. If either
                    // global string is missing or does not match this pattern, parsing throws and
                    // the plain phone clock is kept.
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS");
                    long time = System.currentTimeMillis();// 客户端时间
                    try
                    {
                        time = df.parse(IGlobalVar.THEDATEONSERVER).getTime() + System.currentTimeMillis() - df.parse(IGlobalVar.THEDATEONPHONE).getTime();// 服务端时间
                    }
                    catch (Exception e)
                    {
                        Log.w("发送消息异常", "服务器时间没有初始化");
                    }
                    String time1 = df.format( new Date(time)).toString();
                    IMMessage msgJson = new IMMessage();
                    msgJson.setMsgType(1);
                    // Both JIDs are built from groupName split on &. For room1&Ward&conference
                    // this gives room1@conference.<XMPP_SEIVICE_NAME>, and the sender JID also
                    // adds a slash and the own full JID.
                    msgJson.setFromSubJid(groupName.split("&")[0] + "@" + groupName.split("&")[2] + "."
                            + IGlobalVar.XMPP_SEIVICE_NAME + "/" + IGlobalVar.XMPP_Connection.getUser());
                    msgJson.setMsgto(groupName.split("&")[0] + "@" + groupName.split("&")[2] + "."
                            + IGlobalVar.XMPP_SEIVICE_NAME);
                    msgJson.setTime(time1);
                    msgJson.setStatus( "0" );
                    //存入文件名字
                    JSONObject json1=new JSONObject();
                    // Index of the upload task for this file. The loop keeps the last match and
                    // stays 0 when nothing matches, so the first task is used in that case.
                    int weiYi=0;
                    for(int i=0;i<IGlobalVar.filetask.size();i++)
                    {
                        if(IGlobalVar.filetask.get(i).getFileName().equals(fileList.get(fileList.size()-1)))
                        {
                            weiYi=i;
                        }
                    }
                    try
                    {
                        // For videos, fileName holds a JSON object with the cover image path,
                        // saved from the first frame in onActivityResult, and the video path.
                        json1.put("fileName",IGlobalVar.filetask.get(weiYi).getCoverPath());
                        json1.put("videoFileName", fileList.get(fileList.size()-1));
                    }
                    catch (JSONException e1)
                    {
                        e1.printStackTrace();
                    }
                    msgJson.setFileName(json1.toString());
                    msgJson.setDownload_status("0");
                    // 存储文件名
                    msgJson.setContent(fileList.get(fileList.size() - 1));
                    // The row is saved first so a database id exists. The id goes into the pool
                    // entry and into the task's messageIdentity, which onPostExecute later passes
                    // to GroupMsgManager.setDown or setState.
                    Long id = GroupMsgManager.getInstance(context).saveGroupIMMessage(msgJson);
                    msgJson.set_id(Long.toString(id));
                    message_pool.add(msgJson);
                    refreshMessage(message_pool);
                    IGlobalVar.filetask.get(weiYi).setMessageIdentity(id);
                }
                //选择的是文件的时候
                else
                {
                    // File branch: the same server-time calculation as the video branch, with the
                    // same fallback to the phone clock.
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS");
                    long time = System.currentTimeMillis();// 客户端时间
                    try
                    {
                        time = df.parse(IGlobalVar.THEDATEONSERVER).getTime() + System.currentTimeMillis() - df.parse(IGlobalVar.THEDATEONPHONE).getTime();// 服务端时间
                    }
                    catch (Exception e)
                    {
                        Log.w("发送消息异常", "服务器时间没有初始化");
                    }
                    String time1 = df.format( new Date(time)).toString();
                    try
                    {
                        IMMessage msgJson = new IMMessage();
                        msgJson.setMsgType(1);
                        msgJson.setFromSubJid(groupName.split("&")[0] + "@" + groupName.split("&")[2] + "."
                                + IGlobalVar.XMPP_SEIVICE_NAME + "/" + IGlobalVar.XMPP_Connection.getUser());
                        msgJson.setMsgto(groupName.split("&")[0] + "@" + groupName.split("&")[2] + "."
                                + IGlobalVar.XMPP_SEIVICE_NAME);
                        msgJson.setTime(time1);
                        msgJson.setStatus( "0" );
                        //存入文件名字
                        JSONObject json1=new JSONObject();
                        int weiYi=0;
                        for(int i=0;i<IGlobalVar.filetask.size();i++)
                        {
                            if(IGlobalVar.filetask.get(i).getFileName().equals(fileList.get(fileList.size()-1)))
                            {
                                weiYi=i;
                            }
                        }
                        try
                        {
                            @SuppressWarnings("unchecked")
                            ArrayList<String> fileListnew=(ArrayList<String>) msg.obj;
                            // For files, the JSON fileName is the path followed by #@ and a space,
                            // plus the original name kept in the task. For example, /x/123.pdf is
                            // stored as /x/123.pdf#@ with oldName report.pdf.
                            json1.put("fileName",fileListnew.get(fileListnew.size()-1)+"#@ ");
                            json1.put("oldName", IGlobalVar.filetask.get(weiYi).getUpFileOldName());
                            // 存储文件名
                            msgJson.setContent(fileListnew.get(fileListnew.size() - 1));
                        }
                        catch (JSONException e1)
                        {
                            e1.printStackTrace();
                        }
                        msgJson.setFileName(json1.toString());
                        // Only the file branch sets the update status to true; the video branch
                        // leaves it unset.
                        msgJson.setUpdate_status(true);
                        msgJson.setDownload_status("0");

                        // id_2 is not local, so the id of the latest file row can still be read
                        // after this handler returns.
                        id_2 = GroupMsgManager.getInstance(context).saveGroupIMMessage(msgJson);
                        msgJson.set_id(Long.toString(id_2));
                        message_pool.add(msgJson);
                        IGlobalVar.filetask.get(weiYi).setMessageIdentity(id_2);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    // The list refreshes even when building the row threw, because the catch above
                    // only logs.
                    refreshMessage(message_pool);
                }
            }
        }
    };
    static IMMessage immessage;

    /**
     * Order matters here. The connection is published to IGlobalVar first, because getconn, the
     * room object and every send method read IGlobalVar.XMPP_Connection. The room is joined last,
     * after the bed-info requests are fired. An XMPPException from any step in this block shows a
     * toast and ends the activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        conn = XmppConnectionManager.getInstance().getConnection();
        try
        {
            // 将conn信息赋值到全局变量
            IGlobalVar.XMPP_Connection = conn;
            // 获得群组相关的实例
            Intent intent = getIntent();
            //group_id是我们群列表中的id名称
            groupId=intent.getStringExtra("groupId");
            // If groupName has fewer than three &-parts, the code throws inside this try and the
            // generic catch only logs it, so the room is not joined.
            groupName = intent.getStringExtra("groupName");
            // getconn only acts when the connection is not authenticated; otherwise the lines that
            // follow set up the room.
            getconn();
            IGlobalVar.multiUserChat =null;
            IGlobalVar.multiUserChat =new MultiUserChat(IGlobalVar.XMPP_Connection, groupName.split("&")[0]+"@"+groupName.split("&")[2]+"."+IGlobalVar.XMPP_SEIVICE_NAME);
            to =groupName.split("&")[0]+"@"+groupName.split("&")[2]+"."+IGlobalVar.XMPP_SEIVICE_NAME;
            String currentuser=IGlobalVar.XMPP_Connection.getUser();
            // The nickname is the user JID without the /Smack resource, so alice@host/Smack
            // becomes alice@host. Any other resource is kept as part of the nickname.
            if (currentuser.contains("/Smack"))
            {
                currentuser = currentuser.split("/Smack")[0];
            }
            String [] ss=groupName.split("&");
            // For mdt and zhenliaoquan rooms, part 0 up to the first underscore is sent as
            // patInHosId to the bed-info service. For example, 8801_x sends 8801.
            if (ss[2].equals("mdt")||ss[2].equals("zhenliaoquan"))
            {
                getChargeBedsInfoByPatInHosId(1, groupName.split("&")[0].split("_")[0]);
            }
            if(ss[2].contains("emis"))
            {
            }else if(ss[2].equals("zhfwq"))
            {
                isZhfwq = true;
                String[] split = ss[0].split("_");
                if ("0".equals(split[0]))
                {

                }else if("1".equals(split[0]))
                {
                    getChargeBedsInfoByPatInHosId(1, split[1]);
                }
            }
            // 进入该conference
            IGlobalVar.multiUserChat.join(currentuser, "reserved");
        }
        catch (XMPPException e)
        {
            // The room refused the join (or gave no answer): messages sent from here would not reach it.
            e.printStackTrace();
            Toast.makeText(this, "加入群组失败", Toast.LENGTH_SHORT).show();
            finish();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // The receiver compares incoming messages with this global. onPause clears it, so messages
        // for this room are only added to the pool while the activity is in front.
        IGlobalVar.currentGroupName = groupName;
        // 确认连接是否存在
        try
        {
            // Fallback for the case where the earlier block threw before the connection was
            // published.
            if (IGlobalVar.XMPP_Connection == null)
            {
                IGlobalVar.XMPP_Connection = XmppConnectionManager.getInstance().getConnection();
            }
        }
        catch (Exception e)
        {
            System.out.println("XMPP聊天");
        }
        init();
        // The title depends on the name. Conference names that contain a dash show part 1 up to
        // the first dash. emis names do the same and then replace the emiscva, emiscp and emisst
        // prefixes with display labels. All other names show part 1 whole.
        if(groupName.contains("-")&&groupName.contains("&conference"))
        {
            getSupportActionBar().setTitle(groupName.split("&")[1].split("-")[0]);
        }else if(groupName.contains("&emis"))
        {
            getSupportActionBar().setTitle(groupName.split("&")[1].split("-")[0].replace("emiscva", "卒中诊疗圈").replace("emiscp", "胸痛诊疗圈").replace("emisst", "急诊诊疗圈"));
        }else
        {
            getSupportActionBar().setTitle(groupName.split("&")[1]);
        }
        try {
            // This only probes the connection. A null connection or null user makes it throw, and
            // the toast asks the user to restart the app.
            String sender = IGlobalVar.XMPP_Connection.getUser().split("@")[0];
        } catch (Exception e) {
            Toast.makeText(this, "未连接上聊天服务器,请退出重新进入程序", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }
    /**
     * Posts UserID, HospitalId and a RequestParam JSON holding patInHosId; para is not read. On
     * IsSucc 1 the first patient of the Result list fills the header views. An empty list shows a
     * toast and returns without touching the header. Any other IsSucc shows the server's Message,
     * and HTTP failures are ignored.
     */
    void getChargeBedsInfoByPatInHosId(int para,String patInHosId)
    {
        String url = "http://" + IGlobalVar.IP
                + "/MobileDoctorBackStage/GetPatBedInfoByPatInHosId.json";

        // 进行连接
        @SuppressWarnings("deprecation")
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.add("UserID", IGlobalVar.LOGINUSER.getUserId());
        params.add("HospitalId", IGlobalVar.LOGINUSER.getHospitalId());
        JSONObject json = new JSONObject();
        try
        {
            json.put("patInHosId", patInHosId);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        params.add("RequestParam", json.toString());

        client.post(url, params,  new TextHttpResponseHandler()
        {
            private String meesage="";

            @Override
            public void onStart()
            {
                super.onStart();
            }

            @Override
            public void onFailure(int arg0, Header[] arg1, String arg2,
                                  Throwable arg3)
            {
            }

            @Override
            public void onSuccess(int arg0, Header[] arg1, String arg2)
            {
                try
                {
                    JSONObject json = new JSONObject(arg2);
                    String isSucc = json.getString("IsSucc");
                    meesage=json.getString("Message");
                    String result = json.getString("Result");
                    if ("1".equals(isSucc))
                    {
                        Gson gson = new Gson();
                        List<MyPatient> patients = gson.fromJson(result,
                                new TypeToken<ArrayList<MyPatient>>()
                                {
                                }.getType());
                        if (patients == null || patients.size() == 0)
                        {
                            patients = new ArrayList<MyPatient>();
                            Toast.makeText(ChatGroupActivity.this, "无此床号的病人,请重试",
                                    Toast.LENGTH_SHORT).show();
                            return;
                        }
                        //聊天界面床位信息
                        patient = patients.get(0);
                        // patient is assigned before the runnable is posted, so the runnable reads
                        // the patient just chosen. The view changes run through runOnUiThread.
                        runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run() {

                                ll_patinfo.setVisibility(View.VISIBLE);
                                // Any sex name other than the male string gets the girl icon.
                                if (patient.getSEX_NAME().equals("男")) {
                                    child_item_head
                                            .setImageResource(R.drawable.im_boy_off);
                                } else {
                                    child_item_head
                                            .setImageResource(R.drawable.im_girl_off);
                                }
                                String bed_show_no = patient.getBED_SHOW_NO();
                                // Bed label: a null or empty bed number gives a single space;
                                // otherwise the number is followed by the bed suffix, so 12
                                // becomes 12床 with a trailing space.
                                if (bed_show_no == null || "".equals(bed_show_no)) {
                                    bedno.setText(" ");
                                } else {
                                    bedno.setText(patient.getBED_SHOW_NO()
                                            + "床 ");
                                }
                                username.setText(patient
                                        .getIN_PAT_NAME());
                                // Summary line in the form [sex age dept], with single spaces
                                // between the values.
                                String str = "["
                                        + patient.getSEX_NAME()
                                        + " "
                                        + patient.getPAT_AGE()
                                        + " "
                                        + patient.getDEPT_NAME()
                                        + "]";
                                doctorinfo.setText(str);
                                charge_class.setText("("
                                        + patient
                                        .getCHARGE_CLASS_NAME()
                                        + ")");
                                state.setText(patient
                                        .getDIAGNOSIS_NAME());
                                ll_patinfo.setOnClickListener(new View.OnClickListener()
                                {

                                    @Override
                                    public void onClick(View v)
                                    {
                                    }
                                });

                            }
                        });
                    }else
                    {
                        Toast.makeText(ChatGroupActivity.this, meesage,
                                Toast.LENGTH_SHORT).show();
                    }
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }
        });

    }
    /**
     * 提醒离线人阅读信息
     * @param groupName   群的名称
     * @param  msg    消息
     * @param type    类型
     * @param  path   发送文件的路径
     */
    public void distributeMessage(String groupName,String msg,int type,String path)
    {
        //群体成员名称列表
        List<String> memberList = new ArrayList<String>();
        //离线成员
        if(groupMemberNames!=null){
            // Only members whose roster presence is not available are collected. Type 0 sends the
            // text through sendOfflineMessage, and any other type uploads path through
            // sendOfflineFile. Nothing is sent when groupMemberNames is null or every member is
            // online.
            for(int i=0;i<groupMemberNames.size();i++){
                User user = ContacterManager.getByUserJid(groupMemberNames.get(i), IGlobalVar.XMPP_Connection);
                if(!user.isAvailable()){
                    memberList.add(user.getJID());
                }
            }
        }
        // 只把离线成员的消息保存到服务器
        if (memberList.size()>0)
        {
            if (type==0)
            {
                //文本保存
                sendOfflineMessage(memberList,groupName,msg);
            }else
            {
                sendOfflineFile(memberList, groupName, path, type);
            }
        }

    }
    /**
     * 离线图片保存
     * @param memberList
     * @param groupName
     * @param path
     */
    public void sendOfflineFile(List<String> memberList, String groupName, String path, int i)
    {
        // Receivers are joined into one comma-separated string, so [a, b, c] gives a,b,c. The type
        // number goes out as TypeID with empty Contents, and IMUploadTask is built with these
        // fields and executed with path.
        String recievers = "";
        for (int j = 0; j < memberList.size(); j++ )
        {
            if (j == 0)
            {
                recievers = memberList.get(j);
            } else
            {
                recievers += "," + memberList.get(j);
            }
        }
        //消息类型
        String typeID = String.valueOf(i);
        //消息创建者
        String createrID = IGlobalVar.XMPP_Connection.getUser().split("@")[0];
        //消息实体数据
        //Map数据
        String content = "";
        // The room is sent as the full groupName, including its title and service parts.
        Map<String, String> params = new HashMap<String,String>();
        params.put("TypeID", typeID);
        params.put("RoomID", groupName);
        params.put("CreaterID", createrID);
        params.put("ReceiverID", recievers);
        params.put("Contents", content);
        IMUploadTask it = new IMUploadTask(this, params);
        it.execute(path);

    }
    /**
     * 离线消息保存
     * @param memberList
     * @param groupName
     * @param content
     */
    public void sendOfflineMessage(List<String> memberList, String groupName, String content)
    {
        // Receivers are joined with commas, as in sendOfflineFile. TypeID is always 0 here. The
        // text is posted to SaveOfflineMessage; success is only printed, and failures are ignored.
        String recievers = "";
        for (int i = 0; i < memberList.size(); i++ )
        {
            if (i == 0)
            {
                recievers = memberList.get(i);
            } else
            {
                recievers += "," + memberList.get(i);
            }
        }
        //消息创建者
        String createrID = IGlobalVar.XMPP_Connection.getUser().split("@")[0];
        String url="http://"+IGlobalVar.IP+"/MobileDoctorBackStage/Chat/SaveOfflineMessage.json?";
        AsyncHttpClient client =new AsyncHttpClient();
        RequestParams params=new RequestParams();
        params.add("TypeID", 0 + "");
        params.add("RoomID", groupName);
        params.add("CreaterID", createrID);
        params.add("ReceiverID", recievers);
        params.add("Content", content);

        client.post(url, params, new TextHttpResponseHandler()
        {
            private String meesage = "";

            @Override
            public void onStart()
            {
                super.onStart();
            }

            @Override
            public void onFailure(int arg0, Header[] arg1, String arg2, Throwable arg3)
            {

            }

            @Override
            public void onSuccess(int arg0, Header[] arg1, String arg2)
            {
                try
                {
                    JSONObject json = new JSONObject(arg2);
                    String isSucc = json.getString("IsSucc");
                    meesage = json.getString("Message");
                    String result = json.getString("Result");
                    if ("1".equals(isSucc))
                    {
                        System.out.println("添加成功");
                    }

                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }
        });
    }
    //离开activity的时候

    @Override
    protected void onPause()
    {
        // Clearing the global group name makes the receiver drop this room's messages while the
        // activity is paused.
        if (IGlobalVar.currentGroupName != null){
            IGlobalVar.currentGroupName = null;
        }

        // This must stay paired with registerBoradcastReceiver in onResume, because Android throws
        // when asked to unregister a receiver that is not registered.
        unregisterReceiver(receiver);
        super.onPause();
    }

    //重新进入activity的时候

    @Override
    protected void onResume()
    {
        //注册广播
        registerBoradcastReceiver();
        // Reloads the current page from the database, so rows saved while the activity was paused
        // are shown.
        adapter.refreshList(getMessages(msgManager, currentPage,to,pageSize));
        super.onResume();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.chatgroupmenu1, menu);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // For zhenliaoquan rooms, the member item opens ContacterQuanActivity with the id and name
        // taken from the bed-info patient. Other rooms open QueryGroupMemberActivity with the
        // title part and groupId.
        if (item.getItemId() == R.id.queryChatMember)
        {if (groupName.split("&")[2].equals("zhenliaoquan"))
        {if(patient!=null){
            Intent in4 = new Intent(this,
                    ContacterQuanActivity.class);
            in4.putExtra("patInHostId", patient.getPAT_IN_HOS_ID());
            in4.putExtra("patInHostName", patient.getIN_PAT_NAME());
            startActivity(in4);
        }
        }else{
            Intent intent = new Intent(this, QueryGroupMemberActivity.class);
            intent.putExtra("groupName", groupName.split("&")[1]);
            intent.putExtra("groupId", groupId);
            startActivity(intent);
        }

        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void init()
    {
        // super.init sets up the shared views first. The adapter is then built from the current
        // page of rows for the room JID in to, so onCreate must have set to before init runs, as
        // it does.
        super.init();
        ll_callvideo.setVisibility(View.VISIBLE);
        msgManager = GroupMsgManager.getInstance(context);
        adapter = new MessageListAdapter(this, getMessages(msgManager, currentPage, to, pageSize),swipefresh,1);
        swipefresh.setAdapter( adapter );
    }

    /** 群离线消息入库 **/
    public void storeOfflineMessage(String groupName, String content)
    {
        // Occupant addresses have the form room@service/nick, so the part after the slash is
        // collected. Each entry of the roster group named groupName is then looked up in
        // ContacterManager.contacters. Entries whose status is not the online string go into
        // jidList, and online entries are skipped whether or not they are occupants.
        jidList = new ArrayList<String>(); // 保存离线用户的intanceid
        // 获取群组中的在线用户
        List<String> onlineUserInstanceIds = new ArrayList<String>();
        Iterator<String> users = IGlobalVar.multiUserChat.getOccupants();
        while (users.hasNext())
        {
            onlineUserInstanceIds.add(users.next().split("/")[1]);
        }

        Roster roster = IGlobalVar.XMPP_Connection.getRoster();
        RosterGroup rosterGroup = roster.getGroup(groupName);

        String userStatus;

        Collection<RosterEntry> rosterEntries = rosterGroup.getEntries();
        for (RosterEntry entry : rosterEntries)
        {
            User user = ContacterManager.contacters.get(entry.getUser());
            userStatus = user.getStatus();
            String instanceId = user.getJID();
            if (userStatus.equals("在线"))
            {
                if (onlineUserInstanceIds.contains(instanceId))
                {
                    // 在线的用户忽略
                }
            } else
            {
                jidList.add(instanceId);
            }
        }

        if (jidList.size() > 0)
        {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        // A picked image goes straight to the room through sendMsgFile. When the size from
        // getFileOrFilesSize in mode 3 is above 0.5 (the comments call this 500 kb), a scaled copy
        // is sent instead. Other files and videos are copied under FilePathSend with the current
        // millis as the name, registered as an upload task and handed to uploadFile.
        if (requestCode == FULLPATH && resultCode == RESULT_OK) {

            //返回图片存储路径
            String imagePath = FileUtil.getImageAbsolutePath(this, data);
            File f = new File(imagePath);
            try {
                //进行判断选取的是否是一张图片文件
                if (MediaFile.isImageFileType( imagePath )) {
                    //去查询这个文件的Size大小与500kb做对比
                    double getFileSize = FileUtil.getFileOrFilesSize( f, 3 );
                    //当这个文件的大小超过了500kb的时候可以进行先压缩图片
                    if (getFileSize > 0.5) {
                        //先将压缩后的图片另存一份发送，原图不动
                        f = scaledCopy( f );
                    }
                    sendMsgFile( f );
                    return;
                }
            } catch (Exception e) {
                // Any exception while sizing, scaling or sending ends this request here with a
                // toast.
                showMessage( "网络连接失败，请重新登入。" );
                return;
            }
            //以当前时间作为文件名称
            long currentTimeMillis = System.currentTimeMillis();
            String fileNameNew = "";
            // The new name keeps the extension: /sd/a/report.pdf picked at millis 123456 becomes
            // 123456.pdf.
            fileNameNew = currentTimeMillis + "";
            String fileName_end = imagePath.substring( imagePath.lastIndexOf( "." ) + 1 );
            //拼接上要保存的路径然后进行拷贝到指定的目录下
            fileNameNew += "." + fileName_end;
            //  把名称传过去进行重命名，并且拷贝文件
            String newFile = Environment.getExternalStorageDirectory() + IGlobalVar.FilePathSend + "/" + imagePath.substring( imagePath.lastIndexOf( "/" ) + 1 );
            // copyFileAndRename returns the path that is uploaded. The task below is keyed by
            // FilePathSend/<millis>.<ext>, and both uploadHandle and onPostExecute find the task
            // by comparing that name with the upload path, so the two names must agree.
            String file = FileUtil.copyFileAndRename( imagePath, newFile, Environment.getExternalStorageDirectory() + IGlobalVar.FilePathSend + "/", currentTimeMillis + "" );
            //判断任务列表中是否已有该文件
            boolean yesOrNo = false;
            for (int a = 0; a < IGlobalVar.filetask.size(); a++) {
                if (IGlobalVar.filetask.get( a ).getFileName().equals( Environment.getExternalStorageDirectory() + IGlobalVar.FilePathSend + "/" + fileNameNew )) {
                    yesOrNo = true;
                }
            }
            String coverPath = "";
            // For videos, the first frame is compressed as JPEG at quality 100 into
            // mov<millis>.png. A null frame leaves the file empty. A non-empty cover path is what
            // later makes onPostExecute send the upload as a video rather than as a file.
            if (MediaFile.isVideoFileType( imagePath )) {
                //设置mmr的数据源
                MediaMetadataRetriever retr = new MediaMetadataRetriever();
                File f2 = new File( imagePath );
                retr.setDataSource( f2.getAbsolutePath() );
                //得到这个视频文件的截图
                Bitmap bmp = retr.getFrameAtTime( 0 );
                try {
                    // Failures on release are ignored, since the frame has already been taken.
                    retr.release();
                } catch (Exception ignored) {
                }
                //保存在本地,把图片转换成路径传过去
                coverPath = Environment.getExternalStorageDirectory() + IGlobalVar.FilePathSend + "/mov" + currentTimeMillis + ".png";
                File f3 = new File( coverPath );
                BufferedOutputStream bos = null;
                try {
                    bos = new BufferedOutputStream( new FileOutputStream( f3 ) );
                    if (bmp != null) {
                        bmp.compress( Bitmap.CompressFormat.JPEG, 100, bos );
                    }
                    bos.flush();
                } catch (IOException e1) {
                    e1.printStackTrace();
                } finally {
                    // close is called in finally, so the stream is closed even when writing fails.
                    FileUtil.close( bos );
                }

            }
            //判断是否执行添加数据
            if (!yesOrNo) {
                //把图片名称传过去进行入对象,有了对象后也就是一个任务,才能进行上传
                FileTaskModel newTask = new FileTaskModel();
                newTask.setFileName( Environment.getExternalStorageDirectory() + IGlobalVar.FilePathSend + "/" + fileNameNew );
                newTask.setUpFileOldName(imagePath.substring( imagePath.lastIndexOf( "/" ) + 1 ));
                newTask.setCoverPath( coverPath );
                IGlobalVar.filetask.add(newTask);
            }
            // Type 0 is passed through to UploadTaskWithProgressBar.
            uploadFile( file, "0" );
        } else if (requestCode == IMAGE_CAPTURE && resultCode == RESULT_OK)
        {
            // Camera branch. It needs mounted external storage, because the shot lives at
            // ImagePathSend/fileName.
            if (!Environment.getExternalStorageState().equals( Environment.MEDIA_MOUNTED ))
            {
                showToast("SD卡异常，请检查！");
                return;
            }
            // 对于获取到的本地目录中的图片进行缩小旋转之类操作
            BitmapFactory.Options op = new BitmapFactory.Options();
            // inJustDecodeBounds is set back to false before decodeFile, so a full bitmap is
            // decoded at sample size 2, which gives half the width and half the height.
            op.inJustDecodeBounds = true;
            op.inSampleSize = 2;
            op.inJustDecodeBounds = false;
            Bitmap smallBitmap_2 = BitmapFactory.decodeFile( Environment.getExternalStorageDirectory() + IGlobalVar.ImagePathSend + "/" + fileName, op );
            Bitmap newBitmap = BitmapUtil.rotateBitmapByDegree( smallBitmap_2, BitmapUtil.getBitmapDegree( Environment.getExternalStorageDirectory() + IGlobalVar.ImagePathSend + "/" + fileName ) );
            String fileS_path = Environment.getExternalStorageDirectory().getAbsolutePath() + IGlobalVar.ImagePathSend + "/" + fileName;
            File f = new File( fileS_path );
            //如果拍摄的图片的路径下没有文件目录。那么我们需要先进行创建目录
            File fileDireatory = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + IGlobalVar.ImagePathSend);
            // Creates the capture folder when it does not exist.
            if (!fileDireatory.exists()) {
                fileDireatory.mkdirs();
            }
            try
            {
                //先判断选中的是否为一张图片,
                if (MediaFile.isImageFileType( fileS_path ))
                {
                    //去查询这个文件的Size大小与500kb做对比
                    double getFileSize = FileUtil.getFileOrFilesSize( f, 3 );
                    //当这个文件的大小超过了500kb的时候可以进行先压缩图片
                    if (getFileSize > 0.5)
                    {
                        //先将用新的路径进行保存图片
                        FileUtil.saveBitmap( fileS_path, FileUtil.getimage( fileS_path ) );
                    }
                }

                // Unlike the picked-image branch, which sends a copy, the camera file itself is
                // overwritten with the compressed version when it is over the 0.5 threshold. It is
                // then sent, and offline members get it as type 1.
                sendMsgFile( f );
                String upImagePath= Environment.getExternalStorageDirectory().getAbsolutePath() + IGlobalVar.ImagePathSend + "/" + fileName;
                distributeMessage(groupName, null,1,upImagePath);
            } catch (Exception e)
            {
                showToast("网络连接失败，请重新登入。");
            }

        }else if(requestCode== ShowContactAndGroupActivity.INTENT_ACTION && resultCode==RESULT_OK){
            // Content chosen in ShowContactAndGroupActivity is forwarded by getShareToSend.
            getShareToSend(data);
        }else if(requestCode==1001&&resultCode==RESULT_OK){
            try {
                // Result 1001 comes from the picker opened in sendVideoCallMessage. A text notice
                // goes to the room first. The returned userCode list then becomes ids with the
                // hospital suffix, so 12,34 with hospital 7 gives 12_7 and 34_7 in this local
                // jidList, which hides the field of the same name.
                sendMessage("视频聊天");
            } catch (Exception e) {
                e.printStackTrace();
            }
            String result = data.getExtras().get("userCode").toString();
            List<String> jidList=new ArrayList<String>();
            if (result.contains(",")) {
                for (int j = 0; j < result.split(",").length; j++) {
                    jidList.add(result.split(",")[j]+"_"+IGlobalVar.LOGINUSER.getHospitalId());
                }
            }else{
                jidList.add(result+"_"+IGlobalVar.LOGINUSER.getHospitalId());
            }
        }
        // super runs for every request code, after the branches above.
        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    void uploadFile(final String path,final String type)
    {
        // The upload URL carries the hospital id and a RequestParam written as {UserId:<id>} in
        // the query string, and the value map stays empty. Nothing happens for a null path. The
        // task runs on THREAD_POOL_EXECUTOR, so several uploads can run at once rather than one
        // after another on AsyncTask's default serial executor.
        String url="http://"
                + IGlobalVar.IP
                + "/YXServer/Upload/SaveMessageImageInfo.json"
                + "?HospitalId="+IGlobalVar.LOGINUSER.getHospitalId()
                + "&RequestParam={UserId:"+ IGlobalVar.LOGINUSER.getUserId()+"}";
        HashMap<String, String> value = new HashMap<String, String>();
        if (path != null)
        {
            UploadTaskWithProgressBar uploadTask = new UploadTaskWithProgressBar(this, value, url, uploadHandle,type)
            {
                @Override
                protected void onPostExecute(Boolean result)
                {
                    super.onPostExecute( result );
                    // Finds the task for this path. The last match wins, and index 0 is used when
                    // nothing matches.
                    int weiYi1=0;
                    // 获取文件的唯一标示
                    for(int e=0;e< IGlobalVar.filetask.size();e++)
                    {
                        if(IGlobalVar.filetask.get( e ).getFileName().equals( path ))
                        {
                            weiYi1=e;
                        }
                    }
                    for (int t = 0; t < IGlobalVar.roundUpload_progreses.size(); t++)
                    {
                        // Progress entries whose max is 0 switch from the round bar to the preview
                        // view. On failure they are also given isDownload 0.
                        if (IGlobalVar.roundUpload_progreses.get(t).getMax() == 0)
                        {
                            IGlobalVar.roundUpload_progreses.get(t).getPrevire_play().setVisibility(View.VISIBLE);
                            IGlobalVar.roundUpload_progreses.get(t).getRoundProgressBar().setVisibility(View.GONE);
                            if(!result)
                            {
                                IGlobalVar.roundUpload_progreses.get(t).setIsDownload(0);
                            }
                        }
                    }
                    for (int t = 0; t < IGlobalVar.upload_progreses.size(); t++)
                    {
                        if (IGlobalVar.upload_progreses.get(t).getMax() == 0)
                        {
                            IGlobalVar.upload_progreses.get(t).getDownProgresesnew().setVisibility(View.GONE);
                        }
                    }
                    // 成功则更新UI界面
                    if (result)
                    {
                        try
                        {

                            // On success, the row saved by uploadHandle is marked with the
                            // download path. The room message then goes out as a file when the
                            // task has no cover path, or as a video with its cover image
                            // otherwise, and offline members get the path as type 4.
                            GroupMsgManager.setDown(ChatGroupActivity.this, Long.toString(IGlobalVar.filetask.get( weiYi1 ).getMessageIdentity()), IGlobalVar.filetask.get(weiYi1).getDownload_path());
                            if (IGlobalVar.filetask.get(weiYi1).getCoverPath().equals(""))
                            {
                                newSendMsgFile(path);

                            }else
                            {
                                File f = new File(IGlobalVar.filetask.get(weiYi1).getFileName());
                                sendVideoFile(f);
                            }
                            distributeMessage(groupName,"",4,path);
                        } catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    //文件上传失败
                    } else
                   {
                    	// On failure, the same row is passed to setState and the list is reloaded
                    	// from the database.
                    	GroupMsgManager.setState(ChatGroupActivity.this,Long.toString(IGlobalVar.filetask.get( weiYi1 ).getMessageIdentity()));
                        adapter.refreshList(getMessages(msgManager, currentPage, to, pageSize));
                    }
                }
            };
            uploadTask.executeOnExecutor( AsyncTask.THREAD_POOL_EXECUTOR, path );
        }
    }

    public void registerBoradcastReceiver()
    {
        // Three actions are received: 100 carries a group chat IMMessage, 102 carries an IMMessage
        // whose file name is checked, and the third is the system connectivity change.
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction( "100" );
        myIntentFilter.addAction(String.valueOf(102));
        myIntentFilter.addAction( ConnectivityManager.CONNECTIVITY_ACTION);
        // 注册广播
        registerReceiver( receiver, myIntentFilter );
    }

    private BroadcastReceiver receiver = new BroadcastReceiver()
    {

        @Override
        public void onReceive(Context context, Intent intent)
        {
            // 获取key
            String key = intent.getAction();
            // This runs for every action, including connectivity changes, before the action is
            // checked.
            WorkNoticeManager.setRead(ChatGroupActivity.this);
            if ("100".equals(key))
            {
                // 从intent中获取信息
                IMMessage immessage = intent.getParcelableExtra( "groupchat_immessage.key" );
                String content = immessage.getContent();
                String msgTo = immessage.getFromSubJid();
                if (content != null && !"".equals( content ) && msgTo != null && !"".equals( msgTo ))
                {
                    String userFromJid = msgTo.substring( msgTo.indexOf( "/" ) + 1 ).split( "/" )[0];
                    String time = immessage.getTime();
                    if (userFromJid.equals( IGlobalVar.XMPP_Connection.getUser().split( "/" )[0] ))
                    {
                        return;
                    } else
                    {
                        // A message is dropped when the activity is paused (global name null) or
                        // when the room part of the sender differs from part 0 of the current
                        // group name.
                        if (IGlobalVar.currentGroupName == null
                                || (!IGlobalVar.currentGroupName.split( "&" )[0].equals( immessage.getFromSubJid().split( "@" )[0] ))
                                )
                        {
                            return;
                        } else
                        {
                            message_pool.add( immessage );
                            refreshMessage( message_pool );
                        }
                    }
                }
            }else if(String.valueOf(102).equals(key)){
                IMMessage immessage = intent.getParcelableExtra( "immessage.key" );
                String userName = IGlobalVar.XMPP_Connection.getUser().split("@")[0];
                // For 102, the sender is the part after the first slash up to @, so
                // room@svc/bob@host gives bob. The list reloads only when that sender is not this
                // user and the file name differs from checkPac, and checkPac then takes the new
                // name.
                if(!immessage.getFromSubJid().split("/")[1].split("@")[0].equals(userName)&&!checkPac.equals(immessage.getFileName())){
                    adapter.refreshList(getMessages(msgManager, currentPage, to, pageSize));
                    checkPac=immessage.getFileName();
                }
            }else if (ConnectivityManager.CONNECTIVITY_ACTION.equals(key))
            {
                // A connectivity change resets isDownload on every upload progress entry and
                // reloads the page from the database.
                for(int a=0;a<IGlobalVar.roundUpload_progreses.size();a++)
                {
                    IGlobalVar.roundUpload_progreses.get(a).setIsDownload(0);
                }
                for (int a = 0; a <IGlobalVar.upload_progreses.size(); a++)
                {
                    IGlobalVar.upload_progreses.get(a).setIsDownload(0);
                }
                adapter.refreshList(getMessages(msgManager, currentPage, to, pageSize));

            }

        }
    };

    @Override
    protected List<IMMessage> getMessages()
    {
        // Starts with an empty pool; the paged overload below is what fills it from the database.
        message_pool = new ArrayList<IMMessage>();
        return message_pool;
    }
    protected List<IMMessage> getMessages(GroupMsgManager msgManager, int currentPage,
                                       String to, double pageSize)
    {

        // The new list is thrown away on the next line: message_pool becomes the list the manager
        // returns for room JID to at the given page, and that same list is returned.
        message_pool = new ArrayList<IMMessage>();
        message_pool = msgManager.getGroupMessageListByFrom(to, currentPage, pageSize);
        return  message_pool;
    }

    //获取conn的函数
    void getconn() throws XMPPException
    {

        // Rebuilds and rejoins the room only when the connection is not authenticated. The
        // nickname drops the last six characters, the length of /Smack, so it relies on that
        // resource: alice@host/Smack gives alice@host. It then takes the connection from
        // XmppConnectionManager and opens a chat to the room JID, which is stored in
        // IGlobalVar.chat.
        if (!conn.isAuthenticated()) {
            IGlobalVar.multiUserChat =null;
            IGlobalVar.multiUserChat =new MultiUserChat(IGlobalVar.XMPP_Connection, groupName.split("&")[0]+"@"+groupName.split("&")[2]+"."+IGlobalVar.XMPP_SEIVICE_NAME);
            to =groupName.split("&")[0]+"@"+groupName.split("&")[2]+"."+IGlobalVar.XMPP_SEIVICE_NAME;
            String currentuser=IGlobalVar.XMPP_Connection.getUser();
            String s="/Smack";
            String currentuser_real=currentuser.substring(0, currentuser.length()-s.length());
            IGlobalVar.multiUserChat.join(currentuser_real, "reserved");
            conn = XmppConnectionManager.getInstance().getConnection();
            chat = conn.getChatManager().createChat( to, null );
            IGlobalVar.chat=chat;
        }
    }
        @Override
    protected void sendMessage(String message) throws Exception
    {
        getconn();
        String content=message;
        String isSpeak="";
        // A @@@ marker after the first character keeps only the text before it and sets IsSpeak to
        // 1, so hi@@@x sends hi. A marker at position 0 is not matched, because indexOf must
        // return more than 0.
        if(content.indexOf("@@@",0)>0)
        {
            content=content.split("@@@")[0];
            isSpeak="1";
        }
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS");
        long time = System.currentTimeMillis();// 客户端时间
        try
        {
            time = df.parse(IGlobalVar.THEDATEONSERVER).getTime() + System.currentTimeMillis() - df.parse(IGlobalVar.THEDATEONPHONE).getTime();// 服务端时间
        }
        catch (Exception e)
        {
            Log.w("发送消息异常", "服务器时间没有初始化");
        }
        String time1 = df.format( new Date(time)).toString();
        // The groupchat message goes to the room JID. RoomName joins the room JID, the own JID and
        // the title part with a slash and an @.
        org.jivesoftware.smack.packet.Message newMessage = new org.jivesoftware.smack.packet.Message( IGlobalVar.multiUserChat.getRoom(),
                org.jivesoftware.smack.packet.Message.Type.groupchat );
        newMessage.setProperty( "immessage.time", time1);
        newMessage.setProperty("RoomId",groupId);
        newMessage.setProperty("RoomName", groupName.split("&")[0]+"@"+groupName.split("&")[2]+"."+IGlobalVar.XMPP_SEIVICE_NAME + "/"+ IGlobalVar.XMPP_Connection.getUser()+"@"+groupName.split("&")[1]);
        if(isSpeak.equals("1"))
        {
            newMessage.setProperty("IsSpeak", 1);
        }
        newMessage.setBody( content );
        // The message is sent before anything is saved, so a send exception leaves no local row
        // and no notice.
        IGlobalVar.multiUserChat.sendMessage( newMessage );
        // 确认发送完成后，将消息保存入库
        IMMessage immessage = new IMMessage();
        //设置类型
        immessage.setMsgType( 1 );
        immessage.setFromSubJid( groupName.split("&")[0]+"@"+groupName.split("&")[2]+"."+IGlobalVar.XMPP_SEIVICE_NAME + "/"+ IGlobalVar.XMPP_Connection.getUser() );
        // Text rows are saved with status 1, while the image and file rows built in this activity
        // use 0.
        immessage.setStatus( "1" );
        immessage.setMsgto(groupName.split("&")[0]+"@"+groupName.split("&")[2]+"."+IGlobalVar.XMPP_SEIVICE_NAME);
        immessage.setContent( content );
        immessage.setTime( time1 );
        String sender = IGlobalVar.XMPP_Connection.getUser().split("@")[0];
        long id = GroupMsgManager.getInstance(context).saveGroupIMMessage(immessage);
        immessage.set_id(Long.toString(id));
        message_pool.add( immessage );
        refreshMessage(message_pool);
        // A Notice of type 100 with the room id is also stored, with the room part as sender and
        // the full groupName as title.
        Notice nc1=new Notice();
        nc1.setFrom(groupName.split("&")[0]);
        nc1.setNoticeTime( time1 );
        nc1.setContent(newMessage.getBody());
        nc1.setStatus(1);
        nc1.setTitle(groupName);
        nc1.setNoticeType( 100 );//是个群聊
        nc1.setRoomId(groupId);
        WorkNoticeManager.insertNoticeToDB( context, nc1 );
        // zhfwq rooms also post the text to saveData, with part 0 as clinicId.
        if (isZhfwq)
        {
            saveData(groupName.split( "&" )[0], content, null);
        }
    }
    private void saveData(final String clinicId, String msg, String pic)
    {
        // Posts clinicId, the doctor's code and the doctor's name with either msg or pic. msg wins
        // when both are given, and with both null only the ids are sent. Both success and failure
        // responses are ignored.
        String url = "http://" + IGlobalVar.IP + "/YXServer/DocAndPatGroupChat/sendDoctorInfo.json";
        // 进行连接
        @SuppressWarnings("deprecation")
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.add("clinicId", clinicId );
        params.add("doctorId", IGlobalVar.LOGINUSER.getUserCode());
        params.add("doctorName", IGlobalVar.LOGINUSER.getUserName());
        if (msg != null)
        {
            params.add( "msg", msg );
        } else if (pic != null)
        {
            params.add( "pic", pic );
        }
        client.post(url, params, new TextHttpResponseHandler() {
            private String meesage = "";

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFailure(int arg0, Header[] arg1, String arg2, Throwable arg3) {

            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
            }
        });
    }
    //发送图片
    @Override
    protected void sendMsgFile(File file) throws Exception
    {
        getconn();
        // The whole file is Base64 encoded into the message body. Its name goes in FileName,
        // MesageType is 102, and From is set to the local part of the own JID. After the send, a
        // local row with status 0 and a fileName JSON holding the file path is saved and shown.
        String content=Base64Util.toBase64(file);
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS");
        String time1 = "";
        long time = System.currentTimeMillis();// 客户端时间
        try
        {
            time = df.parse(IGlobalVar.THEDATEONSERVER).getTime() + System.currentTimeMillis() - df.parse(IGlobalVar.THEDATEONPHONE).getTime();// 服务端时间
        }
        catch (Exception e)
        {
            Log.w("发送消息异常", "服务器时间没有初始化");
        }
        time1 = df.format( new Date(time)).toString();
        org.jivesoftware.smack.packet.Message newMessage = new org.jivesoftware.smack.packet.Message(IGlobalVar.multiUserChat.getRoom(), org.jivesoftware.smack.packet.Message.Type.groupchat);
        newMessage.setProperty("immessage.time", time1);
        newMessage.setProperty("FileName", file.getName());
        newMessage.setProperty("RoomId", groupId);
        newMessage.setProperty("RoomName", groupName.split("&")[0]+"@"+groupName.split("&")[2]+"."+IGlobalVar.XMPP_SEIVICE_NAME + "/"
                + IGlobalVar.XMPP_Connection.getUser()+"@"+groupName.split("&")[1]);
        //图片消息就发送文件名和图片的base64的编码
        newMessage.setBody( content );
        newMessage.setProperty("MesageType",102);
        //设置自定义的发送消息的From
        newMessage.setFrom(IGlobalVar.XMPP_Connection.getUser().split("@")[0]);
        IGlobalVar.multiUserChat.sendMessage( newMessage );

        // 存入当前数据库
        IMMessage msgJson = new IMMessage();
        msgJson.setMsgType( 1 );
        msgJson.setFromSubJid( groupName.split("&")[0]+"@"+groupName.split("&")[2]+"."+IGlobalVar.XMPP_SEIVICE_NAME + "/"
                + IGlobalVar.XMPP_Connection.getUser() );
        msgJson.setMsgto(groupName.split("&")[0]+"@"+groupName.split("&")[2]+"."+IGlobalVar.XMPP_SEIVICE_NAME );
        msgJson.setTime(time1);
        msgJson.setStatus("0");
        //存入文件名字
        JSONObject json=new JSONObject();
        try
        {
            json.put("fileName",file.getPath());
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        msgJson.setFileName(json.toString());


        long id = GroupMsgManager.getInstance(context).saveGroupIMMessage(msgJson);
        msgJson.set_id(Long.toString(id));
        message_pool.add( msgJson );
        refreshMessage(message_pool);
    }

    protected void sendFile(File file) throws Exception
    {
    }

    @Override
    protected Boolean addNewMessage() {
        return false;
    }
    /**
     * 获取群成员jid
     * @param groupName 群组名
     */
    public void getGroupMember(String groupName){

        // The JID is sent both in the query string and inside RequestParam. On success,
        // groupMemberNames is filled with the JIDs of users ContacterManager finds for each result
        // whose group name contains @conference and the current groupName; users it cannot find
        // are skipped. If IsSucc is not 1, the server message is shown.
        String url = "http://" + IGlobalVar.IP + "/MobileDoctorBackStage/Chat/GetMultGroupUsers.json?JID="+groupName;
        @SuppressWarnings("deprecation")
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        JSONObject json = new JSONObject();
        try
        {
            json.put("JID", groupName);
        } catch (JSONException e)
        {
            e.printStackTrace();
        }
        params.add("RequestParam",json.toString());
        client.post(url, params, new TextHttpResponseHandler()
        {
            private String meesage="";

            @Override
            public void onStart()
            {
                super.onStart();
            }

            @Override
            public void onFailure(int arg0, Header[] arg1, String arg2,
                                  Throwable arg3)
            {
            }

            @Override
            public void onSuccess(int arg0, Header[] arg1, String arg2)
            {
                try
                {
                    // The list is reset before parsing, so a reply that fails to parse leaves an
                    // empty list rather than the previous one.
                    groupMemberNames = new ArrayList<String>();
                    JSONObject json = new JSONObject(arg2);
                    String isSucc = json.getString("IsSucc");
                    meesage = json.getString("Message");
                    String result = json.getString("Result");
                    if ("1".equals(isSucc))
                    {
                        Gson gson = new Gson();
                        List<ChatResult> chatResult = gson.fromJson(result, new TypeToken<ArrayList<ChatResult>>()
                        {
                        }.getType());
                        for(int i=0;i<chatResult.size();i++){
                            ChatResult mResult = chatResult.get(i);
                            String groupName = mResult.getGroupName();
                            if(groupName.contains("@conference")&& groupName.contains(ChatGroupActivity.this.groupName)){
                                List<String> memberList = new ArrayList<String>();
                                List<UserChat> userList;
                                userList = mResult.getUsers();
                                for(int j=0;j<userList.size();j++){
                                    User user = ContacterManager.getByUserJid(userList.get(j).getJID(),IGlobalVar.XMPP_Connection);

                                    if(user!=null){
                                        groupMemberNames.add(user.getJID());
                                    }
                                }

                            }
                        }

                    }else{
                        showMessage(meesage);
                    }
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }catch (Exception e) {
                    e.printStackTrace();
                    System.out.println("GET CONFERENCE CONNECTION ERROR");
                }
            }
        });

    }
    @Override
    protected void sendVideoCallMessage(String pathPath) throws Exception {
        // 群组界面
        Intent intent = new Intent(this, QueryGroupMemberActivity.class);
        intent.putExtra("groupName", groupName.split("&")[1]);
        intent.putExtra("groupId", groupId);
        intent.putExtra("isVideo", "1");
        startActivityForResult(intent, 1001);

    }
    @Override
    protected int getMsgCount()
    {
        // Counts the stored rows for room JID to.
        return GroupMsgManager.getInstance(context).getChatCountWithSb(to);
    }

    @Override
    protected void newSendMsgFile(String path) throws Exception
    {
        // 获取conn
        getconn();
        // Called after a successful upload. The body is the fixed file text. DownloadPath and
        // FileName come from the task for path, and FileName has the form oldName#@size, so
        // report.pdf with size 2048 gives report.pdf#@2048.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS");
        String time1 = "";
        long time = System.currentTimeMillis();// 客户端时间
        try
        {
            time = df.parse(IGlobalVar.THEDATEONSERVER).getTime() + System.currentTimeMillis() - df.parse(IGlobalVar.THEDATEONPHONE).getTime();// 服务端时间
        }
        catch (Exception e)
        {
            Log.w("发送消息异常", "服务器时间没有初始化");
        }
        time1 = df.format( new Date(time)).toString();
        org.jivesoftware.smack.packet.Message newMessage = new org.jivesoftware.smack.packet.Message(IGlobalVar.multiUserChat.getRoom(), org.jivesoftware.smack.packet.Message.Type.groupchat);
        newMessage.setProperty("immessage.time", time1);
        newMessage.setProperty("RoomId", groupId);
        newMessage.setProperty("RoomName", groupName.split("&")[0]+"@"+groupName.split("&")[2]+"."+IGlobalVar.XMPP_SEIVICE_NAME + "/"
                + IGlobalVar.XMPP_Connection.getUser()+"@"+groupName.split("&")[1]);
        newMessage.setProperty("MesageType",102);
        int weiYi=0;
        for(int i=0;i<IGlobalVar.filetask.size();i++)
        {
            if(IGlobalVar.filetask.get( i ).getFileName().equals(path))
            {
                weiYi=i;
            }
        }
        newMessage.setProperty("DownloadPath", IGlobalVar.filetask.get(weiYi).getDownload_path());
        newMessage.setProperty("FileName",IGlobalVar.filetask.get(weiYi).getUpFileOldName()+"#@"+IGlobalVar.filetask.get(weiYi).getfSize());
        newMessage.setBody( "文件" );;
        //设置自定义的发送消息的From
        newMessage.setFrom(IGlobalVar.XMPP_Connection.getUser().split("@")[0]);
        IGlobalVar.multiUserChat.sendMessage( newMessage );

        IMMessage msgJson = new IMMessage();
        msgJson.setMsgType( 1 );
        msgJson.setFromSubJid( groupName.split("&")[0]+"@"+groupName.split("&")[2]+"."+IGlobalVar.XMPP_SEIVICE_NAME + "/"
                + IGlobalVar.XMPP_Connection.getUser() );
        msgJson.setMsgto(groupName.split("&")[0]+"@"+groupName.split("&")[2]+"."+IGlobalVar.XMPP_SEIVICE_NAME );
        msgJson.setTime(time1);
        msgJson.setStatus( "0" );
        // The JSON with the path and the old name is set only on this IMMessage object. The row
        // shown in the list was saved earlier by uploadHandle and marked by setDown.
        JSONObject json1=new JSONObject();
        try
        {
            json1.put("fileName",path);
            json1.put("oldName",IGlobalVar.filetask.get(weiYi).getUpFileOldName());
        }
        catch (JSONException e1)
        {
            e1.printStackTrace();
        }
        msgJson.setFileName(json1.toString());

    }

    @Override
    protected void sendVideoFile(File file) throws Exception
    {
        getconn();
        // Finds the task whose file name equals file.getPath(), falling back to index 0. Its cover
        // image is sent as the Base64 body, together with the uploaded DownloadPath and the
        // cover's file name, so /sd/send/mov123.png gives mov123.png. No local row is written
        // here; uploadHandle saved it when the upload began.
        int weiYi=0;
        for(int i=0;i<IGlobalVar.filetask.size();i++)
        {
            if(IGlobalVar.filetask.get(i).getFileName().equals(file.getPath()))
            {
                weiYi=i;

            }
        }
        String content=Base64Util.toBase64(new File(IGlobalVar.filetask.get(weiYi).getCoverPath()));
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS");
        String time1 = "";
        long time = System.currentTimeMillis();// 客户端时间
        try
        {
            time = df.parse(IGlobalVar.THEDATEONSERVER).getTime() + System.currentTimeMillis() - df.parse(IGlobalVar.THEDATEONPHONE).getTime();// 服务端时间
        }
        catch (Exception e)
        {
            Log.w("发送消息异常", "服务器时间没有初始化");
        }
        time1 = df.format( new Date(time)).toString();
        org.jivesoftware.smack.packet.Message newMessage = new org.jivesoftware.smack.packet.Message(IGlobalVar.multiUserChat.getRoom(), org.jivesoftware.smack.packet.Message.Type.groupchat);
        newMessage.setProperty("immessage.time", time1);
        newMessage.setProperty("RoomId", groupId);
        newMessage.setProperty("RoomName", groupName.split("&")[0]+"@"+groupName.split("&")[2]+"."+IGlobalVar.XMPP_SEIVICE_NAME + "/"
                + IGlobalVar.XMPP_Connection.getUser()+"@"+groupName.split("&")[1]);
        newMessage.setProperty("MesageType",102);
        newMessage.setProperty("DownloadPath", IGlobalVar.filetask.get(weiYi).getDownload_path());
        newMessage.setProperty("FileName",IGlobalVar.filetask.get(weiYi).getCoverPath().substring(IGlobalVar.filetask.get(weiYi).getCoverPath().lastIndexOf("/")+1));
        //视频消息就发送封面文件名和封面图片的base64的编码
        newMessage.setBody( content );
        IGlobalVar.multiUserChat.sendMessage( newMessage );

    }

    @Override
    public void onUploadSuccess() {
    }
}
