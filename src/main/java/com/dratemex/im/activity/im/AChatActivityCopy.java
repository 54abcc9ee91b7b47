/*
 * Base for a one-to-one chat screen: subclasses supply receiveNewMessage and refreshMessage, and
 * this class keeps the in-memory message list, the Smack Chat to the peer and a broadcast receiver
 * for incoming messages. onCreate reads the peer JID and display name from the intent, onResume
 * opens the chat and registers the receiver, and onPause unregisters it. Most send methods build a
 * Smack Message, send it through the chat, record an IMMessage in the pool and through
 * MessageManager, then ask the subclass to redraw. The pool is null until a getMessages overload
 * runs, so a subclass must call one before sending or receiving.
 */
package com.dratemex.im.activity.im;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.dratemex.im.activity.ActivitySupport;
import com.dratemex.im.manager.ContacterManager;
import com.dratemex.im.manager.MessageManager;
import com.dratemex.im.manager.WorkNoticeManager;
import com.dratemex.im.manager.XmppConnectionManager;
import com.dratemex.im.model.IMMessage;
import com.dratemex.im.model.Notice;
import com.dratemex.im.util.Base64Util;
import com.dratemex.utils.DateUtil;
import com.dratemex.im.util.IGlobalVar;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.jivesoftware.smack.Chat;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smackx.filetransfer.FileTransferManager;
import org.jivesoftware.smackx.filetransfer.OutgoingFileTransfer;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName AChatActivityCopy
 * @Description 聊天需要继承或复写的类；
 */
public abstract class AChatActivityCopy extends ActivitySupport {
	private static int pageSize = 10;
	/**
	 * Messages shown on screen; each getMessages call replaces it, and the send methods and the
	 * receiver append to it.
	 */
	private List<IMMessage> message_pool = null;
	private List<Notice> noticeList;

	/**
	 * Peer JID from the "to" intent extra; incoming messages are kept only when their sender
	 * sub-JID equals it, and a null value makes onResume skip chat creation and receiver
	 * registration.
	 */
	protected String to;
	/**
	 * Display name from the "toName" extra; when it is null, sendMessage looks the notice title up
	 * through ContacterManager instead.
	 */
	protected String toName;

	/** 当前会话 */
	protected Chat chat = null;
	private XMPPConnection conn;
	/**
	 * Lets onPause unregister only a receiver that onResume actually registered, since onResume
	 * returns early when to is null.
	 */
	private boolean receiverRegistered = false;

	/**
	 * 接收和刷新信息的方法；
	 */
	private BroadcastReceiver receiver = new BroadcastReceiver() {
		// Actions 1, 2 and 200 are handled the same way: the parcelled IMMessage is appended and
		// passed to the subclass only if it comes from the current peer, so messages from other
		// contacts never enter this pool. Action 10000 rebuilds the chat on the current
		// connection.
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			// 标记为已读
			WorkNoticeManager.setRead(AChatActivityCopy.this);
			if (String.valueOf(1).equals(action)) {
				IMMessage message = intent.getParcelableExtra("immessage.key");
				if (message.getFromSubJid().equals(to)) {
					message_pool.add(message);
					receiveNewMessage(message);
					refreshMessage(message_pool);
				}
			} else if (String.valueOf(2).equals(action)) {
				IMMessage message = intent.getParcelableExtra("immessage.key");
				if (message.getFromSubJid().equals(to)) {
					message_pool.add(message);
					receiveNewMessage(message);
					refreshMessage(message_pool);
				}
			} else if(String.valueOf(200).equals(action)){
				IMMessage message = (IMMessage) intent.getParcelableExtra("immessage.key");
				if (message.getFromSubJid().equals(to)) {
					message_pool.add(message);
					receiveNewMessage(message);
					refreshMessage(message_pool);
				}
			} else 	if (String.valueOf(10000).equals(action)) {
				// 新的会话，重新创建chat
				if (to == null) {
					return;
				}

				try {
					conn = XmppConnectionManager.getInstance().getConnection();
					// A failure is only printed, and chat keeps its previous value.
					chat = conn.getChatManager().createChat(to,null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	};

	protected	void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		to = getIntent().getStringExtra("to");
		toName = getIntent().getStringExtra("toName");
	}
	protected void onPause() {
		if (receiverRegistered) {
			unregisterReceiver(receiver);
			receiverRegistered = false;
		}
		super.onPause();
	}

	protected void onResume() {
		if (to == null) {
			super.onResume();
			return;
		}
		// A new Chat is created on every resume and stored in IGlobalVar.chat; if this throws,
		// chat keeps its old value and ensureChat creates one later only if it is still null.
		try {
			conn = XmppConnectionManager.getInstance().getConnection();
			chat = conn.getChatManager().createChat(to,null);
			// 保存为全局会话
			IGlobalVar.chat = chat;

		} catch (Exception e) {
			e.printStackTrace();
		}
		System.out.println("zhenf");
		// 注册广播接收者
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(String.valueOf(1));
		intentFilter.addAction(String.valueOf(2));
		intentFilter.addAction(String.valueOf(5));
		intentFilter.addAction(String.valueOf(200));
		intentFilter.addAction(String.valueOf(10000));
		registerReceiver(receiver, intentFilter);
		receiverRegistered = true;

		// Marks notices from this peer as read each time the screen becomes visible.
		WorkNoticeManager.setRead(context, "1", "-1", to);
		super.onResume();
	}

	/**
	 * 获取消息池
	 * @return
	 */
	protected List<IMMessage> getMessages() {
		// Starts an empty pool for a fresh conversation.
		message_pool = new ArrayList<IMMessage>();
		return message_pool;
	}

	/**
	 * 获取消息 根据人的jid、页码、时间获取
	 * @param messageManager
	 * @param page（页）
	 * @param from  (谁发的)
	 * @return List<IMMessage>
	 */
	protected List<IMMessage> getMessages(MessageManager messageManager,int page,String from,double lastTime) {
		message_pool = new ArrayList<IMMessage>();
		// The pool becomes whatever list MessageManager returns for this sender, page and time
		// bound; the empty list created above is discarded.
		message_pool = messageManager.getMessageListByFrom(from,page,lastTime);
		return message_pool;
	}

	/**
	 * 发送信息
	 * @param msg
	 * @throws Exception
	 */
	protected void sendMessage(String msg) throws Exception {
		// The timestamp keeps milliseconds and serves as the immessage.time property, the stored
		// message time and the notice time.
		String date = DateUtil.date2Str(Calendar.getInstance(),
				"yyyy-MM-dd HH:mm:ss SSS");
		Message message = new Message();
		message.setProperty("immessage.time", date);
		message.setProperty("MesageType", 1);
		message.setBody(msg);
		// Creates the chat lazily if onResume did not manage to.
		ensureChat();
		chat.sendMessage(message);
		// 保存消息
		IMMessage message2 = new IMMessage();
		message2.setMsgType(1);
		message2.setContent(msg);
		message2.setTime(date);
		// The recipient is read back after sending, because Smack's Chat sets it to the
		// participant; the resource is cut off, so "alice@host/Smack" becomes "alice@host".
		String subjid = message.getTo().split("/")[0];
		message2.setFromSubJid(subjid);
		message_pool.add(message2);
		MessageManager.getInstance(context).saveIMMessage(message2);

		/*
		 * 创建一个 notice 用来在通知的地方显示发送的信息；
		 * to 就是接收对象的 jid
		 */
		Notice notice = new Notice();
		notice.setFrom(to);
		notice.setNoticeTime(date);
		notice.setContent(message.getBody());
		notice.setStatus(1);
		// Without a display name, the title comes from the contact lookup, which uses conn; conn
		// is set only after onResume or ensureChat has fetched a connection.
		if (toName == null) {
			notice.setTitle(ContacterManager.getByUserJid(subjid, conn).getName());
		} else {
			notice.setTitle(toName);
		}
		notice.setNoticeType(1);
		WorkNoticeManager.insertNoticeToDB(context, notice);
		// Tells the conversation list to reload after the notice is written.
		sendBroadcast(new Intent("refresh.myworksfragment"));//此处为刷新消息界面

		System.out.println("====================" + message.getTo());
		refreshMessage(message_pool);
	}

	/**
	 * 发送视频聊天
	 * @param msg
	 * @throws Exception
	 */
	protected void sendVideoCallMessage(String msg) throws Exception {
		// Sends with MesageType 5 only; unlike text messages, nothing is added to the pool, stored
		// or redrawn.
		String date = DateUtil.date2Str(Calendar.getInstance(),
				"yyyy-MM-dd HH:mm:ss SSS");
		Message message = new Message();
		message.setProperty("immessage.time", date);
		message.setProperty("MesageType", 5);
		message.setBody(msg);
		System.out.println("From:["+message.getFrom()+"]To:["+message.getTo()+"]");
		ensureChat();
		chat.sendMessage(message);
	}

	/**
	 * 以Base64消息体的形式发送文件
	 * @param file
	 * @throws Exception
	 */
	protected void sendMsgFile(File file) throws Exception {

		// The whole file travels Base64-encoded in the message body, with its name in the FileName
		// property.
		String msg = Base64Util.toBase64(file);
		String date = DateUtil.date2Str(Calendar.getInstance(),
				"yyyy-MM-dd HH:mm:ss SSS");
		Message message = new Message();
		message.setProperty("immessage.time", date);
		message.setProperty("MesageType", 2);
		message.setProperty("FileName", file.getName());
		ensureChat();
		message.setBody(msg);

		chat.sendMessage(message);
		// 保存消息
		IMMessage message2 = new IMMessage();
		message2.setMsgType(1);
		message2.setFromSubJid(chat.getParticipant());
		message2.setTime(date);
		JSONObject ta = new JSONObject();
		try {
			// The local record keeps the full path as JSON, such as {"fileName":"/sdcard/a.jpg"},
			// in the fileName field instead of as content.
			ta.put("fileName", file.getPath());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		message2.setFileName(ta.toString());

		message_pool.add(message2);
		MessageManager.getInstance(context).saveIMMessage(message2);
		refreshMessage(message_pool);
	}

	/**
	 * 用来发送文件
	 * @param f
	 * @throws Exception
	 */
	protected void sendFile(File f) throws Exception {
		String date = DateUtil.date2Str(Calendar.getInstance(),
				"yyyy-MM-dd HH:mm:ss SSS");

		// The transfer manager needs a connection even when a chat already exists.
		if (conn == null) {
			conn = XmppConnectionManager.getInstance().getConnection();
		}
		ensureChat();
		// The transfer is addressed to the peer's JID with the resource Smack appended.
		FileTransferManager manager = new FileTransferManager(conn);

		// Create the outgoing file transfer
		OutgoingFileTransfer transfer = manager
				.createOutgoingFileTransfer(to + "/Smack");
		// Send the file
		transfer.sendFile(f, f.getName());
		// The record is built only after sendFile returns, and the file name is stored both as
		// content and as file name.
		IMMessage message = new IMMessage();
		message.setMsgType(1);
		message.setFromSubJid(chat.getParticipant());
		message.setContent(f.getName());
		message.setTime(date);
		// 这就是名字
		message.setFileName(f.getName());
		message_pool.add(message);
		// Store other information
		MessageManager.getInstance(context).saveIMMessage(message);

		refreshMessage(message_pool);
	}

	/**
	 * 加载更多消息，这里不做处理
	 * @return
	 */
	protected Boolean addNewMessage() {
		// Always reports that no older messages were loaded.
		return false;
	}

	protected void resh() {
		// Redraws the current pool without changing it.
		refreshMessage(message_pool);
	}

	/**
	 * Builds a chat only when none exists and publishes it through IGlobalVar.chat, as onResume
	 * does.
	 */
	private void ensureChat() throws Exception {
		if (chat == null) {
			conn = XmppConnectionManager.getInstance().getConnection();
			chat = conn.getChatManager().createChat(to, null);
			IGlobalVar.chat = chat;
		}
	}

	/**
	 * 接收 信息的方法
	 * @param message
	 */
	protected abstract void receiveNewMessage(IMMessage message);

	/**
	 * 刷新数据
	 * @param messages_pool
	 */
	protected abstract void refreshMessage(List<IMMessage> messages_pool);

}
