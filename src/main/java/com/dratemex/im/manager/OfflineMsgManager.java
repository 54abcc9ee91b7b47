/*
 * Drains the messages the XMPP server stored while the user was offline and turns each one into an
 * IMMessage for chat history and a Notice for the work-notice list. It then deletes the stored
 * messages and broadcasts a refresh. dealOfflineMsg reads the Smack Message properties
 * "immessage.time", "FileName", "MesageType" and "RequestParam", and the numeric MesageType picks
 * a branch that fills the notice's title, type, sender and request param. Attachment bodies are
 * Base64-decoded into files under basePath through resolveReceiveFile. A shared tail step sets
 * status, time and content, then hands the message to MessageManager and the notice to
 * WorkNoticeManager. Any exception that escapes a message stops the whole batch, and then
 * deleteMessages and the broadcast are skipped.
 */
package com.dratemex.im.manager;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dratemex.im.model.IMMessage;
import com.dratemex.im.model.Notice;
import com.dratemex.im.model.RequestParam;
import com.dratemex.im.model.WorkDynamicMessage;
import com.dratemex.utils.DateUtil;
import com.dratemex.im.util.IGlobalVar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;

import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.util.Base64;
import org.jivesoftware.smackx.OfflineMessageManager;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 处理离线消息
 * 简介：接收离线消息和存储离线消息
 */
public class OfflineMsgManager {

    /**
     * The one shared instance. getInstance creates it lazily, and nothing in this class replaces
     * it afterwards.
     */
    private static OfflineMsgManager offlineMsgManager;

    /**
     * Used for toasts and broadcasts, and passed to MessageManager and WorkNoticeManager. It is
     * the context given when the instance was first created.
     */
    private Context context;

  //接收语音、图片等的路径
    private String basePath = Environment.getExternalStorageDirectory()
            .getAbsolutePath()
            + "/dratemex/oa/receivefile";

    /**
     * Private, so the only way to get an instance is getInstance.
     */
    private OfflineMsgManager(Context mContext) {
        context = mContext;
    }

    /**
     * Creates the instance on the first call with the given context. Later calls return that same
     * object and ignore their context argument.
     */
    public static OfflineMsgManager getInstance(Context context) {
        if (offlineMsgManager == null) {
            offlineMsgManager = new OfflineMsgManager(context);
        }
        return offlineMsgManager;
    }

    /**
     * Canonicalizes both the receive folder and folder-plus-name, which resolves ".." and links,
     * and accepts the file only if its path starts with the folder path plus a separator. So
     * "a/b.jpg" resolves inside the folder, while "../x.jpg" or an absolute path elsewhere throws
     * IOException. "." also fails because it resolves to the folder itself, which lacks the
     * trailing separator.
     */
    private File resolveReceiveFile(String fileName) throws IOException {
        // The base is canonicalized too, so that both sides of the prefix comparison are in the
        // same resolved form.
        File base = new File(basePath).getCanonicalFile();
        File file = new File(base, fileName).getCanonicalFile();
        if (!file.getPath().startsWith(base.getPath() + File.separator)) {
            throw new IOException("Invalid file name: " + fileName);
        }
        return file;
    }

  //接收离线消息
    public void dealOfflineMsg(XMPPConnection connection) {

        // Smack's OfflineMessageManager fetches the messages the server held for this account over
        // the given connection.
        OfflineMessageManager offlineMessageManager = new OfflineMessageManager(
                connection);

        try {
            // Logs the start with millisecond precision, to time this step of login.
            Log.i("xmppLoginTime",
                  "offlineSTART-" + DateUtil.getCurDateStr("HH-mm-ss-SSS"));
            // getMessages returns the whole stored batch. The loop handles the messages one at a
            // time.
            Iterator<Message> it = offlineMessageManager.getMessages();
            Message message = null;
            while (it.hasNext()) {


                message = it.next();
                Log.i("收到离线消息", "Received from 【" + message.getFrom() + "】 message: "
                        + message.getBody());

                // A message with no body, or with the literal text "null" as its body, is skipped
                // entirely: no history entry and no notice.
                if (null == message || null == message.getBody()
                        || message.getBody().equals("null")) {

                } else {
                    // 消息实例
                    IMMessage mMessage = new IMMessage();
                    // The sender-supplied time is preferred. When it is absent, the local current
                    // time is used, so both the IMMessage and the Notice always get a time.
                    String time = (String) message.getProperty("immessage.time");
                    if (time == null) {
                        time = DateUtil.getCurDateStr();//获取本地时间
                    }
                    mMessage.setTime(time);
                    // msgType 0 marks the history entry as received rather than sent.
                    mMessage.setMsgType(0);// 接收

                    // Without a FileName property the body is text and becomes the content. With
                    // one, the body is Base64 file data, and only the file name is stored on the
                    // message here.
                    if (message.getProperty("FileName") == null) {//字符
                        mMessage.setContent(message.getBody());
                    } else {//文件
                        String fileName = message.getProperty("FileName").toString();
                        String filePath = basePath + "/" + fileName;

                        // 文件存放路径为sd卡
                        if (Environment.getExternalStorageState().equals(
                                Environment.MEDIA_MOUNTED)) {
                            FileOutputStream fos = null;// 接收文件
                            try {
                                // A name that escapes the folder throws here. The catch below
                                // absorbs it, so the message still goes on to the notice steps,
                                // just without a file. This block does not create basePath, so if
                                // the folder is absent, createNewFile throws and the same catch
                                // absorbs it.
                                File file = resolveReceiveFile(fileName);
                                if (!file.exists()) {
                                    file.createNewFile();
                                }
                                fos = new FileOutputStream(file);
                                // The whole body is decoded in memory and written in one call.
                                // FileOutputStream truncates an existing file first.
                                byte[] aa = Base64.decode(message.getBody());
                                fos.write(aa);

                            } catch (IOException e) {
                                e.printStackTrace();
                            } finally {
                                // Flush and close run in finally, so the stream is released even
                                // when decoding or writing failed.
                                if (null != fos) {
                                    try {
                                        fos.flush();
                                        fos.close();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        } else {
                            Toast.makeText(context, "手机SD卡异常，请检查！",
                            		Toast.LENGTH_SHORT).show();
                        }
                        mMessage.setFileName(fileName);
                    }

                    // 消息类型
                    if (Message.Type.error == message.getType()) { // 错误消息
                        mMessage.setType(1);
                    } else {
                        mMessage.setType(0);
                    }
                    // Drops the resource part, so "a@host/phone" becomes the bare JID "a@host".
                    // This value is the default sender for both the history entry and the notice.
                    String from = message.getFrom().split("/")[0];
                    mMessage.setFromSubJid(from);

                    // A missing MesageType leaves 0, which matches no branch, so the notice gets
                    // only the sender plus the tail defaults. A non-numeric value makes parseInt
                    // throw, and the outer catch then ends the whole batch.
                    int type = 0;
                    if (message.getProperty("MesageType") != null) {
                        type = Integer.parseInt(message.getProperty("MesageType")
                                .toString());
                    }

                    Notice notice = new Notice();
                    notice.setFrom(from);

                    // 缺少门诊号时的默认来源
                    String defaultFrom = "-1";

                    // IM消息
                    if (type == 1) {

                        // The title is the name of the contact found by bare JID over the global
                        // connection. Type 1 is filed as notice type 1 and saved to chat history
                        // below.
                        notice.setTitle(ContacterManager.getByUserJid(
                                message.getFrom().split("/")[0],
                                IGlobalVar.XMPP_Connection).getName());

                        notice.setNoticeType(1);

                    } else if (type == 2) {
                        // A file message is filed as a chat notice (type 1). Its content is a
                        // placeholder naming the attachment kind instead of the Base64 body.
                        notice.setNoticeType(1);

                        String fileName = message.getProperty("FileName")
                                .toString();
                        String kind = "文件";
                        // The kind is chosen by a substring match, so "x.amr" gives 语音 and "x.jpg"
                        // gives 图片. The common step below keeps this content for type 2 and does
                        // not replace it with the body.
                        if (fileName.contains(".amr")) {
                            kind = "语音";
                        } else if (fileName.contains(".jpg")) {
                            kind = "图片";
                        }
                        notice.setContent("[消息中包含" + kind + "]");

                        notice.setTitle(ContacterManager.getByUserJid(
                                message.getFrom().split("/")[0],
                                IGlobalVar.XMPP_Connection).getName());

                        // This branch makes the receive folder if needed, then decodes and writes
                        // the attachment through resolveReceiveFile. Because FileName is present,
                        // the earlier file block has already run for this message, and this write
                        // overwrites the file with the same bytes.
                        String filePath = basePath + "/" + fileName;
                        if (Environment.getExternalStorageState().equals(
                                Environment.MEDIA_MOUNTED)) {
                            File dir = new File(basePath);
                            if (!dir.exists()) {
                                dir.mkdirs();
                            }
                            FileOutputStream fos = null;
                            try {
                                File file = resolveReceiveFile(fileName);
                                if (!file.exists()) {
                                    Log.i("mark", filePath);
                                    file.createNewFile();
                                }
                                fos = new FileOutputStream(file);
                                fos.write(Base64.decode(message.getBody()));

                            } catch (IOException e) {
                                e.printStackTrace();
                            } finally {
                                if (null != fos) {
                                    try {
                                        fos.flush();
                                        fos.close();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        } else {
                            Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
                        }

                        JSONObject object = new JSONObject();
                        try {
                            object.put("fileName", fileName);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else if (type == 3) {// 系统消息

                        // System messages keep their payload as text. If RequestParam is missing,
                        // toString throws, and the outer catch ends the batch.
                        notice.setTitle("系统消息");
                        notice.setRequestParam(message.getProperty(
                                "RequestParam").toString());
                        notice.setNoticeType(3);

                    }
                    // 日程安排
                    else if (type == 4) {
                        // Schedule messages store the raw RequestParam text as notice type 4.
                        String content = message.getProperty("RequestParam")
                                .toString();
                        notice.setRequestParam(content);
                        notice.setTitle("日程消息");
                        notice.setNoticeType(4);

                    }
                    else if (type == 5) {

                        // Handled like type 1: the contact's name is the title, the notice type is
                        // 1, and the message is saved to chat history below.
                        notice.setTitle(ContacterManager.getByUserJid(
                                message.getFrom().split("/")[0],
                                IGlobalVar.XMPP_Connection).getName());
                        notice.setNoticeType(1);

                    }
                    // 工作动态消息
                    else if (type == 6) {
                        // The raw payload is stored first. It is then parsed into
                        // WorkDynamicMessage so that its work type id can choose the title.
                        String content = message.getProperty("RequestParam")
                                .toString();
                        notice.setRequestParam(content);
                        WorkDynamicMessage workDynamicMessage = new WorkDynamicMessage();
                        try {
                            Gson gson = new Gson();
                            // A parse failure is printed and leaves the empty default object. A
                            // null result, which Gson returns for null input, is replaced just
                            // below.
                            workDynamicMessage = gson
                                    .fromJson(
                                            content,
                                            new TypeToken<WorkDynamicMessage>() {
                                            }.getType());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (workDynamicMessage == null) {
                            workDynamicMessage = new WorkDynamicMessage();
                        }
                        String workTypeid = workDynamicMessage.getWorkTypeId();
                        // A null id becomes empty so the equals checks cannot throw. An unmatched
                        // id leaves notice type 6 with no title set.
                        if (workTypeid == null) {
                            workTypeid = "";
                        }

                        String Name = workDynamicMessage.getInPatName();
                        String BedShowNo = workDynamicMessage.getBedShowNo();
                        notice.setNoticeType(6);
                        // Ids 1 to 5 get fixed titles, with a detailed type equal to the id.
                        if (workTypeid.equals("1")) {
                            notice.setTitle("查房");
                            notice.setDetailedMsgType(1);

                        } else if (workTypeid.equals("2")) {
                            notice.setTitle("病例讨论");
                            notice.setDetailedMsgType(2);
                        } else if (workTypeid.equals("3")) {
                            notice.setTitle("会诊");
                            notice.setDetailedMsgType(3);
                        } else if (workTypeid.equals("4")) {
                            notice.setTitle("危急值");
                            notice.setDetailedMsgType(4);
                        } else if (workTypeid.equals("5")) {
                            notice.setTitle("未执行医嘱");
                            notice.setDetailedMsgType(5);
                        } else if (workTypeid.equals("6")) {


                            // The patient-specific title is name then bed in parentheses: for
                            // example, name "A" and bed "12" give "A(12)". A missing field appears
                            // as "null".
                            notice.setTitle("" + Name + "("
                                    + BedShowNo + ")");
                            notice.setDetailedMsgType(6);
                            // The sender becomes the outpatient id, or "-1" when that id is null
                            // or empty.
                            notice.setFrom(TextUtils.isEmpty(workDynamicMessage.getOutPatId()) ? defaultFrom : workDynamicMessage.getOutPatId());
                            // Marks the payload with noticeTypeid "6", and the re-serialized JSON
                            // replaces the raw RequestParam stored earlier. Id 7 below is handled
                            // identically.
                            workDynamicMessage
                                    .setNoticeTypeid("6");
                            notice.setRequestParam(new Gson()
                                    .toJson(workDynamicMessage));

                        } else if (workTypeid.equals("7")) {

                            notice.setTitle("" + Name + "("
                                    + BedShowNo + ")");
                            notice.setDetailedMsgType(6);
                            notice.setFrom(TextUtils.isEmpty(workDynamicMessage.getOutPatId()) ? defaultFrom : workDynamicMessage.getOutPatId());
                            workDynamicMessage
                                    .setNoticeTypeid("6");
                            notice.setRequestParam(new Gson()
                                    .toJson(workDynamicMessage));
                        }

                        message.getProperty("MesageType").toString();

                    }
//判断his
                    else if (type == 7) {
                        // Parsed as in type 6. The parsed object and its work type id are then
                        // used directly, so a null payload or a null id makes the calls below
                        // throw, and the outer catch ends the batch.
                        String content = message.getProperty("RequestParam")
                                .toString();
                        notice.setRequestParam(content);
                        WorkDynamicMessage workDynamicMessage = new WorkDynamicMessage();
                        try {
                            Gson gson = new Gson();
                            workDynamicMessage = gson
                                    .fromJson(
                                            content,
                                            new TypeToken<WorkDynamicMessage>() {
                                            }.getType());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        String workTypeid = workDynamicMessage.getWorkTypeId();

                        String Name = workDynamicMessage.getInPatName();
                        String BedShowNo = workDynamicMessage.getBedShowNo();

                        // Defaults to notice type 7. Ids 2 and 3 switch the notice to type 6
                        // patient notices and record "7" as noticeTypeid in the payload.
                        notice.setNoticeType(7);
                        if (workTypeid.equals("1")) {
                            notice.setTitle("HIS消息");//HIS消息
                            notice.setDetailedMsgType(1);

                        } else if (workTypeid.equals("2")) {
                            notice.setTitle("" + Name + "("
                                    + BedShowNo + ")");
                            notice.setDetailedMsgType(6);
                            notice.setNoticeType(6);
                            notice.setFrom(TextUtils.isEmpty(workDynamicMessage.getOutPatId()) ? defaultFrom : workDynamicMessage.getOutPatId());
                            workDynamicMessage
                                    .setNoticeTypeid("7");
                            notice.setRequestParam(new Gson()
                                    .toJson(workDynamicMessage));

                        } else if (workTypeid.equals("3")) {
                            notice.setTitle("" + Name + "("
                                    + BedShowNo + ")");
                            notice.setDetailedMsgType(6);
                            notice.setNoticeType(6);
                            notice.setFrom(TextUtils.isEmpty(workDynamicMessage.getOutPatId()) ? defaultFrom : workDynamicMessage.getOutPatId());
                            workDynamicMessage
                                    .setNoticeTypeid("7");
                            notice.setRequestParam(new Gson()
                                    .toJson(workDynamicMessage));

                        } else if (workTypeid.equals("4")) {
                            notice.setTitle("临床路径 ");
                            notice.setDetailedMsgType(4);

                        } else if (workTypeid.equals("5")) {
                            notice.setTitle("院感信息 ");
                            notice.setDetailedMsgType(5);

                        } else if (workTypeid.equals("6")) {
                            notice.setTitle("OA");
                            notice.setDetailedMsgType(6);

                        } else if (workTypeid.equals("7")) {
                            notice.setTitle("质控");
                            notice.setDetailedMsgType(7);

                        } else if (workTypeid.equals("8")) {

                        } else if (workTypeid.equals("9")) {
                            // A follow-patient invitation starts with handle status "0". Id 8 sets
                            // no title or detailed type.
                            notice.setTitle("关注患者邀请");
                            notice.setDetailedMsgType(9);
                            notice.setHandlestauts("0");

                        }

                    }


                  /*
* 通知类型 11
* */


                    else if (type == 11) {
                        // Type 11 is parsed the same way, but it chooses the branch by
                        // dataSourceId rather than by work type id.
                        String content = message.getProperty("RequestParam")
                                .toString();
                        notice.setRequestParam(content);
                        WorkDynamicMessage workDynamicMessage = new WorkDynamicMessage();
                        try {
                            Gson gson = new Gson();
                            workDynamicMessage = gson
                                    .fromJson(
                                            content,
                                            new TypeToken<WorkDynamicMessage>() {
                                            }.getType());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        workDynamicMessage.getWorkTypeId();
                        String dataSourceId = workDynamicMessage.getDataSourceId();
                        String Name = workDynamicMessage.getInPatName();
                        String BedShowNo = workDynamicMessage.getBedShowNo();

                        notice.setNoticeType(11);
                        // Data sources 1 and 2 are warning notices with detailed types 1 and 2.
                        // Source 3 becomes a type 6 patient notice tagged with noticeTypeid "11".
                        if (dataSourceId.equals("1")) {
                            notice.setTitle("预警消息");
                            notice.setDetailedMsgType(1);

                        } else if (dataSourceId.equals("2")) {
                            notice.setTitle("预警消息");
                            notice.setDetailedMsgType(2);

                        } else if (dataSourceId.equals("3")) {
                            notice.setTitle("" + Name + "("
                                    + BedShowNo + ")");
                            notice.setDetailedMsgType(6);
                            notice.setNoticeType(6);
                            notice.setFrom(TextUtils.isEmpty(workDynamicMessage.getOutPatId()) ? defaultFrom : workDynamicMessage.getOutPatId());
                            workDynamicMessage
                                    .setNoticeTypeid("11");
                            notice.setRequestParam(new Gson()
                                    .toJson(workDynamicMessage));

                        }

                    }
                    // 系统通知
                    else if (type == 8) {
                        // Type 8 parses RequestParam only to take jidFrom, which becomes the
                        // notice sender. The raw text is also kept as the request param.
                        String content = (String) message
                                .getProperty("RequestParam");
                        RequestParam requestParam = new RequestParam();
                        try {
                            Gson gson = new Gson();
                            requestParam = gson
                                    .fromJson(
                                            content,
                                            new TypeToken<RequestParam>() {
                                            }.getType());

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        String jidFrom = requestParam.getJidFrom();
                        // Type 8 sets its own status, time, content and handle status here,
                        // because the tail step skips type 8.
                        notice.setNoticeType(8);
                        notice.setTitle("系统通知");
                        notice.setContent(message.getBody());
                        notice.setRequestParam(content);
                        notice.setNoticeTime(time);
                        notice.setFrom(jidFrom);
                        notice.setStatus(0);
                        notice.setHandlestauts("0");

                    }
                    // 单聊会话
                    else if (type == 10) {

                        // Reassigning type to 1 makes the tail step set content, and it makes the
                        // message count as a chat message to be saved to history.
                        type = 1;
                        String content2 = (String) message
                                .getProperty("RequestParam");
                        RequestParam requestParam2 = new RequestParam();
                        try {
                            Gson gson = new Gson();
                            requestParam2 = gson
                                    .fromJson(
                                            content2,
                                            new TypeToken<RequestParam>() {
                                            }.getType());

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        String targetId = "";
                        String targetName = "";
                        // Picks the conversation partner. When the logged-in user's bare JID
                        // equals jidFrom, the partner is jidTo; otherwise it is jidFrom. For
                        // example, user "a@h" with jidFrom "a@h" and jidTo "b@h" gives "b@h".
                        if (XmppConnectionManager.getInstance()
                                .getConnection()
                                .getUser()
                                .split("/")[0]
                                .equals(requestParam2.getJidFrom())) {
                            targetId = requestParam2.getJidTo();
                            targetName = requestParam2.getJidToUserName();
                        } else {
                            targetId = requestParam2.getJidFrom();
                            targetName = requestParam2.getJidFromUserName();
                        }
                        mMessage.setContent(message.getBody());
                        notice.setTitle(targetName);
                        notice.setNoticeType(1);
                        notice.setFrom(targetId);
                        // The history entry is filed under the partner rather than under the
                        // packet sender.
                        mMessage.setFromSubJid(targetId);
                        // A broadcast with action "10000" is sent for each type 10 message, inside
                        // the loop.
                        Intent intent = new Intent("10000");
                        context.sendBroadcast(intent);

                    }
                    // IM 消息
                    else if (type == 200) {

                        // The sender here is the part of the from address before "@", so
                        // "b@host/res" becomes "b". Other branches keep the bare JID instead.
                        notice.setNoticeType(1);
                        notice.setTitle(ContacterManager.getByUserJid(
                                message.getFrom().split("/")[0],
                                IGlobalVar.XMPP_Connection).getName());
                        notice.setContent(message.getBody());
                        notice.setNoticeTime(time);
                        notice.setFrom(message.getFrom().split("@")[0]);
                        notice.setStatus(0);
                    }
                    // Types 8 and 9 keep their own status, time and content. Every other type gets
                    // status 0 and the message time, and every type except 2 also gets the raw
                    // body, which overwrites any content set above.
                    if (type == 8 || type == 9) {

                    } else {
                        // 固定参数
                        notice.setStatus(0);
                        notice.setNoticeTime(time);
                        if (type != 2) {
                            notice.setContent(message.getBody());
                        }
                    }

                    // 添加到消息列表
                    if (type == 1 || type == 2 || type == 5
                            || type == 200) {//IM消息
                        MessageManager.getInstance(context)
                                .saveIMMessage(mMessage);
                    }
                    // Notices of type 5 are not stored. All other notices are inserted into the
                    // database.
                    if (notice.getNoticeType() == 5) {
                        // 暂时屏蔽
                    } else {
                        // 添加到数据库
                        WorkNoticeManager.insertNoticeToDB(context, notice);
                    }
                }

            }

            // 删除离线消息
            offlineMessageManager.deleteMessages();


            // This runs only after the server copies are deleted, so the refresh broadcast fires
            // once per fully processed batch.
            Intent intent = new Intent("refresh.myworksfragment");
            context.sendBroadcast(intent);


        } catch (Exception e) {
            // Catches a failure from any message in the batch. Processing stops there, and neither
            // deleteMessages nor the refresh broadcast runs for that call.
            e.printStackTrace();
        }
    }
}
