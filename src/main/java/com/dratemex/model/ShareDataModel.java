/*
 * Android Parcelable holding a forwarded item: an optional target ID, a type and extra content.
 * The type is one of the three constants for text, image or card. The shorter constructors leave
 * targetId, and sometimes shareExtra, null, and the getters turn those nulls into "".
 * writeToParcel writes the raw fields, nulls included, and the Parcel constructor reads them back
 * in the same order.
 */
package com.dratemex.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 转发数据
 */
public class ShareDataModel implements Parcelable {
	/**
	 * These three constants are the type values the content field is described for: text body,
	 * image address or card extension data.
	 */
	public final static String SHARE_TYPE_TXT = "text";//文字
	public final static String SHARE_TYPE_IMG = "img";//图片
	public final static String SHARE_TYPE_DOCTOR = "doctor";//名片
	private String targetId;
	private String type;
	private String shareExtra;//文本内容、图片地址、名片扩展信息


	public ShareDataModel(String targetId,String type,String shareExtra){
		this.targetId=targetId;
		this.type=type;
		this.shareExtra=shareExtra;
	}
	/**
	 * Leaves targetId null, so getTargetId returns "" until setTargetId is called.
	 */
	public ShareDataModel(String type,String shareExtra){
		this.type=type;
		this.shareExtra=shareExtra;
	}
	/**
	 * Only the type is set here; getTargetId and getShareExtra both return "" until set.
	 */
	public ShareDataModel(String type){
		this.type=type;
	}

	public String getTargetId() {
		return null == targetId ? "" : targetId;
	}
	public void setTargetId(String targetId) {
		this.targetId = targetId;
	}
	public String getType() {
		return null == type ? "" : type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getShareExtra() {
		return null == shareExtra ? "" : shareExtra;
	}
	public void setShareExtra(String shareExtra) {
		this.shareExtra = shareExtra;
	}


	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order targetId, type, shareExtra must match the reads in the Parcel constructor.
		dest.writeString(targetId);
		dest.writeString(type);
		dest.writeString(shareExtra);
	}

	public static final Creator<ShareDataModel> CREATOR = new Creator<ShareDataModel>() {
		@Override
		public ShareDataModel createFromParcel(Parcel in) {
			return new ShareDataModel(in);
		}

		@Override
		public ShareDataModel[] newArray(int size) {
			return new ShareDataModel[size];
		}
	};

	/**
	 * Reads the three strings in the order writeToParcel wrote them; a null written there comes
	 * back as null.
	 */
	protected ShareDataModel(Parcel in) {
		targetId = in.readString();
		type = in.readString();
		shareExtra = in.readString();
	}

	@Override
	public int describeContents() {
		// Zero means the parcel holds no file descriptors.
		return 0;
	}
}
