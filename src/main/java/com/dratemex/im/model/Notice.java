/*
 * Models one notice entry with read status, sender, receiver, time text, room, counts and an
 * optional JSON payload. setRequestParam keeps the raw JSON and at once parses it with Gson into
 * workDynamicMsg, so the payload must go through that method for getWorkDynamicMsg to reflect it.
 * Several integer getters turn a null field into -1, and compareTo orders notices by their time
 * text with the newest first.
 */
package com.dratemex.im.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dratemex.utils.DateUtil;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.Date;

/**
 * 通知公告实体类
 */
public class Notice implements Serializable, Comparable<Notice> {

    /**
     * The int constants that follow form separate groups that reuse numbers (READ and ADD_FRIEND
     * are both 1; SYS_MSG and All are both 2), so a value only tells which constant applies once
     * it is known which group the field it came from uses.
     */
    private static final long serialVersionUID = 1L;
    /** 未读状态 */
    public static final int UNREAD = 0;
    /** 已读状态 */
    public static final int READ = 1;
    /**添加好友*/
    public static final int ADD_FRIEND=1;
    /**系统消息*/
    public static final int SYS_MSG=2;
    /**聊天消息*/
    public static final int CHAT_MSG=3;
    /**处置所有的 */
    public static final int All=2;
	/**
	 * 是否选中的判断
	 */
	private boolean selected = false;
    /** 编号 */
    private String id;
    /** 标题 */
    private String title;
    /** 内容 */
    private String content;
    /** 状态 */
    private Integer status;
    /** 发起者 */
    private String from;
    /** 接收者 */
    private String to;
    /** 通知时间 */
    private String noticeTime;
    /** 好友添加回复 */
    private String handlestauts;
    /** 通知类型 */
    private Integer noticeType;
    /** 详细消息类型 */
    private Integer detailedMsgType;
    /** 房间号 */
    private String roomid;
    /** 未读数量 */
    private Integer number;
    /** 消息头像 */
    private String noticeUrl;
    /** 消息ID */
    private String msgId;
    /** 消息内容 */
    private String Extra;
	/** 请求参数，解析为工作动态消息 */
    private String requestParam;
    
    public String getMsgId() {
		return msgId;
	}

	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	public String getExtra() {
		return Extra;
	}

	public void setExtra(String extra) {
		Extra = extra;
	}

    public Notice() {
        super();
    }

    /**
     * workmsgType is stored as detailedMsgType; every other field, including status, stays null
     * until set.
     */
    public Notice(Integer noticeType, Integer workmsgType, String from) {
        super();
        this.from = from;
        this.noticeType = noticeType;
        this.detailedMsgType = workmsgType;
    }

    /**
     * A null detailedMsgType comes back as -1, so comparing the result against an int constant
     * never unboxes a null; a stored -1 therefore cannot be told apart from an unset value.
     */
    public Integer getDetailedMsgType() {
    	if (detailedMsgType == null) {
    		return -1;
		}
        return detailedMsgType;
    }

    public void setDetailedMsgType(Integer detailedMsgType) {
        this.detailedMsgType = detailedMsgType;
    }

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
     * The raw string is stored first and then parsed into workDynamicMsg. A null argument leaves
     * workDynamicMsg as it was, and so does JSON that Gson rejects, because the exception is only
     * printed; requestParam and workDynamicMsg can then describe different payloads.
     */
    public void setRequestParam(String requestParam) {
    	this.requestParam = requestParam;
    	if (requestParam != null) {
    		try {
				Gson gson =new Gson();
				// The TypeToken yields the runtime Type for WorkDynamicMessage; for a non-generic
				// class this has the same effect as passing WorkDynamicMessage.class.
				Type type = new TypeToken<WorkDynamicMessage>(){}.getType();
				this.workDynamicMsg = gson.fromJson(requestParam, type);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }

    /**
     * The parsed form of requestParam; setWorkDynamicMsg writes it directly without updating
     * requestParam.
     */
    private WorkDynamicMessage workDynamicMsg;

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
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Follows the same null-to-(-1) rule as getDetailedMsgType, so an unset status matches neither
     * UNREAD (0) nor READ (1).
     */
    public Integer getStatus() {
    	if (status == null) {
    		return -1;
		}
        return status;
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

    public String getNoticeTime() {
        return noticeTime;
    }

    public void setNoticeTime(String noticeTime) {
        this.noticeTime = noticeTime;
    }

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

    /**
     * Orders notices newest first: a notice whose time is earlier returns 1 and so sorts after the
     * other. If either time is null the result is 0.
     */
    @Override
    public int compareTo(Notice another) {
        if (this.getNoticeTime() != null && another.getNoticeTime() != null) {
            Date date = null;
            Date anotherDate = null;
            String format = null;
            // Two times of length 23 fit the pattern yyyy-MM-dd HH:mm:ss SSS (19 characters for
            // date and time, one space, 3 for milliseconds), so they are parsed whole to keep
            // millisecond order.
            if (this.getNoticeTime().length() == another.getNoticeTime().length() && this.getNoticeTime().length() == 23) {
                format = "yyyy-MM-dd HH:mm:ss SSS";
                date = DateUtil.str2Date(this.getNoticeTime(), format);
                anotherDate = DateUtil.str2Date(another.getNoticeTime(), format);
            } else {
                // Otherwise only the first 19 characters of each are kept, dropping any
                // milliseconds, and they are passed to DateUtil.str2Date with format still null;
                // each time must be at least 19 characters long or substring throws
                // StringIndexOutOfBoundsException.
                String str1 = this.getNoticeTime().substring(0, 19);
                String str2 = another.getNoticeTime().substring(0, 19);
                date = DateUtil.str2Date(str1, format);
                anotherDate = DateUtil.str2Date(str2, format);
            }
            // Equal instants pass both tests and fall through to return 0.
            if (date.before(anotherDate)) {
                return 1;
            } else if (anotherDate.before(date)) {
                return -1;
            }

        }
        return 0;
    }

    /**
     * An unset number reads as -1, not 0, so adding unset counts together would subtract one for
     * each of them.
     */
    public Integer getNumber() {
    	if (number == null) {
    		return -1;
		}
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    /**
     * Prints the raw fields, so an unset status or number shows as null rather than the -1 the
     * getters return; msgId, Extra, requestParam, roomid, noticeUrl, handlestauts and selected are
     * left out, and detailedMsgType appears under the label workmsgType.
     */
    @Override
    public String toString() {
        return "id:" + id + " title:" + title + " content:" + content + " status:" + status + " from:" + from + " to:"
                + to + " noticeTime:" + noticeTime + " noticeType:" + noticeType + " workmsgType:" + detailedMsgType
                + " number:" + number;
    }

	public String getHandlestauts() {
		return handlestauts;
	}

	public void setHandlestauts(String handlestauts) {
		this.handlestauts = handlestauts;
	}

	/**
	 * UI selection state only; Notice defines no equals, so lists compare notices by identity.
	 */
	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
	
	
}
