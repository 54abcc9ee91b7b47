/*
 * Version record for the app that Gson can fill from JSON and Android can pass between components
 * as a Parcelable. The Parcel constructor and writeToParcel must read and write the six strings in
 * the same order, or fields land in the wrong slots.
 */
package com.dratemex.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AppVersion implements Parcelable {
    /**
     * On reading, Gson accepts either the uppercase key or the camelCase alternate, and it writes
     * the uppercase name. For example, {"appVersion":"3"} and {"APP_VERSION":"3"} both set this
     * field.
     */
    @SerializedName(value = "APP_VERSION", alternate = "appVersion")
    private String APP_VERSION;
    @SerializedName(value = "SHOW_VERSION", alternate = "showVersion")
    private String SHOW_VERSION;
    @SerializedName(value = "UPDATE_CONTENT", alternate = "updateContent")
    private String UPDATE_CONTENT;
    @SerializedName(value = "UPDATE_TIME", alternate = "updateTime")
    private String UPDATE_TIME;
    @SerializedName(value = "FLAG_SOURCE", alternate = "flagSource")
    private String FLAG_SOURCE;

    /**
     * Has no annotation, so Gson maps it by its own name, "id".
     */
    private String id;

    /**
     * Reads in the exact order writeToParcel writes: APP_VERSION, SHOW_VERSION, UPDATE_CONTENT,
     * UPDATE_TIME, FLAG_SOURCE, id. A field added to one method must go in the same position in
     * the other.
     */
    protected AppVersion(Parcel in) {
        APP_VERSION = in.readString();
        SHOW_VERSION = in.readString();
        UPDATE_CONTENT = in.readString();
        UPDATE_TIME = in.readString();
        FLAG_SOURCE = in.readString();
        id = in.readString();
    }

    /**
     * Android's Parcelable contract needs this public static CREATOR to rebuild instances and
     * arrays from a Parcel.
     */
    public static final Creator<AppVersion> CREATOR = new Creator<AppVersion>() {
        @Override
        public AppVersion createFromParcel(Parcel in) {
            return new AppVersion(in);
        }

        @Override
        public AppVersion[] newArray(int size) {
            return new AppVersion[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(APP_VERSION);
        dest.writeString(SHOW_VERSION);
        dest.writeString(UPDATE_CONTENT);
        dest.writeString(UPDATE_TIME);
        dest.writeString(FLAG_SOURCE);
        dest.writeString(id);
    }

    public String getId() {
        // Only id gets a null guard: an unset id reads as "", while the other getters can return
        // null.
        return id == null? "":id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAPP_VERSION() {
        return APP_VERSION;
    }

    public void setAPP_VERSION(String APP_VERSION) {
        this.APP_VERSION = APP_VERSION;
    }

    public String getSHOW_VERSION() {
        return SHOW_VERSION;
    }

    public void setSHOW_VERSION(String SHOW_VERSION) {
        this.SHOW_VERSION = SHOW_VERSION;
    }

    public String getUPDATE_CONTENT() {
        return UPDATE_CONTENT;
    }

    public void setUPDATE_CONTENT(String UPDATE_CONTENT) {
        this.UPDATE_CONTENT = UPDATE_CONTENT;
    }

    public String getUPDATE_TIME() {
        return UPDATE_TIME;
    }

    public void setUPDATE_TIME(String UPDATE_TIME) {
        this.UPDATE_TIME = UPDATE_TIME;
    }

    public String getFLAG_SOURCE() {
        return FLAG_SOURCE;
    }

    public void setFLAG_SOURCE(String FLAG_SOURCE) {
        this.FLAG_SOURCE = FLAG_SOURCE;
    }
}
