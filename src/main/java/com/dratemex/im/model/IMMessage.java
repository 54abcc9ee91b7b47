package com.dratemex.im.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 一条聊天消息（单聊/群聊，本地库与界面共用）。
 * fromSubJid 为发送方 JID（群聊时为 房间/成员），msgto 为接收方，time 为发送时间文字，
 * msgType 为消息内容类型（文字、文件、图片、语音……），type 为 0 正常 / 1 错误消息，
 * status 为 "0" 收到、"1" 自己发出，download_status 为附件下载状态，
 * extra 为附带链接信息的 JSON（见 {@link Extra}）。
 */
public class IMMessage implements Parcelable {

    public static final int SUCCESS = 0;
    public static final int ERROR = 1;

    private String _id;
    private String content;
    private String fromSubJid;
    private String msgto;
    private String time;
    private String fileName;
    private String extra;
    private String status;
    private String download_path;
    private String download_status;
    private String file_original_name;
    private int msgType;
    private int type;
    private boolean update_status;

    public IMMessage() {
    }

    protected IMMessage(Parcel in) {
        _id = in.readString();
        content = in.readString();
        fromSubJid = in.readString();
        msgto = in.readString();
        time = in.readString();
        fileName = in.readString();
        extra = in.readString();
        status = in.readString();
        download_path = in.readString();
        download_status = in.readString();
        file_original_name = in.readString();
        msgType = in.readInt();
        type = in.readInt();
        update_status = in.readInt() != 0;
    }

    public static final Creator<IMMessage> CREATOR = new Creator<IMMessage>() {
        @Override
        public IMMessage createFromParcel(Parcel in) {
            return new IMMessage(in);
        }

        @Override
        public IMMessage[] newArray(int size) {
            return new IMMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(_id);
        dest.writeString(content);
        dest.writeString(fromSubJid);
        dest.writeString(msgto);
        dest.writeString(time);
        dest.writeString(fileName);
        dest.writeString(extra);
        dest.writeString(status);
        dest.writeString(download_path);
        dest.writeString(download_status);
        dest.writeString(file_original_name);
        dest.writeInt(msgType);
        dest.writeInt(type);
        dest.writeInt(update_status ? 1 : 0);
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFromSubJid() {
        return fromSubJid;
    }

    public void setFromSubJid(String fromSubJid) {
        this.fromSubJid = fromSubJid;
    }

    public String getMsgto() {
        return msgto;
    }

    public void setMsgto(String msgto) {
        this.msgto = msgto;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /** The file part (JSON text, a call marker or forwarded extras); "" when there is none, as the chat list reads it. */
    public String getFileName() {
        return fileName == null ? "" : fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDownload_path() {
        return download_path;
    }

    public void setDownload_path(String download_path) {
        this.download_path = download_path;
    }

    public String getDownload_status() {
        return download_status;
    }

    public void setDownload_status(String download_status) {
        this.download_status = download_status;
    }

    public String getFile_original_name() {
        return file_original_name;
    }

    public void setFile_original_name(String file_original_name) {
        this.file_original_name = file_original_name;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isUpdate_status() {
        return update_status;
    }

    public void setUpdate_status(boolean update_status) {
        this.update_status = update_status;
    }

    /**
     * 消息附带的链接信息（extra 字段中的 JSON）：标题、说明与点击后打开的地址。
     */
    public static class Extra {
        private String title;
        private String content;
        private String url;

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

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
