/*
 * Holds one notice from the app's message lists, covering friend requests, system messages and
 * chat conversations, and is Serializable so it can be passed whole. Most getters give defaults
 * for missing data: PRIVATE chat type, "-1" detail type, -1 status and number, and empty content
 * and mention. Setting requestParam also parses it as JSON into a WorkDynamicMessage, so the two
 * fields match whenever parsing succeeds. compareTo orders notices newest first by parsing their
 * time strings through DateUtil.
 */
package com.dratemex.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dratemex.utils.DateUtil;

import io.rong.imlib.model.Conversation;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.Date;

/**
 * 消息维护 model
 */
public class Notice implements Serializable, Comparable<Notice> {

	private static final long serialVersionUID = 1L;
	//免打扰级别
	public int msgLevel = 0;
	//是否免打扰，0否，1是
	public int isMute = 0;
	/**
	 * Values stored in status; hasRead compares the raw field with READ, so a null status counts
	 * as unread.
	 */
	public final static int UNREAD = 0;
	public final static int READ = 1;
	public String group_id;
	// notice_type
	// 1. 加好友消息
	public final static int ADD_FRIEND = 1;
	// 2. 系统消息
	public final static int SYS_MSG = 2;
	// 3. 聊天消息列表
	public final static int CHAT_MSG = 3;
	/**
	 * Has the same value as SYS_MSG.
	 */
	public final static int All = 2;

	private WorkDynamicMessage workDynamicMsg;
	//是否艾特我
	private String isMention;
	/**
	 * Returns an empty string instead of null, so callers can compare the result without a null
	 * check.
	 */
	public String  getIsMention() {
		return this.isMention==null?"":this.isMention;
	}

	public void setIsMention (String isMention) {
		this.isMention = isMention;
	}
	//消息id
	private String msgId;
	public String getMsgId() {
		return msgId;
	}

	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	private String Extra;

	public String getExtra() {
		return Extra;
	}

	public void setExtra(String extra) {
		Extra = extra;
	}

	/**
	 * Only the getter applies the PRIVATE default; the field itself stays null until set.
	 */
	public Conversation.ConversationType getChatType() {
		return this.chatType==null?Conversation.ConversationType.PRIVATE:this.chatType;
	}

	public void setChatType (Conversation.ConversationType chatType) {
		this.chatType = chatType;
	}

	//会话类型，为空时按单聊处理
	private Conversation.ConversationType chatType;


	public String getDetailedMsgType() {
		return detailedMsgType==null?"-1":detailedMsgType;
	}

	public void setDetailedMsgType(String detailedMsgType) {
		this.detailedMsgType = detailedMsgType;
	}

	//详细消息类型，默认-1
	private String detailedMsgType;

	public WorkDynamicMessage getWorkDynamicMsg() {
		return workDynamicMsg;
	}

	public void setWorkDynamicMsg(WorkDynamicMessage workDynamicMsg) {
		this.workDynamicMsg = workDynamicMsg;
	}

	public String getRequestParam() {
		return requestParam;
	}

	/**
	 * Stores the raw JSON and, when it is non-null, replaces workDynamicMsg with the parsed
	 * object; a null argument leaves workDynamicMsg as it was.
	 */
	public void setRequestParam(String requestParam) {
		this.requestParam = requestParam;
		if (requestParam != null) {
			try{
				Gson gson = new Gson();
				Type type = new TypeToken<WorkDynamicMessage>() {
				}.getType();
				// If parsing throws, the stack trace is printed and workDynamicMsg keeps its
				// previous value, while requestParam already holds the new string.
				workDynamicMsg = gson.fromJson(requestParam, type);
			}catch(Exception ex){

				ex.printStackTrace();
			}
			
		}
	}

	private String requestParam;

	/**
	 * Boxed, so it is null until set by the setter or by the three-argument constructor.
	 */
	private Integer noticeType;

	private String id;

	private String title;

	private String content;

	private Integer status; //当status==0,消息未读；status==1,消息已读

	private String from;

	private String to;

	/**
	 * Kept as text; compareTo expects either a 23-character form with milliseconds or at least 19
	 * characters.
	 */
	private String noticeTime;

	private String noticeUrl;

	private String roomid;

	private String handlestauts;
	
	public String getHandlestauts() {
		return handlestauts;
	}

	public void setHandlestauts(String handlestauts) {
		this.handlestauts = handlestauts;
	}

	public Integer getNoticeType() {
		return noticeType;
	}

	public void setNoticeType(Integer noticeType) {
		this.noticeType = noticeType;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		// Null or empty content is replaced in the field itself, so this getter also writes ""
		// back.
		if(TextUtils.isEmpty(content)){
			content = "";
		}
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public Integer getStatus() {
		// A null status reads as -1, which matches neither UNREAD nor READ.
		return this.status==null?-1:this.status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public String getFrom() {
		return from;
	}

	public void setFrom(String from) {
		this.from = from;
	}

	public String getTo() {
		return to;
	}

	public void setTo(String to) {
		this.to = to;
	}

	/*
	 * 会话时间, 详情时间
	 */
	public String getNoticeTime() {
		return noticeTime;
	}

	public void setNoticeTime(String noticeTime) {
		this.noticeTime = noticeTime;
	}

	/*
	 * 所在的房间号码 可以为空
	 */
	public String getRoomId() {
		return roomid;
	}

	public void setRoomId(String roomid) {
		this.roomid = roomid;
	}

	public String getNoticeUrl() {
		return noticeUrl;
	}

	public void setNoticeUrl(String noticeUrl) {
		this.noticeUrl = noticeUrl;
	}

	/*
	 * 判断时间
	 * 
	 * @see java.lang.Comparable#compareTo(java.lang.Object)
	 */
	@Override
	public int compareTo(Notice o) {
		// A missing time on either side makes the pair compare as equal.
		if (this.getNoticeTime() == null || o.getNoticeTime() == null
				) {
			return 0;
		} else {
			// 判断两个消息的时间 有时没有精确到毫秒
			Date br;
			Date current;
			String dateStyle = null;
			// Two 23-character times are parsed with milliseconds; in every other case both are
			// cut to their first 19 characters, so each time must be at least that long or
			// substring throws StringIndexOutOfBoundsException.
			if (this.getNoticeTime().length() == o.getNoticeTime().length() &&
					this.getNoticeTime().length() == 23) {
				dateStyle = "yyyy-MM-dd HH:mm:ss SSS";
				br = DateUtil.str2Date(this.getNoticeTime(), dateStyle);
				current = DateUtil.str2Date(o.getNoticeTime(), dateStyle);
			} else {
				// dateStyle is still null here, so the pattern for the 19-character form is left
				// to DateUtil.str2Date.
				br = DateUtil.str2Date(this.getNoticeTime().substring(0, 19),
						dateStyle);
				current = DateUtil.str2Date(
						o.getNoticeTime().substring(0, 19), dateStyle);
			}
			// Returning 1 when this notice is earlier puts later times first, so a sorted list
			// runs newest to oldest. Two times that match to the second but differ in milliseconds
			// are ordered when both have 23 characters, yet compare as 0 when one lacks the
			// millisecond part.
			if (br.before(current)) {
				return 1;
			}
			if (current.before(br)) {
				return -1;
			}
		}
		return 0;

	}

	private Integer number;

	public Notice() {
		super();
	}

	/**
	 * workmsgType is stored as detailedMsgType; all other fields keep their defaults.
	 */
	public Notice(Integer noticeType, String workmsgType, String from) {
		super();

		this.from = from;
		this.noticeType = noticeType;
		this.detailedMsgType = workmsgType;

	}

	public Integer getNumber() {
		// A null number reads as -1.
		return this.number==null?-1:this.number;
	}

	public void setNumber(Integer number) {
		this.number = number;
	}

	@Override
	public String toString() {
		// Leaves out msgId, chatType, roomid and the request data.
		return "id:" + id + " title:" + title + " content:" + content
				+ " status:" + status + " from:" + from + " to:" + to
				+ " noticeTime:" + noticeTime + " noticeType:" + noticeType
				+ " workmsgType:" + detailedMsgType
				+ " number:" + number;
	}

	/**
	 * Selection flag, false by default and changed only through setSelected.
	 */
	private boolean selected = false;

	public boolean isSelected() {
		return selected;
	}
	
	public boolean hasRead(){
		return this.status!=null&&this.status==READ;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	/**
	 * Public and without accessors, so it is reached directly as a field.
	 */
	public CIMMessageModel cimModel;


}
