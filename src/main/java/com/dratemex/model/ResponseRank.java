/*
 * Android Parcelable entry for one row of a friend list: nine strings of user and relationship
 * data. writeToParcel writes the fields in a fixed order, and the Parcel constructor reads them
 * back in that same order. Parcel reads by position, so adding, removing or reordering a field
 * must be done in both places.
 */
package com.dratemex.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 好友列表
 *
 */
public class ResponseRank implements Parcelable {

	private String sex;
	private String USER_ID;//用户系统ID
	private String USER_PHONE;//用户手机电话
	private String USER_NAME;//用户名
	private String age;//年龄
	private String USER_ID_CARD;//用户身份证号
	private String HEADPORTRAIT_URL;//头像地址
	private String FRIEND_NICK;//好友备注
	private String FRIEND_RELATION_ID;//好友关系ID

	/**
	 * Protected, so outside code builds instances through CREATOR. The reads must follow
	 * writeToParcel's order exactly, or values land in the wrong fields.
	 */
	protected ResponseRank(Parcel in) {
		sex = in.readString();
		USER_ID = in.readString();
		USER_PHONE = in.readString();
		USER_NAME = in.readString();
		age = in.readString();
		USER_ID_CARD = in.readString();
		HEADPORTRAIT_URL = in.readString();
		FRIEND_NICK = in.readString();
		FRIEND_RELATION_ID = in.readString();
	}

	/**
	 * Android needs this public static CREATOR field to rebuild instances from a Parcel, for
	 * example from an Intent extra.
	 */
	public static final Creator<ResponseRank> CREATOR = new Creator<ResponseRank>() {
		@Override
		public ResponseRank createFromParcel(Parcel in) {
			return new ResponseRank(in);
		}

		@Override
		public ResponseRank[] newArray(int size) {
			// Returns an array of the requested size with every slot null; the framework fills it.
			return new ResponseRank[size];
		}
	};

	public String getFRIEND_RELATION_ID() {
		return FRIEND_RELATION_ID;
	}

	public void setFRIEND_RELATION_ID(String FRIEND_RELATION_ID) {
		this.FRIEND_RELATION_ID = FRIEND_RELATION_ID;
	}
	/**
	 * The accessor name uses mixed case, but it reads and writes the FRIEND_NICK field.
	 */
	public String getFriend_nick() {
		return FRIEND_NICK;
	}
	public void setFriend_nick(String friend_nick) {
		this.FRIEND_NICK = friend_nick;
	}

	public String getSex() {
		return sex;
	}

	public String getUSER_ID() {
		return USER_ID;
	}

	public String getUSER_PHONE() {
		return USER_PHONE;
	}

	public String getUSER_NAME() {
		return USER_NAME;
	}

	public String getAge() {
		return age;
	}

	public String getUSER_ID_CARD() {
		return USER_ID_CARD;
	}

	public String getHEADPORTRAIT_URL() {
		return HEADPORTRAIT_URL;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public void setUSER_ID(String USER_ID) {
		this.USER_ID = USER_ID;
	}

	public void setUSER_PHONE(String USER_PHONE) {
		this.USER_PHONE = USER_PHONE;
	}

	public void setUSER_NAME(String USER_NAME) {
		this.USER_NAME = USER_NAME;
	}

	public void setAge(String age) {
		this.age = age;
	}

	public void setUSER_ID_CARD(String USER_ID_CARD) {
		this.USER_ID_CARD = USER_ID_CARD;
	}

	public void setHEADPORTRAIT_URL(String HEADPORTRAIT_URL) {
		this.HEADPORTRAIT_URL = HEADPORTRAIT_URL;
	}

	@Override
	public int describeContents() {
		// Zero declares that the parcel carries no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This order (sex, USER_ID … FRIEND_RELATION_ID) is the contract the Parcel constructor
		// reads against.
		dest.writeString(sex);
		dest.writeString(USER_ID);
		dest.writeString(USER_PHONE);
		dest.writeString(USER_NAME);
		dest.writeString(age);
		dest.writeString(USER_ID_CARD);
		dest.writeString(HEADPORTRAIT_URL);
		dest.writeString(FRIEND_NICK);
		dest.writeString(FRIEND_RELATION_ID);
	}
}
