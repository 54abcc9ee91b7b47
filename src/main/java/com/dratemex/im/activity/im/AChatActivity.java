/*
 * Base activity for an XMPP chat screen. It builds the input bar (text, hold-to-talk voice,
 * camera, file picker and video call) and pages stored history into a pull-to-refresh list. Its
 * adapter draws each stored IMMessage as a text, forwarded, image, voice, video, file or call row.
 * Subclasses supply the send methods and the message count, and must set to, toName, msgManager
 * and adapter before the listeners that read them fire. Forwarding works through the static
 * immessage: a row menu stores the message, a contact picker returns targets, and getShareToSend
 * resends it to each person or room. Download and upload progress lives in global tracker lists in
 * IGlobalVar, matched to rows by progress-bar tags, so progress carries over when rows are
 * rebuilt.
 */
package com.dratemex.im.activity.im;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.View.OnLongClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.EventBus.MessageEvent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;
import com.dratemex.im.activity.ActivitySupport;
import com.dratemex.im.manager.ContacterManager;
import com.dratemex.im.manager.GroupMsgManager;
import com.dratemex.im.manager.ManagerSupport;
import com.dratemex.im.manager.MessageManager;
import com.dratemex.im.manager.WorkNoticeManager;
import com.dratemex.im.manager.XmppConnectionManager;
import com.dratemex.im.model.DBHisMsg;
import com.dratemex.im.model.DBMsg;
import com.dratemex.im.model.DownProgressMode;
import com.dratemex.im.model.FileTaskModel;
import com.dratemex.im.model.HospitalAction;
import com.dratemex.im.model.IMMessage;
import com.dratemex.im.model.Model4ShowContacts;
import com.dratemex.im.model.Notice;
import com.dratemex.im.model.ProgressPlayMode;
import com.dratemex.im.model.SelectModeAction;
import com.dratemex.im.model.SelectTypeAction;
import com.dratemex.im.model.User;
import com.dratemex.im.util.Base64Util;
import com.dratemex.im.util.FileUtil;
import com.dratemex.im.util.IGlobalVar;
import com.dratemex.im.util.MediaFile;
import com.dratemex.im.util.Utils;
import com.dratemex.im.view.RefreshListView;
import com.dratemex.im.view.RoundProgressBar;
import com.dratemex.yixinlib.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.jivesoftware.smack.Chat;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smackx.muc.MultiUserChat;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * onClick serves the send, speak, camera, file and video-call buttons; onTouch serves press and
 * release on the two voice controls.
 */
public abstract class AChatActivity extends ActivitySupport implements OnClickListener, OnTouchListener {

	/**
	 * 会话
	 */
	protected Chat chat = null;

	/**
	 * Connection doSend2Person uses to look up the recipient's display name for the notice title.
	 */
	protected XMPPConnection conn;

	/**
	 * 消息池
	 */
	protected List<IMMessage> message_pool = null;

	/**
	 * Row adapter over message_pool. The paging refresh and the input-box click both call into it,
	 * so it must exist before those listeners fire.
	 */
	protected MessageListAdapter adapter = null;
	/**
	 * 输入框
	 */
	EditText messageInput = null;

	View line_undertext = null;

	/**
	 * 发送按钮
	 */
	Button messageSendBtn = null;

	ImageView messageSendBtnSpeak = null;

	ImageButton chat_show, chat_show_text;

	LinearLayout linear_chat_text;

	ImageButton messageSendCam = null;

	ImageButton messageSendAud = null;

	ImageButton messageSendFile = null;

	ImageButton callVideo = null;

	TextView chat_content_voice = null;

	/**
	 * Peer JID. It is the key for getMessages, for WorkNoticeManager.setRead in onResume and, when
	 * toName is null, for the title lookup in init.
	 */
	protected String to;

	protected String toName;

	/**
	 * Name of the latest photo or voice file, built from the current time; onTouch rebuilds the
	 * voice path from it when the press is released.
	 */
	String fileName;

	/**
	 * 视频通话
	 */
	LinearLayout ll_callvideo;
	LinearLayout ll_addAccessory;// 发送图片等
	Button more_choose;// 加号

	/**
	 * Store that getMessages pages from; the pull-to-refresh reload calls it with to and a growing
	 * count.
	 */
	ManagerSupport msgManager;

	ImageView child_item_head;

	TextView bedno;
	TextView username;
	TextView doctorinfo;
	TextView charge_class;
	TextView state;

	User user;
	protected String myHeadPhoto;
	protected String friendHeadPhoto;

	RefreshListView swipefresh;

	/**
	 * A double, so recordCount / pageSize divides in floating point before Math.ceil rounds up.
	 */
	double pageSize = 10;

	/**
	 * Passed unchanged to getMessageListByFrom; paging is done by growing the count go instead of
	 * moving this page number.
	 */
	int currentPage = 1;

	/**
	 * Pages loaded so far; each pull adds one until it reaches the page count from recordCount.
	 */
	int i = 1;

	RelativeLayout ll_patinfo;
	LinearLayout ll_top, ll_msg;

	/**
	 * Room descriptor split on "&"; the text watcher shows the speak toggle only when its third
	 * part is "mdt".
	 */
	public String groupName;

	/**
	 * The recording states and counters below are static, so every instance of this class shares
	 * one recording state and timer.
	 */
	private static int RECORD_NO = 0; // 不在录音

	private static int RECORD_ING = 1; // 正在录音

	private static int RECODE_ED = 2; // 完成录音

	private static int RECODE_STATE = 0; // 录音的状态

	/**
	 * Seconds recorded so far; ImgThread resets it to 0 and adds 0.2 per 200 ms tick.
	 */
	private static float recodeTime = 0.0f; // 录音的时间

	/**
	 * Last peak amplitude read from the recorder; setDialogImage maps it to a level frame.
	 */
	private static double voiceValue = 0.0; // 麦克风获取的音量值

	private Dialog dialog;

	private ImageView dialog_img;

	MediaRecorder mediaRecorder;

	/**
	 * Voice clips shorter than this many seconds are discarded on release instead of sent.
	 */
	private static int MIX_TIME = 1; // 录音最短时间

	/**
	 * With a non-zero value, ImgThread signals imgHandle to stop the recorder once recodeTime
	 * reaches it.
	 */
	private static int MAX_TIME = 0; // 最长录制时间，单位秒，0为无时间限制

	/**
	 * onClick passes the same values, 1 and 2, as literals to startActivityForResult.
	 */
	static final int FULLPATH = 1;// 选择文件
	static final int IMAGE_CAPTURE = 2;// 拍照

	/**
	 * Static, so the message picked in a row menu is still held when the picker result returns and
	 * doSend2Person or doSend2Group reads it.
	 */
	static IMMessage immessage;// 转发的消息

	DisplayImageOptions options;

	RelativeLayout rl_chat_sendbtn_speak;

	/**
	 * 1 while the speak toggle is on; onClick then appends "@@@" to the text before sending.
	 */
	int speaking = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Resizes the window when the keyboard opens and keeps the keyboard hidden when the screen
		// first appears.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
				| WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		setContentView(R.layout.im_chat);

		String[] aa = { Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA };
		// Asks at start for the microphone and camera, which the voice recorder and the camera
		// intent need.
		RxPermissions rxPermissions = new RxPermissions(this);
		rxPermissions.request(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
				.subscribe(new Observer<Boolean>() {
					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onNext(Boolean aBoolean) {

					}

					@Override
					public void onError(Throwable e) {

					}

					@Override
					public void onComplete() {

					}
				});
	}

	/**
	 * Wires the views and listeners of the input bar and the list. The title lookup reads to and
	 * toName, and the listeners use adapter and msgManager, so these must be set before they run.
	 */
	protected void init() {
		options = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.ic_empty)
				.showImageOnFail(R.drawable.ic_empty).resetViewBeforeLoading(true)
				.imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565).considerExifParams(true)
				.displayer(new SimpleBitmapDisplayer()).build();
		// If the lookup throws, the exception is only printed and the title keeps its default.
		try {
			if (this.toName == null) {
				this.user = ContacterManager.getByUserJid(this.to, XmppConnectionManager.getInstance().getConnection());
				getSupportActionBar().setTitle(user.getName());
			} else {
				getSupportActionBar().setTitle(toName);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		this.swipefresh = (RefreshListView) findViewById(R.id.swipefresh);
		swipefresh.setOnRefreshListener(new OnRefreshListener<ListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				// Posts the reload one second later on the main thread, then ends the pull
				// animation once the list is rebuilt.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						// Example: recordCount 35 and pageSize 10 give pageCount 4. Pulls move i
						// from 1 to 2, 3, 4, so go becomes 20, 30, 40, and later pulls keep
						// loading 40.
						double pageCount = Math.ceil(recordCount / pageSize);
						if (i < pageCount) {
							i = i + 1;
						}
						double go = pageSize * i;

						// Reloads the first go messages from scratch rather than appending one
						// page, then jumps to the top where the older messages now sit.
						List<IMMessage> m = getMessages(msgManager, currentPage, to, go);// 加载下一页
						adapter.refreshList(m);
						swipefresh.setSelection(0);
						swipefresh.onRefreshComplete();
					}
				}, 1000);
			}
		});

		this.swipefresh.setOnScrollListener(new OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

			}
		});

		this.messageInput = (EditText) findViewById(R.id.chat_content);
		line_undertext = findViewById(R.id.line_undertext);
		linear_chat_text = (LinearLayout) findViewById(R.id.linear_chat_text);
		chat_content_voice = (TextView) findViewById(R.id.chat_content_voice);
		chat_content_voice.setOnTouchListener(this);

		ll_top = (LinearLayout) findViewById(R.id.ll_top);
		ll_msg = (LinearLayout) findViewById(R.id.ll_msg);

		messageSendBtn = (Button) findViewById(R.id.chat_sendbtn);
		messageSendBtn.setOnClickListener(this);

		messageSendBtnSpeak = (ImageView) findViewById(R.id.chat_sendbtn_speak);
		messageSendBtnSpeak.setOnClickListener(this);
		rl_chat_sendbtn_speak = (RelativeLayout) findViewById(R.id.rl_chat_sendbtn_speak);
		more_choose = (Button) findViewById(R.id.more_choose);

		messageSendCam = (ImageButton) findViewById(R.id.chat_sendcam);
		messageSendCam.setOnClickListener(this);

		messageSendFile = (ImageButton) findViewById(R.id.chat_sendfile);
		messageSendFile.setOnClickListener(this);

		messageSendAud = (ImageButton) findViewById(R.id.chat_sendaud);
		messageSendAud.setOnTouchListener(this);

		ll_callvideo = (LinearLayout) findViewById(R.id.ll_callvideo);
		callVideo = (ImageButton) findViewById(R.id.chat_callvideo);
		callVideo.setOnClickListener(this);

		ll_patinfo = (RelativeLayout) findViewById(R.id.ll_patinfo);
		child_item_head = (ImageView) findViewById(R.id.child_item_head);
		bedno = (TextView) findViewById(R.id.bedno);
		username = (TextView) findViewById(R.id.username);
		doctorinfo = (TextView) findViewById(R.id.doctorinfo);
		charge_class = (TextView) findViewById(R.id.charge_class);
		state = (TextView) findViewById(R.id.state);

		ll_addAccessory = (LinearLayout) findViewById(R.id.ll_addAccessory);

		chat_show = (ImageButton) findViewById(R.id.chat_show);
		chat_show_text = (ImageButton) findViewById(R.id.chat_show_text);
		// Switches to voice mode: hides the text box and bar, and shows the hold-to-talk strip,
		// which also routes touches to onTouch.
		chat_show.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				chat_show.setVisibility(View.GONE);
				chat_show_text.setVisibility(View.VISIBLE);
				messageInput.setVisibility(View.GONE);
				line_undertext.setBackgroundColor(getResources().getColor(R.color.gray));
				line_undertext.setVisibility(View.GONE);
				linear_chat_text.setVisibility(View.GONE);
				chat_content_voice.setVisibility(View.VISIBLE);
				chat_content_voice.setOnTouchListener(AChatActivity.this);
				// A Timer thread hides the keyboard 50 ms later instead of at once.
				Timer timer = new Timer();
				timer.schedule(new TimerTask() {
					@Override
					public void run() {
						InputMethodManager inputManager = (InputMethodManager) messageInput.getContext()
								.getSystemService(Context.INPUT_METHOD_SERVICE);
						inputManager.showSoftInput(messageInput, 0);
						inputManager.hideSoftInputFromWindow(messageInput.getApplicationWindowToken(), 0);
					}
				}, 50);
			}
		});
		// Switches back to text mode, restores the text box with the focus underline colour, and
		// asks for the keyboard 50 ms later from a Timer thread.
		chat_show_text.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				chat_show_text.setVisibility(View.GONE);
				chat_show.setVisibility(View.VISIBLE);
				chat_content_voice.setVisibility(View.GONE);
				messageInput.setVisibility(View.VISIBLE);
				line_undertext.setVisibility(View.VISIBLE);
				linear_chat_text.setVisibility(View.VISIBLE);
				line_undertext.setBackgroundColor(getResources().getColor(R.color.titilebackgroud));
				messageInput.requestFocus();
				Timer timer = new Timer();
				timer.schedule(new TimerTask() {
					@Override
					public void run() {
						InputMethodManager inputManager = (InputMethodManager) messageInput.getContext()
								.getSystemService(Context.INPUT_METHOD_SERVICE);
						inputManager.showSoftInput(messageInput, 0);
					}
				}, 50);
			}
		});
		// Tapping the box closes an open accessory panel and scrolls to the last row; on an empty
		// list that index is -1.
		messageInput.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (ll_addAccessory.getVisibility() == View.VISIBLE) {
					Animation animationd = AnimationUtils.loadAnimation(AChatActivity.this,
							R.anim.chat_slide_in_from_top);
					ll_addAccessory.startAnimation(animationd);
					ll_top.setVisibility(View.GONE);
					ll_addAccessory.setVisibility(View.GONE);
					ll_top.setVisibility(View.VISIBLE);
				}
				messageInput.requestFocus();
				line_undertext.setBackgroundColor(getResources().getColor(R.color.titilebackgroud));
				swipefresh.setSelection(adapter.getCount() - 1);
			}
		});
		this.messageInput.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
				// An empty box shows the plus button and hides send and speak; any text shows send
				// instead of plus.
				if (messageInput.getText().toString().equals("")) {
					messageSendBtn.setVisibility(View.GONE);
					more_choose.setVisibility(View.VISIBLE);
					rl_chat_sendbtn_speak.setVisibility(View.GONE);
				} else {
					messageSendBtn.setVisibility(View.VISIBLE);
					more_choose.setVisibility(View.GONE);
					// indexOf greater than 0 needs an "&" after the first character, and split
					// then needs at least three parts for index 2.
					if (groupName != null && (groupName.indexOf("&", 0) > 0)
							&& groupName.split("&")[2].equals("mdt")) {
						rl_chat_sendbtn_speak.setVisibility(View.VISIBLE);
					} else {
						rl_chat_sendbtn_speak.setVisibility(View.GONE);
					}
				}
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
			}

			@Override
			public void afterTextChanged(Editable arg0) {
			}
		});
		// Gaining focus closes an open accessory panel; losing focus turns the underline gray.
		this.messageInput.setOnFocusChangeListener(new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus && ll_addAccessory.getVisibility() == View.VISIBLE) {
					Animation animationd = AnimationUtils.loadAnimation(AChatActivity.this,
							R.anim.chat_slide_in_from_top);
					ll_addAccessory.startAnimation(animationd);
					ll_top.setVisibility(View.GONE);
					ll_addAccessory.setVisibility(View.GONE);
					ll_top.setVisibility(View.VISIBLE);
					line_undertext.setBackgroundColor(getResources().getColor(R.color.titilebackgroud));
				}
				if (!hasFocus) {
					line_undertext.setBackgroundColor(getResources().getColor(R.color.gray));
				}
			}
		});
		more_choose.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The plus button toggles the accessory panel: closing it refocuses the text box,
				// opening it slides the panel in and hides the keyboard.
				if (ll_addAccessory.getVisibility() == View.VISIBLE) {
					Animation animationd = AnimationUtils.loadAnimation(AChatActivity.this,
							R.anim.chat_slide_in_from_top);
					ll_addAccessory.startAnimation(animationd);
					ll_top.setVisibility(View.GONE);
					ll_addAccessory.setVisibility(View.GONE);
					ll_top.setVisibility(View.VISIBLE);
					messageInput.requestFocus();
					line_undertext.setBackgroundColor(getResources().getColor(R.color.titilebackgroud));
				} else if (ll_addAccessory.getVisibility() == View.GONE) {
					Animation animationd = AnimationUtils.loadAnimation(AChatActivity.this,
							R.anim.chat_slide_in_from_bottom);
					messageInput.requestFocus();
					ll_top.setAnimation(animationd);
					ll_addAccessory.setVisibility(View.VISIBLE);
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
				}
				// Either way the screen leaves voice mode: the voice strip is hidden and the text
				// box comes back.
				if (chat_show_text.getVisibility() == View.VISIBLE) {
					chat_show_text.setVisibility(View.GONE);
					chat_show.setVisibility(View.VISIBLE);
				}
				if (chat_content_voice.getVisibility() == View.VISIBLE) {
					chat_content_voice.setVisibility(View.GONE);
					messageInput.setVisibility(View.VISIBLE);
					line_undertext.setVisibility(View.VISIBLE);
					linear_chat_text.setVisibility(View.VISIBLE);
				}
			}
		});
	}

	/**
	 * Reads the "selectedcontacts" list from the contact picker's result; if it is null or empty,
	 * a toast says no forward target was chosen.
	 */
	void getShareToSend(Intent data) {
		ArrayList<Model4ShowContacts.SharetoSend> selectedcontacts = data
				.getParcelableArrayListExtra("selectedcontacts");
		if ((selectedcontacts == null) || (selectedcontacts.size() == 0)) {
			showMessage("没有选择转发对象");
		} else {
			sendShare(selectedcontacts);
		}
	}

	/**
	 * 转发消息
	 */
	private void sendShare(ArrayList<Model4ShowContacts.SharetoSend> selectedcontacts) {
		// Stores the current connection globally; doSend2Person, doSend2Group and sendShareFile
		// read it from IGlobalVar.
		IGlobalVar.XMPP_Connection = XmppConnectionManager.getInstance().getConnection();
		for (Model4ShowContacts.SharetoSend contact : selectedcontacts) {
			// Type 0 carries a person JID, type 1 a room descriptor plus room id; other types are
			// skipped.
			if (contact.getType() == 0) {
				doSend2Person(contact.getName());
			} else if (contact.getType() == 1) {
				doSend2Group(contact.getName(), contact.getGroupId());
			}
		}
	}

	/**
	 * 发送给人
	 * 
	 * @param to
	 */
	private void doSend2Person(String to) {
		// Opens a chat with the target JID for this forward only; the screen's own chat field is
		// not used.
		Chat chat = IGlobalVar.XMPP_Connection.getChatManager().createChat(to, null);
		SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS");
		long time = 0;
		// Shifts the local clock by the server-minus-phone offset. If the server string parses to
		// 5,000 ms more than the phone string, a send at 12:00:00.000 gets 12:00:05.000. If either
		// string fails to parse, plain local time is used.
		try {
			time = (sd.parse(IGlobalVar.THEDATEONSERVER)).getTime() + System.currentTimeMillis()
					- sd.parse(IGlobalVar.THEDATEONPHONE).getTime();
		} catch (Exception e1) {
			time = System.currentTimeMillis();
			Log.w("发送消息异常", "服务器时间没有初始化");
		}
		String paramTime = sd.format(new Date(time)).toString();
		// An empty file name marks plain text; otherwise it holds JSON with the local path under
		// "fileName". A null name would throw here.
		if (this.immessage.getFileName().equals("")) {
			org.jivesoftware.smack.packet.Message message = new org.jivesoftware.smack.packet.Message();
			message.setProperty("immessage.time", paramTime);
			// Type 200 marks forwarded text; Extras carries the file name, which is empty on this
			// branch.
			message.setProperty("MesageType", 200);
			this.immessage.getFileName();
			message.setProperty("Extras", this.immessage.getFileName());
			message.setBody(this.immessage.getContent());
			// If the send fails, it shows a toast and returns before anything is saved, so local
			// history holds only messages the connection accepted.
			try {
				chat.sendMessage(message);
			} catch (XMPPException e) {
				e.printStackTrace();
				showToast("服务器连接失败");
				return;
			}
			IMMessage msgEntity = new IMMessage();
			msgEntity.setMsgType(200);
			msgEntity.setFromSubJid(to);
			msgEntity.setTime(paramTime);
			msgEntity.setContent(this.immessage.getContent());
			msgEntity.setDownload_status("1");

			// The saved row id, written as a decimal string, becomes _id, which the delete menu
			// later uses as the key.
			long id = MessageManager.getInstance(this.context).saveIMMessage(msgEntity);
			msgEntity.set_id(Long.toString(Long.valueOf(id).longValue()));

			this.message_pool.add(msgEntity);
			refreshMessage(this.message_pool);

			// Records the forward as a type 1 work notice titled with the contact's name, then
			// broadcasts "refresh.myworksfragment" so that list can reload.
			Notice n = new Notice();
			n.setFrom(to);
			n.setNoticeTime(paramTime);
			n.setContent(message.getBody());
			n.setStatus(Integer.valueOf(1));
			n.setTitle(ContacterManager.getByUserJid(to, this.conn).getName());
			n.setNoticeType(Integer.valueOf(1));
			WorkNoticeManager.insertNoticeToDB(this.context, n);
			sendBroadcast(new Intent("refresh.myworksfragment"));
		} else {
			try {
				JSONObject fpath = new JSONObject(this.immessage.getFileName());
				File f = new File(fpath.getString("fileName").toString());
				// An image whose size, measured with unit code 3, exceeds 0.5 is re-encoded in
				// place through FileUtil.getimage before sending; doSend2Group uses 1.99 instead.
				if (MediaFile.isImageFileType(fpath.getString("fileName").toString())
						&& (FileUtil.getFileOrFilesSize(f, 3) > 0.5D)) {
					FileUtil.saveBitmap(fpath.getString("fileName").toString(),
							FileUtil.getimage(fpath.getString("fileName").toString()));
				}
				sendShareFile(f, chat, null, null, null, this.immessage.getContent());

				Utils.showToastInMiddle(this, "已发送");
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
		}
	}

	/**
	 * Builds either a one-to-one message (when chat is non-null) or a room message addressed to
	 * IGlobalVar.multiUserChat, sends it, and saves it to the matching local store. Callers pass
	 * null for the unused side.
	 */
	private void sendShareFile(File file, Chat chat, MultiUserChat groupChat, String from, String roomId,
			String content) {
		String messageBody = content;
		// An image file goes out as its Base64 text in the body; any other file sends the given
		// content as the body.
		if (MediaFile.isImageFileType(file.getPath())) {
			messageBody = Base64Util.toBase64(file);
		}
		SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS");

		long time = System.currentTimeMillis();
		try {
			time = (sd.parse(IGlobalVar.THEDATEONSERVER)).getTime() + System.currentTimeMillis()
					- sd.parse(IGlobalVar.THEDATEONPHONE).getTime();
		} catch (Exception e1) {
			time = System.currentTimeMillis();
			Log.w("发送消息异常", "服务器时间没有初始化");
		}
		String paramTime = sd.format(new Date(time)).toString();
		org.jivesoftware.smack.packet.Message message;
		// The one-to-one message is type 2. The room message is type 102 and also carries RoomId,
		// RoomName and a From of the user's part before "@".
		if (chat != null) {
			message = new org.jivesoftware.smack.packet.Message();
			message.setProperty("immessage.time", paramTime);
			message.setProperty("MesageType", 2);
			message.setProperty("FileName", file.getName());
			if (this.immessage.getDownload_path() != null) {
				message.setProperty("DownloadPath", this.immessage.getDownload_path());
			}
			message.setBody(messageBody);
		} else {
			message = new org.jivesoftware.smack.packet.Message(IGlobalVar.multiUserChat.getRoom(),
					org.jivesoftware.smack.packet.Message.Type.groupchat);
			message.setProperty("immessage.time", paramTime);
			message.setProperty("FileName", file.getName());
			message.setProperty("RoomId", roomId);
			// Example: from "r1&h2&mdt" gives RoomName "r1@mdt.<service>/<current user>@h2".
			message.setProperty("RoomName", from.split("&")[0] + "@" + from.split("&")[2] + "."
					+ IGlobalVar.XMPP_SEIVICE_NAME + "/" + IGlobalVar.XMPP_Connection.getUser() + "@"
					+ from.split("&")[1]);
			if (this.immessage.getDownload_path() != null) {
				message.setProperty("DownloadPath", this.immessage.getDownload_path());
			}
			message.setBody(messageBody);
			message.setProperty("MesageType", 102);
			message.setFrom(IGlobalVar.XMPP_Connection.getUser().split("@")[0]);
		}
		try {
			if (chat != null) {
				chat.sendMessage(message);
				Utils.showToastInMiddle(this, "已发送");
				// Saved as type 1, so getView draws it with the outgoing layout. The path is
				// wrapped as {"fileName": path}, so getView treats it as a file row.
				IMMessage msgEntity = new IMMessage();
				msgEntity.setMsgType(1);
				msgEntity.setFromSubJid(chat.getParticipant());
				msgEntity.setTime(paramTime);
				JSONObject fpath = new JSONObject();
				try {
					fpath.put("fileName", file.getPath());
				} catch (JSONException e) {
					e.printStackTrace();
				}
				msgEntity.setFileName(fpath.toString());
				long id = MessageManager.getInstance(this.context).saveIMMessage(msgEntity);
				msgEntity.set_id(Long.toString(Long.valueOf(id).longValue()));
				this.message_pool.add(msgEntity);
				refreshMessage(this.message_pool);
			}

			if (groupChat != null) {
				groupChat.sendMessage(message);
				Utils.showToastInMiddle(this, "已发送");
				IMMessage msgEntity = new IMMessage();
				msgEntity.setMsgType(1);
				// A group copy stores the room JID plus "/" and the current user as sender, the
				// bare room JID as recipient, and status "0".
				msgEntity.setFromSubJid(from.split("&")[0] + "@" + from.split("&")[2] + "."
						+ IGlobalVar.XMPP_SEIVICE_NAME + "/" + IGlobalVar.XMPP_Connection.getUser());
				msgEntity.setMsgto(from.split("&")[0] + "@" + from.split("&")[2] + "." + IGlobalVar.XMPP_SEIVICE_NAME);
				msgEntity.setTime(paramTime);
				msgEntity.setStatus("0");
				JSONObject fpath = new JSONObject();
				try {
					fpath.put("fileName", file.getPath());
				} catch (JSONException e) {
					e.printStackTrace();
				}
				msgEntity.setFileName(fpath.toString());
				long id = GroupMsgManager.getInstance(this.context).saveGroupIMMessage(msgEntity);
				msgEntity.set_id(Long.toString(Long.valueOf(id).longValue()));
				this.message_pool.add(msgEntity);
				refreshMessage(this.message_pool);
			}
		} catch (XMPPException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 发送给群组
	 * 
	 * @param from
	 * @param roomId
	 */
	private void doSend2Group(String from, String roomId) {
		// Builds the room JID as part 0 + "@" + part 2 + "." + service name from the "&"-separated
		// descriptor.
		MultiUserChat multiUserChat = new MultiUserChat(IGlobalVar.XMPP_Connection,
				from.split("&")[0] + "@" + from.split("&")[2] + "." + IGlobalVar.XMPP_SEIVICE_NAME);

		try {
			String loginuser = IGlobalVar.XMPP_Connection.getUser();
			// The room nickname is the connection's user string minus its last six characters.
			String me = loginuser.substring(0, loginuser.length() - 6);
			multiUserChat.join(me, "reserved");
		} catch (XMPPException e1) {
			e1.printStackTrace();
		}
		// Stored globally because sendShareFile addresses room messages to
		// IGlobalVar.multiUserChat's room.
		IGlobalVar.multiUserChat = multiUserChat;
		SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS");
		long time = System.currentTimeMillis();
		try {
			time = (sd.parse(IGlobalVar.THEDATEONSERVER)).getTime() + System.currentTimeMillis()
					- sd.parse(IGlobalVar.THEDATEONPHONE).getTime();
		} catch (Exception e1) {
			time = System.currentTimeMillis();
			Log.w("发送消息异常", "服务器时间没有初始化");
		}
		String paramTime = sd.format(new Date(time)).toString();
		org.jivesoftware.smack.packet.Message message = new org.jivesoftware.smack.packet.Message(
				IGlobalVar.multiUserChat.getRoom(), org.jivesoftware.smack.packet.Message.Type.groupchat);
		if (this.immessage.getFileName().equals("")) {
			message.setProperty("immessage.time", paramTime);
			message.setProperty("RoomId", roomId);
			message.setProperty("RoomName", from.split("&")[0] + "@" + from.split("&")[2] + "."
					+ IGlobalVar.XMPP_SEIVICE_NAME + "/" + IGlobalVar.XMPP_Connection.getUser() + "@"
					+ from.split("&")[1]);
			message.setBody(this.immessage.getContent());
			try {
				multiUserChat.sendMessage(message);
			} catch (XMPPException e) {
				e.printStackTrace();
			}
			IMMessage msgEntity = new IMMessage();
			msgEntity.setMsgType(200);
			msgEntity.setFromSubJid(from.split("&")[0] + "@" + from.split("&")[2] + "." + IGlobalVar.XMPP_SEIVICE_NAME
					+ "/" + IGlobalVar.XMPP_Connection.getUser());
			msgEntity.setMsgto(from.split("&")[0] + "@" + from.split("&")[2] + "." + IGlobalVar.XMPP_SEIVICE_NAME);
			msgEntity.setTime(paramTime);
			msgEntity.setStatus("0");
			msgEntity.setFileName(this.immessage.getFileName());
			msgEntity.setContent(this.immessage.getContent());
			msgEntity.setDownload_status("1");

			long id = GroupMsgManager.getInstance(this.context).saveGroupIMMessage(msgEntity);
			msgEntity.set_id(Long.toString(Long.valueOf(id).longValue()));

			this.message_pool.add(msgEntity);
			refreshMessage(this.message_pool);

			// The notice is type 100, from the descriptor's first part, titled with the whole
			// descriptor and tagged with the room id.
			Notice n = new Notice();
			n.setFrom(from.split("&")[0]);
			n.setNoticeTime(paramTime);
			n.setContent(message.getBody());
			n.setStatus(Integer.valueOf(1));
			n.setTitle(from);
			n.setNoticeType(Integer.valueOf(100));
			n.setRoomId(roomId);
			WorkNoticeManager.insertNoticeToDB(this.context, n);
			sendBroadcast(new Intent("refresh.myworksfragment"));
		} else {
			try {
				JSONObject fpath = new JSONObject(this.immessage.getFileName());
				File f = new File(fpath.getString("fileName").toString());
				if (MediaFile.isImageFileType(fpath.getString("fileName").toString())
						&& (FileUtil.getFileOrFilesSize(f, 3) > 1.99D)) {
					FileUtil.saveBitmap(fpath.getString("fileName").toString(),
							FileUtil.getimage(fpath.getString("fileName").toString()));
				}
				// Passes the part of from before any "@"; sendShareFile splits that on "&" again
				// to build the room names.
				sendShareFile(f, null, multiUserChat, from.split("@")[0], roomId, this.immessage.getContent());
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
		}
	}

	@Override
	public void onClick(View v) {
		String s = "";
		int id = v.getId();
		// The speak button toggles speaking between 0 and 1 and swaps its icon to match.
		if (id == R.id.chat_sendbtn_speak) {
			if (speaking == 0) {
				messageSendBtnSpeak.setImageResource(R.drawable.fayan_select);
				speaking = 1;
			} else {
				messageSendBtnSpeak.setImageResource(R.drawable.fayan);
				speaking = 0;
			}
		} else if (id == R.id.chat_sendbtn) {
			s = this.messageInput.getText().toString();
			// Empty text only shows a toast. On any send exception, the text, including an added
			// "@@@", goes back into the box.
			if ("".equals(s)) {
				Toast.makeText(this, "不能为空", Toast.LENGTH_SHORT).show();
			} else {
				try {
					if (speaking == 1) {
						s += "@@@";
					}
					sendMessage(s);
					this.messageInput.setText("");
				} catch (Exception e) {
					showToast("服务器连接失败");
					this.messageInput.setText(s);
				}
			}
		} else if (id == R.id.chat_callvideo) {
			try {
				sendVideoCallMessage("");
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (id == R.id.chat_sendfile) {
			// Opens a chooser for any openable file; result code 1 is FULLPATH.
			Intent target = new Intent("android.intent.action.GET_CONTENT");
			target.setType("*/*");
			target.addCategory("android.intent.category.OPENABLE");
			try {
				Intent intent = Intent.createChooser(target, "Select a File to Upload");
				startActivityForResult(intent, 1);
			} catch (ActivityNotFoundException e) {
				Toast.makeText(this, "Please install a File Manager.", Toast.LENGTH_SHORT).show();
			}
		} else if (id == R.id.chat_sendcam) {
			// 调用android自带的照相机
			try {
				Intent intent1 = new Intent("android.media.action.IMAGE_CAPTURE");
				// The photo name is the current time plus ".jpg", kept in fileName for when the
				// camera returns.
				this.fileName = (Utils.getToday("yyyyMMdd_hhmmss") + ".jpg");
				// If external storage is not mounted, s stays "" and the output path is just the
				// bare file name.
				if (Environment.getExternalStorageState().equals("mounted")) {
					s = Environment.getExternalStorageDirectory() + IGlobalVar.ImagePathSend + "/";
					FileUtil.CheckAndCreateDir(s);
				}
				Uri uri = Uri.fromFile(new File(s + this.fileName));
				// The "output" extra tells the camera app where to write the full-size photo;
				// request code 2 is IMAGE_CAPTURE.
				intent1.putExtra("output", uri);
				startActivityForResult(intent1, 2);
			} catch (Exception e1) {
				showToast("对不起，没有该用户的信息");
			}
		}
	}

	/**
	 * Maps the last amplitude to one of 14 frames. For example, 900 falls in 800–1600 and shows
	 * frame 04. Exact band edges such as 200 or 400 match no branch, so the previous frame stays.
	 */
	private void setDialogImage() {
		if (voiceValue < 200.0) {
			dialog_img.setImageResource(R.drawable.record_animate_01);
		} else if (voiceValue > 200.0 && voiceValue < 400) {
			dialog_img.setImageResource(R.drawable.record_animate_02);
		} else if (voiceValue > 400.0 && voiceValue < 800) {
			dialog_img.setImageResource(R.drawable.record_animate_03);
		} else if (voiceValue > 800.0 && voiceValue < 1600) {
			dialog_img.setImageResource(R.drawable.record_animate_04);
		} else if (voiceValue > 1600.0 && voiceValue < 3200) {
			dialog_img.setImageResource(R.drawable.record_animate_05);
		} else if (voiceValue > 3200.0 && voiceValue < 5000) {
			dialog_img.setImageResource(R.drawable.record_animate_06);
		} else if (voiceValue > 5000.0 && voiceValue < 7000) {
			dialog_img.setImageResource(R.drawable.record_animate_07);
		} else if (voiceValue > 7000.0 && voiceValue < 10000.0) {
			dialog_img.setImageResource(R.drawable.record_animate_08);
		} else if (voiceValue > 10000.0 && voiceValue < 14000.0) {
			dialog_img.setImageResource(R.drawable.record_animate_09);
		} else if (voiceValue > 14000.0 && voiceValue < 17000.0) {
			dialog_img.setImageResource(R.drawable.record_animate_10);
		} else if (voiceValue > 17000.0 && voiceValue < 20000.0) {
			dialog_img.setImageResource(R.drawable.record_animate_11);
		} else if (voiceValue > 20000.0 && voiceValue < 24000.0) {
			dialog_img.setImageResource(R.drawable.record_animate_12);
		} else if (voiceValue > 24000.0 && voiceValue < 28000.0) {
			dialog_img.setImageResource(R.drawable.record_animate_13);
		} else if (voiceValue > 28000.0) {
			dialog_img.setImageResource(R.drawable.record_animate_14);
		}
	}

	/**
	 * 显示录音时的提示信息
	 */
	private void showVoiceDialog() {
		// Builds a new full-screen dialog on every press; dialog_img is the view setDialogImage
		// updates.
		dialog = new Dialog(this, R.style.DialogStyle);
		dialog.requestWindowFeature(1);
		dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		dialog.setContentView(R.layout.dialog_vioce_record);
		this.dialog_img = ((ImageView) dialog.findViewById(R.id.dialog_img));
		dialog.show();
	}

	/**
	 * While the shared state is recording, sleeps 200 ms, adds 0.2 s, reads the peak amplitude and
	 * posts message 1 so the frame is redrawn on the main thread.
	 */
	private Runnable ImgThread = new Runnable() {
		@Override
		public void run() {
			recodeTime = 0.0f;
			while (RECODE_STATE == RECORD_ING) {
				// Only with a non-zero MAX_TIME: at the limit it posts message 0 without sleeping
				// until imgHandle changes the state.
				if (recodeTime >= MAX_TIME && MAX_TIME != 0) {
					imgHandle.sendEmptyMessage(0);
				} else {
					try {
						Thread.sleep(200);
						recodeTime += 0.2;
						if (RECODE_STATE == RECORD_ING) {
							voiceValue = mediaRecorder.getMaxAmplitude();
							imgHandle.sendEmptyMessage(1);
						}
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		}
	};

	/**
	 * Starts a new level-polling thread each call and keeps the latest one in recordThread.
	 */
	private void mythread() {
		recordThread = new Thread(ImgThread);
		recordThread.start();
	}

	private Thread recordThread;
	/**
	 * Set in onResume from getMsgCount; the pull-to-refresh uses it to cap how many pages can
	 * load.
	 */
	double recordCount;// 消息记录条数

	@SuppressLint("HandlerLeak")
	Handler imgHandle = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 0) {
				// 达到最长录音时间
				if (RECODE_STATE == RECORD_ING) {
					RECODE_STATE = RECODE_ED;
					if (dialog.isShowing()) {
						dialog.dismiss();
					}
					mediaRecorder.stop();
					voiceValue = 0.0;

					// Below the minimum length, the state drops back to idle; this path sends no
					// file.
					if (recodeTime < MIX_TIME) {
						RECODE_STATE = RECORD_NO;
					}
				}
			} else if (msg.what == 1) {
				setDialogImage();
			}
		}
	};

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int id = v.getId();
		if (id == R.id.chat_sendaud || id == R.id.chat_content_voice) {
			int action = event.getAction();
			if (action == MotionEvent.ACTION_DOWN) {// 按下
				// A second press while recording does not start another recorder.
				if (RECODE_STATE != RECORD_ING) {
					RECODE_STATE = RECORD_ING;
					showVoiceDialog();
					mediaRecorder = new MediaRecorder();
					mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
					mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.RAW_AMR);
					fileName = Utils.getToday("yyyyMMdd_hhmmss") + ".amr";
					File f = new File(
							Environment.getExternalStorageDirectory().getAbsolutePath() + IGlobalVar.AudioFilePathSend);
					if (!f.exists()) {
						f.mkdirs();
					}
					mediaRecorder.setOutputFile(Environment.getExternalStorageDirectory().getAbsolutePath()
							+ IGlobalVar.AudioFilePathSend + "/" + fileName);
					mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
					// If prepare fails, the recorder is released, the state returns to idle and
					// the dialog closes.
					try {
						mediaRecorder.prepare();
						mediaRecorder.start();
					} catch (IOException e) {
						Log.e("MediaRecorder", "prepare() failed");
						mediaRecorder.release();
						RECODE_STATE = RECORD_NO;
						dialog.dismiss();
					}
				}
				// The level thread starts on every press, even after a failed prepare; its loop
				// exits at once unless the state is recording.
				mythread();
			} else if (action == MotionEvent.ACTION_UP) {// 松开
				if (RECODE_STATE == RECORD_ING) {
					RECODE_STATE = RECODE_ED;
					if (dialog.isShowing()) {
						dialog.dismiss();
					}
					try {
						if (mediaRecorder != null) {
							mediaRecorder.stop();
							mediaRecorder.release();
							voiceValue = 0.0;

							// Example: a release after four ticks has recodeTime 0.8, below
							// MIX_TIME 1, so a toast asks for a long press and nothing is sent.
							if (recodeTime < MIX_TIME) {
								showToast("长按开始说话");
								RECODE_STATE = RECORD_NO;
							} else {
								File f = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
										+ IGlobalVar.AudioFilePathSend + "/" + fileName);
								try {
									// createNewFile leaves an existing recording untouched and
									// creates an empty file only if none was written.
									f.createNewFile();
									sendMsgFile(f);
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						}
					} catch (Exception e) {
						mediaRecorder.release();
					}
				}
			}
		}
		// Returning false leaves the touch event unconsumed.
		return false;
	}

	/**
	 * One shared player for voice rows; a new tap releases the old one, and onPause releases it.
	 */
	MediaPlayer player;

	@Override
	protected void onPause() {
		super.onPause();
		if (this.player == null) {
			return;
		}
		if (this.player.isPlaying()) {
			this.player.stop();
		}
		this.player.release();
		this.player = null;
	}

	@Override
	protected void onResume() {
		// Reloads the message count, marks this peer's notices read, and posts the new unread
		// total over EventBus so the work-message screen refreshes.
		super.onResume();
		// 获取消息记录条数
		recordCount = getMsgCount();
		WorkNoticeManager.setRead(this.context, "1", "-1", this.to);
		// 刷新工作消息界面
		EventBus.getDefault().post(new MessageEvent("" + WorkNoticeManager.getUnreadNoticesSizebyWhere(this.context)));

	}

	/**
	 * Starts an empty pool; subclasses can call it before any history is loaded.
	 */
	protected List<IMMessage> getMessages() {
		this.message_pool = new ArrayList<IMMessage>();
		return this.message_pool;
	}

	/**
	 * The new empty list is replaced at once by the manager's result for the first go messages of
	 * this peer.
	 */
	protected List<IMMessage> getMessages(ManagerSupport msgManager, int currentPage, String to, double go) {
		this.message_pool = new ArrayList<IMMessage>();
		this.message_pool = msgManager.getMessageListByFrom(to, currentPage, go);
		return this.message_pool;
	}

	/**
	 * Total stored messages for this chat; it sets the page limit for pull-to-refresh.
	 */
	protected abstract int getMsgCount();

	protected Boolean addNewMessage() {
		return Boolean.valueOf(false);
	}

	protected void resh() {
		refreshMessage(this.message_pool);
	}

	/**
	 * Replaces the adapter's list and scrolls to the end; the adapter holds the given list, not a
	 * copy.
	 */
	protected void refreshMessage(List<IMMessage> message_pool) {
		adapter.refreshList(message_pool);
	}

	protected void receiveNewMessage(IMMessage message) {
	}

	/**
	 * Must throw on failure: onClick then shows a toast and puts the text back.
	 */
	protected abstract void sendMessage(String paramString) throws Exception;

	protected abstract void sendMsgFile(File f) throws Exception;

	protected abstract void sendVideoFile(File f) throws Exception;

	protected abstract void newSendMsgFile(String filepath) throws Exception;

	protected abstract void sendVideoCallMessage(String paramString) throws Exception;

	/**
	 * Empty here; the adapter calls it on a new thread with type "1" to retry uploads whose status
	 * is "2". Subclasses in this package can override it.
	 */
	void uploadFile(String filePath, String type) {
	}

	/**
	 * A downscaled copy of a picked picture, under the picture's own name in a new folder of the
	 * send folder, so the picture itself stays as it is; the picture itself when it can't be decoded.
	 */
	protected File scaledCopy(File picture) {
		// The parent folder is named after the current time in milliseconds, so copies of pictures
		// with the same name land in different folders.
		File scaled = new File(Environment.getExternalStorageDirectory() + IGlobalVar.ImagePathSend + "/"
				+ System.currentTimeMillis(), picture.getName());
		FileUtil.saveBitmap(scaled.getPath(), FileUtil.getimage(picture.getPath()));
		// The check passes only if saveBitmap wrote the copy, so a failed decode or write falls
		// back to the original.
		return scaled.isFile() ? scaled : picture;
	}

	/**
	 * Builds each chat row from an IMMessage and ties file and video rows to the global progress
	 * trackers and to voice playback.
	 */
	class MessageListAdapter extends BaseAdapter {

		ImageLoader imageLoader = ImageLoader.getInstance();

		DisplayImageOptions options;

		/**
		 * Set to 1 when playback completes; the next pending animation frame then draws the static
		 * icon and ends the loop.
		 */
		int flagStop = 0;

		/**
		 * Position of the row whose voice is playing; animation messages for any other position
		 * stop at their next frame.
		 */
		int flagSelect = -1;

		// 语音播放时轮换图标，播放结束(what == 10)后停止
		@SuppressLint("HandlerLeak")
		Handler voiceHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				// Example: tapping row 3 sets flagSelect to 3. Frames for arg1 3 cycle in3, in2,
				// in every 200 ms, while a chain still running for row 5 resets to the static icon
				// on its next tick.
				if (Thread.currentThread().isInterrupted()) {
					return;
				}
				if (msg.what == 0 || msg.what == 1 || msg.what == 2) {
					TextView audioView = (TextView) msg.obj;
					if (flagStop == 0 && msg.arg1 == flagSelect) {
						int frame;
						if (msg.what == 0) {
							frame = R.drawable.im_radio_in3;
						} else if (msg.what == 1) {
							frame = R.drawable.im_radio_in2;
						} else {
							frame = R.drawable.im_radio_in;
						}
						Drawable drawable = getResources().getDrawable(frame);
						drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
						audioView.setCompoundDrawables(drawable, null, null, null);
						Message next = new Message();
						// (what + 1) % 3 advances 0 to 1 to 2 and back to 0.
						next.what = (msg.what + 1) % 3;
						next.arg1 = msg.arg1;
						next.obj = audioView;
						sendMessageDelayed(next, 200);
					} else {
						Drawable drawable = getResources().getDrawable(R.drawable.im_radio_in);
						drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
						audioView.setCompoundDrawables(drawable, null, null, null);
					}
				} else if (msg.what == 10) {
					flagStop = 1;
				}
			}
		};

		private Context context;

		private List<IMMessage> items;

		private RefreshListView adapterList;

		LayoutInflater mInflater;

		ViewHolder vha = null;

		/**
		 * 0 makes the delete menu use deletNoticefromDB2; any other value uses deletNoticefromDB3.
		 */
		private int getType;

		public void setItems(List<IMMessage> items) {
			this.items = items;
		}

		public MessageListAdapter(Context context, List<IMMessage> data, RefreshListView adapterList, int position) {
			this.context = context;
			this.items = data;
			this.adapterList = adapterList;
			this.getType = position;
			this.mInflater = LayoutInflater.from(context);
		}

		/**
		 * Takes the list as given and redraws. A null list shows no rows and skips scrolling;
		 * otherwise it jumps to the last item.
		 */
		public void refreshList(List<IMMessage> message_pool) {
			this.items = message_pool;
			notifyDataSetChanged();
			if (message_pool == null) {
				return;
			}
			adapterList.setSelection(items.size() - 1 );
		}

		@Override
		public int getCount() {
			if (items == null) {
				return 0;
			} else {
				return items.size();
			}
		}

		@Override
		public Object getItem(int position) {
			return items.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		private long messageId = -1;

		/**
		 * Inflates a fresh view on every call instead of reusing convertView, and overwrites the
		 * vha field with that row's holder.
		 */
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			vha = new ViewHolder();

			final IMMessage immsg = items.get(position);
			final int type = immsg.getMsgType();
			View view;
			// Message type 0 uses the incoming layout; every other type uses the outgoing one.
			if (type == 0) {
				view = mInflater.inflate(R.layout.im_formclient_chat_in, null);
				vha.rl_msg = (RelativeLayout) view.findViewById(R.id.rl_msg);
				vha.from_head = (ImageView) view.findViewById(R.id.from_head);
				vha.useridView = (TextView) view.findViewById(R.id.formclient_row_userid);
				vha.dateView = (TextView) view.findViewById(R.id.formclient_row_date);
				vha.tv_noticte = (TextView) view.findViewById(R.id.tv_noticte);
				vha.rl_hidden = (RelativeLayout) view.findViewById(R.id.rl_hidden);
				vha.imgView = (ImageView) view.findViewById(R.id.formclient_row_image);
				vha.iv_link = (ImageView) view.findViewById(R.id.iv_link);
				vha.msgView = (TextView) view.findViewById(R.id.formclient_row_msg);
				vha.shareMsgView = (TextView) view.findViewById(R.id.formclient_row_share);
				vha.ll_audioView = (LinearLayout) view.findViewById(R.id.rl_audio);
				vha.audioView = (TextView) view.findViewById(R.id.formclient_row_audio);
				vha.showvideoFile = (ImageView) view.findViewById(R.id.formclient_row_video_file);
				vha.previre_play = (ImageView) view.findViewById(R.id.previre_play);
				vha.out_video = (RelativeLayout) view.findViewById(R.id.out_video);
				vha.roundProgressBar = (RoundProgressBar) view.findViewById(R.id.roundProgressBar4);
				vha.im_reload_out_file = (ImageView) view.findViewById(R.id.im_reload_out_file);

				vha.showchatFile = (TextView) view.findViewById(R.id.formclient_row_file);
				vha.file_size = (TextView) view.findViewById(R.id.file_size);
				vha.out_file = (LinearLayout) view.findViewById(R.id.out_file);
				vha.upload_progress = (ProgressBar) view.findViewById(R.id.upload_progress);
				vha.intervalTime = (TextView) view.findViewById(R.id.intervalTime);

				view.setTag(vha);
			} else {
				view = mInflater.inflate(R.layout.im_formclient_chat_out, null);
				vha.rl_msg = (RelativeLayout) view.findViewById(R.id.rl_msg);
				vha.from_head = (ImageView) view.findViewById(R.id.from_head);
				vha.useridView = (TextView) view.findViewById(R.id.formclient_row_userid);
				vha.dateView = (TextView) view.findViewById(R.id.formclient_row_date);
				vha.tv_noticte = (TextView) view.findViewById(R.id.tv_noticte);
				vha.rl_hidden = (RelativeLayout) view.findViewById(R.id.rl_hidden);
				vha.imgView = (ImageView) view.findViewById(R.id.formclient_row_image);
				vha.msgView = (TextView) view.findViewById(R.id.formclient_row_msg);
				vha.iv_link = (ImageView) view.findViewById(R.id.iv_link);
				vha.shareMsgView = (TextView) view.findViewById(R.id.formclient_row_share);

				vha.ll_audioView = (LinearLayout) view.findViewById(R.id.rl_audio);
				vha.audioView = (TextView) view.findViewById(R.id.formclient_row_audio);

				vha.showvideoFile = (ImageView) view.findViewById(R.id.formclient_row_video_file);
				vha.previre_play = (ImageView) view.findViewById(R.id.previre_play);
				vha.out_video = (RelativeLayout) view.findViewById(R.id.out_video);
				vha.roundProgressBar = (RoundProgressBar) view.findViewById(R.id.roundProgressBar4);
				vha.im_reload_out_file = (ImageView) view.findViewById(R.id.im_reload_out_file);

				vha.showchatFile = (TextView) view.findViewById(R.id.formclient_row_file);
				vha.file_size = (TextView) view.findViewById(R.id.file_size);
				vha.out_file = (LinearLayout) view.findViewById(R.id.out_file);
				vha.upload_progress = (ProgressBar) view.findViewById(R.id.upload_progress);
				vha.intervalTime = (TextView) view.findViewById(R.id.intervalTime);

				view.setTag(vha);
			}
			options = new DisplayImageOptions.Builder().cacheOnDisk(true)
					.showImageForEmptyUri(R.drawable.head_default).resetViewBeforeLoading(true).cacheInMemory(true)
					.imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565)
					.considerExifParams(true)
					.displayer(new RoundedBitmapDisplayer(20)).displayer(new SimpleBitmapDisplayer()).build();

			boolean tishi = false;
			// A content saying someone joined the group chat, from either of the two sender ids
			// checked, shows as a centred notice instead of a bubble.
			if (immsg.getContent() != null && immsg.getContent().contains("加入了群聊")
					&& (immsg.getFromSubJid().contains("66123") || immsg.getFromSubJid().contains("99999"))) {
				vha.tv_noticte.setVisibility(View.VISIBLE);
				vha.rl_hidden.setVisibility(View.GONE);
				vha.useridView.setVisibility(View.GONE);
				vha.tv_noticte.setText(immsg.getContent());
				tishi = true;
			} else {
				vha.tv_noticte.setVisibility(View.GONE);
				vha.rl_hidden.setVisibility(View.VISIBLE);
			}
			// 群聊收到的消息显示发送者名称
			if (type == 0 && !tishi
					&& (immsg.getFromSubJid().contains("mdt") || immsg.getFromSubJid().contains("zhenliaoquan")
							|| immsg.getFromSubJid().contains("zhfwq") || immsg.getFromSubJid().contains("conference")
							|| immsg.getFromSubJid().contains("emis"))
					&& !immsg.getFromSubJid().contains("66123") && !immsg.getFromSubJid().contains("99999")) {
				try {
					String userid = "";

					if (immsg.getFromSubJid().contains("/")) {
						userid = immsg.getFromSubJid().split("/")[1];
					} else {
						userid = immsg.getFromSubJid();
					}
					String qaz = userid.substring(0, userid.indexOf("@"));

					if (!TextUtils.isEmpty((CharSequence) IGlobalVar.LOGINUSER.getRoster().get(qaz))) {
						vha.useridView.setVisibility(View.VISIBLE);
						vha.useridView.setText((CharSequence) IGlobalVar.LOGINUSER.getRoster().get(qaz));
					}

					String froman = immsg.getFromSubJid();
					if (froman.contains("zhfwq")) {
						if ("0".equals(qaz)) {
							// Takes the text from six characters after the start of the
							// circle-name marker up to the last character, then appends the
							// patient label.
							String patinfo = froman.substring(froman.indexOf("线上服务圈") + 6, froman.length() - 1);
							patinfo += "(患者)";
							vha.useridView.setVisibility(View.VISIBLE);
							vha.useridView.setText(patinfo);
						}
					}
				} catch (Exception e) {
				}

			} else {
				vha.useridView.setVisibility(View.GONE);
				vha.useridView.setText("");
			}
			String time = immsg.getTime();
			try {
				// The first row shows its own time; later rows pass the previous row's time to
				// Utils.formatTime, and an empty result hides the date header.
				if (items.size() > 1) {
					if (position > 0) {
						IMMessage immsgBef = items.get(position - 1);
						String ftime = immsgBef.getTime();
						String str = Utils.formatTime(ftime, time);
						if (TextUtils.isEmpty(str)) {
							vha.dateView.setVisibility(View.GONE);
						} else {
							vha.dateView.setVisibility(View.VISIBLE);
							vha.dateView.setText(str);
						}
					} else {
						String s2 = Utils.formatTime(time);
						if (TextUtils.isEmpty(s2)) {
							vha.dateView.setVisibility(View.GONE);
						} else {
							vha.dateView.setVisibility(View.VISIBLE);
							vha.dateView.setText(s2);
						}
					}
				} else {
					String s = Utils.formatTime(time);
					if (TextUtils.isEmpty(s)) {
						vha.dateView.setVisibility(View.GONE);
					} else {
						vha.dateView.setVisibility(View.VISIBLE);
						vha.dateView.setText(s);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			JSONObject fileJson;
			int fileType;
			String fname = "";
			String f_name = "";
			// Classifies the row: empty name is text (0), a call marker is a video-call row (5),
			// JSON with "fileName" is a file (1), JSON with "workType" is a forwarded item (2),
			// and anything else, including unparsable JSON, is text. The name must not be null.
			String fpath = immsg.getFileName();
			if (fpath.equals("")) {
				fileType = 0;
				fileJson = null;
			} else {
				if (fpath.contains("msnu_call_video") || fpath.contains("stop_video_msun")) {
					fileType = 5;
					fileJson = null;
				} else {
					fileJson = null;
					try {
						fileJson = new JSONObject(fpath);
						if (fileJson.has("fileName")) {
							fileType = 1;
						} else if (fileJson.has("workType")) {
							fileType = 2;
						} else {
							fileType = 0;
						}
					} catch (JSONException e1) {
						e1.printStackTrace();
						fileType = 0; // 错误类型
					}
				}
			}
			// Final copies, so the click and long-click listeners below can read them.
			final JSONObject jsonObject = fileJson;
			final int itype = fileType;

			// 收到的消息显示对方头像
			if (type == 0) {
				// Senders matching either of the two fixed ids get the built-in avatar; others use
				// a cached PNG if one exists.
				if (immsg.getFromSubJid().contains("66123") || immsg.getFromSubJid().contains("99999")) {
					vha.from_head.setImageResource(R.drawable.msg_yixin);
					vha.from_head.setBackgroundResource(R.drawable.msg_yixin);
				} else {
					String froman = "";
					// Uses the resource part after "/" up to its "@", or the bare JID's part
					// before "@". The file is ImageCache/_<own code>/<that id>.png.
					if (items.get(position).getFromSubJid().contains("/")) {
						froman = items.get(position).getFromSubJid().split("/")[1].contains("@")
								? items.get(position).getFromSubJid().split("/")[1].split("@")[0]
								: items.get(position).getFromSubJid().split("@")[0];
					} else {
						froman = items.get(position).getFromSubJid().split("@")[0];
					}
					String frompiccache = "file://" + Environment.getExternalStorageDirectory().getPath()
							+ IGlobalVar.ImageCache + "/_" + IGlobalVar.LOGINUSER.getUserCode() + "/" + froman + ".png";
					File filecache = new File(Environment.getExternalStorageDirectory().getPath()
							+ IGlobalVar.ImageCache + "/_" + IGlobalVar.LOGINUSER.getUserCode() + "/" + froman + ".png");

					if (filecache.exists()) {
						Uri picuri = Uri.parse(frompiccache);
						vha.from_head.setImageURI(picuri);
					}
				}
			}
			// 自己发送的消息显示自己头像
			else {
				// Own messages show the cached PNG named by the logged-in user's code, if present.
				String froman = "file://" + Environment.getExternalStorageDirectory().getPath() + IGlobalVar.ImageCache
						+ "/_" + IGlobalVar.LOGINUSER.getUserCode() + "/" + IGlobalVar.LOGINUSER.getUserCode()
						+ ".png";
				File filecache = new File(Environment.getExternalStorageDirectory().getPath() + IGlobalVar.ImageCache
						+ "/_" + IGlobalVar.LOGINUSER.getUserCode() + "/" + IGlobalVar.LOGINUSER.getUserCode()
						+ ".png");
				if (filecache.exists()) {
					Uri picuri = Uri.parse(froman);
					vha.from_head.setImageURI(picuri);
				}
			}

			// A null content becomes "", so the later equals and replace calls on it cannot meet
			// null.
			if (immsg.getContent() == null) {
				immsg.setContent("");
			}
			// Text rows offer copy, forward and delete; image files whose name lacks "mov" offer
			// forward and delete; other files offer delete only.
			vha.rl_msg.setOnLongClickListener(new OnLongClickListener() {

				@Override
				public boolean onLongClick(View v) {
					if (itype == 0) {
						String[] operations = { "复制", "转发", "删除" };
						msgLongMenu(immsg, position, operations);
					} else {
						String imFileName = "";
						try {
							imFileName = jsonObject.getString("fileName");
						} catch (JSONException e) {
							e.printStackTrace();
						}
						if (FileUtil.isImageFileType(imFileName) && !imFileName.contains("mov")) {
							String[] operations = { "转发", "删除" };
							msgLongMenu(immsg, position, operations);
						} else {
							String[] operations = { "删除" };
							msgLongMenu(immsg, position, operations);
						}
					}
					return false;
				}
			});
			if (itype == 0) {
				final String msgBody = immsg.getContent();
				vha.msgView.setText(msgBody);
				showorhideMsgView(vha.msgView, vha.rl_msg);
				// Status "0" shows the resend icon on a text row; any other status hides it.
				if (immsg.getStatus() != null && immsg.getStatus().equals("0")) {
					vha.im_reload_out_file.setVisibility(View.VISIBLE);
				} else {
					vha.im_reload_out_file.setVisibility(View.GONE);
				}
				vha.im_reload_out_file.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View view) {
					}
				});
				// The video-chat text gets a 70 by 70 video icon on its left.
				if (msgBody.equals("视频聊天")) {
					Drawable drawable = getResources().getDrawable(R.drawable.im_video_new);
					drawable.setBounds(0, 0, 70, 70);
					vha.msgView.setCompoundDrawables(drawable, null, null, null);
				}
				if (!TextUtils.isEmpty(immsg.getExtra())) {
					vha.iv_link.setVisibility(View.VISIBLE);
					IMMessage.Extra extra;
					try {
						extra = new Gson().fromJson(immsg.getExtra(), new TypeToken<IMMessage.Extra>() {
						}.getType());
					} catch (Exception e1) {
						extra = null;
						e1.printStackTrace();
					}
					// An extra that fails to parse returns the row here, so the isFinishInflate
					// check at the end is skipped for it.
					if (extra == null) {
						return view;
					}
					vha.rl_msg.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
						}
					});
				} else {
					vha.iv_link.setVisibility(View.GONE);
				}
			} else if (itype == 2) { // 转发消息
				String msgBody = immsg.getContent();
				// Example: "a;b;c" becomes "a;\nb;\nc", so each part sits on its own line.
				msgBody = msgBody.replace(";", ";\n");
				vha.shareMsgView.setText(msgBody);
				showorhideMsgView(vha.shareMsgView, vha.rl_msg);
				vha.rl_msg.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						String fpath = immsg.getFileName();
						try {
							JSONObject jsonObject = new JSONObject(fpath);
							int opentypeid = jsonObject.getInt("workType");
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				});
			} else if (itype == 1) {
				try {
					fpath = jsonObject.getString("fileName");
				} catch (JSONException e) {
					e.printStackTrace();
					fpath = "";
				}
				if (FileUtil.isImageFileType(fpath) && !fpath.contains("mov")) {
					// Images load from the local path through ImageLoader, which is initialised on
					// every bind.
					imageLoader.init(ImageLoaderConfiguration.createDefault(context));
					imageLoader.displayImage("file://" + fpath, vha.imgView, options, new SimpleImageLoadingListener());
					showorhideMsgView(vha.imgView, vha.rl_msg);// 图片
					new File(fpath);
					vha.rl_msg.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
						}
					});
				} else if (FileUtil.isAudioFileType(fpath)) {
					showorhideMsgView(vha.ll_audioView, vha.rl_msg);// 语音

					MediaPlayer mp = MediaPlayer.create(context, Uri.fromFile(new File(fpath)));
					int duration = 0;
					if (mp != null) {
						duration = mp.getDuration(); // 获得时长
						mp.release();
					}
					// Example: 75,500 ms gives minute 1 and second 15, shown as "1'15''". Under
					// one second shows "0''", and 60,000 ms shows "1'". Durations are taken modulo
					// one hour.
					duration = duration % (1000 * 3600);
					int minute = duration / 60000;
					int second = (duration % 60000) / 1000;
					String time1 = "";
					if (minute > 0) {
						time1 += minute + "'";
					}
					if (second > 0) {
						time1 += second + "''";
					}
					if (minute == 0 && second == 0) {
						time1 = "0''";
					}

					vha.intervalTime.setVisibility(View.VISIBLE);
					vha.intervalTime.setText(time1);
					final String path = fpath;
					final TextView faudioView = vha.audioView;
					vha.rl_msg.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							Log.i("mark", path);
							// Marks this row as playing and releases any earlier player before
							// starting the new one.
							flagSelect = position;
							if (player != null) {
								player.stop();
								player.release();
								player = null;
							}
							player = new MediaPlayer();
							try {
								player.setDataSource(path);
								player.prepare();
								player.start();
								// Starts the frame loop for this row; flagStop is cleared first so
								// the loop runs.
								Message m = new Message();
								m.what = 0;
								m.arg1 = position;
								m.obj = faudioView;
								flagStop = 0;
								voiceHandler.sendMessage(m);

								// On completion, message 10 sets flagStop, and the loop's next
								// frame restores the static icon.
								player.setOnCompletionListener(new OnCompletionListener() {
									@Override
									public void onCompletion(MediaPlayer mp) {
										Message m = new Message();
										m.what = 10;
										voiceHandler.sendMessage(m);
									}
								});

							} catch (IllegalArgumentException e) {
								e.printStackTrace();
							} catch (SecurityException e) {
								e.printStackTrace();
							} catch (IllegalStateException e) {
								e.printStackTrace();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}
					});

				} else if (FileUtil.isVideoFileType(fpath)
						|| (FileUtil.isImageFileType(fpath) && fpath.contains("mov"))) {
					// Video rows, and image names containing "mov", show a thumbnail and bind to a
					// progress tracker: the download list for incoming rows, the upload list for
					// outgoing ones.
					imageLoader.init(ImageLoaderConfiguration.createDefault(context));
					// 视频
					imageLoader.displayImage("file://" + fpath, vha.showvideoFile, options,
							new SimpleImageLoadingListener());
					showorhideMsgView(vha.showchatFile, vha.rl_msg);
					if (immsg.getMsgType() == 0) {
						boolean hasfind = false;
						int findposition = 0;
						// Matches a tracker whose bar tag equals the JSON "videoFileName" or the
						// download path; the loop does not stop early, so the last match wins.
						for (int i = 0; i < IGlobalVar.roundDownload_progreses.size(); i++) {
							try {
								if (IGlobalVar.roundDownload_progreses.get(i).getRoundProgressBar().getTag() != null
										&& IGlobalVar.roundDownload_progreses.get(i).getRoundProgressBar().getTag()
												.equals(jsonObject.has("videoFileName")
														? jsonObject.getString("videoFileName") : immsg.getDownload_path())) {
									hasfind = true;
									findposition = i;

								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
						// Rebinds the matched tracker to this row's views so background progress
						// reaches the visible row; progress 0 shows the play icon instead of the
						// ring.
						if (hasfind) {
							if (IGlobalVar.roundDownload_progreses.get(findposition).getProgress() == 0) {
								vha.previre_play.setVisibility(View.VISIBLE);
								vha.roundProgressBar.setVisibility(View.GONE);
								IGlobalVar.roundDownload_progreses.get(findposition)
										.setRoundProgressBar(vha.roundProgressBar);
								IGlobalVar.roundDownload_progreses.get(findposition).setPrevire_play(vha.previre_play);
							} else {
								vha.previre_play.setVisibility(View.GONE);
								vha.roundProgressBar.setVisibility(View.VISIBLE);
								IGlobalVar.roundDownload_progreses.get(findposition)
										.setRoundProgressBar(vha.roundProgressBar);
								IGlobalVar.roundDownload_progreses.get(findposition).setPrevire_play(vha.previre_play);
								vha.roundProgressBar.setMax(IGlobalVar.roundDownload_progreses.get(findposition).getMax());
								vha.roundProgressBar
										.setProgress(IGlobalVar.roundDownload_progreses.get(findposition).getProgress());
							}
						} else {
							// With no match, a new tracker is appended at progress 0 for this
							// row's views.
							vha.previre_play.setVisibility(View.VISIBLE);
							vha.roundProgressBar.setVisibility(View.GONE);

							ProgressPlayMode mode = new ProgressPlayMode();
							mode.setPrevire_play(vha.previre_play);
							mode.setRoundProgressBar(vha.roundProgressBar);
							mode.setProgress(0);
							mode.setMax(0);
							IGlobalVar.roundDownload_progreses.add(mode);
						}
					} else {
						boolean hasfind = false;
						int findposition = 0;
						for (int i = 0; i < IGlobalVar.roundUpload_progreses.size(); i++) {
							try {
								if (IGlobalVar.roundUpload_progreses.get(i).getRoundProgressBar().getTag() != null
										&& IGlobalVar.roundUpload_progreses.get(i).getRoundProgressBar().getTag()
												.equals(jsonObject.has("videoFileName")
														? jsonObject.getString("videoFileName")
														: (immsg.getDownload_path() == null ? "" : immsg.getDownload_path()))) {
									hasfind = true;
									findposition = i;
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
						if (hasfind) {
							if (IGlobalVar.roundUpload_progreses.get(findposition).getProgress() == 0) {
								vha.previre_play.setVisibility(View.VISIBLE);
								vha.roundProgressBar.setVisibility(View.GONE);
								IGlobalVar.roundUpload_progreses.get(findposition)
										.setRoundProgressBar(vha.roundProgressBar);
								IGlobalVar.roundUpload_progreses.get(findposition).setPrevire_play(vha.previre_play);
								IGlobalVar.roundUpload_progreses.get(findposition)
										.setIm_reload_out_video(vha.im_reload_out_file);
							} else {
								vha.previre_play.setVisibility(View.GONE);
								vha.roundProgressBar.setVisibility(View.VISIBLE);
								IGlobalVar.roundUpload_progreses.get(findposition)
										.setRoundProgressBar(vha.roundProgressBar);
								IGlobalVar.roundUpload_progreses.get(findposition).setPrevire_play(vha.previre_play);
								IGlobalVar.roundUpload_progreses.get(findposition)
										.setIm_reload_out_video(vha.im_reload_out_file);
								vha.roundProgressBar.setMax(IGlobalVar.roundUpload_progreses.get(findposition).getMax());
								vha.roundProgressBar
										.setProgress(IGlobalVar.roundUpload_progreses.get(findposition).getProgress());
							}
						} else {
							// Status "1" means the video is ready and shows the play icon; any
							// other status shows the ring.
							if (immsg.getDownload_status() != null && immsg.getDownload_status().equals("1")) {
								vha.previre_play.setVisibility(View.VISIBLE);
								vha.roundProgressBar.setVisibility(View.GONE);

							} else {
								vha.previre_play.setVisibility(View.GONE);
								vha.roundProgressBar.setVisibility(View.VISIBLE);
							}
							ProgressPlayMode mode = new ProgressPlayMode();
							mode.setPrevire_play(vha.previre_play);
							mode.setRoundProgressBar(vha.roundProgressBar);
							mode.setIm_reload_out_video(vha.im_reload_out_file);
							mode.setProgress(0);
							mode.setMax(0);
							IGlobalVar.roundUpload_progreses.add(mode);
						}

						// Status "2" shows the resend icon and starts one background retry of the
						// upload.
						if (!TextUtils.isEmpty(immsg.getDownload_status()) && immsg.getDownload_status().equals("2")) {
							String videoFile_url = "";
							try {
								videoFile_url = jsonObject.getString("videoFileName");
							} catch (JSONException e) {
								e.printStackTrace();
							}
							showorhideMsgView(vha.im_reload_out_file, vha.rl_msg);
							vha.previre_play.setVisibility(View.GONE);
							vha.roundProgressBar.setVisibility(View.VISIBLE);
							// isDownload on the tracker is set to 1 before the thread starts, so
							// rebinding the row does not launch a second retry.
							if (IGlobalVar.roundUpload_progreses
									.get(findposition == -1 ? 0 : findposition).getIsDownload() == 0) {
								IGlobalVar.roundUpload_progreses
										.get(findposition == -1 ? 0 : findposition).setIsDownload(1);

								String f_url = "";
								String oldName = "";
								try {
									f_url = jsonObject.getString("fileName");
									oldName = jsonObject.getString("oldName");
								} catch (JSONException e) {
									e.printStackTrace();
								}
								boolean isexit = false;
								int loca = 0;
								// A FileTaskModel is added only if no task with the same file name
								// exists; it links the file to this message's _id.
								for (int i = 0; i < IGlobalVar.filetask.size(); i++) {
									if (IGlobalVar.filetask.get(i).getFileName().equals(f_url)) {
										isexit = true;
										loca = i;
									}
								}
								if (!isexit) {
									FileTaskModel ftm = new FileTaskModel();
									ftm.setFileName(f_url);
									ftm.setUpFileOldName(oldName);
									ftm.setMessageIdentity(Long.parseLong(immsg.get_id()));
									IGlobalVar.filetask.add(ftm);
								}

								final String f_urlsend = videoFile_url;

								Thread mythread = new Thread(new Runnable() {
									@Override
									public void run() {
										uploadFile(f_urlsend, "1");
									}
								});
								mythread.start();
							}
						} else {
							vha.im_reload_out_file.setVisibility(View.GONE);
						}
					}

					showorhideMsgView(vha.out_video, vha.rl_msg);// 是视频
					try {
						// Path opened for outgoing videos: "videoFileName" if present, otherwise
						// the download path, or "".
						final File f = new File(
								jsonObject.has("videoFileName") ? jsonObject.getString("videoFileName")
										: (immsg.getDownload_path() == null ? "" : immsg.getDownload_path()));
						final ViewHolder holder = vha;
						vha.rl_msg.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								// Incoming: a local copy in the receive folder, named after the
								// path's last segment, opens with the system viewer when no
								// download is in progress. A missing copy starts a download from
								// the server's YiXinFile path.
								if (immsg.getMsgType() == 0) {
									File f = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
											+ IGlobalVar.FilePathReceive + "/"
											+ immsg.getDownload_path()
													.substring(immsg.getDownload_path().lastIndexOf("/") + 1));
									if (f.exists()) {
										if (holder.roundProgressBar.getProgress() == 0) {
											Intent openFile = new Intent();
											openFile.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
											openFile.setAction(Intent.ACTION_VIEW);
											String type = FileUtil.getMIMEType(f);
											openFile.setDataAndType(Uri.fromFile(f), type);
											try {
												AChatActivity.this.startActivity(openFile);
											} catch (Exception e) {
											}
										}
									} else {
										holder.previre_play.setVisibility(View.GONE);
										holder.roundProgressBar.setVisibility(View.VISIBLE);
										Thread mythread = new Thread(new Runnable() {
											@Override
											public void run() {
												downloadFile(
														"http://" + IGlobalVar.IP + "/YiXinFile/" + immsg.getDownload_path());
											}
										});
										mythread.start();
									}
								} else {
									Intent openFile = new Intent();
									openFile.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
									openFile.setAction(Intent.ACTION_VIEW);
									String type = FileUtil.getMIMEType(f);
									openFile.setDataAndType(Uri.fromFile(f), type);
									try {
										AChatActivity.this.startActivity(openFile);
									} catch (Exception e) {
									}
								}
							}
						});
					} catch (JSONException e) {
						e.printStackTrace();
					}

				} else {
					// Outgoing file rows: a null status is set to "1", which the checks below
					// treat as done.
					if (immsg.getMsgType() == 1) {
						try {
							if (immsg.getDownload_status() == null) {
								immsg.setDownload_status("1");
							}

							showorhideMsgView(vha.out_file, vha.rl_msg);// 文件
							vha.upload_progress.setTag(jsonObject.getString("fileName"));
							// Example: no "oldName" and fileName "/x/report.pdf#@120" show
							// "report.pdf".
							f_name = jsonObject.has("oldName") ? jsonObject.getString("oldName")
									: jsonObject.getString("fileName").substring(jsonObject.getString("fileName").lastIndexOf("/") + 1)
											.split("#@")[0];
							vha.showchatFile.setText(f_name);

							boolean hasfind = false;
							int findposition = 0;
							// Matches an upload tracker by its bar tag against the download path;
							// the last match wins.
							for (int i = 0; i < IGlobalVar.upload_progreses.size(); i++) {
								if (IGlobalVar.upload_progreses.get(i).getDownProgresesnew().getTag()
										.equals(immsg.getDownload_path())) {
									hasfind = true;
									findposition = i;
								}
							}
							if (hasfind) {
								if (IGlobalVar.upload_progreses.get(findposition).getProgress() != 0) {
									vha.upload_progress.setVisibility(View.VISIBLE);
									IGlobalVar.upload_progreses.get(findposition)
											.setDownProgresesnew(vha.upload_progress);
									IGlobalVar.upload_progreses.get(findposition)
											.setIm_reload_out_video(vha.im_reload_out_file);
									vha.upload_progress.setMax(IGlobalVar.upload_progreses.get(findposition).getMax());
									vha.upload_progress
											.setProgress(IGlobalVar.upload_progreses.get(findposition).getProgress());
								} else {
									vha.upload_progress.setVisibility(View.GONE);
									IGlobalVar.upload_progreses.get(findposition)
											.setDownProgresesnew(vha.upload_progress);
									IGlobalVar.upload_progreses.get(findposition)
											.setIm_reload_out_video(vha.im_reload_out_file);
								}
							} else {
								// With no tracker, status "1" hides the bar and any other status
								// shows it; a new tracker is then appended.
								if (immsg.getDownload_status().equals("1")) {
									vha.upload_progress.setVisibility(View.GONE);
								} else {
									vha.upload_progress.setVisibility(View.VISIBLE);
								}
								DownProgressMode mode = new DownProgressMode();
								mode.setDownProgresesnew(vha.upload_progress);
								mode.setIm_reload_out_video(vha.im_reload_out_file);
								mode.setProgress(0);
								mode.setMax(0);
								IGlobalVar.upload_progreses.add(mode);
							}
							// As with videos, status "2" shows the resend icon and starts one
							// retry guarded by isDownload.
							if (immsg.getDownload_status().equals("2")) {
								String f_url = "";
								String oldName = "";
								try {
									f_url = jsonObject.getString("fileName");
									oldName = jsonObject.getString("oldName");
								} catch (JSONException e) {
									e.printStackTrace();
								}
								showorhideMsgView(vha.im_reload_out_file, vha.rl_msg);
								vha.upload_progress.setVisibility(View.VISIBLE);
								if (IGlobalVar.upload_progreses.get(findposition == -1 ? 0 : findposition)
										.getIsDownload() == 0) {
									IGlobalVar.upload_progreses.get(findposition == -1 ? 0 : findposition)
											.setIsDownload(1);

									boolean isexit = false;
									int loca = 0;
									for (int i = 0; i < IGlobalVar.filetask.size(); i++) {
										if (IGlobalVar.filetask.get(i).getFileName().equals(f_url)) {
											isexit = true;
											loca = i;
										}
									}
									if (!isexit) {
										FileTaskModel ftm = new FileTaskModel();
										ftm.setFileName(f_url);
										ftm.setUpFileOldName(oldName);
										ftm.setMessageIdentity(Long.parseLong(immsg.get_id()));
										IGlobalVar.filetask.add(ftm);
									}

									final String f_urlsend = f_url;
									Thread mythread = new Thread(new Runnable() {
										@Override
										public void run() {
											uploadFile(f_urlsend, "1");
										}
									});
									mythread.start();

								}

							} else {
								vha.im_reload_out_file.setVisibility(View.GONE);
							}

							// A name with "#@" is treated as a received file: its path is the
							// receive folder plus the part before "#@", and its size is the part
							// after. Otherwise the size is the file's length / 1024 + "KB", so
							// 5,000 bytes shows "4KB".
							String p = jsonObject.getString("fileName");
							File file;
							if (p.contains("#@")) {
								file = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
										+ IGlobalVar.FilePathReceive + "/"
										+ jsonObject.getString("fileName").split("#@")[0]);
							} else {
								file = new File(p);
							}

							String sizestr;
							if (p.contains("#@")) {
								sizestr = jsonObject.getString("fileName").split("#@")[1];
							} else {
								sizestr = file.length() / 1024 + "KB";
							}

							vha.file_size.setText(sizestr);
						} catch (JSONException e) {
							e.printStackTrace();
						}
					} else {
						// Incoming file rows tag the bar with the download path so downloadFile
						// can find it.
						showorhideMsgView(vha.out_file, vha.rl_msg);
						vha.upload_progress.setTag(immsg.getDownload_path());
						// 是否显示下载进度
						boolean hasfind = false;
						int is = 0;
						for (int i = 0; i < IGlobalVar.downProgresesnew.size(); i++) {
							if (immsg.getDownload_path() != null
									&& IGlobalVar.downProgresesnew.get(i).getDownProgresesnew().getTag() != null
									&& IGlobalVar.downProgresesnew.get(i).getDownProgresesnew().getTag()
											.equals(immsg.getDownload_path())) {
								hasfind = true;
								is = i;
							}
						}
						if (hasfind) {
							if (IGlobalVar.downProgresesnew.get(is).getProgress() != 0) {
								vha.upload_progress.setVisibility(View.VISIBLE);
								IGlobalVar.downProgresesnew.get(is).setDownProgresesnew(vha.upload_progress);
								vha.upload_progress.setMax(IGlobalVar.downProgresesnew.get(is).getMax());
								vha.upload_progress.setProgress(IGlobalVar.downProgresesnew.get(is).getProgress());
							} else {
								vha.upload_progress.setVisibility(View.GONE);
								IGlobalVar.downProgresesnew.get(is).setDownProgresesnew(vha.upload_progress);
							}
						} else {
							// With no tracker, status "0" hides the bar; any other status shows it
							// while loading.
							if (immsg.getDownload_status().equals("0")) {
								vha.upload_progress.setVisibility(View.GONE);
							} else {
								// 正在加载
								vha.upload_progress.setVisibility(View.VISIBLE);
							}
							DownProgressMode mode = new DownProgressMode();
							mode.setDownProgresesnew(vha.upload_progress);
							mode.setProgress(0);
							mode.setMax(0);
							IGlobalVar.downProgresesnew.add(mode);
						}

						try {
							fname = jsonObject.getString("fileName");
							if (fname != null) {
								// A "#@" name shows the part before it as the title and the part
								// after it plus "KB" as the size.
								if (fname.contains("#@")) {
									vha.showchatFile.setText(jsonObject.getString("fileName").split("#@")[0]);
									vha.file_size.setText(jsonObject.getString("fileName").split("#@")[1] + "KB");
								} else {
									vha.showchatFile.setText(jsonObject.getString("fileName"));
								}

							}
						} catch (JSONException e) {
							e.printStackTrace();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}

					String p = "";
					try {
						p = jsonObject.getString("fileName");
					} catch (JSONException e) {
						e.printStackTrace();
					}
					final File f;
					// For outgoing rows, the local file is fileName cut at "#@".
					if (p.contains("#@")) {
						f = new File(p.split("#@")[0]);
					} else {
						f = new File(p);
					}
					vha.rl_msg.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							// Incoming with a download path: a missing local copy starts a
							// download and returns; a copy with a bar at non-zero progress is
							// still loading, so the tap is ignored; otherwise it opens.
							if (immsg.getMsgType() == 0 && immsg.getDownload_path() != null) {
								File f = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
										+ IGlobalVar.FilePathReceive + "/"
										+ immsg.getDownload_path()
												.substring(immsg.getDownload_path().lastIndexOf("/") + 1));
								if (!f.exists()) {
									Thread mythread = new Thread(new Runnable() {
										@Override
										public void run() {
											downloadFile("http://" + IGlobalVar.IP + "/YiXinFile/" + immsg.getDownload_path());
										}
									});
									mythread.start();
									return;
								}
								if (vha.upload_progress.getProgress() != 0) {
									return;
								}
								Intent openFile = new Intent();
								openFile.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								openFile.setAction(Intent.ACTION_VIEW);
								String type = FileUtil.getMIMEType(f);
								openFile.setDataAndType(Uri.fromFile(f), type);
								try {
									AChatActivity.this.startActivity(openFile);
								} catch (Exception e) {
								}
							} else {
								Intent openFile = new Intent();
								openFile.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								openFile.setAction(Intent.ACTION_VIEW);
								String type = FileUtil.getMIMEType(f);
								openFile.setDataAndType(Uri.fromFile(f), type);
								try {
									AChatActivity.this.startActivity(openFile);
								} catch (Exception e) {
								}
							}
						}
					});
				}
			} else if (itype == 5) {
				// Video-call rows show the content text and set the avatar again, using the same
				// rules as above.
				String msgBody = immsg.getContent();
				vha.msgView.setText(msgBody);
				showorhideMsgView(vha.msgView, vha.rl_msg);
				String froman = "";
				if (type == 0) {
					if (items.get(position).getFromSubJid().contains("/")) {
						froman = items.get(position).getFromSubJid().split("/")[1].contains("@")
								? items.get(position).getFromSubJid().split("/")[1].split("@")[0]
								: items.get(position).getFromSubJid().split("@")[0];
					} else {
						froman = items.get(position).getFromSubJid().split("@")[0];
					}
					String frompiccache = "file://" + Environment.getExternalStorageDirectory().getPath()
							+ IGlobalVar.ImageCache + "/_" + IGlobalVar.LOGINUSER.getUserCode() + "/" + froman + ".png";
					File filecache = new File(Environment.getExternalStorageDirectory().getPath()
							+ IGlobalVar.ImageCache + "/_" + IGlobalVar.LOGINUSER.getUserCode() + "/" + froman + ".png");

					if (filecache.exists()) {
						Uri picuri = Uri.parse(frompiccache);
						vha.from_head.setImageURI(picuri);
					}
				} else {
					froman = "file://" + Environment.getExternalStorageDirectory().getPath() + IGlobalVar.ImageCache
							+ "/_" + IGlobalVar.LOGINUSER.getUserCode() + "/" + IGlobalVar.LOGINUSER.getUserCode()
							+ ".png";
					File filecache = new File(Environment.getExternalStorageDirectory().getPath() + IGlobalVar.ImageCache
							+ "/_" + IGlobalVar.LOGINUSER.getUserCode() + "/" + IGlobalVar.LOGINUSER.getUserCode() + ".png");
					if (filecache.exists()) {
						Uri picuri = Uri.parse(froman);
						vha.from_head.setImageURI(picuri);
					}
				}

				vha.rl_msg.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
					}
				});
			}
			// Records the position of the row whose _id equals id_2.
			if (immsg.get_id() != null && immsg.get_id().equals(id_2 + ""))
				isFinishInflate.add(position + "");

			return view;
		}

		/**
		 * Hides the eight content views inside rl_msg, then shows the given one. Among those
		 * eight, only the last view shown on a row stays visible; other views keep their state.
		 */
		private void showorhideMsgView(View showview, View rl_msg) {
			rl_msg.findViewById(R.id.formclient_row_msg).setVisibility(View.GONE); // 显示原始消息
			rl_msg.findViewById(R.id.formclient_row_image).setVisibility(View.GONE); // 图片
			rl_msg.findViewById(R.id.formclient_row_pic).setVisibility(View.GONE); // 显示图片
			rl_msg.findViewById(R.id.out_file).setVisibility(View.GONE); // 文件
			rl_msg.findViewById(R.id.out_video).setVisibility(View.GONE); // 视频
			rl_msg.findViewById(R.id.formclient_row_share).setVisibility(View.GONE); // 转发消息
			rl_msg.findViewById(R.id.rl_audio).setVisibility(View.GONE); // 语音
			rl_msg.findViewById(R.id.rl_webview).setVisibility(View.GONE);// 网页H5消息
			showview.setVisibility(View.VISIBLE);
		}

		/**
		 * 消息长按复制、转发、删除等
		 * 
		 * @param immsg
		 * @param position
		 * @param operations
		 *            可选的操作
		 */
		private void msgLongMenu(final IMMessage immsg, final int position, final String[] operations) {
			// Shows the chosen operations in a dialog that closes on an outside touch.
			final String msgContent = immsg.getContent();
			AlertDialog.Builder builder = new AlertDialog.Builder(AChatActivity.this);
			TextUtils.isEmpty(msgContent);
			builder.setItems(operations, new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Copy puts the message content on the clipboard as plain text.
					if ("复制".equals(operations[which])) {
						ClipboardManager cm = (ClipboardManager) MessageListAdapter.this.context
								.getSystemService(Context.CLIPBOARD_SERVICE);
						cm.setPrimaryClip(ClipData.newPlainText("messageData", msgContent));
					} else if ("删除".equals(operations[which])) {
						// Delete removes the stored row by _id, then removes any work notice with
						// the same content and time, and drops the row from the list.
						boolean flag = false;
						List<Notice> noticeList = new ArrayList<Notice>();
						noticeList = WorkNoticeManager.getNoticesFromDB(AChatActivity.this);
						if (getType == 0) {
							flag = MessageManager.deletNoticefromDB2(getApplicationContext(),
									DBHisMsg.ID.getValue() + "=?", new String[] { immsg.get_id() });
							if (flag) {
								for (int i = 0; i < noticeList.size(); i++) {
									if (noticeList.get(i).getContent().equals(msgContent)
											&& noticeList.get(i).getNoticeTime().equals(immsg.getTime().substring(0, 19))) {
										WorkNoticeManager.deletNoticefromDB(AChatActivity.this,
												DBMsg.NOTICETYPE.getValue() + "=? and " + DBMsg.WORKMSGTYPE.getValue()
														+ "=? and " + DBMsg.COTENT.getValue() + "=?",
												new String[] { noticeList.get(i).getNoticeType().toString(),
														noticeList.get(i).getDetailedMsgType().toString(), msgContent });
									}
								}
								// Removal uses the tapped position on the adapter's current list
								// and runs only when the database delete succeeded.
								MessageListAdapter.this.items.remove(position);
								AChatActivity.this.adapter.notifyDataSetChanged();
							}
						} else {
							flag = MessageManager.deletNoticefromDB3(getApplicationContext(),
									DBHisMsg.ID.getValue() + "=?", new String[] { items.get(position).get_id() });
							if (flag) {
								for (int i = 0; i < noticeList.size(); i++) {
									if (noticeList.get(i).getContent().equals(msgContent)
											&& noticeList.get(i).getNoticeTime().equals(immsg.getTime().substring(0, 19))) {
										WorkNoticeManager.deletNoticefromDB(AChatActivity.this,
												DBMsg.NOTICETYPE.getValue() + "=? and " + DBMsg.WORKMSGTYPE.getValue()
														+ "=? and " + DBMsg.COTENT.getValue() + "=?",
												new String[] { noticeList.get(i).getNoticeType().toString(),
														noticeList.get(i).getDetailedMsgType().toString(), msgContent });
									}
								}
								MessageListAdapter.this.items.remove(position);
								AChatActivity.this.adapter.notifyDataSetChanged();
							}
						}
					} else if ("转发".equals(operations[which])) {

						// Forward stores the message in the static immessage and opens the
						// multi-select contact and group picker.
						immessage = immsg;
						Intent intentforward = new Intent(AChatActivity.this, ShowContactAndGroupActivity.class);

						intentforward.putExtra("select_type", SelectTypeAction.ALL.getValue());
						intentforward.putExtra("hospital_type", HospitalAction.INHOS.getValue());
						intentforward.putExtra("select_mode", SelectModeAction.MULTI.getValue());

						startActivityForResult(intentforward, ShowContactAndGroupActivity.INTENT_ACTION);
					}
				}
			});
			AlertDialog dialog = builder.create();
			dialog.setCanceledOnTouchOutside(true);
			dialog.show();
		}

		/**
		 * Runs on a worker thread. It saves the URL's last segment into the receive folder and
		 * updates every tracker whose tag equals the part after "/YiXinFile/". It returns the
		 * target file even when nothing was written.
		 */
		private File downloadFile(final String httpUrl) {
			String fpath = httpUrl.substring(httpUrl.lastIndexOf("/") + 1);
			File tmpFile = new File(Environment.getExternalStorageDirectory().getPath() + IGlobalVar.FilePathReceive);
			if (!tmpFile.exists()) {
				tmpFile.mkdirs();
			}
			File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
					+ IGlobalVar.FilePathReceive + "/" + fpath);
			try {
				URL url = new URL(httpUrl);
				HttpURLConnection conn = null;
				InputStream in = null;
				FileOutputStream out = null;
				try {
					conn = (HttpURLConnection) url.openConnection();
					int fileSize = 0;
					byte[] bit = new byte[256];
					int len = 0;
					conn.connect();
					int c = conn.getContentLength();
					// A status of 400 or above shows a timeout toast and returns without creating
					// the file.
					if (conn.getResponseCode() >= 400) {
						AChatActivity.this.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								Toast.makeText(context, "连接超时", Toast.LENGTH_SHORT).show();
							}
						});
						return file;
					} else {
						in = conn.getInputStream();
						out = new FileOutputStream(file);
						// Reads 256-byte chunks. After each read, the byte total goes to matching
						// bars with the content length as max, and the loop stops once a read
						// returns 0 or less.
						while (in != null) {
							len = 0;
							len = in.read(bit);
							fileSize += len;

							for (int i = 0; i < IGlobalVar.downProgresesnew.size(); i++) {
								String a = (String) IGlobalVar.downProgresesnew.get(i).getDownProgresesnew().getTag();
								if (httpUrl.split("/YiXinFile/")[1].equals(a)) {
									final int temp = i;
									AChatActivity.this.runOnUiThread(new Runnable() {
										@Override
										public void run() {
											IGlobalVar.downProgresesnew.get(temp).getDownProgresesnew().setVisibility(View.VISIBLE);

										}
									});
									IGlobalVar.downProgresesnew.get(i).getDownProgresesnew().setMax(c);
									IGlobalVar.downProgresesnew.get(i).setMax(c);
									IGlobalVar.downProgresesnew.get(i).getDownProgresesnew().setProgress(fileSize);
									IGlobalVar.downProgresesnew.get(i).setProgress(fileSize);
								}
							}

							for (int i = 0; i < IGlobalVar.roundDownload_progreses.size(); i++) {
								Object a = IGlobalVar.roundDownload_progreses.get(i).getRoundProgressBar()
										.getTag() == null ? "" : IGlobalVar.roundDownload_progreses.get(i)
												.getRoundProgressBar().getTag();
								if (a.equals(httpUrl.split("/YiXinFile/")[1])) {
									final int temp = i;
									AChatActivity.this.runOnUiThread(new Runnable() {
										@Override
										public void run() {
											IGlobalVar.roundDownload_progreses.get(temp).getRoundProgressBar()
													.setVisibility(View.VISIBLE);
											IGlobalVar.roundDownload_progreses.get(temp).getPrevire_play()
													.setVisibility(View.GONE);
										}
									});

									IGlobalVar.roundDownload_progreses.get(i).getRoundProgressBar().setMax(c);
									IGlobalVar.roundDownload_progreses.get(i).setMax(c);
									IGlobalVar.roundDownload_progreses.get(i).getRoundProgressBar()
											.setProgress(fileSize);
									IGlobalVar.roundDownload_progreses.get(i).setProgress(fileSize);
								}
							}
							if (len <= 0)
								break;
							out.write(bit, 0, len);
						}

					}
					conn.disconnect();
					out.close();
					in.close();

					// On the main thread: shows a download-finished toast, hides the matching bars
					// and resets them to 0, and brings back the play icon on video rows.
					AChatActivity.this.runOnUiThread(new Runnable() {

						@Override
						public void run() {
							Toast.makeText(context, "下载完成", Toast.LENGTH_LONG).show();
							for (int i = 0; i < IGlobalVar.downProgresesnew.size(); i++) {
								String a = (String) IGlobalVar.downProgresesnew.get(i).getDownProgresesnew().getTag();
								if (httpUrl.split("/YiXinFile/")[1].equals(a)) {
									IGlobalVar.downProgresesnew.get(i).getDownProgresesnew().setVisibility(View.GONE);
									IGlobalVar.downProgresesnew.get(i).getDownProgresesnew().setProgress(0);
									IGlobalVar.downProgresesnew.get(i).setProgress(0);
									IGlobalVar.downProgresesnew.get(i).getDownProgresesnew().setMax(0);
									IGlobalVar.downProgresesnew.get(i).setMax(0);
								}
							}

							for (int i = 0; i < IGlobalVar.roundDownload_progreses.size(); i++) {
								Object a = IGlobalVar.roundDownload_progreses.get(i).getRoundProgressBar()
										.getTag() == null ? "" : IGlobalVar.roundDownload_progreses.get(i)
												.getRoundProgressBar().getTag();
								if (a.equals(httpUrl.split("/YiXinFile/")[1])) {
									IGlobalVar.roundDownload_progreses.get(i).getRoundProgressBar()
											.setVisibility(View.GONE);
									IGlobalVar.roundDownload_progreses.get(i).getPrevire_play()
											.setVisibility(View.VISIBLE);
									IGlobalVar.roundDownload_progreses.get(i).getRoundProgressBar().setProgress(0);
									IGlobalVar.roundDownload_progreses.get(i).setProgress(0);
									IGlobalVar.roundDownload_progreses.get(i).getRoundProgressBar().setMax(0);
									IGlobalVar.roundDownload_progreses.get(i).setMax(0);
								}
							}
						}
					});
				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					FileUtil.close(out);
					FileUtil.close(in);
					if (conn != null) {
						conn.disconnect();
					}
				}
			} catch (MalformedURLException e1) {
				e1.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			return file;
		}

		/**
		 * Holds the views of one row; getView creates a new one on every call.
		 */
		private class ViewHolder {

			private RelativeLayout rl_msg;
			private ImageView from_head;
			private TextView useridView;
			private TextView dateView;
			private TextView intervalTime;
			private TextView msgView;
			private ImageView imgView;
			private ImageView iv_link;
			private RelativeLayout rl_hidden;
			private TextView tv_noticte;
			private TextView audioView;
			private ImageView showvideoFile;// 视频
			private ImageView previre_play;
			private RelativeLayout out_video;
			private RoundProgressBar roundProgressBar;
			private LinearLayout out_file;
			private ProgressBar upload_progress;
			private LinearLayout ll_audioView;// 音频
			private TextView showchatFile;
			private TextView file_size;
			private ImageView im_reload_out_file;// 文件重新上传
			private TextView shareMsgView;
		}

	}

	/**
	 * Message id whose row getView records in isFinishInflate; -2 until set.
	 */
	Long id_2 = -2L;

	/**
	 * Positions, as strings, of rows drawn for id_2; getView adds to it each time that row is
	 * drawn.
	 */
	protected List<String> isFinishInflate = new ArrayList<String>();
}
