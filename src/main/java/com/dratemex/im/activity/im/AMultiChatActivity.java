/*
 * Base for a group chat screen: subclasses implement refreshMessage, and this class keeps the
 * in-memory pool, sends through IGlobalVar.multiUserChat and filters incoming group broadcasts.
 * Text goes out as "user&&content&&time" and comes back on the same channel, so the receiver drops
 * messages whose first field is the local user name, and repeats of the last seen time. Sent
 * messages are added to the pool with fromSubJid "myself" and redrawn at once, and nothing here
 * stores them through MessageManager. A getMessages overload must run before any send or receive,
 * since the pool starts null.
 */
package com.dratemex.im.activity.im;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.dratemex.im.activity.ActivitySupport;
import com.dratemex.im.manager.MessageManager;
import com.dratemex.im.model.IMMessage;
import com.dratemex.im.model.Notice;
import com.dratemex.im.util.Base64Util;
import com.dratemex.utils.DateUtil;
import com.dratemex.im.util.IGlobalVar;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * @ClassName AMultiChatActivity
 * @Description 群聊需要继承或复写的类；
 */
public abstract class AMultiChatActivity extends ActivitySupport {
	private static int pageSize = 10;

	/**
	 * Messages on screen; subclasses can see it, and each getMessages call replaces it.
	 */
	protected List<IMMessage> multiMessage_pool = null;
	private List<Notice> noticeList;

	protected String to;
	//用于检查群信息是否重复
	private static String checkTxtMessSendTime = "";
	//用于检查群组文件是否重复
	private static String checkPac = "";
	//广播接收者是否已注册
	private boolean receiverRegistered = false;

	/**
	 * Registers the receiver at creation; the receiverRegistered flag stops the following onResume
	 * from registering it a second time.
	 */
	protected	void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
			registerBoradcastReceiver();
	}
	/**
	 * Unregisters on every pause and clears the flag so that the next onResume registers again.
	 */
	protected void onPause() {
		unregisterReceiver(receiver);
		receiverRegistered = false;
		super.onPause();
	}

	protected void onResume() {
		registerBoradcastReceiver();
		super.onResume();
	}
	public void registerBoradcastReceiver() {
		if (receiverRegistered) {
			return;
		}
		// 注册广播接收者，获取群聊信息和文件消息
		IntentFilter intentFilter = new IntentFilter();
		// Group text arrives as groupchat.newmessage, and action 2 carries file messages.
		intentFilter.addAction("groupchat.newmessage");// 注册群聊信息监听器
		intentFilter.addAction(String.valueOf(2));
		registerReceiver(receiver, intentFilter);
		receiverRegistered = true;
	}

	/**
	 * 获取消息池
	 * @return
	 */
	protected List<IMMessage> getMessages() {
		multiMessage_pool = new ArrayList<IMMessage>();
		return multiMessage_pool;
	}

	/**
	 * 获取消息 根据人的jid、页码、时间获取
	 * @param messageManager
	 * @param page（页）
	 * @param from  (谁发的)
	 * @return List<IMMessage>
	 */
	protected List<IMMessage> getMessages(MessageManager messageManager,int page,String from,double lastTime) {
		multiMessage_pool = new ArrayList<IMMessage>();
		multiMessage_pool = messageManager.getMessageListByFrom(from,page,lastTime);
		return multiMessage_pool;
	}


	/**
	 * 控制接收以及刷新
	 */
	private BroadcastReceiver receiver = new BroadcastReceiver() {
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			//收到是群组消息
			if("groupchat.newmessage".equals(action)) {
				// For a body "bob&&hi&&t1", uname is "bob" and tmsg is "t1"; a body with fewer
				// than three "&&" fields, or an empty body or sender, is ignored.
				IMMessage message = intent
						.getParcelableExtra("groupchat_immessage.key");
				String msg = message.getContent();
				String from = message.getFromSubJid();
				if (msg==null || "".equals(msg)||from == null || "".equals(from)){
					return;
				}
				String[] parts = msg.split("&&");
				if (parts.length < 3) {
					return;
				}
				String uname = parts[0];
				String tmsg = parts[2];
				if(uname.length()+2>msg.length())
				return;
				msg = parts[1];
				String fromName =from.split("@")[0];
				/**
				 * 自己发出的群消息也会被自己收到，所以这里需要一个判断
				 */
				//这里主要是解决txt在缓存中有了多次重复的数据进而造成多次显示
				String username = IGlobalVar.XMPP_Connection.getUser().split("@")[0];
				// Skips the local user's own echo and any message whose send time equals the
				// previous one; checkTxtMessSendTime is static and holds only the last time, so
				// only back-to-back repeats are dropped, across all instances.
				if(!uname.equals(username)&&!checkTxtMessSendTime.equals(tmsg)){
					multiMessage_pool.add(message);
					refreshMessage(multiMessage_pool);
					checkTxtMessSendTime = tmsg;
				}
			}
			//收到的消息文件
			else if (String.valueOf(2).equals(action)) {
				IMMessage message = intent
						.getParcelableExtra("immessage.key");
				//是要收到的而不是自己的
				String username = IGlobalVar.XMPP_Connection.getUser().split("@")[0];
				// The sender's nickname is the part after "/", so "room@conference/carol@host"
				// gives "carol"; a sender without a resource is ignored.
				String[] jidParts = message.getFromSubJid().split("/");
				if (jidParts.length < 2) {
					return;
				}
				String groupuser = jidParts[1].split("@")[0];
				// Same filter as for text, keyed on the file name: the user's own files and a file
				// named like the previous one are skipped.
				if(!groupuser.equals(username)&&!checkPac.equals(message.getFileName())){
					multiMessage_pool.add(message);
					refreshMessage(multiMessage_pool);
					checkPac = message.getFileName();
				}

			}
		}
	};

	/**
	 * 发送信息
	 * @param msg
	 * @throws Exception
	 */
	protected void sendMessage(String msg) throws Exception {
		String date = DateUtil.date2Str(Calendar.getInstance(),
				"yyyy-MM-dd HH:mm:ss SSS");
		IMMessage message = new IMMessage();
		message.setMsgType(1);
		// The local copy keeps the plain text and the marker "myself", while the wire form carries
		// the user name and time that the receiver parses.
		message.setFromSubJid("myself");
		message.setContent(msg);
		message.setTime(date);
		String from = IGlobalVar.XMPP_Connection.getUser().split("@")[0];
		//发送格式：用户名&&内容&&时间
		msg = from+"&&"+msg+"&&"+date;
		IGlobalVar.multiUserChat.sendMessage(msg);
		multiMessage_pool.add(message);
		refreshMessage(multiMessage_pool);
	}

	/**
	 * 以Base64消息体的形式发送文件
	 * @param file
	 * @throws Exception
	 */
	protected void sendMsgFile(File file) throws Exception {
			String msgBase64 = Base64Util.toBase64(file);
		String date = DateUtil.date2Str(Calendar.getInstance(),
				"yyyy-MM-dd HH:mm:ss SSS");
		// Addressed to the room as a groupchat message, with the same time, FileName and
		// MesageType properties as one-to-one file messages.
		org.jivesoftware.smack.packet.Message message = new org.jivesoftware.smack.packet.Message(
				IGlobalVar.multiUserChat.getRoom(), org.jivesoftware.smack.packet.Message.Type.groupchat);
		message.setProperty("immessage.time", date);
		message.setProperty("FileName", file.getName());
		message.setBody(msgBase64);
		message.setProperty("MesageType", 2);
		//把组原来的发送者在这里赋值进去
		message.setFrom(IGlobalVar.XMPP_Connection.getUser().split("@")[0]);
		IGlobalVar.multiUserChat.sendMessage(message);
		IMMessage imMessage = new IMMessage();
		imMessage.setMsgType(1);
		//自己发出去的都以myself作为fromSub的标志
		imMessage.setFromSubJid("myself");
		imMessage.setTime(date);
		// 这就是名字
		imMessage.setFileName(file.getName());
		multiMessage_pool.add(imMessage);
		refreshMessage(multiMessage_pool);
	}

	protected void sendFile(File f) throws Exception {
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
		refreshMessage(multiMessage_pool);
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
