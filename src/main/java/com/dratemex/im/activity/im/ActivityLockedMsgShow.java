/*
 * Shows the stored work notices in a list on a screen that can appear over the lock screen and
 * turn the display on. onResume loads the notices through WorkNoticeManager into the inner adapter
 * and registers a broadcast receiver for a fixed set of action strings, and each matching
 * broadcast reloads the list; onPause unregisters that receiver. setData rewrites type-8 notices
 * before handing the list to the adapter, which turns each notice into a row with a relative time
 * label, an unread badge, an icon chosen by notice type and a title cut from the text after '&'.
 * Tapping any row closes the screen.
 */
package com.dratemex.im.activity.im;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratemex.im.base.BaseActivity;
import com.dratemex.im.manager.WorkNoticeManager;
import com.dratemex.im.model.Notice;
import com.dratemex.yixinlib.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class ActivityLockedMsgShow extends BaseActivity implements View.OnClickListener{
	
	ListView listview;
	Madapter adapter;
	Context context;
	/**
	 * Built once per activity instance, so the object registered in onResume is the same one
	 * unregisterReceiver removes in onPause.
	 */
	public PushBroadcasstReceiver pushrec=new PushBroadcasstReceiver();
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().hide();
		// Together these flags let the window show above the keyguard, dismiss it, wake the
		// display and keep it on while this screen is visible.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON  | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
		setContentView(R.layout.activitylockedmsgshow);
		listview = (ListView) this.findViewById(R.id.listview);
		this.context = ActivityLockedMsgShow.this;
		// Starts with an empty list; the real data comes from refreshNoticeList in onResume. The
		// adapter reads the context field, so the assignment above must come first.
		adapter = new Madapter(new ArrayList<Notice>());
		listview.setAdapter(adapter);
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// The tapped position is ignored; any row simply closes the screen.
				finish();
			}
		});
		
	}
	@Override
	protected void onResume() {
		super.onResume();
		// The list is loaded before the receiver is registered, so the screen shows current data
		// on every return, and later changes arrive as broadcasts.
		refreshNoticeList();
		IntentFilter intentFilter = new IntentFilter();
		// Actions are matched as exact strings; only intents whose action is one of these reach
		// pushrec.
		intentFilter.addAction("1");
		intentFilter.addAction("2");
		intentFilter.addAction("3");
		intentFilter.addAction("4");
		intentFilter.addAction("5");
		intentFilter.addAction("6");
		intentFilter.addAction("7");
		intentFilter.addAction("100");
		intentFilter.addAction("200");
		intentFilter.addAction("300");
		intentFilter.addAction("102");
		intentFilter.addAction("11");
		intentFilter.addAction("8");
		intentFilter.addAction("12");
		// From API 33 a runtime receiver must declare whether it is exported;
		// RECEIVER_NOT_EXPORTED keeps it from receiving broadcasts sent by other apps.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			registerReceiver(pushrec, intentFilter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			registerReceiver(pushrec, intentFilter);
		}
	}
	@Override
	protected void onPause() {
		// Balances the registration in onResume, so the receiver is live only while the screen is
		// in the foreground.
		unregisterReceiver(pushrec);
		super.onPause();
	}
	public class PushBroadcasstReceiver extends BroadcastReceiver{
		@Override
		public void onReceive(Context context, Intent intent) {
			// Runs the same query as refreshNoticeList, but an empty result leaves the list
			// already shown in place instead of clearing it.
			List<Notice> list= WorkNoticeManager.getNoticesFromDB(context, false, -1);
			listview.setAdapter(adapter);
			if(list.size()>0){
				setData(list);
			}
		}}
	
	@Override
	public void onClick(View v) {
		
	}
	/**
	 * Inner class, so it reaches the activity's context field; setData replaces its list field
	 * directly rather than through a setter.
	 */
	class Madapter extends BaseAdapter{
		ImageLoader imageLoader = ImageLoader.getInstance();
		LayoutInflater inflater;
		List<Notice> list;
		DisplayImageOptions options;
		
		public Madapter(List<Notice> list) {
			this.list = list;
			this.inflater = LayoutInflater.from(context);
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
			// Ids are just positions, so a row's id changes whenever the list is reloaded.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder vh ;
			// Rebuilt on each getView call; it is used only for the type-16 remote icon, with
			// msg_doc as the placeholder for an empty address, loading and failure.
			options = new DisplayImageOptions.Builder().cacheOnDisk(true)
					.showImageForEmptyUri(R.drawable.msg_doc)
					.showImageOnFail(R.drawable.msg_doc)// 设置图片加载/解码过程中错误时候显示的图片
					.showImageOnLoading(R.drawable.msg_doc).resetViewBeforeLoading(true)// 设置图片在下载前是否重置，复位
					.cacheInMemory(true)// 加载图片时会在内存中加载缓存
					.imageScaleType(ImageScaleType.EXACTLY)// 设置图片以如何的编码方式显示
					.bitmapConfig(Bitmap.Config.RGB_565)// 设置图片的解码类型
					.considerExifParams(true)
					.displayer(new RoundedBitmapDisplayer(30)).build();// RoundedBitmapDisplayer图片圆角显示
			// Rows are recycled: a new row is inflated and its view lookups are cached in a
			// ViewHolder tag; a reused row takes its holder back from the tag.
			if(convertView==null){
				convertView = inflater.inflate(R.layout.mywork2, null);
				vh = new ViewHolder(convertView);
				convertView.setTag(vh);
			} else {
				vh = (ViewHolder) convertView.getTag();
			}
			
			TextView view_work2time = vh.tv_work2time;
			TextView view_work2count = vh.tv_work2count;
			Date date = new Date();
			// The raw time string is shown first, so it stays on screen if the parsing below
			// fails.
			String time = list.get(position).getNoticeTime();
			view_work2time.setText(time);
			if(list.get(position).isSelected()){
				vh.selectcheckbox.setBackgroundResource(R.drawable.check_true);
			} else {
				vh.selectcheckbox.setBackgroundResource(R.drawable.check_false);
			}
			
			if(list.size()>=1){
				Date databegin;
				
				try {
					// Expects "yyyy-MM-dd HH:mm:ss"; a parse error or a string shorter than 16
					// characters jumps to the empty catch and leaves the raw text shown.
					databegin = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time);
					SimpleDateFormat matter1 = new SimpleDateFormat("yyyy-MM-dd");
					String currentdate = matter1.format(date);
					String begindate = time;
					Date mydate = new SimpleDateFormat("yyyy-MM-dd").parse(currentdate);
					Date mybegindata = new SimpleDateFormat("yyyy-MM-dd").parse(begindate.substring(0, 10));
					// Both values are midnight of their day, so diff counts calendar days, not
					// elapsed time: a notice at 23:50 seen at 00:10 the next day gives diff 1.
					Long diff = (mydate.getTime() - mybegindata.getTime())/(1000*60*60*24);
					// Same day, or a future timestamp with a negative diff: hours 6–11 give 上午 and
					// 13–18 give 下午, anything else, hour 12 included, gives 晚上; then HH:mm is
					// appended, so 14:05 shows as 下午14:05.
					if(diff < 1){
						String daykind = "";
						if (databegin.getHours()<12 && databegin.getHours() >= 6) {
							daykind = "上午";
						} else if (12 < databegin.getHours() && databegin.getHours() <= 18) {
							daykind = "下午";
						} else {
							daykind = "晚上";
						}
						view_work2time.setText(daykind+time.substring(11, 16));
					} else if(diff >= 1 && diff < 2){
						String daykind = "";
						if(databegin.getHours()<12&&databegin.getHours()>=6){
							daykind ="昨天 " + "上午";
						}else if(databegin.getHours()<=18&&databegin.getHours()>12){
							daykind = "昨天 " + "下午";
						}else{
							daykind="昨天  " +"晚上";
						}
						view_work2time.setText(daykind);
					} else {
						String daykind = "";
						if(databegin.getHours()<12&&databegin.getHours()>=6){
							daykind = time.substring(0, 10);
						}else if(databegin.getHours()<=18&&databegin.getHours()>12){
							daykind = time.substring(0, 10);
						}else{
							daykind = time.substring(0, 10);
						}
						view_work2time.setText(daykind);
					}
				} catch (Exception e) {
				}
			}
			
			// The badge is shown only for a count above zero and hidden otherwise.
			if(list.get(position).getNumber()>0){
				view_work2count.setText(list.get(position).getNumber() + "");
				view_work2count.setVisibility(View.VISIBLE);
			} else {
				view_work2count.setVisibility(View.GONE);
			}
			
			// The icon checks below are separate ifs, not else-if; each type that matches sets the
			// row's background.
			if (list.get(position).getNoticeType() == 1) {
				vh.imageview.setBackgroundResource(R.drawable.msg_doc);
			}
			if (list.get(position).getNoticeType() == 2) {
				vh.imageview.setBackgroundResource(R.drawable.msg_doc);
			}
			if (list.get(position).getNoticeType() == 3) {
				vh.imageview.setBackgroundResource(R.drawable.msg_doc);
			}
			if (list.get(position).getNoticeType() == 4) {
				vh.imageview.setBackgroundResource(R.drawable.msg_date);
			}
			if (list.get(position).getNoticeType() == 5) {
				vh.imageview.setBackgroundResource(R.drawable.msg_person);
			}
			// Type 6 needs a dynamic message; a detailed type of 6 wins over the work type id, ids
			// "1" to "7" map to their own icons and any other id falls back to msg_person.
			if (list.get(position).getNoticeType() == 6) {
				if(list.get(position).getWorkDynamicMsg() != null){
					if(list.get(position).getDetailedMsgType()!=null&&list.get(position).getDetailedMsgType()==6){
						vh.imageview.setBackgroundResource(R.drawable.msg_person);
					} else {
						if (list.get(position).getWorkDynamicMsg().getWorkTypeId().equals("1")) {
							vh.imageview.setBackgroundResource(R.drawable.mdoc_gorounds);
						} else if (list.get(position).getWorkDynamicMsg().getWorkTypeId().equals("2")) {
							vh.imageview.setBackgroundResource(R.drawable.mdoc_discuss);
						} else if (list.get(position).getWorkDynamicMsg().getWorkTypeId().equals("3")) {
							vh.imageview.setBackgroundResource(R.drawable.mdoc_diagnosis);
						} else if (list.get(position).getWorkDynamicMsg().getWorkTypeId().equals("4")) {
							vh.imageview.setBackgroundResource(R.drawable.mdoc_earlywarning);
						} else if (list.get(position).getWorkDynamicMsg().getWorkTypeId().equals("5")) {
							vh.imageview.setBackgroundResource(R.drawable.mdoc_doctoradvice);
						} else if (list.get(position).getWorkDynamicMsg().getWorkTypeId().equals("6")) {
							vh.imageview.setBackgroundResource(R.drawable.mdoc_checkout);
						} else if (list.get(position).getWorkDynamicMsg().getWorkTypeId().equals("7")) {
							vh.imageview.setBackgroundResource(R.drawable.mdoc_checkup);
						} else {
							vh.imageview.setBackgroundResource(R.drawable.msg_person);
						}
					}
				}
			}
			// Type 7 uses mdoc_discuss for most listed ids, msg_oa for "6", msg_guangzhu for "9",
			// bigdata for "12" and msg_person for any other id.
			if (list.get(position).getNoticeType() == 7) {
				if(list.get(position).getWorkDynamicMsg() != null){
					if (list.get(position).getWorkDynamicMsg().getWorkTypeId().equals("1")) {
						vh.imageview.setBackgroundResource(R.drawable.mdoc_discuss);
					} else if (list.get(position).getWorkDynamicMsg().getWorkTypeId().equals("2")) {
						vh.imageview.setBackgroundResource(R.drawable.mdoc_discuss);
					} else if (list.get(position).getWorkDynamicMsg().getWorkTypeId().equals("3")) {
						vh.imageview.setBackgroundResource(R.drawable.mdoc_discuss);
					} else if (list.get(position).getWorkDynamicMsg().getWorkTypeId().equals("4")) {
						vh.imageview.setBackgroundResource(R.drawable.mdoc_discuss);
					} else if (list.get(position).getWorkDynamicMsg().getWorkTypeId().equals("5")) {
						vh.imageview.setBackgroundResource(R.drawable.mdoc_discuss);
					} else if (list.get(position).getWorkDynamicMsg().getWorkTypeId().equals("6")) {
						vh.imageview.setBackgroundResource(R.drawable.msg_oa);
					} else if (list.get(position).getWorkDynamicMsg().getWorkTypeId().equals("7")) {
						vh.imageview.setBackgroundResource(R.drawable.mdoc_discuss);
					} else if (list.get(position).getWorkDynamicMsg().getWorkTypeId().equals("9")) {
						vh.imageview.setBackgroundResource(R.drawable.msg_guangzhu);
					} else if (list.get(position).getWorkDynamicMsg().getWorkTypeId().equals("12")) {
						vh.imageview.setBackgroundResource(R.drawable.bigdata);
					} else {
						vh.imageview.setBackgroundResource(R.drawable.msg_person);
					}
				}
			}
			
			// Type 11 sets an icon only when a detailed type is present; 2 gives msg_person and
			// every other value gives mdoc_discuss.
			if (list.get(position).getNoticeType() == 11) {
				if(list.get(position).getDetailedMsgType()!=null){
					if (list.get(position).getDetailedMsgType() == 1) {
						vh.imageview.setBackgroundResource(R.drawable.mdoc_discuss);
					}else if (list.get(position).getDetailedMsgType() == 2) {
						vh.imageview.setBackgroundResource(R.drawable.msg_person);
					}else{
						vh.imageview.setBackgroundResource(R.drawable.mdoc_discuss);
					}
				}
			}
			if (list.get(position).getNoticeType() == 16) {
				// 图标地址取自请求参数中的 messageImg
				try{
					// Parses the notice's request parameter as JSON and loads the messageImg
					// address into the image itself, not its background; bad JSON or a missing key
					// is swallowed and the row keeps its current picture.
					JSONObject jsobject = new JSONObject(list.get(position).getRequestParam().toString());
					imageLoader.displayImage(jsobject.getString("messageImg"), vh.imageview, options, new SimpleImageLoadingListener());
				}catch(Exception exception){}
			}
			if (list.get(position).getNoticeType() == 100) {
				// 100群
				vh.imageview.setBackgroundResource(R.drawable.msg_group);
			}
			if (list.get(position).getNoticeType() == 300) {
				// 300 圈子
				vh.imageview.setBackgroundResource(R.drawable.msg_round);
			}
			if (list.get(position).getNoticeType() == 8) {
				vh.imageview.setBackgroundResource(R.drawable.msg_doc);
			}
			if (list.get(position).getNoticeType() == 9) {
				vh.imageview.setBackgroundResource(R.drawable.msg_doc);
			}
			if (list.get(position).getNoticeType() == 10) {
				vh.imageview.setBackgroundResource(R.drawable.msg_doc);
			}
			// With an '&' in the title, the second segment is shown: "abc&def&x" shows "def" and
			// "&mdt" shows "mdt". Without one, the whole title is shown; the four listed markers
			// all contain '&', so they take the same path as any title that has a second segment.
			String[] mstarr = list.get(position).getTitle().split("&");
			String str = "";
			if(list.get(position).getTitle().contains("&conference") || list.get(position).getTitle().contains("&mdt") || 
					list.get(position).getTitle().contains("&zhfwq") || list.get(position).getTitle().contains("&emis") ){
				str = list.get(position).getTitle().split("&")[1];
			}  else {
				if(mstarr.length>1){
					str = list.get(position).getTitle().split("&")[1];
				}else{
					str = list.get(position).getTitle();
				}
			}
			vh.tv_work2content.setText(list.get(position).getContent());
			vh.tv_workname.setText(str);
			
			// Runs after the title is set above, so for type 7 with work type "12" this fixed
			// label replaces the title cut from '&'.
			if (list.get(position).getNoticeType() == 7) {
				if(list.get(position).getWorkDynamicMsg()!=null){
					if(list.get(position).getWorkDynamicMsg().getWorkTypeId().equals("12")){
						vh.tv_workname.setText("医疗大数据");
					}
				}
			}
			return convertView;
		}
		/**
		 * Holds the row's child views found once at inflation, so getView skips findViewById when
		 * a row is reused.
		 */
		class ViewHolder {
			RelativeLayout ll_myworkitem;
			TextView tv_work2content;
			TextView tv_work2count;
			TextView tv_work2time;
			TextView tv_workname;
			ImageView imageview,selectcheckbox;
			public ViewHolder(View view){
				ll_myworkitem = (RelativeLayout) view.findViewById(R.id.ll_myworkitem);
				tv_work2content = (TextView) view.findViewById(R.id.tv_work2content);
				tv_work2count = (TextView) view.findViewById(R.id.tv_work2num);
				tv_work2time = (TextView) view.findViewById(R.id.tv_work2time);
				tv_workname = (TextView) view.findViewById(R.id.tv_workname);
				imageview = (ImageView) view.findViewById(R.id.imageview);
				selectcheckbox = (ImageView) view.findViewById(R.id.selectcheckbox);
			}
		}
	}
	private void refreshNoticeList() {
		List<Notice> libStudentsList = WorkNoticeManager.getNoticesFromDB(context, false, -1);
		// With no stored notices, the adapter gets a new empty list, so the screen clears instead
		// of keeping the old rows.
		if (libStudentsList.size() > 0) {
			setData(libStudentsList);
		} else {
			setData(new ArrayList<Notice>());
		}
	}
	/**
	 * Changes the given Notice objects in place: each type-8 notice moves its content into the
	 * title and gets a fixed friend-request text as its content, before getView splits that title
	 * on '&'.
	 */
	private void setData(List<Notice> listdata) {
		for(int i=0;i<listdata.size();i++){
			if(listdata.get(i).getNoticeType() == 8){
				listdata.get(i).setTitle(listdata.get(i).getContent());
				listdata.get(i).setContent("hi,请求加为好友");
			}
		}
		// The adapter keeps this very list, not a copy; notifyDataSetChanged must run on the main
		// thread, where both callers, onResume and onReceive, already run.
		adapter.list = listdata;
		adapter.notifyDataSetChanged();
	}
}
