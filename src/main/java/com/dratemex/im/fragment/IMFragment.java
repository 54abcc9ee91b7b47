package com.dratemex.im.fragment;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.EventBus.MessageEvent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.dratemex.im.activity.im.ChatActivity;
import com.dratemex.im.activity.im.ChatGroupActivity;
import com.dratemex.im.activity.im.ChatQuanActivity;
import com.dratemex.im.activity.im.MessageShowActivity;
import com.dratemex.im.activity.im.MucChatNoticeAcivity;
import com.dratemex.im.base.BaseFragment;
import com.dratemex.im.manager.MessageManager;
import com.dratemex.im.manager.WorkNoticeManager;
import com.dratemex.im.model.ComminucateContact;
import com.dratemex.im.model.DBMsg;
import com.dratemex.im.model.LoginModel;
import com.dratemex.im.model.Notice;
import com.dratemex.im.model.WorkMatters;
import com.dratemex.im.util.BadgeUtil;
import com.dratemex.mobileoa.util.DBOperator;
import com.dratemex.im.util.IGlobalVar;
import com.dratemex.im.util.SqliteDBHelper;
import com.dratemex.im.util.Utils;
import com.dratemex.im.view.RefreshSwipeMemuListView;
import com.dratemex.im.view.SwipeMenu;
import com.dratemex.im.view.SwipeMenuCreator;
import com.dratemex.im.view.SwipeMenuItem;
import com.dratemex.im.view.SwipeMenuListView;
import com.dratemex.yixinlib.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class IMFragment extends BaseFragment implements AdapterView.OnItemLongClickListener,
		AdapterView.OnItemClickListener, View.OnClickListener {
	Madapter adapter = null;
	DBOperator dbOperator = null;// 数据库操作
	public static List<WorkMatters> list = new ArrayList<WorkMatters>();
	public static int flagForIsRead = 1;
	public static int getThe_flagForIsRead_position = 0;
	ImageView imageview_edit;
	TextView tv_edit;
	RefreshSwipeMemuListView view;
	private List<String> offlineGroups;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = (RefreshSwipeMemuListView) inflater.inflate(R.layout.activity_workmatters, null);
		view.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<SwipeMenuListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<SwipeMenuListView> refreshView) {
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						refreshNoticeList();
						view.onRefreshComplete();
					}
				}, 1000);
			}
		});
		view.lv.setDivider(getResources().getDrawable(R.color.gray_line));
		view.lv.setDividerHeight(1);
		adapter = new Madapter(new ArrayList<Notice>(), getActivity());
		view.setAdapter(adapter);

		SwipeMenuCreator creator = new SwipeMenuCreator() {
			@Override
			public void create(SwipeMenu menu) {
				if(menu.getViewType()==0){
					createMenu1(menu);
				}else if(menu.getViewType()==1){
					createMenu2(menu);
				}
			}
			private void createMenu1(SwipeMenu menu) {
				SwipeMenuItem item1 = new SwipeMenuItem(getActivity().getApplicationContext());
				item1.setBackground(new ColorDrawable(Color.rgb(0xC9, 0xC9, 0xCE)));
				item1.setWidth(dp2px(90));
				item1.setTitle("标为已读");
				item1.setTitleSize(18);
				item1.setTitleColor(Color.WHITE);
				item1.setId(R.id.menu_read);
				menu.addMenuItem(item1);
				SwipeMenuItem item2 = new SwipeMenuItem(getActivity().getApplicationContext());
				item2.setBackground(new ColorDrawable(Color.rgb(0xF9, 0x3F, 0x25)));
				item2.setWidth(dp2px(90));
				item2.setIcon(R.drawable.ic_delete);
				item2.setId(R.id.menu_delete);
				menu.addMenuItem(item2);
			}
			private void createMenu2(SwipeMenu menu) {
				SwipeMenuItem item1 = new SwipeMenuItem(getActivity().getApplicationContext());
				item1.setBackground(new ColorDrawable(Color.rgb(0xC9, 0xC9, 0xCE)));
				item1.setWidth(dp2px(90));
				item1.setTitle("标为未读");
				item1.setTitleSize(18);
				item1.setTitleColor(Color.WHITE);
				item1.setId(R.id.menu_unread);
				menu.addMenuItem(item1);
				SwipeMenuItem item2 = new SwipeMenuItem(getActivity().getApplicationContext());
				item2.setBackground(new ColorDrawable(Color.rgb(0xF9, 0x3F, 0x25)));
				item2.setWidth(dp2px(90));
				item2.setIcon(R.drawable.ic_delete);
				item2.setId(R.id.menu_delete);
				menu.addMenuItem(item2);
			}

		};
		// set creator
		view.lv.setMenuCreator(creator);

		view.lv.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
			@Override
			public void onMenuItemClick(int position, SwipeMenu menu, int index) {
				SwipeMenuItem mitem = menu.getMenuItem(index);
				if(mitem.getId()==R.id.menu_delete){//删除
					deleteMessage(position);
				}else if(mitem.getId()==R.id.menu_read){
					setNoticeRead(position);
				}else if(mitem.getId()==R.id.menu_unread){
					setNoticeNotRead(position);
				}
			}
		});
		String jbuserinfo = getActivity().getSharedPreferences("imuserInfos", 0)
				.getString("loginUser", "");
		LoginModel user = new LoginModel();
		try {
			user = new Gson().fromJson(jbuserinfo, new TypeToken<LoginModel>() {
			}.getType());
		} catch (Exception e) {
			e.printStackTrace();
		}
		String username = user.getUserName();
		SQLiteDatabase db1 = SqliteDBHelper.getInstance(getActivity(), username).getWritableDatabase();
		dbOperator = new DBOperator(db1, "msundoc_message");

		pushrec = new PushBroadcasstReceiver();
		view.setOnItemClickListener(this);
		return view;
	}

	private void deleteMessage(int position) {
		if (TextUtils.isEmpty(adapter.list.get(position).getFrom())) {
			if (WorkNoticeManager.deletNoticefromDB(
					getActivity(),
					DBMsg.NOTICETYPE.getValue() + "=? and " + DBMsg.WORKMSGTYPE.getValue() + "=? and "
							+ DBMsg.FROM.getValue() + "=?",
					new String[] { adapter.list.get(position).getNoticeType().toString(),
							adapter.list.get(position).getDetailedMsgType().toString(), "" })) {
				new Madapter(new ArrayList<Notice>(), getActivity());
				if (adapter.list.get(position).getFrom() != null && adapter.list.get(position).getFrom().contains("@")) {
					MessageManager.deletNoticefromDB4(getActivity(), DBMsg.MSGFROM.getValue() + "=?",
							new String[] { adapter.list.get(position).getFrom() });
				}

				adapter.list.remove(position);
				adapter.notifyDataSetChanged();
			}
		} else {
			if (WorkNoticeManager.deletNoticefromDB(getActivity(), DBMsg.NOTICETYPE.getValue() + "=? and "
					+ DBMsg.WORKMSGTYPE.getValue() + "=? and " + DBMsg.FROM.getValue() + "=?",
					new String[] { adapter.list.get(position).getNoticeType().toString(), adapter.list.get(position)
							.getDetailedMsgType().toString(), adapter.list.get(position).getFrom().toString() })) {
				new Madapter(new ArrayList<Notice>(), getActivity());
				if (adapter.list.get(position).getFrom().contains("@")) {
					MessageManager.deletNoticefromDB4(getActivity(), DBMsg.MSGFROM.getValue() + "=?",
							new String[] { adapter.list.get(position).getFrom() });
				}

				adapter.list.remove(position);
				adapter.notifyDataSetChanged();
			}
		}
		EventBus.getDefault().post(new MessageEvent(WorkNoticeManager.getUnreadNoticesSizebyWhere(getActivity()) + ""));
	}

	private int dp2px(int dp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
				getResources().getDisplayMetrics());
	}

	public PushBroadcasstReceiver pushrec = null;

	@Override
	public void onResume() {
		refreshNoticeList();
		IntentFilter filter = new IntentFilter();
		filter.addAction("1");
		filter.addAction("2");
		filter.addAction("3");
		filter.addAction("4");
		filter.addAction("5");
		filter.addAction("6");
		filter.addAction("7");
		filter.addAction("100");
		filter.addAction("200");
		filter.addAction("300");
		filter.addAction("102");
		filter.addAction("12");
		filter.addAction("11");
		filter.addAction("refresh.myworksfragment");
		filter.addAction("13");
		filter.addAction("rongcloud_loigned");
		filter.addAction("rongcloud_loignouted");
		filter.addAction("refresh_head_url");
		filter.addAction("16");
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			getActivity().getApplication().registerReceiver(pushrec, filter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			getActivity().getApplication().registerReceiver(pushrec, filter);
		}
		super.onResume();
	}

	protected void refreshNoticeList() {
		List<Notice> noticesFromDBPage = WorkNoticeManager.getNoticesFromDBPage(getActivity(), days);
		try {
			BadgeUtil.setBadgeCount(getActivity(), WorkNoticeManager.getUnreadNoticesSizebyWhere(getActivity()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (noticesFromDBPage.size() > 0){
			setData(noticesFromDBPage);
		}else{
			setData(new ArrayList<Notice>());
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		getActivity().getApplication().unregisterReceiver(pushrec);
	}

	private void setData(List<Notice> noticesFromDBPage) {
		for (int i = 0; i < noticesFromDBPage.size(); i++) {
			if (noticesFromDBPage.get(i).getNoticeType() == 8) {
				noticesFromDBPage.remove(i);
				// stay on this index, the next item has moved into it
				i--;
			}
		}
		adapter.list=noticesFromDBPage;
		adapter.notifyDataSetChanged();
	}

	private int days = 1;
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				try {
					try {
						for (int i = 0; i < adapter.list.size(); i++) {
							WorkNoticeManager.insertNoticeToDB(getActivity(), adapter.list.get(i));
						}

					} catch (Exception e) {
						e.printStackTrace();
					}

				} finally {

				}
				break;
			}
		}
	};

	public void close() {
	}

	public class PushBroadcasstReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			try {
				if (intent.getAction().equals("refresh_head_url")) {
					adapter.setHeadUlr(intent.getStringExtra("userId"), intent.getStringExtra("userName"),
							intent.getStringExtra("headUrl"));
				} else if (intent.getAction().equals("rongcloud_loigned")
						||intent.getAction().equals("rongcloud_loignouted")) {
					refreshNoticeList();
				} else {
					List<Notice> noticesFromDBPage = WorkNoticeManager.getNoticesFromDBPage(getActivity(), days);

					if (noticesFromDBPage.size() > 0)
						setData(noticesFromDBPage);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	class Madapter extends BaseAdapter {
		public List<Notice> list;
		List<String> friendMessageCount = new ArrayList<>();
		ViewHolder holder;
		SharedPreferences pref;
		String photosUrls;
		boolean isEdit = false;
		DisplayImageOptions options;
		List<ComminucateContact> listForPhoto = new ArrayList<>();
		ImageLoader imageLoader = ImageLoader.getInstance();
		int test = 0;
		private Context context;

		public Madapter(List<Notice> list, Context context) {
			this.list = list;
			this.context = context;
			pref = context.getSharedPreferences("photosUri", 0);
			photosUrls = pref.getString("photosUri", "");

			this.imageLoader.init(ImageLoaderConfiguration.createDefault(context));
		}

		public void setHeadUlr(String userId, String userName, String headUrl) {
			for (int i = 0; i < list.size(); i++) {
				if (list.get(i).getFrom().equals(userId)) {
					list.get(i).setTitle(userName);
					list.get(i).setNoticeUrl(headUrl);
					notifyDataSetChanged();
					return;
				}
			}
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			 options = new DisplayImageOptions.Builder().cacheOnDisk(true)
					.showImageForEmptyUri(R.drawable.msg_oa)
					.showImageOnFail(R.drawable.msg_oa).resetViewBeforeLoading(true)
					.cacheInMemory(true).cacheOnDisk(true)
					.imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565)
					.considerExifParams(true).displayer(new RoundedBitmapDisplayer(20))
					.displayer(new SimpleBitmapDisplayer()).build();

			View view = convertView;
			if (view == null) {
				view = LayoutInflater.from(getActivity()).inflate(R.layout.mywork2, null);
				holder = new ViewHolder();
				holder.ll_myworkitem = (RelativeLayout) view.findViewById(R.id.ll_myworkitem);
				holder.tv_work2content = (TextView) view.findViewById(R.id.tv_work2content);
				holder.lv1 = (ListView) view.findViewById(R.id.linearlayout);
				holder.tv_work2count = (TextView) view.findViewById(R.id.tv_work2num);
				holder.tv_work2time = (TextView) view.findViewById(R.id.tv_work2time);
				holder.tv_workname = (TextView) view.findViewById(R.id.tv_workname);
				holder.imageview = (ImageView) view.findViewById(R.id.imageview);
				holder.ll_linearlayout = (LinearLayout) view.findViewById(R.id.ll_linearlayout);
				holder.selectcheckbox = (ImageView) view.findViewById(R.id.selectcheckbox);
				holder.tv_deptname = (TextView) view.findViewById(R.id.tv_deptname);
				view.setTag(holder);
			} else {
				holder = (ViewHolder) view.getTag();
			}
			String time_show = "";
			TextView tv_work2time = holder.tv_work2time;
			Date date = new Date();
			time_show = list.get(position).getNoticeTime();
			tv_work2time.setText(time_show);
			if(list.get(position).getNoticeUrl() == null){
				holder.imageview.setImageResource(R.drawable.msg_person);
			}else if(list.get(position).getNoticeUrl().equals("RC:MACEMsg")){
				holder.imageview.setImageResource(R.drawable.find_case);
			}else
			imageLoader.displayImage(list.get(position).getNoticeUrl(), holder.imageview,options);
			if (isEdit) {
				holder.selectcheckbox.setVisibility(View.VISIBLE);
			} else {
				holder.selectcheckbox.setVisibility(View.GONE);
			}
			if (list.get(position).isSelected()) {
				holder.selectcheckbox.setBackgroundResource(R.drawable.check_true);
			} else {
				holder.selectcheckbox.setBackgroundResource(R.drawable.check_false);
			}
			if (list.size() >= 1) {
				try {
					Date time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time_show);// 消息的时间
					String curday = new SimpleDateFormat("yyyy-MM-dd").format(date);// 当前时间
					Date cur = new SimpleDateFormat("yyyy-MM-dd").parse(curday);
					Date time1 = new SimpleDateFormat("yyyy-MM-dd").parse(time_show.substring(0, 10));
					Long secd = (cur.getTime() - time1.getTime()) / 86400000;
					if (secd < 1) {
						if (time.getHours() < 12 && time.getHours() >= 6) {
							tv_work2time.setText("" + time_show.substring(11, 16));// 上午
						} else if (12 <= time.getHours() && time.getHours() <= 18) {
							tv_work2time.setText("" + time_show.substring(11, 16));
						} else {
							tv_work2time.setText("" + time_show.substring(11, 16));
						}
					} else if (secd >= 1 && secd < 2) {
						tv_work2time.setText("昨天 ");
					} else {
						if (time.getHours() < 12 && time.getHours() >= 6) {
							tv_work2time.setText(Utils.getshortDate(time_show.substring(0, 10), "yyyy-MM-dd",
									"MM月dd日"));// 上午
						} else if (time.getHours() <= 18 && time.getHours() >= 12) {
							tv_work2time.setText(Utils.getshortDate(time_show.substring(0, 10), "yyyy-MM-dd",
									"MM月dd日"));
						} else {
							tv_work2time.setText(Utils.getshortDate(time_show.substring(0, 10), "yyyy-MM-dd",
									"MM月dd日"));
						}
					}
				} catch (Exception e) {
				}

			}
			if(list.get(position).getNumber()<=0&&list.get(position).getStatus()!=0){
				holder.tv_work2count.setText(list.get(position).getNumber().toString());
				holder.tv_work2count.setVisibility(View.GONE);
			}else{
				holder.tv_work2count.setText(list.get(position).getNumber().toString());
				holder.tv_work2count.setVisibility(View.VISIBLE);
			}
			if(list.get(position).getNoticeType()==1){
				holder.imageview.setImageResource(R.drawable.head_default);
				if(holder.imageview.getTag()==null){
				    holder.imageview.setTag(1);
			    }
				String fromIdString = list.get(position).getFrom();
				String[] fromId = fromIdString.split("/");
				String imageUrl = "file://" + Environment.getExternalStorageDirectory().getPath() + IGlobalVar.ImageCache + "/_" + IGlobalVar.LOGINUSER.getUserCode() + "/" + fromId[0].split("@")[0] + ".png";
				if (new File(Environment.getExternalStorageDirectory().getPath() + IGlobalVar.ImageCache + "/_" + IGlobalVar.LOGINUSER.getUserCode() + "/" + fromId[0].split("@")[0] + ".png").exists()) {
					Uri u = Uri.parse(imageUrl);
					holder.imageview.setImageURI(u);
				}else{
					holder.imageview.setImageResource(R.drawable.head_default);
				}
			}
			if (list.get(position).getNoticeType() == 2) {
				if(holder.imageview.getTag()==null){
				    holder.imageview.setTag(2);
			    }
				if(((int)holder.imageview.getTag())==2){
					holder.imageview.setImageResource(R.drawable.msg_doc);
				}else{
					holder.imageview.setImageResource(R.drawable.msg_doc);
				}
			}
			if (list.get(position).getNoticeType() == 3) {
				if(holder.imageview.getTag()==null){
				    holder.imageview.setTag(3);
			    }
				if(((int)holder.imageview.getTag())==3){
					holder.imageview.setImageResource(R.drawable.msg_doc);
				}else{
					holder.imageview.setImageResource(R.drawable.msg_doc);
				}
			}
			if (list.get(position).getNoticeType() == 4) {
				if(holder.imageview.getTag()==null){
				    holder.imageview.setTag(4);
			    }
				if(((int)holder.imageview.getTag())==4){
					holder.imageview.setImageResource(R.drawable.msg_date);
				}else{
					holder.imageview.setImageResource(R.drawable.msg_date);
				}
			}
			if (list.get(position).getNoticeType() == 5) {
				if(holder.imageview.getTag()==null){
				    holder.imageview.setTag(5);
			    }
				if(((int)holder.imageview.getTag())==5){
					holder.imageview.setImageResource(R.drawable.msg_person);
				}else{
					holder.imageview.setImageResource(R.drawable.msg_person);
				}
			}
			if (list.get(position).getNoticeType() == 15) {
				if(holder.imageview.getTag()==null){
				    holder.imageview.setTag(15);
			    }
				if(((int)holder.imageview.getTag())==15){
					holder.imageview.setImageResource(R.drawable.msg_group_message);
				}else{
					holder.imageview.setImageResource(R.drawable.msg_group_message);
				}
			}
			if (list.get(position).getNoticeType() == 6 && list.get(position).getWorkDynamicMsg() != null) {
				if(holder.imageview.getTag()==null){
				    holder.imageview.setTag(6);
			    }
				if (list.get(position).getDetailedMsgType() != null && list.get(position).getDetailedMsgType() == 6) {
					if(((int)holder.imageview.getTag())==6){
						holder.imageview.setImageResource(R.drawable.msg_person);
					}else{
						holder.imageview.setImageResource(R.drawable.msg_person);
					}
				} else {

					if (list.get(position).getWorkDynamicMsg().getWorkTypeId().equals("1")) {
						if(((int)holder.imageview.getTag())==6){
							holder.imageview.setImageResource(R.drawable.mdoc_gorounds);
						}else{
							holder.imageview.setImageResource(R.drawable.mdoc_gorounds);
						}
					} else if (list.get(position).getWorkDynamicMsg().getWorkTypeId().equals("2")) {
						if(((int)holder.imageview.getTag())==6){
						if(((int)holder.imageview.getTag())==6){
							holder.imageview.setImageResource(R.drawable.mdoc_discuss);
						}else{
							holder.imageview.setImageResource(R.drawable.mdoc_discuss);
						}}
					} else if (list.get(position).getWorkDynamicMsg().getWorkTypeId().equals("3")) {
						if(((int)holder.imageview.getTag())==6)
						{
							holder.imageview.setImageResource(R.drawable.mdoc_diagnosis);
						}else{
							holder.imageview.setImageResource(R.drawable.mdoc_diagnosis);
						}
					} else if (list.get(position).getWorkDynamicMsg().getWorkTypeId().equals("4")) {
						if(((int)holder.imageview.getTag())==6){
						holder.imageview.setImageResource(R.drawable.mdoc_earlywarning);
							}else{
								holder.imageview.setImageResource(R.drawable.mdoc_earlywarning);
							}
					} else if (list.get(position).getWorkDynamicMsg().getWorkTypeId().equals("5")) {
						if(((int)holder.imageview.getTag())==6){
						holder.imageview.setImageResource(R.drawable.mdoc_doctoradvice);
						}else{
							holder.imageview.setImageResource(R.drawable.mdoc_doctoradvice);
						}
					} else if (list.get(position).getWorkDynamicMsg().getWorkTypeId().equals("6")) {
						if(((int)holder.imageview.getTag())==6){
						holder.imageview.setImageResource(R.drawable.mdoc_checkout);
						}else{
							holder.imageview.setImageResource(R.drawable.mdoc_checkout);
						}
					} else if (list.get(position).getWorkDynamicMsg().getWorkTypeId().equals("7")) {
						if(((int)holder.imageview.getTag())==6){
						 holder.imageview.setImageResource(R.drawable.mdoc_checkup);
						}else{
							holder.imageview.setImageResource(R.drawable.mdoc_checkup);
						}
					} else if (list.get(position).getWorkDynamicMsg().getWorkTypeId().equals("8")) {
						if(((int)holder.imageview.getTag())==6){
						holder.imageview.setImageResource(R.drawable.mdoc_diagnosis);
						}else{
							holder.imageview.setImageResource(R.drawable.mdoc_diagnosis);
						}
					}else {
						if(((int)holder.imageview.getTag())==6){
						holder.imageview.setImageResource(R.drawable.msg_doc);
						}else{
							holder.imageview.setImageResource(R.drawable.msg_doc);
						}
					}
				}
			}
			if (list.get(position).getNoticeType() == 7 && list.get(position).getWorkDynamicMsg() != null) {
				if(holder.imageview.getTag()==null){
				    holder.imageview.setTag(7);
			    }
				if (list.get(position).getWorkDynamicMsg().getWorkTypeId().equals("1")) {
					if(((int)holder.imageview.getTag())==7){
					holder.imageview.setImageResource(R.drawable.mdoc_discuss);
					}else{
						holder.imageview.setImageResource(R.drawable.mdoc_discuss);
					}
				} else if (list.get(position).getWorkDynamicMsg().getWorkTypeId().equals("2")) {
					if(((int)holder.imageview.getTag())==7){
					holder.imageview.setImageResource(R.drawable.mdoc_discuss);
					}else{
						holder.imageview.setImageResource(R.drawable.mdoc_discuss);
					}
				} else if (list.get(position).getWorkDynamicMsg().getWorkTypeId().equals("3")) {
					if(((int)holder.imageview.getTag())==7)
					{
						holder.imageview.setImageResource(R.drawable.mdoc_discuss);
					 }else{
						 holder.imageview.setImageResource(R.drawable.mdoc_discuss);
					 }
				} else if (list.get(position).getWorkDynamicMsg().getWorkTypeId().equals("4")) {
					if(((int)holder.imageview.getTag())==7){
					holder.imageview.setImageResource(R.drawable.mdoc_discuss);
					 }else{
						 holder.imageview.setImageResource(R.drawable.mdoc_discuss);
					 }
				} else if (list.get(position).getWorkDynamicMsg().getWorkTypeId().equals("5")) {
					if(((int)holder.imageview.getTag())==7){
					holder.imageview.setImageResource(R.drawable.mdoc_discuss);
					}else{
						holder.imageview.setImageResource(R.drawable.mdoc_discuss);
					}
				} else if (list.get(position).getWorkDynamicMsg().getWorkTypeId().equals("6")) {
					if(((int)holder.imageview.getTag())==7){
					holder.imageview.setImageResource(R.drawable.msg_oa);
					}else{
						holder.imageview.setImageResource(R.drawable.msg_oa);
					}
				} else if (list.get(position).getWorkDynamicMsg().getWorkTypeId().equals("7")) {
					if(((int)holder.imageview.getTag())==7){
					holder.imageview.setImageResource(R.drawable.zk);
					}else{
						holder.imageview.setImageResource(R.drawable.zk);
					}
				}else if (list.get(position).getWorkDynamicMsg().getWorkTypeId().equals("8")) {
					if(((int)holder.imageview.getTag())==7){
					holder.imageview.setImageResource(R.drawable.oas);
					 }else{
						 holder.imageview.setImageResource(R.drawable.oas);
					 }
				}else if (list.get(position).getWorkDynamicMsg().getWorkTypeId().equals("9")) {
					if(((int)holder.imageview.getTag())==7){
						holder.imageview.setImageResource(R.drawable.msg_guangzhu);
						 }else{
							 holder.imageview.setImageResource(R.drawable.msg_guangzhu);
						 }
					}
				else if (list.get(position).getWorkDynamicMsg().getWorkTypeId().equals("12")) {
					if(((int)holder.imageview.getTag())==7){
					holder.imageview.setImageResource(R.drawable.bigdata);
					 }else{
						 holder.imageview.setImageResource(R.drawable.bigdata);
					 }
				}
				else if (list.get(position).getWorkDynamicMsg().getWorkTypeId().equals("14")) {
					if(((int)holder.imageview.getTag())==7){
						holder.imageview.setImageResource(R.drawable.prescriptions_comment);
						 }else{
							 holder.imageview.setImageResource(R.drawable.prescriptions_comment);
						 }
					}
				else if (list.get(position).getWorkDynamicMsg().getWorkTypeId().equals("15")){
					if(((int)holder.imageview.getTag())==7){
						holder.imageview.setImageResource(R.drawable.mdoc_dept);
					}else{
						holder.imageview.setImageResource(R.drawable.mdoc_dept);
					}
				} else {
					if(((int)holder.imageview.getTag())==7){
						holder.imageview.setImageResource(R.drawable.msg_doc);
					}else{
						holder.imageview.setImageResource(R.drawable.msg_doc);
					}
				}
			}
			if(list.get(position).getNoticeType()==16){
				try {
					JSONObject json = new JSONObject(list.get(position).getRequestParam().toString());
					imageLoader.displayImage("http://"+IGlobalVar.IP+json.getString("messageImg"), holder.imageview, options, new SimpleImageLoadingListener());
				} catch (Exception e) {
				}
			}
			if (list.get(position).getNoticeType() == 11 && list.get(position).getDetailedMsgType() != null) {
				if(holder.imageview.getTag()==null){
				    holder.imageview.setTag(11);
			    }
				if (list.get(position).getDetailedMsgType() == 1) {
					if(((int)holder.imageview.getTag())==11){
						holder.imageview.setImageResource(R.drawable.mdoc_discuss);
					}else{
						holder.imageview.setImageResource(R.drawable.mdoc_discuss);
					}
				} else if (list.get(position).getDetailedMsgType() == 2) {
					if(((int)holder.imageview.getTag())==11){
						holder.imageview.setImageResource(R.drawable.msg_person);
					}else{
						holder.imageview.setImageResource(R.drawable.msg_person);
					}
				}else{
					if(((int)holder.imageview.getTag())==11){
						holder.imageview.setImageResource(R.drawable.mdoc_discuss);
					}else{
						holder.imageview.setImageResource(R.drawable.mdoc_discuss);
					}
				}
			}
			if (list.get(position).getNoticeType() == 100) {
				if(holder.imageview.getTag()==null){
				    holder.imageview.setTag(100);
			    }
				if(((int)holder.imageview.getTag())==100){
					holder.imageview.setImageResource(R.drawable.msg_group);
				}else{
					holder.imageview.setImageResource(R.drawable.msg_group);
				}
			}
			if (list.get(position).getNoticeType() == 300) {
				if(holder.imageview.getTag()==null){
				    holder.imageview.setTag(300);
			    }
				if(((int)holder.imageview.getTag())==300){
					holder.imageview.setImageResource(R.drawable.msg_round);
				}else{
					holder.imageview.setImageResource(R.drawable.msg_round);
				}
			}

			if (list.get(position).getNoticeType() == 8) {
				if(holder.imageview.getTag()==null){
				    holder.imageview.setTag(8);
			    }
				if(((int)holder.imageview.getTag())==8){
					holder.imageview.setImageResource(R.drawable.msg_doc);
				}else{
					holder.imageview.setImageResource(R.drawable.msg_doc);
				}
			}
			if (list.get(position).getNoticeType() == 9) {
				if(holder.imageview.getTag()==null){
				    holder.imageview.setTag(9);
			    }
				if(((int)holder.imageview.getTag())==9){
					holder.imageview.setImageResource(R.drawable.msg_doc);
				}else{
					holder.imageview.setImageResource(R.drawable.msg_doc);
				}
			}
			if (list.get(position).getNoticeType() == 10) {
				if(holder.imageview.getTag()==null){
				    holder.imageview.setTag(10);
			    }
				if(((int)holder.imageview.getTag())==10){
					holder.imageview.setImageResource(R.drawable.msg_doc);
				}else{
					holder.imageview.setImageResource(R.drawable.msg_doc);
				}
			}
			holder.tv_work2content.setText(list.get(position).getContent());
			String titleString = list.get(position).getTitle();
			if (titleString != null) {
				if (titleString.contains("&mdt")
						|| titleString.contains("&zhenliaoquan") || titleString.contains("&conference")
						|| titleString.contains("&zhfwq") || titleString.contains("&emis")
						|| titleString.split("&").length > 1) {
					if (titleString.contains("&emis")) {
						titleString = titleString.replace("emiscva", "卒中诊疗圈").replace("emiscp", "胸痛诊疗圈")
								.replace("emisst", "急诊诊疗圈");
					}
					if(titleString.contains("&mdt"))
						holder.imageview.setImageResource(R.drawable.mdt);
					if(titleString.contains("&zhenliaoquan"))
						holder.imageview.setImageResource(R.drawable.zhenliaoquan);
					if(titleString.contains("&zhfwq"))
						holder.imageview.setImageResource(R.drawable.xianshangfuwuquan);
					if (titleString.contains("&conference")) {
						titleString = titleString.split("&")[1];
						if (titleString.contains("-")) {
							titleString = titleString.substring(0, titleString.indexOf("-"));
						}
					} else {
						titleString = titleString.split("&")[1];
					}
					holder.tv_workname.setText(titleString);
				} else {
					if (!titleString.contains("-"))
						holder.tv_workname.setText(titleString);
					else
						holder.tv_workname.setText(titleString.substring(0, titleString.indexOf("-")));
				}
			}
			if (list.get(position).getWorkDynamicMsg() != null) {
				if (list.get(position).getNoticeType() == 6) {
					if (list.get(position).getDetailedMsgType() != null && list.get(position).getDetailedMsgType() == 6) {
						holder.tv_deptname.setText(list.get(position).getWorkDynamicMsg().getDeptName());
					}
				} else {
					holder.tv_deptname.setText(list.get(position).getWorkDynamicMsg().getOperatorDeptName());
				}
			} else {
				holder.tv_deptname.setText("");
			}
			// 如果是大数据，设置为医疗大数据
			if (list.get(position).getNoticeType() == 7 && list.get(position).getWorkDynamicMsg() != null
					&& list.get(position).getWorkDynamicMsg().getWorkTypeId().equals("12")) {
				holder.tv_workname.setText("医疗大数据");
			}
			return view;
		}

		public class ViewHolder {
			RelativeLayout ll_myworkitem;
			LinearLayout ll_linearlayout;
			TextView tv_work2content;
			ListView lv1;
			TextView tv_work2count;
			TextView tv_work2time;
			TextView tv_workname;
			ImageView imageview;
			ImageView selectcheckbox;
			TextView tv_deptname;
		}

		@Override
		public int getViewTypeCount() {
			return 2;
		}

		@Override
		public int getItemViewType(int position) {
			return list.get(position).getStatus()==0?0:1;
		}
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
		final ListView listview = (ListView) LayoutInflater.from(getActivity()).inflate(R.layout.simplelistview, null);
		listview.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1,
				new String[] { "删除此条消息" }));
		 final AlertDialog dialog = new AlertDialog.Builder(getActivity()).setTitle(adapter.list.get(position).getTitle()).setView(listview)
				.setCancelable(true).create();
		dialog.setCanceledOnTouchOutside(true);
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> itemParent, View itemView, final int itemPosition, long itemId) {
						if (itemPosition == 0) {
							dialog.dismiss();
							if (TextUtils.isEmpty(adapter.list.get(position).getFrom())) {
								if (WorkNoticeManager.deletNoticefromDB(
										getActivity(),
										DBMsg.NOTICETYPE.getValue() + "=? and " + DBMsg.WORKMSGTYPE.getValue()
												+ "=? and " + DBMsg.FROM.getValue() + "=?",
										new String[] { adapter.list.get(position).getNoticeType().toString(),
												adapter.list.get(position).getDetailedMsgType().toString(), "" })) {
									adapter.list.remove(position);
									adapter.notifyDataSetChanged();
								}
							} else {
								if (WorkNoticeManager.deletNoticefromDB(getActivity(), DBMsg.NOTICETYPE.getValue()
										+ "=? and " + DBMsg.WORKMSGTYPE.getValue() + "=? and "
										+ DBMsg.FROM.getValue() + "=?", new String[] {
										adapter.list.get(position).getNoticeType().toString(),
										adapter.list.get(position).getDetailedMsgType().toString(),
										adapter.list.get(position).getFrom().toString() })) {
									adapter.list.remove(position);
									adapter.notifyDataSetChanged();
								}
							}

						}

					}
				});

		dialog.show();
		return true;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
		if (adapter.isEdit) {
			if (adapter.list.get(position).isSelected()) {
				adapter.list.get(position).setSelected(false);
			} else {
				adapter.list.get(position).setSelected(true);
			}
			adapter.notifyDataSetChanged();

		} else {
			NotificationManager manager = (NotificationManager) getActivity().getSystemService(
					Context.NOTIFICATION_SERVICE);
			manager.cancelAll();

			Intent intent = new Intent();
			switch (adapter.list.get(position).getNoticeType()) {
			case 1:
				intent.putExtra("to", adapter.list.get(position).getFrom());
				intent.putExtra("toName", adapter.list.get(position).getTitle());
				intent.putExtra("ismyhopital", adapter.list.get(position).getFrom().contains("o2o.example") ? false : true);
				intent.setClass(getActivity(), ChatActivity.class);
				startActivity(intent);
				break;
			case 2:
				intent.putExtra("to", adapter.list.get(position).getFrom());
				intent.putExtra("toName", adapter.list.get(position).getTitle());
				intent.putExtra("ismyhopital", adapter.list.get(position).getFrom().contains("o2o.example") ? false : true);
				intent.setClass(getActivity(), ChatActivity.class);
				startActivity(intent);
				break;
			case 3:
				intent.setClass(getActivity(), MessageShowActivity.class);
				Bundle b3 = new Bundle();
				b3.putSerializable("notice", adapter.list.get(position));
				intent.putExtras(b3);
				startActivity(intent);
				break;
			case 4:
				intent.setClass(getActivity(), MessageShowActivity.class);
				Bundle b4 = new Bundle();
				b4.putSerializable("notice", adapter.list.get(position));
				intent.putExtras(b4);
				startActivity(intent);
				break;
			case 100:
				intent.setClass(getActivity(), ChatGroupActivity.class);
				intent.putExtra("groupName", adapter.list.get(position).getTitle());
				intent.putExtra("groupId", adapter.list.get(position).getRoomId());
				startActivity(intent);
				break;
			case 11:
				intent.setClass(getActivity(), MessageShowActivity.class);
				Bundle b11 = new Bundle();
				b11.putSerializable("notice", adapter.list.get(position));
				intent.putExtras(b11);
				startActivity(intent);

				break;
			case 6:
				intent.setClass(getActivity(), MessageShowActivity.class);
				Bundle b6 = new Bundle();
				b6.putSerializable("notice", adapter.list.get(position));
				intent.putExtras(b6);
				startActivity(intent);
				break;
			case 7:
				intent.setClass(getActivity(), MessageShowActivity.class);
				Bundle b7 = new Bundle();
				b7.putSerializable("notice", adapter.list.get(position));
				intent.putExtras(b7);
				startActivity(intent);
				break;
			case 15:
				intent.setClass(getActivity(), MucChatNoticeAcivity.class);
				startActivity(intent);
				break;
			case 16:
				intent.setClass(getActivity(), MessageShowActivity.class);
				Bundle b16 = new Bundle();
				b16.putSerializable("notice", adapter.list.get(position));
				intent.putExtras(b16);
				startActivity(intent);
				break;
			case 300:
				intent.putExtra("patInHostId", adapter.list.get(position).getFrom());
				intent.putExtra("patInHostName", adapter.list.get(position).getTitle());
				intent.setClass(getActivity(), ChatQuanActivity.class);
				startActivity(intent);
				break;
			default:
				break;

			}
			if (adapter.list.get(position).getNoticeType() != 8 && adapter.list.get(position).getNoticeType() != 9) {
				adapter.list.get(position).setNumber(0);
				adapter.list.get(position).setStatus(1);// 已读未读状态
				adapter.notifyDataSetChanged();

				setNoticeRead(position);
			}
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.tv_allread) {
			setAllNoticeRead(adapter.list);
		}
		if (v.getId() == R.id.tv_all) {
			boolean has = false;
			for (int i = 0; i < adapter.list.size(); i++) {
				if (adapter.list.get(i).isSelected() == false)
					has = true;
			}
			if (has == true) {
				for (int i = 0; i < adapter.list.size(); i++) {
					adapter.list.get(i).setSelected(true);
				}
				adapter.notifyDataSetChanged();
			} else {
				for (int i = 0; i < adapter.list.size(); i++) {
					adapter.list.get(i).setSelected(false);
				}
				adapter.notifyDataSetChanged();
			}
		}
		if (v.getId() == R.id.tv_del) {
			boolean hasdel = false;
			for (int i = 0; i < adapter.list.size(); i++) {
				if (adapter.list.get(i).isSelected())
					hasdel = true;
			}
			if (!hasdel) {
				showMessage("至少选中一个");
			} else {
				delNotices(adapter.list);
			}
		}
	}

	private void setNoticeRead(int position) {
		Notice Notice = adapter.list.get(position);
		if ((Notice.getNoticeType() == 6 && Notice.getDetailedMsgType() == 6)
				|| Notice.getNoticeType() == 1 || Notice.getNoticeType() == 2 || Notice.getNoticeType() == 100 || Notice.getNoticeType() ==300||Notice.getNoticeType() ==100000) {
			WorkNoticeManager
					.setRead(getActivity(), Notice.getNoticeType().toString(),
							Notice.getDetailedMsgType().toString(), Notice.getFrom());
		} else {
			WorkNoticeManager
					.setRead(getActivity(), Notice.getNoticeType().toString(),
							Notice.getDetailedMsgType().toString());
		}
		EventBus.getDefault().post(new MessageEvent(WorkNoticeManager.getUnreadNoticesSizebyWhere(getActivity()) + ""));
		adapter.list.get(position).setStatus(1);// 已读未读状态
		adapter.list.get(position).setNumber(0);
		adapter.notifyDataSetChanged();
	}

	private void setNoticeNotRead(int position) {
		Notice Notice = adapter.list.get(position);
		if ((Notice.getNoticeType() == 6 && Notice.getDetailedMsgType() == 6)
				|| Notice.getNoticeType() == 1 || Notice.getNoticeType() == 2 || Notice.getNoticeType() == 100 || Notice.getNoticeType() ==300||Notice.getNoticeType() ==100000) {
			WorkNoticeManager.setTheLastOneNotRead(getActivity(), Notice.getNoticeType().toString(),
					Notice.getDetailedMsgType().toString(), Notice.getFrom().toString());
		} else {
			WorkNoticeManager.setTheLastOneNotRead(getActivity(), Notice.getNoticeType().toString(),
					Notice.getDetailedMsgType().toString());
		}
		EventBus.getDefault().post(new MessageEvent(WorkNoticeManager.getUnreadNoticesSizebyWhere(getActivity()) + ""));
		adapter.isEdit = false;
		adapter.list.get(position).setStatus(0);// 已读未读状态
		adapter.list.get(position).setNumber(1);
		adapter.notifyDataSetChanged();
	}

	void setAllNoticeRead(List<Notice> list) {
		boolean hasRead = false;
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).isSelected())
				hasRead = true;
		}
		if (hasRead)
			for (int i = 0; i < list.size(); i++) {
				if (list.get(i).isSelected())
					setNoticeRead(i);
			}
		else {
			for (int i = 0; i < list.size(); i++) {
				setNoticeRead(i);
			}
		}

		EventBus.getDefault().post(new MessageEvent(WorkNoticeManager.getUnreadNoticesSizebyWhere(getActivity()) + ""));
		adapter.isEdit = false;
		adapter.notifyDataSetChanged();
	}

	void delNotices(List<Notice> list) {
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).isSelected()) {
				if ((list.get(i).getNoticeType() == 6 && list.get(i).getDetailedMsgType() == 6)
						|| list.get(i).getNoticeType() == 1 || list.get(i).getNoticeType() == 2
						|| list.get(i).getNoticeType() == 100 || list.get(i).getNoticeType() == 300||list.get(i).getNoticeType() ==100000) {
					WorkNoticeManager.delNoticeBytype(getActivity(), list.get(i).getNoticeType().toString(),
							list.get(i).getDetailedMsgType().toString(), list.get(i).getFrom().toString());
				} else {
					WorkNoticeManager.delNoticeBytype(getActivity(), list.get(i).getNoticeType().toString(),
							list.get(i).getDetailedMsgType().toString());
				}
				if (list.get(i).getFrom() != null && list.get(i).getFrom().contains("@")) {
					MessageManager.deletNoticefromDB4(getActivity(), DBMsg.MSGFROM.getValue() + "=?",
							new String[] { list.get(i).getFrom() });
				}
			}
		}
		EventBus.getDefault().post(new MessageEvent(WorkNoticeManager.getUnreadNoticesSizebyWhere(getActivity()) + ""));
		adapter.isEdit = false;
		refreshNoticeList();
	}

}
