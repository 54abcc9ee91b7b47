/*
 * Posts app-wide notifications on EventBus's default bus, so subscribers of the matching type
 * react without holding a reference to the sender. Most events are model objects carrying a tag or
 * payload, but some are bare String constants, which only subscribers taking a String receive.
 * Sticky posts are kept by the bus and also delivered to subscribers that register later; plain
 * posts reach only subscribers already registered.
 */
package com.dratemex.utils;

import com.dratemex.model.VoiceTextModel;
import com.dratemex.model.action.WatchEvent;
import com.dratemex.model.event.CommonEvent;
import com.dratemex.model.event.GroupEnvent;
import com.dratemex.model.event.GroupUpdateEvent;
import com.dratemex.model.event.IMChatListEvent;
import com.dratemex.model.event.IMMessageEvent;
import com.dratemex.model.event.IMSystemSignEvent;
import com.dratemex.model.event.IMSystemStatusEvent;
import com.dratemex.model.event.NetworkChangeEvent;
import com.dratemex.model.event.PatTopMenuEvent;
import com.dratemex.model.event.SkinTestEvent;
import com.dratemex.model.event.UserLoginEvent;
import com.dratemex.model.event.UserLoginWeChatEvent;
import com.dratemex.model.event.UserLogoutEvent;
import com.dratemex.model.event.UserLoingCommEvent;
import com.dratemex.model.event.VoiceTextEvent;

import org.greenrobot.eventbus.EventBus;

public class EventUtils
{
	/**
	 * Posted as a bare String; subscribers compare the received string against this constant.
	 */
	public static final String EVENT_REFRESH_CONTACT = "EVENT_REFRESH_CONTACT";  // 更新联系人
	public static final String EVENT_USE_POLICY = "EVENT_USE_POLICY";//使用协议

	public static void refreshPatTopMenu()
	{
		EventBus.getDefault().post(new PatTopMenuEvent());
	}

	public static void refreshUserBind()
	{
		// Bare string event, delivered only to subscribers with a String parameter.
		EventBus.getDefault().post("yx_refresh_user");
	}

	public static void postLogout()
	{

		// Posts the same "kick_user" logout event as postKickLogout, so subscribers receive
		// identical events from both.
		EventBus.getDefault().post(new UserLogoutEvent("kick_user"));
	}

	public static void postKickLogout()
	{
		EventBus.getDefault().post(new UserLogoutEvent("kick_user"));
	}

	public static void postWebLogin()
	{
		EventBus.getDefault().post(new CommonEvent("yx_web_login"));
	}

	public static void postLogin()
	{
		EventBus.getDefault().post(new CommonEvent("yx_re_login"));
	}

	public static void postVoiceText(String name, VoiceTextModel model)
	{
		EventBus.getDefault().post(new VoiceTextEvent(name, model));
	}

	public static void postRefreshContact()
	{
		EventBus.getDefault().post(EVENT_REFRESH_CONTACT);
	}


	public static void refreshGroupList()
	{
		EventBus.getDefault().post(new GroupEnvent(4, ""));
	}

	public static void postIMSystemEvent(String status, String msg)
	{
		// Argument order is swapped for the constructor: msg goes first, then status.
		EventBus.getDefault().post(new IMSystemStatusEvent(msg, status));
	}

	public static void refreshIMChatPat()
	{
		EventBus.getDefault().post(new IMSystemSignEvent());
	}

	public static void postGroupChanged(String groupId)
	{
		EventBus.getDefault().post(new GroupUpdateEvent(groupId));
	}

	public static void postWeChatLogin(String code, String url)
	{
		UserLoginWeChatEvent event = new UserLoginWeChatEvent();
		event.setCode(code);
		event.setUrl(url);
		EventBus.getDefault().post(event);
	}

	public static void refreshIMChatList()
	{
		IMChatListEvent event = new IMChatListEvent("EVENT_REFRESH_CHAT_LIST");
		// Sticky, so a chat list that subscribes after this call still receives the refresh
		// request.
		EventBus.getDefault().postSticky(event);
	}

	/* -强制下线- */
	public static void refreshCIMForceMsg()
	{
		IMChatListEvent event = new IMChatListEvent("EVENT_REFRESH_FORCE_MSG");
		;
		EventBus.getDefault().post(event);
	}

	public static void postUsePolicy()
	{
		EventBus.getDefault().post(EVENT_USE_POLICY);
	}

	public static void postFinishRegister()
	{
		// Posts the same EVENT_USE_POLICY string as postUsePolicy, so both reach the same
		// subscribers.
		EventBus.getDefault().post(EVENT_USE_POLICY);
	}


	public static void postWatch()
	{
		EventBus.getDefault().post(new WatchEvent());
	}

	/**
	 * 网络状态变化
	 * @param netWorkType:
	 */
	public static void postNetwork(String netWorkType)
	{
		NetworkChangeEvent networkChangeEvent = new NetworkChangeEvent(netWorkType);
		EventBus.getDefault().post(networkChangeEvent);
	}

	public static void refreshMsgList(String targetId, String userName, String headUrl)
	{
		IMMessageEvent event = new IMMessageEvent();
		event.setUserId(targetId);
		event.setHeadUrl(headUrl);
		event.setUserName(userName);
		EventBus.getDefault().post(event);
	}

	public static void imLoginEvent()
	{
		UserLoginEvent event = new UserLoginEvent();
		// Sticky, so a subscriber registered after login still receives the UserLoginEvent.
		EventBus.getDefault().postSticky(event);
	}


	//im绑定手机号事件
	public static void imLoginBindPhoneEvent()
	{
		UserLoingCommEvent event = new UserLoingCommEvent("YX_BIND_PHONE");
		EventBus.getDefault().postSticky(event);
	}

	//interCom changed
	public static void imIntercomEvent(boolean isEnable)
	{
		// The tag picked from isEnable tells subscribers whether intercom is on; posting it sticky
		// lets late subscribers see the latest state.
		UserLoingCommEvent event = null;
		if (isEnable)
		{
			event = new UserLoingCommEvent("YX_INTERCOMM");
		} else
		{
			event = new UserLoingCommEvent("YX_INTERCOMM_NOT");
		}
		EventBus.getDefault().postSticky(event);
	}

	public static void postCommon(String msg)
	{
		// The tag is fixed; the caller's text travels in the public msg field, set after
		// construction.
		CommonEvent event = new CommonEvent("yx_refresh_collect");
		event.msg = msg;
		EventBus.getDefault().post(event);
	}

	public static void postSkinResult(String patInHosId, String orderMainId)
	{
		SkinTestEvent event = new SkinTestEvent();
		event.setPatInHosId(patInHosId);
		event.setOrderMainId(orderMainId);
		EventBus.getDefault().post(event);
	}


}
