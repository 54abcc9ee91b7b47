/*
 * Lists group-chat notices, notice type 15, from the login user's local SQLite message table and
 * lets the user agree to unhandled ones. A notice whose text contains "申请" invites its sender into
 * the user's own room; any other notice makes the user join the sender's room. Both cases read the
 * room name from the notice text. On success the notice is marked handled with "1", and the list
 * is reloaded from the database into a new adapter.
 */
package com.dratemex.im.activity.im;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dratemex.im.base.BaseActivity;
import com.dratemex.im.manager.WorkNoticeManager;
import com.dratemex.im.model.DBMsg;
import com.dratemex.im.model.LoginModel;
import com.dratemex.im.model.Notice;
import com.dratemex.mobileoa.util.DBOperator;
import com.dratemex.im.util.IGlobalVar;
import com.dratemex.im.util.SqliteDBHelper;
import com.dratemex.yixinlib.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smackx.muc.MultiUserChat;

//群聊的邀请通知。
public class MucChatNoticeAcivity extends BaseActivity
{
	private ListView muclist;
	/**
	 * Replaced by a fresh query result in onCreate and after each successful agree.
	 */
	private List<Notice> noticeList = new ArrayList<Notice>();
	private noticeAdapter myNoticeAdapter;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.muc_chat_notice);
		getSupportActionBar().setTitle("群通知");
		try
		{
			muclist = (ListView) findViewById(R.id.muclistview);
			noticeList = getMucChatNotices(this);//获得群聊提示消息
			myNoticeAdapter = new noticeAdapter(noticeList);
			muclist.setAdapter(myNoticeAdapter);

		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	//从数据库获得所有的群聊的组通知。
	public static List<Notice> getMucChatNotices(Context context)
	{
		String new_user = "imuserInfos";
		// The login user JSON saved in the "imuserInfos" preferences supplies the user name that
		// selects which per-user database is opened.
		SharedPreferences sharedPreferences = context.getSharedPreferences(new_user, Context.MODE_PRIVATE);
		String loginUserJson = sharedPreferences.getString("loginUser", "");
		LoginModel model = new LoginModel();
		Gson gson = new Gson();
		try
		{
			model = gson.fromJson(loginUserJson, new TypeToken<LoginModel>()
			{
			}.getType());
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		SQLiteDatabase db = SqliteDBHelper.getInstance(context, model.getUserName()).getWritableDatabase();
		DBOperator dbo = new DBOperator(db, "msundoc_message");
		// Selects rows whose notice type column equals 15; there is no ORDER BY, and the result is
		// reversed below so the last rows returned are shown first.
		String sql = "select * from msundoc_message where " + DBMsg.NOTICETYPE.getValue() + "=15 " + " ";
		List<Notice> list = WorkNoticeManager.cursorTOList(dbo.rawQuery(sql, new String[0]));
		Collections.reverse(list);
		return list;
	}

	public class noticeAdapter extends BaseAdapter
	{
		private List<Notice> list;

		public noticeAdapter(List<Notice> list)
		{
			this.list = list;
		}

		@Override
		public int getCount()
		{
			return list.size();
		}

		@Override
		public Object getItem(int position)
		{
			return list.get(position);
		}

		@Override
		public long getItemId(int position)
		{
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent)
		{
			try
			{
				// The ViewCache is stored as the row's tag, so recycled rows reuse their looked-up
				// views.
				ViewCache viewCache = null;
				if (convertView == null)
				{
					convertView = LayoutInflater.from(MucChatNoticeAcivity.this).inflate(R.layout.muc_chat_notice_listview, null);
					viewCache = new ViewCache(convertView);
					convertView.setTag(viewCache);
				} else
				{
					viewCache = (ViewCache) convertView.getTag();
				}
				final Notice mynotice = list.get(position);

				// The listener is set again on every bind because a recycled row may now show a
				// different notice; position and mynotice are captured final for the click.
				viewCache.btnAgree.setOnClickListener(new View.OnClickListener()
				{

					@Override
					public void onClick(View view)
					{
						//申请类通知则邀请对方入群，否则自己加入该群。
						Boolean isJoinSucc = false;
						if (mynotice.getContent().contains("申请"))
						{
							Notice selectedmucNotice = list.get(position);
							String mymucUserName = IGlobalVar.XMPP_Connection.getUser();
							String roomId_friend = selectedmucNotice.getFrom().toString();
							// Local part of the user's own JID, used as their name in room
							// addresses and as the join nickname.
							String name = mymucUserName.substring(0, mymucUserName.indexOf("@"));
							String roomName = selectedmucNotice.getContent();
							// Takes the text after the first "入" up to but not including the last
							// character, e.g. "…申请加入abc。" gives "abc".
							roomName = roomName.substring(roomName.indexOf("入") + 1, roomName.length() - 1);
							// The room address is built from the user's own name, e.g.
							// "abc-alice@conference.<service>", so the sender is invited into the
							// user's room.
							MultiUserChat muc = new MultiUserChat(IGlobalVar.XMPP_Connection, roomName + "-" + name + "@conference." + IGlobalVar.XMPP_SEIVICE_NAME);
							try
							{
								// Sends the sender an invitation with a fixed reason; any
								// exception counts as failure.
								muc.invite(roomId_friend, "同意您加入聊天室");
								isJoinSucc = true;
							} catch (Exception e)
							{
								isJoinSucc = false;
								BaseActivity.showMessage("加入聊天室出现异常");
								e.printStackTrace();
							}
							if (isJoinSucc)
							{
								// 已经加入组
								WorkNoticeManager.sethandle(MucChatNoticeAcivity.this, selectedmucNotice.getId(), "1");//把通知设置为已处理。
								// Reloading from the database, rather than editing the row in
								// place, makes the handled status show through the normal binding
								// below.
								noticeList = getMucChatNotices(MucChatNoticeAcivity.this);
								myNoticeAdapter = new noticeAdapter(noticeList);
								muclist.setAdapter(myNoticeAdapter);
							} else
							{
								BaseActivity.showMessage("加入聊天室出现异常");
							}
						} else
						{
							Notice selectedmucNotice = list.get(position);
							String mymucUserName = IGlobalVar.XMPP_Connection.getUser();
							String roomId_friend = selectedmucNotice.getFrom().toString();
							String name = mymucUserName.substring(0, mymucUserName.indexOf("@"));
							String roomName = selectedmucNotice.getContent();
							roomName = roomName.substring(roomName.indexOf("入") + 1, roomName.length() - 1);
							// Here the room address uses the sender's local part, e.g. "bob@host"
							// gives "abc-bob@conference.<service>".
							MultiUserChat muc = new MultiUserChat(IGlobalVar.XMPP_Connection, roomName + "-" + roomId_friend.split("@")[0] + "@conference." + IGlobalVar.XMPP_SEIVICE_NAME);
							try
							{
								// Joins with the user's own local name as nickname and no
								// password; only XMPPException is caught here.
								muc.join(name, null);
								isJoinSucc = true;
							} catch (XMPPException e)
							{
								isJoinSucc = false;
								BaseActivity.showMessage("加入聊天室的过程中出现异常");
								e.printStackTrace();
							}
							if (isJoinSucc)
							{
								// 已经加入组
								WorkNoticeManager.sethandle(MucChatNoticeAcivity.this, selectedmucNotice.getId(), "1");
								noticeList = getMucChatNotices(MucChatNoticeAcivity.this);
								myNoticeAdapter = new noticeAdapter(noticeList);
								muclist.setAdapter(myNoticeAdapter);
							} else
							{
								BaseActivity.showMessage("加入聊天室的过程中出现异常");
							}
						}
					}
				});

				//显示通知内容。
				viewCache.noticecontent.setText(mynotice.getContent());
				// Handled notices ("1") hide the button and show the agreed text; any exception
				// while binding is printed and the row is returned as it stands.
				if (mynotice.getHandlestauts().equals("1"))
				{
					viewCache.btnAgree.setVisibility(View.GONE);
					viewCache.txtAgree.setVisibility(View.VISIBLE);
				} else
				{
					viewCache.btnAgree.setVisibility(View.VISIBLE);
					viewCache.txtAgree.setVisibility(View.GONE);
				}
			} catch (Exception e)
			{
				e.printStackTrace();
			}
			return convertView;
		}

		public final class ViewCache
		{
			public TextView noticecontent;
			public Button btnAgree;
			public TextView txtAgree;

			/**
			 * Looks up the three row views of muc_chat_notice_listview once per inflated row.
			 */
			public ViewCache(View baseView)
			{
				noticecontent = (TextView) baseView.findViewById(R.id.noticecontent);
				btnAgree = (Button) baseView.findViewById(R.id.btnapply);
				txtAgree = (TextView) baseView.findViewById(R.id.txtAgree);
			}
		}
	}
}
