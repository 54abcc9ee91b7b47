package com.dratemex.im.activity.im;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.dratemex.im.manager.ContacterManager;
import com.dratemex.im.manager.MessageManager;
import com.dratemex.im.manager.WorkNoticeManager;
import com.dratemex.im.manager.XmppConnectionManager;
import com.dratemex.im.model.DoctorInfoMini;
import com.dratemex.im.model.FileTaskModel;
import com.dratemex.im.model.IMMessage;
import com.dratemex.im.model.Notice;
import com.dratemex.im.util.Base64Util;
import com.dratemex.im.util.BitmapUtil;
import com.dratemex.im.util.FileUtil;
import com.dratemex.im.util.IGlobalVar;
import com.dratemex.im.util.MediaFile;
import com.dratemex.im.util.UploadTaskWithProgressBar;

import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.util.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * One-to-one chat with the user whose JID is the extra "to" (name in "toName"; "ismyhopital"
 * tells whether he is of the own hospital, "doctor" may carry his DoctorInfoMini). Text goes as
 * MesageType 1; photos, voice and small files as Base64 bodies with MesageType 2; other files
 * and videos are first uploaded to the file server and then sent with their download path. The
 * history is kept by MessageManager (table im_msg_his) and the conversation is listed as a
 * notice of type 1.
 */
public class ChatActivity extends AChatActivity {

	private static final String TAG = "ChatActivity";
	private static final int FULLPATH = 1;
	private static final int IMAGE_CAPTURE = 2;
	private static final int UPLOADING_FILES = 7777;
	private static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss SSS";

	/** Whether the other user is of the own hospital (extra "ismyhopital"). */
	private boolean isMyHospital = true;
	/** The other user's doctor card, when the caller gave one (extra "doctor"). */
	private DoctorInfoMini doctor;

	/**
	 * Told by the upload task when a file upload starts (message 7777 with the list of files being
	 * uploaded): the file is shown at once as a message being sent.
	 */
	@SuppressLint("HandlerLeak")
	private final Handler uploadHandle = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what != UPLOADING_FILES || !(msg.obj instanceof List)) {
				return;
			}
			@SuppressWarnings("unchecked")
			List<String> fileList = (List<String>) msg.obj;
			if (fileList.isEmpty()) {
				return;
			}
			String path = fileList.get(fileList.size() - 1);
			int index = findFileTask(path);
			if (index < 0) {
				return;
			}
			FileTaskModel task = IGlobalVar.filetask.get(index);
			IMMessage msgJson = newOutgoingMessage(serverTime());
			JSONObject json = new JSONObject();
			try {
				if (MediaFile.isVideoFileType(path)) {
					json.put("fileName", task.getCoverPath());
					json.put("videoFileName", path);
				} else {
					json.put("fileName", path + "#@ ");
					json.put("oldName", task.getUpFileOldName());
					msgJson.setUpdate_status(true);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			msgJson.setFileName(json.toString());
			msgJson.setContent(path);
			msgJson.setStatus("0");
			msgJson.setDownload_status("0");
			long id = MessageManager.getInstance(context).saveIMMessage(msgJson);
			msgJson.set_id(Long.toString(id));
			task.setMessageIdentity(id);
			message_pool.add(msgJson);
			refreshMessage(message_pool);
		}
	};

	/** New messages from IMChatService and connection changes. */
	private final BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context ctx, Intent intent) {
			String action = intent.getAction();
			if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
				for (int i = 0; i < IGlobalVar.roundUpload_progreses.size(); i++) {
					IGlobalVar.roundUpload_progreses.get(i).setIsDownload(0);
				}
				for (int i = 0; i < IGlobalVar.upload_progreses.size(); i++) {
					IGlobalVar.upload_progreses.get(i).setIsDownload(0);
				}
				adapter.refreshList(getMessages(msgManager, currentPage, to, pageSize));
				return;
			}
			if (String.valueOf(10000).equals(action)) {
				// A new session: the chat has to be made again.
				chat = null;
				return;
			}
			if ("is.busynow".equals(action)) {
				if (to != null && to.equals(intent.getStringExtra("to"))) {
					showToast("对方正忙");
				}
				return;
			}
			IMMessage message = intent.getParcelableExtra("immessage.key");
			if (message == null || message.getFromSubJid() == null
					|| !StringUtils.parseBareAddress(message.getFromSubJid()).equals(to)) {
				return;
			}
			WorkNoticeManager.setRead(ChatActivity.this, "1", "-1", to);
			message_pool.add(message);
			receiveNewMessage(message);
			refreshMessage(message_pool);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		to = intent.getStringExtra("to");
		if (to != null) {
			to = StringUtils.parseBareAddress(to);
		}
		toName = intent.getStringExtra("toName");
		isMyHospital = intent.getBooleanExtra("ismyhopital", true);
		Serializable doctorExtra = intent.getSerializableExtra("doctor");
		if (doctorExtra instanceof DoctorInfoMini) {
			doctor = (DoctorInfoMini) doctorExtra;
		}
		conn = XmppConnectionManager.getInstance().getConnection();
		if (conn != null) {
			IGlobalVar.XMPP_Connection = conn;
		}
		init();
		if (conn == null || !conn.isAuthenticated()) {
			Toast.makeText(this, "未连接上聊天服务器,请退出重新进入程序", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void init() {
		super.init();
		ll_callvideo.setVisibility(View.VISIBLE);
		msgManager = MessageManager.getInstance(context);
		adapter = new MessageListAdapter(this, getMessages(msgManager, currentPage, to, pageSize), swipefresh, 0);
		swipefresh.setAdapter(adapter);
	}

	@Override
	protected void onResume() {
		IntentFilter filter = new IntentFilter();
		filter.addAction(String.valueOf(1));
		filter.addAction(String.valueOf(2));
		filter.addAction(String.valueOf(5));
		filter.addAction(String.valueOf(200));
		filter.addAction(String.valueOf(10000));
		filter.addAction("is.busynow");
		filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		registerReceiver(receiver, filter);
		super.onResume();
		adapter.refreshList(getMessages(msgManager, currentPage, to, pageSize));
	}

	@Override
	protected void onPause() {
		try {
			unregisterReceiver(receiver);
		} catch (IllegalArgumentException e) {
			// not registered
		}
		super.onPause();
	}

	/** Doctor card passed by the caller, or null. */
	public DoctorInfoMini getDoctor() {
		return doctor;
	}

	public boolean isMyHospital() {
		return isMyHospital;
	}

	/**
	 * Makes sure the connection is logged in and the chat with the other user exists.
	 */
	private void getconn() throws XMPPException {
		XMPPConnection current = XmppConnectionManager.getInstance().getConnection();
		if (current == null || !current.isAuthenticated()) {
			throw new XMPPException("未连接上聊天服务器");
		}
		if (conn != current || chat == null) {
			conn = current;
			IGlobalVar.XMPP_Connection = current;
			chat = conn.getChatManager().createChat(to, null);
			IGlobalVar.chat = chat;
		}
	}

	/** Now on the server's clock (the phone's clock moved by the offset noted at login). */
	private static String serverTime() {
		SimpleDateFormat df = new SimpleDateFormat(TIME_PATTERN);
		long time = System.currentTimeMillis();
		try {
			time = df.parse(IGlobalVar.THEDATEONSERVER).getTime() + System.currentTimeMillis()
					- df.parse(IGlobalVar.THEDATEONPHONE).getTime();
		} catch (Exception e) {
			Log.w(TAG, "服务器时间没有初始化");
		}
		return df.format(new Date(time));
	}

	/** A sent message of this conversation, to be stored. */
	private IMMessage newOutgoingMessage(String time) {
		IMMessage message = new IMMessage();
		message.setMsgType(1);
		message.setFromSubJid(to);
		message.setMsgto(to);
		message.setTime(time);
		return message;
	}

	private String titleOfConversation() {
		if (!TextUtils.isEmpty(toName)) {
			return toName;
		}
		return ContacterManager.getByUserJid(to, conn).getName();
	}

	/** Lists the conversation (notice type 1) with the last thing sent. */
	private void noteConversation(String time, String content) {
		Notice notice = new Notice();
		notice.setFrom(to);
		notice.setNoticeTime(time);
		notice.setContent(content);
		notice.setStatus(1);
		notice.setTitle(titleOfConversation());
		notice.setNoticeType(1);
		WorkNoticeManager.insertNoticeToDB(context, notice);
		sendBroadcast(new Intent("refresh.myworksfragment"));
	}

	private long store(IMMessage message) {
		long id = MessageManager.getInstance(context).saveIMMessage(message);
		message.set_id(Long.toString(id));
		message_pool.add(message);
		refreshMessage(message_pool);
		return id;
	}

	@Override
	protected void sendMessage(String text) throws Exception {
		getconn();
		String content = text;
		boolean isSpeak = false;
		if (content.indexOf("@@@", 0) > 0) {
			content = content.split("@@@")[0];
			isSpeak = true;
		}
		String time = serverTime();
		org.jivesoftware.smack.packet.Message message = new org.jivesoftware.smack.packet.Message();
		message.setProperty("immessage.time", time);
		message.setProperty("MesageType", 1);
		if (isSpeak) {
			message.setProperty("IsSpeak", 1);
		}
		message.setBody(content);
		chat.sendMessage(message);

		IMMessage immessage = newOutgoingMessage(time);
		immessage.setContent(content);
		immessage.setStatus("1");
		store(immessage);
		noteConversation(time, content);
	}

	/** Sends a photo, a voice clip or a small file in the message body. */
	@Override
	protected void sendMsgFile(File file) throws Exception {
		getconn();
		String time = serverTime();
		org.jivesoftware.smack.packet.Message message = new org.jivesoftware.smack.packet.Message();
		message.setProperty("immessage.time", time);
		message.setProperty("MesageType", 2);
		message.setProperty("FileName", file.getName());
		message.setBody(Base64Util.toBase64(file));
		chat.sendMessage(message);

		IMMessage immessage = newOutgoingMessage(time);
		JSONObject json = new JSONObject();
		json.put("fileName", file.getPath());
		immessage.setFileName(json.toString());
		immessage.setContent(file.getName());
		immessage.setStatus("1");
		immessage.setDownload_status("1");
		store(immessage);
		noteConversation(time, "[" + kindOf(file.getName()) + "]");
	}

	private static String kindOf(String fileName) {
		if (FileUtil.isImageFileType(fileName)) {
			return "图片";
		} else if (FileUtil.isAudioFileType(fileName)) {
			return "语音";
		} else if (FileUtil.isVideoFileType(fileName)) {
			return "视频";
		}
		return "文件";
	}

	/**
	 * Sends an uploaded file (path is its local copy): the server address and the original name
	 * with the size in KB go as properties, the body is "文件".
	 */
	@Override
	protected void newSendMsgFile(String path) throws Exception {
		getconn();
		int index = findFileTask(path);
		if (index < 0) {
			return;
		}
		FileTaskModel task = IGlobalVar.filetask.get(index);
		String time = serverTime();
		org.jivesoftware.smack.packet.Message message = new org.jivesoftware.smack.packet.Message();
		message.setProperty("immessage.time", time);
		message.setProperty("MesageType", 2);
		message.setProperty("DownloadPath", task.getDownload_path());
		message.setProperty("FileName", task.getUpFileOldName() + "#@" + task.getfSize());
		message.setBody("文件");
		chat.sendMessage(message);
		noteConversation(time, "[文件]");
	}

	/**
	 * Sends an uploaded video: the body is its cover picture in Base64, the server address of the
	 * video goes as a property.
	 */
	@Override
	protected void sendVideoFile(File file) throws Exception {
		getconn();
		int index = findFileTask(file.getPath());
		if (index < 0) {
			return;
		}
		FileTaskModel task = IGlobalVar.filetask.get(index);
		String coverPath = task.getCoverPath();
		String time = serverTime();
		org.jivesoftware.smack.packet.Message message = new org.jivesoftware.smack.packet.Message();
		message.setProperty("immessage.time", time);
		message.setProperty("MesageType", 2);
		message.setProperty("DownloadPath", task.getDownload_path());
		message.setProperty("FileName", coverPath.substring(coverPath.lastIndexOf("/") + 1));
		message.setBody(Base64Util.toBase64(new File(coverPath)));
		chat.sendMessage(message);
		noteConversation(time, "[视频]");
	}

	/**
	 * Invites the other user to a video call (MesageType 5; the room goes in the property "video"
	 * as "msnu_call_video" + room, which IMChatService turns into the incoming call screen).
	 */
	@Override
	protected void sendVideoCallMessage(String text) throws Exception {
		getconn();
		String time = serverTime();
		String me = StringUtils.parseName(conn.getUser());
		String room = me + "_" + System.currentTimeMillis();
		String video = "msnu_call_video" + room;
		org.jivesoftware.smack.packet.Message message = new org.jivesoftware.smack.packet.Message();
		message.setProperty("immessage.time", time);
		message.setProperty("MesageType", 5);
		message.setProperty("video", video);
		message.setBody(TextUtils.isEmpty(text) ? "视频聊天" : text);
		chat.sendMessage(message);

		IMMessage immessage = newOutgoingMessage(time);
		immessage.setContent(message.getBody());
		immessage.setFileName(video);
		immessage.setStatus("1");
		store(immessage);
		noteConversation(time, message.getBody());
		showToast("已发送视频通话邀请");
	}

	@Override
	protected int getMsgCount() {
		return MessageManager.getInstance(context).getChatCountWithSb(to);
	}

	private static int findFileTask(String path) {
		for (int i = IGlobalVar.filetask.size() - 1; i >= 0; i--) {
			if (IGlobalVar.filetask.get(i).getFileName().equals(path)) {
				return i;
			}
		}
		return -1;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == FULLPATH && resultCode == RESULT_OK) {
			onFilePicked(data);
		} else if (requestCode == IMAGE_CAPTURE && resultCode == RESULT_OK) {
			onPhotoTaken();
		} else if (requestCode == ShowContactAndGroupActivity.INTENT_ACTION && resultCode == RESULT_OK) {
			getShareToSend(data);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/** A picked photo goes in the message; any other file is uploaded first. */
	private void onFilePicked(Intent data) {
		String path = FileUtil.getImageAbsolutePath(this, data);
		if (path == null) {
			showToast("无法读取所选文件");
			return;
		}
		File picked = new File(path);
		if (MediaFile.isImageFileType(path)) {
			try {
				if (FileUtil.getFileOrFilesSize(picked, 3) > 0.5) {
					picked = scaledCopy(picked);
				}
				sendMsgFile(picked);
			} catch (Exception e) {
				showToast("服务器连接失败");
			}
			return;
		}
		String sendDir = Environment.getExternalStorageDirectory() + IGlobalVar.FilePathSend + "/";
		FileUtil.CheckAndCreateDir(sendDir);
		long now = System.currentTimeMillis();
		String copied = FileUtil.copyFileAndRename(path, sendDir + picked.getName(), sendDir, String.valueOf(now));
		if (copied == null) {
			showToast("无法读取所选文件");
			return;
		}
		String coverPath = "";
		if (MediaFile.isVideoFileType(path)) {
			coverPath = sendDir + "mov" + now + ".png";
			saveVideoCover(path, coverPath);
		}
		if (findFileTask(copied) < 0) {
			FileTaskModel task = new FileTaskModel();
			task.setFileName(copied);
			task.setUpFileOldName(picked.getName());
			task.setCoverPath(coverPath);
			IGlobalVar.filetask.add(task);
		}
		uploadFile(copied, "0");
	}

	private static void saveVideoCover(String videoPath, String coverPath) {
		MediaMetadataRetriever retriever = new MediaMetadataRetriever();
		BufferedOutputStream out = null;
		try {
			retriever.setDataSource(new File(videoPath).getAbsolutePath());
			Bitmap frame = retriever.getFrameAtTime(0);
			if (frame != null) {
				FileUtil.createNewFile(new File(coverPath));
				out = new BufferedOutputStream(new FileOutputStream(coverPath));
				frame.compress(Bitmap.CompressFormat.JPEG, 80, out);
				out.flush();
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException ignored) {
				}
			}
			try {
				retriever.release();
			} catch (Exception ignored) {
			}
		}
	}

	/** The camera wrote the photo to the send folder under fileName: turn it upright and send it. */
	private void onPhotoTaken() {
		if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			showToast("SD卡异常，请检查！");
			return;
		}
		String path = Environment.getExternalStorageDirectory().getAbsolutePath() + IGlobalVar.ImagePathSend + "/"
				+ fileName;
		File photo = new File(path);
		if (!photo.isFile()) {
			showToast("没有拍到照片");
			return;
		}
		try {
			int degree = BitmapUtil.getBitmapDegree(path);
			if (degree != 0 || FileUtil.getFileOrFilesSize(photo, 3) > 0.5) {
				Bitmap bitmap = FileUtil.getimage(path);
				FileUtil.saveBitmap(path, BitmapUtil.rotateBitmapByDegree(bitmap, degree));
			}
			sendMsgFile(photo);
		} catch (Exception e) {
			showToast("网络连接失败，请重新登入。");
		}
	}

	/**
	 * Uploads the file to the file server; on success it is sent with its server address, on
	 * failure its message is marked as not sent.
	 */
	@Override
	void uploadFile(final String path, String type) {
		if (path == null || IGlobalVar.LOGINUSER == null) {
			return;
		}
		String requestParam = "{UserId:" + IGlobalVar.LOGINUSER.getUserId() + "}";
		String url;
		try {
			url = "http://" + IGlobalVar.IP + "/YXServer/Upload/SaveMessageImageInfo.json"
					+ "?HospitalId=" + URLEncoder.encode(String.valueOf(IGlobalVar.LOGINUSER.getHospitalId()), "UTF-8")
					+ "&RequestParam=" + URLEncoder.encode(requestParam, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
		UploadTaskWithProgressBar uploadTask = new UploadTaskWithProgressBar(this, new HashMap<String, String>(), url,
				uploadHandle, type) {
			@Override
			protected void onPostExecute(Boolean result) {
				super.onPostExecute(result);
				for (int t = 0; t < IGlobalVar.roundUpload_progreses.size(); t++) {
					if (IGlobalVar.roundUpload_progreses.get(t).getMax() == 0) {
						IGlobalVar.roundUpload_progreses.get(t).getPrevire_play().setVisibility(View.VISIBLE);
						IGlobalVar.roundUpload_progreses.get(t).getRoundProgressBar().setVisibility(View.GONE);
						if (!result) {
							IGlobalVar.roundUpload_progreses.get(t).setIsDownload(0);
						}
					}
				}
				for (int t = 0; t < IGlobalVar.upload_progreses.size(); t++) {
					if (IGlobalVar.upload_progreses.get(t).getMax() == 0) {
						IGlobalVar.upload_progreses.get(t).getDownProgresesnew().setVisibility(View.GONE);
					}
				}
				int index = findFileTask(path);
				if (index < 0) {
					return;
				}
				FileTaskModel task = IGlobalVar.filetask.get(index);
				String messageId = Long.toString(task.getMessageIdentity());
				if (result) {
					WorkNoticeManager.setDown(ChatActivity.this, messageId, task.getDownload_path());
					try {
						if (TextUtils.isEmpty(task.getCoverPath())) {
							newSendMsgFile(path);
						} else {
							sendVideoFile(new File(task.getFileName()));
						}
					} catch (Exception e) {
						e.printStackTrace();
						showToast("服务器连接失败");
					}
				} else {
					WorkNoticeManager.setState(ChatActivity.this, messageId);
				}
				adapter.refreshList(getMessages(msgManager, currentPage, to, pageSize));
			}
		};
		uploadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, path);
	}

	@Override
	protected List<IMMessage> getMessages() {
		message_pool = new ArrayList<IMMessage>();
		return message_pool;
	}
}
