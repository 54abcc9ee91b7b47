/*
 * Holds process-wide state for the chat client in public static fields with no synchronization. It
 * covers the logged-in user, the XMPP connection and current one-to-one and group chats, server
 * addresses, storage folder paths, message and transfer-progress lists, and broadcast action
 * strings. Any class can read or replace these values, so what they hold depends on the order in
 * which other code assigns them.
 */
package com.dratemex.im.util;

import android.view.View;

import com.dratemex.im.model.DownProgressMode;
import com.dratemex.im.model.FileTaskModel;
import com.dratemex.im.model.IMMessage;
import com.dratemex.im.model.LoginModel;
import com.dratemex.im.model.MessageRecieveSetting;
import com.dratemex.im.model.ProgressPlayMode;
import com.dratemex.im.model.UserCodeModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jivesoftware.smack.Chat;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smackx.muc.MultiUserChat;

public class IGlobalVar {
	public static final boolean isSurportVideo = true;// 版本是否支持视频功能
	/**
	 * Null until login code assigns it.
	 */
	public static LoginModel LOGINUSER ;

	/**
	 * xmpp服务器域名（物理路径）
	 */
	public static String XMPP_SEIVICE_HOST = "";

	/**
	 * xmpp服务器名称
	 */
	public static String XMPP_SEIVICE_NAME = "";
	/**
	 * xmpp服务器端口号
	 */
	public static int XMPP_SEIVICE_PORT = 5222;

	/**
	 * 获得XMPPConnection对象
	 */
	public static XMPPConnection XMPP_Connection;
	/**
	 * Unlike the lists below, these maps start as null and must be assigned before use.
	 */
	public static Map<String, MultiUserChat> multiUserChats;// 群组会话
	public static Map<String, MultiUserChat> multiQuanUserChats;// 圈组 会话

	public static View mView;

	public static String currentGroupName;// 当前群组会话名称

	/**
	 * The current chat is kept apart from the maps, so switching chats means assigning both this
	 * and its name field.
	 */
	public static MultiUserChat multiUserChat;// 当前群组会话
	public static String currentQuanName;// 当前圈组会话名称
	public static MultiUserChat multiQuanUserChat;// 当前圈子会话
	/**
	 * Plain ArrayLists with no locking, so code that reaches them from several threads must
	 * coordinate on its own.
	 */
	public static List<IMMessage> groupMsgList = new ArrayList<IMMessage>();// 群组聊天消息相关列表
	public static List<IMMessage> quanMsgList = new ArrayList<IMMessage>();// 群组内容列表

	public static Chat chat = null;// 单聊

	public static String openFireIp = "";

	public static String plguinPort = "";
	public static String mac = "";

	public static Boolean isDebug = false;

	/**
	 * These folder paths have no storage root: each starts with a slash and sits under rootPath,
	 * so they are only usable once joined to a base directory.
	 */
	public static String filePath = "/dratemex/mobileoa/files";
	public static String rootPath = "/dratemex/mobileoa";
	public static String ImagePathSend = "/dratemex/mobileoa/files/image/sendfile";
	public static String ImagePathReceive = "/dratemex/mobileoa/files/image/receivefile";
	public static String AudioFilePathSend = "/dratemex/mobileoa/files/audio/sendfile";
	public static String AudioFilePathReceive = "/dratemex/mobileoa/files/audio/receivefile";
	public static String FilePathSend = "/dratemex/mobileoa/files/file/sendfile";
	public static String FilePathReceive = "/dratemex/mobileoa/files/file/receivefile";
	public static String VedioPathSend = "/dratemex/mobileoa/files/vedio/sendfile";
	public static String VedioPathReceive = "/dratemex/mobileoa/files/vedio/receivefile";
	/**
	 * Only this path ends with a slash, so a file name can be appended directly, while the others
	 * need a separator added.
	 */
	public static String DataBasePath = "/dratemex/mobileoa/database/";
	public static List<MessageRecieveSetting> messageRecievelist = new ArrayList<MessageRecieveSetting>();
	public static String NurseFilePath = "/dratemex/mobileoa/files/nurseaudio";
	public static String ImageCache = "/dratemex/mobileoa/files/imagecache";
	public static String THEDATE = "";


	public static String THEDATEONPHONE = "";// 手机时间
	public static String THEDATEONSERVER = "";// 服务器时间

	/**
	 * Starts as null, not an empty list, so readers must check before iterating.
	 */
	public static List<String> offlineMessageGroups = null;

	/**
	 * Shared queue of incoming files, starting empty.
	 */
	public static List<FileTaskModel> filetask = new ArrayList<FileTaskModel>();// 当前需要接收的文件队列

	public static List<String> updatingFiles = new ArrayList<String>();// 正在更新的图片列表

	/**
	 * 当前发送的文件数组
	 */
	public static List<DownProgressMode> upload_progreses = new ArrayList<DownProgressMode>();

	/**
	 * 上传文件的数组
	 */
	public static List<ProgressPlayMode> roundUpload_progreses = new ArrayList<ProgressPlayMode>();

	/**
	 * 当前下载的文件数组
	 */
	public static List<DownProgressMode> downProgresesnew = new ArrayList<DownProgressMode>();
	/**
	 * 音频时间progress
	 */
	public static List<ProgressPlayMode> roundDownload_progreses = new ArrayList<ProgressPlayMode>();

	/**
	 * Initialized empty; holds whatever list other code assigns or fills.
	 */
	public static List<UserCodeModel> userCodeListBak = new ArrayList<UserCodeModel>();
	
	public final static String CALLVIDEO = "msnu_call_video";
	public static String IP = "";
	public static String IOA = "/IOA/";
	/**
	 * Fixed HTTP base addresses that do not depend on IP; paths are appended to their trailing
	 * slashes.
	 */
	public static String BaiLingWangYiHttpUrl = "http://o2o.clinic-portal.example:120/imessage/";
	public static String BaiLingWangYiImagUrl = "http://o2o.clinic-portal.example/theme/";
	public static String BaiLingcxUrl = "http://cx.o2o.clinic-portal.example/imessage/";
	public static String BaiLingyyghUrl = "http://yygh.clinic-portal.example/";

	public static String BaiLingWangYiKsddUrl = "http://ksdd.o2o.clinic-portal.example/imessage/";

	public static String BaiLingWangYiWebUrl = "http://o2o.clinic-portal.example:120/doctorapppro/";
	public static String BaiLingWangYipinfoUrl = "http://pinfo.clinic-portal.example:6001/";


	public static String CAPassword;
	public static String Multiplelanding = "0"; // 是否是多人登录 0 不是 1 是
	public static boolean isInVideo=false;//是否在视频会话连接中
	public static String MultiUserChat; 		//多人会话名
	public static int isrelogin = 0;
	public static int isconflict = 0;
	public static boolean ISONDUTY = true;
	/**
	 * Final string constants, so comparisons against them stay fixed at compile time.
	 */
	public final static String NOTSURPORTVIDEO ="notSurportVideo";
	public final static String ISBUSY ="isBusyNow";
	public final static String CALLALERTSTOP ="callAlertStop"; //停止对方显示 对方忙碌alert
	public final static String STOPVIDEO ="stop_video_msun";//停止广播
	/**
	 * Per its comment, 1 marks that a refresh is needed; it starts at 0.
	 */
	public static int refresh = 0;// 1需要刷新
	public static String isGetSetting = "0"; //是否成功获取

}
