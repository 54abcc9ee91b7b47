/*
 * Builds the personal screen as an ExpandableListView with two groups: the signed-in user's
 * profile row and a logout row. onCreateView wires the adapter and click handling, then starts two
 * asynchronous requests for user details and phone number, and onResume repeats both requests.
 * getUserInfo stores the parsed details in the adapter and sends message 14 to myHandler, which
 * redraws the list. getPhoneNum updates phoneNum and isPhoneNumSave before asking the adapter to
 * redraw. Rows read the profile name, image paths and the voice flag from GlobalVar.LOGINUSER and
 * GlobalVar.ISVOICE.
 */
package com.dratemex.mobileoa.fragment;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.rongcloud.MsgPushModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dratemex.mobileoa.R;
import com.dratemex.mobileoa.activity.ChooseDeptName;
import com.dratemex.mobileoa.activity.ImageViewPagerActivity;
import com.dratemex.mobileoa.activity.LoginUIActivity;
import com.dratemex.mobileoa.base.AppManager;
import com.dratemex.mobileoa.base.BaseFragment;
import com.dratemex.mobileoa.base.BaseTextHttpResponseHandler;
import com.dratemex.mobileoa.model.MyDetailModel;
import com.dratemex.mobileoa.model.ParamsModel;
import com.dratemex.mobileoa.service.IMChatService;
import com.dratemex.mobileoa.util.DBOperator;
import com.dratemex.mobileoa.util.GlobalVar;
import com.dratemex.mobileoa.util.HttpsUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.orhanobut.hawk.Hawk;
import com.cyrorel.lib.core.HLibrary;
import com.cyrorel.lib.manager.HAppManager;

import httpclient.AsyncHttpClient;
import httpclient.TextHttpResponseHandler;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.apache.http.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class MyFragment extends BaseFragment{
	AlertDialog alertdialog;
	DBOperator dbOperator;
	private ExpandableListView view;
	private List<MedicalMenu> menus = new ArrayList<MedicalMenu>();
	private Madapter mRealAdapter;
	DisplayImageOptions options;
	List<MyDetailModel> list = new ArrayList<MyDetailModel>();
	/**
	 * Only getPhoneNum's callback sets this, to 1 when the reply has IsSucc "1" and a non-empty
	 * list, and back to 0 for any other parsed reply.
	 */
	private int isPhoneNumSave=0;//0.未保存 1.已保存
	/**
	 * Holds the phone of the first entry in getPhoneNum's Result list; it keeps its old value when
	 * a later reply has no entries.
	 */
	String phoneNum = "";//服务端返回电话号码
	
	private static final int SYSTEMPAW = 1;
	private static final int SYSTEMPAV = 2;
	List<MyDetailModel> listMyFragment=new ArrayList<MyDetailModel>();
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		options = new DisplayImageOptions.Builder()
		.cacheOnDisk(true)
		.showImageForEmptyUri(R.drawable.head_default)
		.showImageOnFail(R.drawable.head_default)
		.resetViewBeforeLoading(false)
		.imageScaleType(ImageScaleType.EXACTLY)
		.bitmapConfig(Bitmap.Config.RGB_565)
		.considerExifParams(true)
		.displayer(new RoundedBitmapDisplayer(10))
		.displayer(new FadeInBitmapDisplayer(50))
		.build();
		this.setHasOptionsMenu(false);
		view = (ExpandableListView) inflater.inflate(R.layout.myfragment, null);
		
		ArrayList<String> list2 = new ArrayList<String>();
		list2.add("门诊工作量");
		list2.add("住院工作量");
		list2.add("会诊工作量");
		// Both groups share this one empty list, so getChildrenCount returns 0 for each and
		// neither group ever shows child rows.
		ArrayList<String> menuchild = new ArrayList<String>();
		menus.add(new MedicalMenu("我",menuchild));
		menus.add(new MedicalMenu("注销用户",menuchild));
		
		// getGroupView indexes this array by group position, so it must hold at least as many
		// entries as menus holds groups; it has 11 for the current 2.
		int[] id = new int[]{R.drawable.head_default,R.drawable.new_message,R.drawable.new_about,R.drawable.download,R.drawable.download,
				R.drawable.download,R.drawable.deptchoose,R.drawable.download,
				R.drawable.download,R.drawable.download,R.drawable.download};
		// The adapter starts with the empty listMyFragment; getUserInfo later replaces
		// adapter.list with the parsed server list.
		mRealAdapter = new Madapter(getActivity(),menus,id,listMyFragment);//加载自定义Adapter
		view.setGroupIndicator(null);
		view.setAdapter(mRealAdapter);
		// Group 0 has no children, so expanding it adds no rows; it only changes the isExpanded
		// value passed to getGroupView.
		view.expandGroup(0);
		
		// Runs asynchronously; the list is shown with LOGINUSER's cached name and org before the
		// reply arrives.
		getUserInfo();
		
		view.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
			// One Intent is reused across clicks; case 6 resets its class and its "dept" extra on
			// each use.
			Intent intent = new Intent();

			@Override
			public boolean onGroupClick(ExpandableListView parent, View v,
					int groupPosition, long id) {
				switch (groupPosition) {
				case 1://注销用户
					// Logout reports the push-token unbind first, while LOGINUSER still holds the
					// ids it sends. It then persists the logged-out state, closes all activities,
					// opens the login screen and stops the chat service.
					getAlertDialog("注销","是否注销!", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							logoutPushToken();
							SharedPreferences.Editor editor =
							getActivity().getSharedPreferences("userInfos",Context.MODE_PRIVATE).edit();
							editor.putBoolean("loginstate", false);
							GlobalVar.LOGINUSER.setHasLogin(false);
							editor.putString("loginUser", new Gson().toJson(GlobalVar.LOGINUSER));
							// commit writes synchronously, so "loginstate" false is on disk before
							// the activities are finished.
							editor.commit();
							AppManager.getAppManager().finishAllActivity();
							Intent intent = new Intent();
							intent.setClass(getActivity(), LoginUIActivity.class);
							startActivity(intent);
							Intent intenservice = new Intent(getActivity(),IMChatService.class);
							getActivity().stopService(intenservice);
						}
					}, "注销").show();
					break;
				case 6:
					// An empty "depts" preference means the user has no other department;
					// otherwise the stored string is passed on unchanged as the "dept" extra.
					String depts = getActivity().getSharedPreferences("depts", Context.MODE_PRIVATE).getString("depts", "");
					if(depts.equals("")){
						showMessage("当前用户没有更多科室");
					}else{
						intent.setClass(getActivity(), ChooseDeptName.class);//选择更多科室
						intent.putExtra("dept", depts);
						startActivity(intent);
					}
					break;
				default:
					break;
				}
				// Returning false lets ExpandableListView still run its default expand or collapse
				// for the clicked group.
				return false;
			}
		});
		// StringEntity in getPhoneNum declares this exception for the UTF-8 charset name; here it
		// is only printed.
		try {
			getPhoneNum();
		} catch (UnsupportedEncodingException e) {
			
			e.printStackTrace();
		}
		return view;
	}
	
	/**
	 * Reports clientId "-1" for this user, hospital and device manufacturer with appType "oa", but
	 * only when Hawk holds a MsgPushModel with a non-empty token. A reply code of 2043 forces a
	 * return to the login screen; all other replies and errors are ignored.
	 */
	public void logoutPushToken(){
		MsgPushModel pushModel= Hawk.get("MsgPushModel", null);
		if(pushModel!=null && !TextUtils.isEmpty(pushModel.getToken())){
			String reportUrl = "http://" + GlobalVar.IP + GlobalVar.IOA + "userClientInfo/saveAndroidUserClientInfo";
			RequestParams params = HttpsUtil.getXHttpRequestParams(reportUrl);
			params.addParameter("userId",GlobalVar.LOGINUSER.getUserId());
			params.addParameter("clientId","-1");
			params.addParameter("hospitalId",GlobalVar.LOGINUSER.getHospitalId());
			params.addParameter("platformType",pushModel.getManufacturer());
			params.addParameter("appType","oa");
			Log.i("MsgPushToken", reportUrl+"?"+params.toString());
			x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>(){

				@Override
				public void onCancelled(org.xutils.common.Callback.CancelledException arg0) {
					
				}

				@Override
				public void onError(Throwable arg0, boolean arg1) {
					
				}

				@Override
				public void onFinished() {
					
				}

				@Override
				public void onSuccess(String result) {
					try {
						if(!TextUtils.isEmpty(result)){
						JSONObject json=new JSONObject(result);
						// A default of 1 keeps a reply without "code" from matching 2043.
						int code=json.optInt("code",1);	
						if(code==2043){
							//跳转到登陆界面
						   Activity top= HLibrary.getLastActivity();
						   if(top!=null){
							   // The top activity is kept alive so it can serve as the Context for
							   // stopping the service and starting login; it finishes itself last.
							   HAppManager.getInstance().finishActivityExcept(top);
								Intent intentEnd = new Intent(top,
										com.dratemex.im.service.IMChatService.class);
								top.stopService(intentEnd);
								top.startActivity(new Intent(top,LoginUIActivity.class));
								top.finish();
						   }
						}
						}
					} catch (Exception e) {
						
					}
				}
				
			});
		}
	
	}
	
	/**
	 * Scans at most 100 running services and compares each full class name, so ServiceName must be
	 * fully qualified. It returns false when the list is empty or nothing matches.
	 */
	public static boolean isServiceRunning(Context context, String ServiceName) {  
	    ActivityManager myManager = (ActivityManager) context  
	            .getSystemService(Context.ACTIVITY_SERVICE);  
	    List<ActivityManager.RunningServiceInfo> runningService = myManager  
	            .getRunningServices(100);  
	    if(runningService.size()<=0){  
	        return false;  
	    }  
	    for (int i = 0; i < runningService.size(); i++) {  
	        if (runningService.get(i).service.getClassName().equals(ServiceName)) {  
	            return true;  
	        }  
	    }  
	    return false;  
	}  
	
	private int checkOffline(){
		int flag = 0;
		boolean existss = true;
		boolean existsyy = true;
		if (GlobalVar.IP.equals(GlobalVar.INIP)) {
			File s_2_InputMethod = new File(
					Environment.getExternalStorageDirectory()
							.getAbsolutePath() + "/dratemex/doc/easr/", "s_2_InputMethod");
			existss = s_2_InputMethod.exists();
			File s_2_InputMethod2 = new File(
					Environment.getExternalStorageDirectory().getAbsolutePath()
							+ "/dratemex/doc/easr/", "s_1");
			existsyy = s_2_InputMethod2.exists();
		}
		if (existss && existsyy) {
			flag = 1;
		}
		return flag;
	}
	
	/**
	 * Group model for the list: a row label plus the labels of its child rows.
	 */
	class MedicalMenu{

		private String content;
		private List<String> menuchild;
				
		
		public String getContent() {
			return content;
		}
		
		public void setContent(String content) {
			this.content = content;
		}
		
		public List<String> getMenuchild() {
			return menuchild;
		}
		
		public void setMenuchild(List<String> menuchild) {
			this.menuchild = menuchild;
		}

		public MedicalMenu(String content, List<String> menuchild) {
			super();
			this.content = content;
			this.menuchild = menuchild;
		}
		
		public MedicalMenu() {
			super();
			
		}
		
	}
	
	/**
	 * Draws group rows from menus and child rows from each group's menuchild list. It also holds
	 * the user-detail list that getUserInfo replaces.
	 */
	public class Madapter extends BaseExpandableListAdapter {
		private Context context;
		private List<MedicalMenu> menus;
		private int[] imageid;
		public List<MyDetailModel> list = new ArrayList<MyDetailModel>();
		Madapter(Context context, List<MedicalMenu> menus, int[] imageid, List<MyDetailModel> list) {
			this.context = context;
			this.menus = menus;
			this.imageid = imageid;
			this.list = list;
		}

		@Override
		public Object getChild(int groupPosition, int childPosition) {
			// 取得被选择的项
			return menus.get(groupPosition).getMenuchild().get(childPosition);
		}

		@Override
		public long getChildId(int groupPosition, int childPosition) {
			return childPosition;
		}

		@Override
		public int getChildrenCount(int groupPosition) {
			// 得到该组的列表中子选项的数量
			return menus.get(groupPosition).getMenuchild().size();
		}

		@Override
		public Object getGroup(int groupPosition) {
			// 取得被选择的父选项
			return menus.get(groupPosition);
		}

		@Override
		public int getGroupCount() {
			return menus.size();
		}

		@Override
		public long getGroupId(int groupPosition) {
			return groupPosition;
		}

		/**
		 * Each call inflates a fresh row and ignores convertView, so every redraw rebuilds the
		 * row's views and click listeners.
		 */
		@Override
		public View getGroupView(int groupPosition, boolean isExpanded,
				View convertView, ViewGroup parent) {
			//主菜单组
			View view = LayoutInflater.from(getActivity()).inflate(
					R.layout.my_listview, null);
			TextView textView = (TextView) view.findViewById(R.id.textView);
			TextView image = (TextView) view.findViewById(R.id.image);
			ImageView bigimage = (ImageView) view.findViewById(R.id.bigimage);
			TextView subTextView = (TextView) view.findViewById(R.id.subTextView);
			TextView textprocess = (TextView) view.findViewById(R.id.textprocess);
			TextView tv_phone_num = (TextView) view.findViewById(R.id.phone_num);
			LinearLayout ll_line  = (LinearLayout) view.findViewById(R.id.ll_line);
			View findspace1 = view.findViewById(R.id.findspace);
			
			// This default label is overwritten for group 0 with the logged-in user's name.
			textView.setText(menus.get(groupPosition).getContent());
			textprocess.setVisibility(View.GONE);
			switch (groupPosition) {
			case 0:////////////////////个人信息功能界面
				image.setVisibility(View.GONE);
				bigimage.setVisibility(View.VISIBLE);
				findspace1.setVisibility(View.VISIBLE);
				subTextView.setVisibility(View.VISIBLE);
				textView.setText(GlobalVar.LOGINUSER.getUserName());
				subTextView.setText(GlobalVar.LOGINUSER.getOrgName());
				// The large image path is external storage + ImageCache + "/_" + userCode +
				// "/big_" + userCode + ".png". For example, userCode "u1" gives
				// .../_u1/big_u1.png, with .../_u1/u1.png as the fallback.
				String url = "file://"
						+ Environment.getExternalStorageDirectory()
								.getPath()
						+ GlobalVar.ImageCache
						+ "/_" + GlobalVar.LOGINUSER.getUserCode()
					+ "/big_" + GlobalVar.LOGINUSER.getUserCode() + ".png";
				File file = new File(
				Environment.getExternalStorageDirectory()
						.getPath()
				+ GlobalVar.ImageCache
				+ "/_" + GlobalVar.LOGINUSER.getUserCode()
			+ "/big_" + GlobalVar.LOGINUSER.getUserCode() + ".png");
				// If neither file exists, no image URI is set, and the view shows only the
				// imageid[0] background applied below.
				if(!file.exists()){//不存在自己拼接img

					File file2 = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
							+ GlobalVar.ImageCache + "/_"
							+ GlobalVar.LOGINUSER.getUserCode() + "/"
							+ GlobalVar.LOGINUSER.getUserCode() + ".png");
					if(file2.exists()){
						bigimage.setImageURI(Uri.parse("file://"
								+ Environment.getExternalStorageDirectory().getAbsolutePath()
								+ GlobalVar.ImageCache + "/_"
								+ GlobalVar.LOGINUSER.getUserCode() + "/"
								+ GlobalVar.LOGINUSER.getUserCode() + ".png"));
					}

				}else{
					bigimage.setImageURI(Uri.parse(url));
				}
				// Opens ImageViewPagerActivity at index 0 with a one-element "imagepath" array. It
				// uses the same big-then-plain fallback as above and returns without opening
				// anything when neither file exists.
				bigimage.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent();
						intent.putExtra("index", 0);
						Bundle bundle = new Bundle();
						String[] path = {"file://"
								+ Environment.getExternalStorageDirectory().getPath()
								+ GlobalVar.ImageCache + "/_"
								+ GlobalVar.LOGINUSER.getUserCode() + "/big_"
								+ GlobalVar.LOGINUSER.getUserCode() + ".png"};
						File file = new File(
								Environment.getExternalStorageDirectory().getPath()
										+ GlobalVar.ImageCache + "/_"
										+ GlobalVar.LOGINUSER.getUserCode() + "/big_"
										+ GlobalVar.LOGINUSER.getUserCode() + ".png");
						if(!file.exists()){
							File file2 = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
									+ GlobalVar.ImageCache + "/_"
									+ GlobalVar.LOGINUSER.getUserCode() + "/"
									+ GlobalVar.LOGINUSER.getUserCode() + ".png");
							if(file2.exists()){
								String[] pathUser = {"file://"
										+ Environment.getExternalStorageDirectory().getAbsolutePath()
										+ GlobalVar.ImageCache + "/_"
										+ GlobalVar.LOGINUSER.getUserCode() + "/"
										+ GlobalVar.LOGINUSER.getUserCode() + ".png"};
								path = pathUser;
							}else{
								return;
							}

						}
						bundle.putStringArray("imagepath", path);
						intent.putExtras(bundle);
						intent.setClass(getActivity(),
								ImageViewPagerActivity.class);
						startActivity(intent);
					}
				});
				break;
			case 1://注销用户
				findspace1.setVisibility(View.VISIBLE);
				break;
			case 3:
				findspace1.setVisibility(View.VISIBLE);
				break;
			case 5:
				ll_line.setVisibility(View.GONE);
				break;
			case 6:
				ll_line.setVisibility(View.GONE);
				break;
			case 8:
				ll_line.setVisibility(View.GONE);
				break;
			case 9:
				// Position 9 shows the voice toggle, drawn from the current GlobalVar.ISVOICE
				// value.
				if (GlobalVar.ISVOICE == true) {
					textprocess.setBackgroundResource(R.drawable.onduty_on);
				} else {
					textprocess.setBackgroundResource(R.drawable.onduty_off);
				}
				textprocess.setVisibility(View.VISIBLE);
				break;
			default:
				break;
			}
			// Sets both image views from imageid, so a group position at or beyond imageid.length
			// would throw ArrayIndexOutOfBoundsException.
			bigimage.setBackgroundResource(imageid[groupPosition]);
			image.setBackgroundResource(imageid[groupPosition]);
			// Flips GlobalVar.ISVOICE, persists it as "ISVOICE" in userInfos and updates the
			// tapped view directly, because the row is not rebuilt.
			textprocess.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					SharedPreferences.Editor editor = getActivity().getSharedPreferences("userInfos",Context.MODE_PRIVATE).edit();
					if (GlobalVar.ISVOICE == true) {
						GlobalVar.ISVOICE = false;
						editor.putBoolean("ISVOICE", false);
						editor.commit();
						v.setBackgroundResource(R.drawable.onduty_off);
					} else {
						GlobalVar.ISVOICE = true;
						editor.putBoolean("ISVOICE", true);
						editor.commit();
						v.setBackgroundResource(R.drawable.onduty_on);
					}
				}
			});
			return view;
		}

		@Override
		public boolean hasStableIds() {
			// Ids are plain positions, so they are not stable across data changes.
			return false;
		}

		/**
		 * With the current menus no group has children, so the list never asks for these rows.
		 * Group 1 children 0 to 2 would get the takeover icon.
		 */
		@Override
		public View getChildView(int groupPosition, int childPosition,
								 boolean isLastChild, View convertView, ViewGroup parent) {
			//二级内容栏
			View view = LayoutInflater.from(getActivity()).inflate(
					R.layout.my_listview, null);
			TextView textView = (TextView) view.findViewById(R.id.textView);
			TextView image = (TextView) view.findViewById(R.id.image);
			TextView space = (TextView) view.findViewById(R.id.tv_space);
			LinearLayout ll_line=(LinearLayout) view.findViewById(R.id.ll_line);
			ll_line.setBackgroundResource(R.drawable.buttonclick_selectorwhirte);
			
			
			textView.setText(menus.get(groupPosition).getMenuchild()
					.get(childPosition));
			ExpandableListView expandable = MyFragment.this.view;
			space.setVisibility(View.INVISIBLE);
			switch (groupPosition) {
			case 1:
				switch (childPosition) {
				case 0:
					image.setBackgroundResource(R.drawable.takeover);
					break;
				case 1:
					image.setBackgroundResource(R.drawable.takeover);
					break;
				case 2:
					image.setBackgroundResource(R.drawable.takeover);
					break;
				default:
					break;
				}
				break;
			default:
				break;
			}
			return view;
		}
		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			return true;
		}
		/**
		 * Keeps the first 3 and last 2 characters, so "13812345678" becomes "138******78". Input
		 * shorter than 3 characters throws StringIndexOutOfBoundsException.
		 */
		public String hidePartNum(String num){
			return num.substring(0, 3) + "******"
					+ num.substring(num.length() - 2);
		}
	}

	/**
	 * Built when the fragment is created, so messages are handled on that thread's looper. Message
	 * 14 comes from getUserInfo after a successful parse.
	 */
	private Handler myHandler = new Handler() {
		// 重写消息处理函数
		@Override
		public void handleMessage(Message msg) {
			if (!Thread.currentThread().isInterrupted()) {
				switch (msg.what) {
					case 14:
						try {
							// Redraws flat position 0, then notifyDataSetChanged rebuilds every
							// row with the new data; any exception here is only logged.
							int visibleFirstPosi = view
									.getFirstVisiblePosition();// 获取首条
							int visibleLastPosi = 0;
							View view2 = view.getChildAt(visibleLastPosi
									- visibleFirstPosi);
							view.getAdapter()
									.getView(visibleLastPosi, view2, view);
							mRealAdapter.notifyDataSetChanged();
						} catch (Exception e) {
							Log.e("获取图片异常", "获取图片异常");
						}
						break;
					default:
						break;
				}
			}
		}
	};
	/**
	 * 获取医生信息
	 * */
	private void getUserInfo() {
		// Posts UserID and expects IsSucc, Message and UserInfo in the reply. If any key is
		// missing, getString throws JSONException and nothing is updated; only IsSucc "1" replaces
		// the adapter list and triggers message 14.
		String url = "http://" + GlobalVar.IP + "/YXServer/UserInfo/GetUserInfo.json";
		AsyncHttpClient client = HttpsUtil.getDefaultAsyncHttpClient();// 创建AsyncHttpClient实例
		httpclient.RequestParams params = new httpclient.RequestParams();
		params.add("UserID", GlobalVar.LOGINUSER.getUserId());// 增加一个参数
		client.post(url, params, new BaseTextHttpResponseHandler(getActivity(),
				1) {
			private String meesage = "";

			@Override
			public void onStart() {
				super.onStart();
			}

			@Override
			public void onFailure(int statusCode, Header[] headers,
								  String responseString, Throwable throwable) {
				super.onFailure(statusCode, headers, responseString, throwable);
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers,
								  String responseString) {
				try {
					JSONObject json = new JSONObject(responseString);
					String issucc = json.getString("IsSucc");
					meesage = json.getString("Message");
					String result = json.getString("UserInfo");
					if ("1".equals(issucc)) {
						list.clear();
						Gson gson = new Gson();
						list = gson.fromJson(result,
								new TypeToken<ArrayList<MyDetailModel>>() {
								}.getType());
						mRealAdapter.list = list;
						Message msg = new Message();
						msg.what = 14;
						myHandler.sendMessage(msg);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void overConnect() {
			}

			// Called on timeout; shows a network-error toast.
			@Override
			public void outTime() {
				Toast.makeText(MyFragment.this.getActivity(), "网络异常", Toast.LENGTH_SHORT).show();
			}
		});
	}
	
	/**
	 * Both requests repeat on every resume, so the first display sends each request twice: once
	 * from onCreateView and once here.
	 */
	public void onResume() {
		super.onResume();
		getUserInfo();
		try {
			getPhoneNum();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	};

	public void onPause() {
		super.onPause();
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	/**
	 * Gson target for each element of getPhoneNum's Result array; only the phone field is read.
	 */
	class GetPhoneNumModel{
		String phone;

		public String getPhone() {
			return phone;
		}

		public void setPhone(String phone) {
			this.phone = phone;
		}
	}
	
/**
 * 根据userCode获取电话号码
 * @throws UnsupportedEncodingException 
 * */
	void getPhoneNum() throws UnsupportedEncodingException{
		// Sends {"userCode":"<code>"} as a raw UTF-8 JSON body. On a reply with IsSucc "1", the
		// first Result entry's phone is stored; any other IsSucc clears the saved flag. A reply
		// that fails to parse leaves both fields unchanged.
		String url = "";
		url = "http://" + GlobalVar.IP + "/MobileDoctorBackStage/getDocUserPhoneByUserCode.json";
					AsyncHttpClient client = HttpsUtil.getDefaultAsyncHttpClient();// 创建AsyncHttpClient实例
					List<Object> param = new ArrayList<Object>();
					ParamsModel pm = new ParamsModel();
					String json = "{\"userCode\":\""+GlobalVar.LOGINUSER.getUserCode()+"\"}";
					httpclient.RequestParams params = new httpclient.RequestParams();
					params.add("test", json);
					params.setContentEncoding("UTF-8");
					StringEntity entity = new StringEntity(json, "UTF-8");// 中文编码
					client.post(getActivity(), url, null, entity, null,new TextHttpResponseHandler() {
						@Override
						public void onFailure(int statusCode, Header[] headers,
											  byte[] responseBody, Throwable throwable) {
							super.onFailure(statusCode, headers, responseBody, throwable);
						}
						@Override
						public void onSuccess(int statusCode, Header[] headers,
											  String responseString) {
							try {
								JSONObject json = new JSONObject(responseString);
								String result = json.getString("Result");
								String issuc = json.getString("IsSucc");
								if(issuc.equals("1")){
									Gson gson = new Gson();
									List<GetPhoneNumModel> listpath = new ArrayList<GetPhoneNumModel>();
									listpath = gson.fromJson(result,new TypeToken<ArrayList<GetPhoneNumModel>>() {}.getType());
									if(listpath != null && !listpath.isEmpty()){
										phoneNum = listpath.get(0).getPhone();
										isPhoneNumSave = 1;
									}else{
										isPhoneNumSave = 0;
									}
									mRealAdapter.notifyDataSetChanged();
								}else{
									isPhoneNumSave = 0;
									mRealAdapter.notifyDataSetChanged();
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
						// This failure overload is left empty, so a failed request changes no
						// state.
						@Override
						public void onFailure(int statusCode, Header[] headers,
											  String responseString, Throwable throwable) {

						}});
	}


	
}
