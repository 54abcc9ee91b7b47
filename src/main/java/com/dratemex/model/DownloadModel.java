/*
 * Describes one file download as public fields (URL, local save path, MD5, action, title and
 * version code) and passes it between Android components as a Parcelable. Two instances are equal
 * when their MD5 and save path match, so URL, title, action and version affect neither equality
 * nor hashing.
 */
package com.dratemex.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Objects;

/**
 * @Description. 下载要素可序列化
 */

public class DownloadModel implements Parcelable {
    //action 结尾
    public String action;
    //http下载地址
    public String httpFileUrl;
    //保存本地路径
    public String saveLocalPath;
    //文件md5值
    public String fileMD5;
    public String title;
    public int versionCode;
    public DownloadModel() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DownloadModel)) return false;
        DownloadModel that = (DownloadModel) o;
        // TextUtils.equals treats two nulls as equal, so records with neither MD5 nor path set
        // compare equal.
        return TextUtils.equals(fileMD5, that.fileMD5) &&
                TextUtils.equals(saveLocalPath, that.saveLocalPath);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal instances land in the same
        // hash bucket; Objects.hash accepts nulls.
        return Objects.hash(saveLocalPath, fileMD5);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match readFromParcel and the Parcel constructor: path, URL, action, MD5,
        // version, title. Swapping any two shifts every later read.
        dest.writeString(this.saveLocalPath);
        dest.writeString(this.httpFileUrl);
        dest.writeString(this.action);
        dest.writeString(this.fileMD5);
        dest.writeInt(this.versionCode);
        dest.writeString(this.title);
    }

    /**
     * Refills an existing instance from a parcel, overwriting all six fields in the same order as
     * the constructor.
     */
    public void readFromParcel(Parcel source) {
        this.saveLocalPath = source.readString();
        this.httpFileUrl = source.readString();
        this.action = source.readString();
        this.fileMD5 = source.readString();
        this.versionCode = source.readInt();
        this.title = source.readString();
    }

    protected DownloadModel(Parcel in) {
        this.saveLocalPath = in.readString();
        this.httpFileUrl = in.readString();
        this.action = in.readString();
        this.fileMD5 = in.readString();
        this.versionCode = in.readInt();
        this.title = in.readString();
    }

    public static final Parcelable.Creator<DownloadModel> CREATOR = new Parcelable.Creator<DownloadModel>() {
        @Override
        public DownloadModel createFromParcel(Parcel source) {
            return new DownloadModel(source);
        }

        @Override
        public DownloadModel[] newArray(int size) {
            return new DownloadModel[size];
        }
    };
}
