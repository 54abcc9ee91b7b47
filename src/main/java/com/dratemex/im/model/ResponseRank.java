/*
 * Parcelable record of a user and their friend relation: sex, id, phone, name, age, id card, head
 * portrait URL, friend nick and friend relation id, all Strings. writeToParcel and the Parcel
 * constructor move the nine values in one fixed order, and CREATOR lets Android rebuild instances
 * from a Parcel.
 */
package com.dratemex.im.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ResponseRank implements Parcelable {
    private String sex;
    private String USER_ID;
    private String USER_PHONE;
    private String USER_NAME;
    private String age;
    private String USER_ID_CARD	;
    private String HEADPORTRAIT_URL;
    private String FRIEND_NICK;
    private String FRIEND_RELATION_ID;

    public String getFRIEND_RELATION_ID() {
        return FRIEND_RELATION_ID;
    }

    public void setFRIEND_RELATION_ID(String FRIEND_RELATION_ID) {
        this.FRIEND_RELATION_ID = FRIEND_RELATION_ID;
    }

    /**
     * The friend nick accessors use a different spelling from the field FRIEND_NICK that they read
     * and write.
     */
    public String getFriend_nick() {
        return FRIEND_NICK;
    }

    public void setFriend_nick(String value) {
        this.FRIEND_NICK = value;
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
	/**
	 * This is the only constructor, and it is protected, so code outside this package and its
	 * subclasses gets instances from CREATOR. It must read the strings in exactly the order
	 * writeToParcel writes them. Reading out of order silently puts values in the wrong fields;
	 * for example, swapping the first two reads would set sex to the user id.
	 */
	protected ResponseRank(Parcel in) {
		super();
        sex=in.readString();
        USER_ID=in.readString();
        USER_PHONE=in.readString();
        USER_NAME=in.readString();
        age=in.readString();
        USER_ID_CARD	=in.readString();
        HEADPORTRAIT_URL=in.readString();
        FRIEND_NICK=in.readString();
        FRIEND_RELATION_ID=in.readString();
	}
	
	  public static final Parcelable.Creator<ResponseRank> CREATOR
	    = new Parcelable.Creator<ResponseRank>() {
	        public ResponseRank createFromParcel(Parcel in) {
	            return new ResponseRank(in);
	        }

	        public ResponseRank[] newArray(int size) {
	            return new ResponseRank[size];
	        }
	    };

	  @Override
	public int describeContents() {
		// Returns 0 because no file descriptors are written.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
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
