/*
 * Turns an XMPP packet from Smack into one of two objects: an IMMessage for the chat layer
 * (corresIMMessage) or a Notice for the notification list (corresNotice). Each method first
 * branches on isReceive and then on the integer parsed from the "MesageType" packet property.
 * File-carrying types are 2 when isReceive is false and 102 when it is true. For these, the body
 * is Base64-decoded and written under basePath on external storage, but only when storage is
 * mounted and isInsideFolder confirms the file name stays inside that folder. Both methods require
 * MesageType to be present and numeric, because Integer.parseInt throws on anything else. Notice
 * titles for chat messages come from the sender's contact name, looked up through ContacterManager
 * with the supplied XMPPConnection.
 */
package com.dratemex.im.util;

import com.dratemex.utils.DateUtil;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dratemex.im.manager.ContacterManager;
import com.dratemex.im.model.IMMessage;
import com.dratemex.im.model.Notice;
import com.dratemex.im.model.WorkDynamicMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.util.Base64;
import org.json.JSONException;
import org.json.JSONObject;

public class MsgCorres {
	/**
	 * Codes are grouped by range: 10xx for chat, 20xx for work, 30xx for work plan, 40 for
	 * schedule and 50 for system messages.
	 */
	private static final int MSG_IM_GROUPCHAT_TEXT = 1021;
	private static final int MSG_WORK_CASEDISCUSS = 2011;
	private static final int MSG_SYSMSG = 50;
	private static final int MSG_WORK_DOCTORADVICE = 2014;
	private static final int MSG_WORK_GOROUND = 2010;
	private static final int MSG_WORKPLAN_CHECKOUP = 3011;
	private static final int MSG_IM_CHAT = 1010;
	private static final int MSG_IM_CHAT_FILE = 1012;
	private static final int MSG_WORK_EARLYWARNING = 2013;
	private static final int MSG_IM_GROUPCHAT_FILE = 1022;
	private static final int MSG_IM_CHAT_VEDIO = 1013;
	private static final int MSG_WORKPLAN_OA = 3014;
	private static final int MSG_WORK_PATATTENTION = 2016;
	private static final int MSG_WORK_DIAGNOSIS = 2012;
	private static final int MSG_IM_GROUPCHAT = 1020;
	private static final int MSG_IM_QUANCHAT = 1030;
	private static final int MSG_IM_QUAN_TEXT = 1031;
	private static final int MSG_IM_QUAN_FILE = 1032;
	private static final int MSG_IM_QUAN_VEDIO = 1033;
	private static final int MSG_IM_CHAT_TEXT = 1011;
	private static final int MSG_WORK_CHECKUP = 2015;
	private static final int MSG_WORKPLAN_CLINIC = 3012;
	private static final int MSG_IM_GROUPCHAT_VEDIO = 1023;
	private static final int MSG_WORKPLAN_HISMSG = 3010;
	private static final int MSG_WORKPLAN_HOSPITALINF = 3013;
	private static final int MSG_WORKPLAN_QC = 3015;
	private static final int MSG_SCHEDULE = 40;
	/**
	 * Destination folder for received attachments on external storage; the type-2 branch of
	 * corresIMMessage builds the same path locally as imgsavepath.
	 */
	String basePath = Environment.getExternalStorageDirectory().getAbsolutePath()
			+ "/dratemex/doc/receivefile";
	/**
	 * Builds an IMMessage from msg. When isReceive is false, the content comes from the body
	 * (types 1, 5 and 200) or from the file name (type 2). The type is set to 1 for Smack error
	 * packets and 0 otherwise, and fromSubJid is the sender JID without its resource. When
	 * isReceive is true, only type 102, type 200 and the default branch fill the message, and the
	 * default branch broadcasts it.
	 */
	IMMessage corresIMMessage(Message msg, boolean isReceive, Context context) {
		String responseMsg = null;
		IMMessage imMessage = new IMMessage();
		if(!isReceive){
			// The property name "MesageType" must match the sender's spelling exactly.
			int mesageType = Integer.parseInt(msg.getProperty("MesageType").toString());
			switch (mesageType) {
			case 1:
				responseMsg = msg.getBody();
				imMessage.setContent(responseMsg);
				break;
			case 2:
				String fileName = msg.getProperty("FileName").toString();
				
				// The extension branches are empty, so voice, image and other files all follow the
				// same path below.
				if(fileName.contains(".amr")){//语音
				}else if(fileName.contains(".jpg")){//图片
				}else {//文件
				}
				String imgsavepath = Environment.getExternalStorageDirectory()
						.getAbsolutePath() + "/dratemex/doc/receivefile";
				responseMsg = fileName;
				// The name comes from the sender. For example, "a.jpg" resolves to
				// <external>/dratemex/doc/receivefile/a.jpg, while "../x" canonicalises outside
				// the folder, so isInsideFolder rejects it and nothing is written.
				String path = imgsavepath + "/" + responseMsg;
				imMessage.setContent(responseMsg);
				if (Environment.getExternalStorageState().equals(
						Environment.MEDIA_MOUNTED) && isInsideFolder(imgsavepath, path)) {
					// Creates the folder tree first so that createNewFile has an existing parent
					// directory.
					File file = new File(imgsavepath);
					if (!file.exists()) {
						file.mkdirs();
					}
					file = new File(path);
					FileOutputStream fous = null;
					try {

						if (!file.exists()) {
							Log.i("mark", path);
							file.createNewFile();
						}
						fous = new FileOutputStream(file);
						// The body carries the file bytes as Base64. FileOutputStream opens
						// without append, so an existing file is overwritten from the start.
						byte[] datat = Base64.decode(msg.getBody());
						fous.write(datat);
					} catch (IOException e) {
						e.printStackTrace();
					} finally {
						// Closing in finally releases the handle even when decoding or writing
						// threw; a stream that never opened stays null and is skipped.
						if (fous != null) {
							try {
								fous.flush();
								fous.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}

					}
				}

				// The file name is stored as JSON, e.g. {"fileName":"a.jpg"}, whether or not the
				// bytes were actually written.
				JSONObject filejson = new JSONObject();
				try {
					filejson.put("fileName", fileName);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				imMessage.setFileName(filejson.toString());
				break;
			case 3:
			case 4:
				break;
			case 5:
				responseMsg =msg.getBody();
				imMessage.setContent(responseMsg);
				break;
			case 6:
				String responseParam = msg.getProperty("RequestParam").toString();
				WorkDynamicMessage entity;
				// Parse errors are caught and printed, so a malformed RequestParam does not abort
				// the conversion.
				try {
					entity = new Gson().fromJson(responseParam,
							new TypeToken<WorkDynamicMessage>() {
							}.getType());
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;

			case 7:
				String responseParam7 = msg.getProperty("RequestParam").toString();
				WorkDynamicMessage entity7 = new WorkDynamicMessage();
				try {
					entity7 = new Gson().fromJson(responseParam7,
							new TypeToken<WorkDynamicMessage>() {
							}.getType());
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 200:
				// For type 200, the raw "Extras" property is stored in the fileName slot.
				imMessage.setFileName(msg.getProperty("Extras").toString());
				responseMsg = msg.getBody();
				imMessage.setContent(responseMsg);
				break;

			default:
			break;
			
			}
			if(Message.Type.error==msg.getType()){
				imMessage.setType(1);// 1 表示错误消息
			}else{
				imMessage.setType(0);// 0 表示正常消息
			}
			msg.getFrom();
			// split("/")[0] drops the resource, e.g. "user@host/res" becomes "user@host".
			imMessage.setFromSubJid(msg.getFrom().split("/")[0]);
		}else{
			int resourceType = Integer.parseInt(msg.getProperty("MesageType")
					.toString());
			switch (resourceType) {
			case 102:
				String returnFileName = msg.getProperty("FileName").toString();

				imMessage.setContent(returnFileName);
				// Same mounted-storage and folder check as the sending side; if either fails, a
				// short toast is shown instead of writing.
				String path = basePath + "/" + returnFileName;
				if (Environment.getExternalStorageState().equals(
						Environment.MEDIA_MOUNTED) && isInsideFolder(basePath, path)) {
					File file = new File(basePath);
					if (!file.exists()) {
						file.mkdirs();
					}
					file = new File(path);
					FileOutputStream fous = null;
					try {
						if (!file.exists()) {
							Log.i("mark", path);
							file.createNewFile();
						}
						fous = new FileOutputStream(file);
						byte[] data = Base64.decode(msg.getBody());
						fous.write(data);
					} catch (IOException e) {
						e.printStackTrace();
					} finally {
						if (fous != null) {
							try {
								fous.flush();
								fous.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}

					}
				} else {
					Toast.makeText(context, "\u521b\u5efa\u6587\u4ef6\u5931\u8d25", Toast.LENGTH_SHORT).show();
				}

				JSONObject returnfilejson = new JSONObject();
				try {
					returnfilejson.put("fileName", returnFileName);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				imMessage.setFileName(returnfilejson.toString());
				break;
			case 200:
				imMessage.setFileName(msg.getProperty("Extras").toString());
				break;
			case 5:
				String meetingId="";
				if (imMessage.getContent().startsWith("groupchat.video.call")) {
					if(msg.getProperty("meetingid")!=null){
						meetingId = msg.getProperty("meetingid")
							.toString();
					}
					if (meetingId.equals("")) {
					}
				}
			
				break;

			default:
			if (!imMessage.getFromSubJid().contains("conference")) {
				Intent mMessageAlertIntent;
				// The broadcast uses action "300" and carries the IMMessage under the key
				// "groupchat_immessage.key"; senders whose JID contains "conference" are not
				// broadcast.
				Intent intent = new Intent("300");
				mMessageAlertIntent = intent;
				mMessageAlertIntent.putExtra("groupchat_immessage.key",imMessage);
				imMessage.setStatus("0");
				imMessage.setMsgto(msg.getFrom().split("/")[0]);
				context.sendBroadcast(mMessageAlertIntent);
				}
			break;
			}
		}
		return imMessage;
		
	}
	/**
	 * Builds a Notice from msg. When isReceive is false, types 1, 2, 5 and 200 are titled with the
	 * sender's contact name, types 3 and 4 use fixed titles, and types 6 and 7 map a workTypeId
	 * from the RequestParam JSON to a title and a detailed type. When isReceive is true, the body
	 * is split on "&&" for type 200, for conference senders and for unknown types. Only some
	 * branches stamp the current time.
	 */
	Notice corresNotice(Message msg ,boolean isReceive,Context context,XMPPConnection mUser){
		Notice notice=new Notice();
		Calendar ca = Calendar.getInstance();
		// Gives second-level time plus milliseconds, used by the branches that call setNoticeTime.
		String pattern = "yyyy-MM-dd HH:mm:ss SSS";
		String datetimestr = DateUtil.date2Str(ca, pattern);
		if(!isReceive){
			int mesageType = Integer.parseInt(msg.getProperty("MesageType").toString());
			switch (mesageType) {
			case 1:
               // getByUserJid receives the bare JID, and getName is called directly on its result,
               // so the contact must be resolvable.
               notice.setTitle(ContacterManager.getByUserJid(msg.getFrom().split("/")[0], mUser).getName()); 
               notice.setNoticeType(MsgCorres.MSG_IM_CHAT);
				break;
			case 2:
				notice.setNoticeType(MsgCorres.MSG_IM_CHAT);
				notice.setDetailedMsgType(MsgCorres.MSG_IM_CHAT_FILE);// 聊天 文件
				String fileName=msg.getProperty("FileName").toString();
				// The placeholder content depends on the extension, checked as .amr first, then
				// .jpg, then anything else. contains matches anywhere in the name, so "x.jpg.amr"
				// counts as voice.
				if(fileName.contains(".amr")){//语音
					notice.setContent("[\u6d88\u606f\u4e2d\u5305\u542b\u8bed\u97f3]"); 
				}else if(fileName.contains(".jpg")){//图片
					notice.setContent("[\u6d88\u606f\u4e2d\u5305\u542b\u56fe\u7247]");
				}else {//文件
					notice.setContent("[\u6d88\u606f\u4e2d\u5305\u542b\u6587\u4ef6]");
				}
				notice.setTitle(ContacterManager.getByUserJid(msg.getFrom().split("/")[0], mUser).getName());
				// Writes the attachment with the same folder check and Base64 decoding as the
				// type-2 branch of corresIMMessage.
				String path =basePath  + "/" + fileName;
				if ( Environment.getExternalStorageState().equals(
						Environment.MEDIA_MOUNTED) && isInsideFolder(basePath, path)) {
					File file = new File(basePath);
					if (!file.exists()) {
						file.mkdirs();
					}
					file = new File(path);
					FileOutputStream fous = null;
					try {
						if (!file.exists()) {
							Log.i("mark", path);
							file.createNewFile();
						}
						fous = new FileOutputStream(file);
						byte[] data = Base64.decode(msg.getBody());
						fous.write(data);

					} catch (IOException e) {
						e.printStackTrace();
					} finally {
						if (fous != null) {
							try {
								fous.flush();
								fous.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}

					}

				} else {
					Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
				}
				
				JSONObject filejson = new JSONObject();
				try {
					filejson.put("fileName", fileName);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			break;
			case 3:
				notice.setNoticeType(MSG_SYSMSG);
				notice.setDetailedMsgType(MSG_SYSMSG);
				notice.setTitle("\u7cfb\u7edf\u6d88\u606f"); 
				break;
			case 4:

				// Schedule notices keep the raw RequestParam string and use MSG_SYSMSG as their
				// detailed type.
				notice.setNoticeType(MSG_SCHEDULE);
				notice.setDetailedMsgType(MSG_SYSMSG);
				String responseParam4 = msg.getProperty("RequestParam").toString();
				notice.setRequestParam(responseParam4) ;
				notice.setTitle("\u65e5\u7a0b\u6d88\u606f"); 
				break;
			case 5:
				notice.setTitle(ContacterManager.getByUserJid(msg.getFrom().split("/")[0], mUser).getName()); 
				notice.setNoticeType(MSG_IM_CHAT);
				notice.setDetailedMsgType(MSG_IM_CHAT_VEDIO);// 聊天 视频
				break;
			case 6:
	
				String responseParam = msg.getProperty("RequestParam").toString();
				WorkDynamicMessage entity = new WorkDynamicMessage();
				try {
					entity = new Gson().fromJson(responseParam,
							new TypeToken<WorkDynamicMessage>() {
							}.getType());
				} catch (Exception e) {
					e.printStackTrace();
				}
				// A null entity or null workTypeId becomes "", which matches no branch and leaves
				// the title and detailed type unset; noticeType is still set to 6.
				String workTypeId1 = entity == null || entity.getWorkTypeId() == null ? "" : entity.getWorkTypeId();
				if (workTypeId1.equals("1")) {
					notice.setTitle("\u67e5\u623f");
					notice.setDetailedMsgType(1);
				}
				else if (workTypeId1.equals("2")) {
					notice.setTitle("\u75c5\u4f8b\u8ba8\u8bba");
					notice.setDetailedMsgType(2);
				}else if (workTypeId1.equals("3")) {
					notice.setTitle("\u4f1a\u8bca");
					notice.setDetailedMsgType(3);
				}else if (workTypeId1.equals("4")) {
					notice.setTitle("\u5371\u6025\u503c");
					notice.setDetailedMsgType(4);
				}
				else if (workTypeId1.equals("5")) {
					notice.setTitle("\u672a\u6267\u884c\u533b\u5631");
					notice.setDetailedMsgType(5);
				}else if (workTypeId1.equals("6")) {
					notice.setTitle("\u68c0\u9a8c\u62a5\u544a");
					notice.setDetailedMsgType(6);
				}
				 else if (workTypeId1.equals("7")) {
					notice.setTitle("\u68c0\u67e5\u62a5\u544a");
					notice.setDetailedMsgType(7);
				}
				notice.setNoticeType(6);
				String returnMsgType = msg.getProperty("MesageType").toString();
				notice.setRequestParam(responseParam);
			break;

			case 7:
				String responseParam7 = msg.getProperty("RequestParam").toString();
				WorkDynamicMessage entity7 = new WorkDynamicMessage();
				try {
					entity7 = new Gson().fromJson(responseParam7,
							new TypeToken<WorkDynamicMessage>() {
							}.getType());
				} catch (Exception e) {
					e.printStackTrace();
				}
				// Uses the same null handling as type 6. Ids "1" to "7" and "9" set a title and a
				// detailed type, "8" and unknown ids set neither, and noticeType is set to 7 in
				// every case.
				String workTypeId = entity7 == null || entity7.getWorkTypeId() == null ? "" : entity7.getWorkTypeId();
				if (workTypeId.equals("1")) {
					notice.setTitle("HIS\u6d88\u606f");
					notice.setDetailedMsgType(1);
				}
				else if (workTypeId.equals("2")) {
					notice.setTitle("\u68c0\u67e5");
					notice.setDetailedMsgType(3);
				}else if (workTypeId.equals("3")) {
					notice.setTitle("\u68c0\u9a8c");
					notice.setDetailedMsgType(3);
				}else if (workTypeId.equals("4")) {
					notice.setTitle("\u4e34\u5e8a\u8def\u5f84 ");
					notice.setDetailedMsgType(4);
				}
				else if (workTypeId.equals("5")) {
					notice.setTitle("\u9662\u611f\u4fe1\u606f ");
					notice.setDetailedMsgType(5);
				}else if (workTypeId.equals("6")) {
					notice.setTitle("OA");
					notice.setDetailedMsgType(6);
				}
				 else if (workTypeId.equals("7")) {
					notice.setTitle("\u8d28\u63a7");
					notice.setDetailedMsgType(7);
				}
				 else if (workTypeId.equals("8")) {
					// 类型8不设置标题
				}
				 else if (workTypeId.equals("9")) {
					notice.setTitle("\u5173\u6ce8\u60a3\u8005\u9080\u8bf7");
					notice.setDetailedMsgType(9);
				}
				notice.setNoticeType(7);
				notice.setRequestParam(responseParam7);
			break;
			case 200:
				notice.setNoticeType(1);
				notice.setTitle(ContacterManager.getByUserJid(msg.getFrom().split("/")[0], mUser).getName()); 
				notice.setContent(msg.getBody());
				notice.setNoticeTime(datetimestr);
				// From keeps only the user part before "@", e.g. "user@host/res" gives "user".
				notice.setFrom(msg.getFrom().split("@")[0]);
				notice.setStatus(0);
				break;

			default:
			break;
		}
		}else{
			int resourceType = Integer.parseInt(msg.getProperty("MesageType").toString());
			switch (resourceType) {
			case 200:
				notice.setNoticeType(100);
				notice.setTitle( msg.getFrom().split("@")[0]);
				// The body must contain "&&", and the second segment becomes the content:
				// "a&&hello" gives "hello". A body without "&&" throws
				// ArrayIndexOutOfBoundsException.
				notice.setContent(msg.getBody().split("&&")[1]);
				notice.setNoticeTime(datetimestr);
				notice.setFrom(msg.getFrom().split("@")[0]);
				notice.setStatus(0);
				break;
			case 102:	
				// Saves the attachment exactly as the 102 branch of corresIMMessage does; the
				// notice itself gets no fields here.
				String returnFileName = msg.getProperty("FileName").toString();
				String path = basePath + "/" + returnFileName;
				if (Environment.getExternalStorageState().equals(
						Environment.MEDIA_MOUNTED) && isInsideFolder(basePath, path)) {
					File file = new File(basePath);
					if (!file.exists()) {
						file.mkdirs();
					}
					file = new File(path);
					FileOutputStream fous = null;
					try {
						if (!file.exists()) {
							Log.i("mark", path);
							file.createNewFile();
						}
						fous = new FileOutputStream(file);
						byte[] data = Base64.decode(msg.getBody());
						fous.write(data);
					} catch (IOException e) {
						e.printStackTrace();
					} finally {
						if (fous != null) {
							try {
								fous.flush();
								fous.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}

					}
				} else {
					Toast.makeText(context, "\u521b\u5efa\u6587\u4ef6\u5931\u8d25", Toast.LENGTH_SHORT).show();
				}

				JSONObject returnfilejson = new JSONObject();
				try {
					returnfilejson.put("fileName", returnFileName);
				} catch (JSONException e) {
					e.printStackTrace();
				}

				break;
			case 5:
				break;
			default:
				// Conference senders use the second "&&" segment as content, as in type 200.
				if (msg.getFrom().contains("conference")) {
					notice.setNoticeType(100);
					notice.setTitle(msg.getFrom().split("@")[0]);
					notice.setContent(msg.getBody().split("&&")[1]);
					notice.setNoticeTime(datetimestr);
					notice.setFrom(msg.getFrom().split("@")[0]);
					notice.setStatus(0);
				} else {
					// Other senders need at least three segments: "t&&x&&c" gives title "t" and
					// content "c", and the middle segment is ignored.
					notice.setNoticeType(300);
					notice.setTitle(msg.getBody().split("&&")[0]);
					notice.setContent(msg.getBody().split("&&")[2]);
					notice.setNoticeTime(datetimestr);
					notice.setFrom(msg.getFrom().split("@")[0]);
					notice.setStatus(0);
				}
			break;
		}
		}
		return notice;
	}

	/**
	 * Resolves both paths canonically, which collapses ".." and resolves symlinks, then requires
	 * the target to start with the base plus a separator. The folder itself and siblings such as
	 * "receivefile2" therefore fail. For example, base /s/receivefile with name "../a" gives /s/a
	 * and returns false. Any IOException also returns false, which skips the write.
	 */
	private static boolean isInsideFolder(String folder, String path) {
		try {
			String base = new File(folder).getCanonicalPath();
			String target = new File(path).getCanonicalPath();
			return target.startsWith(base + File.separator);
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}

	
}
