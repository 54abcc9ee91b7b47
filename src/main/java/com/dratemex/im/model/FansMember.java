/*
 * Holds one member record and lets Android pass it between components as a Parcelable.
 * writeToParcel flattens the fields in a fixed sequence. CREATOR hands a Parcel to the protected
 * constructor, which reads the fields back in that same sequence. The two methods must stay in
 * step, because a Parcel carries values by position, not by name.
 */
package com.dratemex.im.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FansMember implements Parcelable {

    private String id;
    private String name;
    /**
     * A primitive int, so an age that was never set reads as 0 and cannot be told apart from a
     * real 0.
     */
    private int age;
    private String sex;
    private String illness;
    private String otherdes;
    private String userid;
    private String doctorid;
    private Long createtime;
    private String hospitalCode;
    private String publicNoCode;
    private String phoneno;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getAge() {
        return age;
    }

    public String getSex() {
        return sex;
    }

    public String getIllness() {
        return illness;
    }

    public String getOtherdes() {
        return otherdes;
    }

    public String getUserid() {
        return userid;
    }

    public String getDoctorid() {
        return doctorid;
    }

    public Long getCreatetime() {
        return createtime;
    }

    public String getHospitalCode() {
        return hospitalCode;
    }

    public String getPublicNoCode() {
        return publicNoCode;
    }

    public String getPhoneno() {
        return phoneno;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setIllness(String illness) {
        this.illness = illness;
    }

    public void setOtherdes(String otherdes) {
        this.otherdes = otherdes;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setDoctorid(String doctorid) {
        this.doctorid = doctorid;
    }

    public void setCreatetime(Long createtime) {
        this.createtime = createtime;
    }

    public void setHospitalCode(String hospitalCode) {
        this.hospitalCode = hospitalCode;
    }

    public void setPublicNoCode(String publicNoCode) {
        this.publicNoCode = publicNoCode;
    }

    public void setPhoneno(String phoneno) {
        this.phoneno = phoneno;
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild instances. createFromParcel
     * delegates to the Parcel constructor, and newArray returns an array whose elements are all
     * null.
     */
    public static final Creator<FansMember> CREATOR = new Creator<FansMember>() {
        @Override
        public FansMember createFromParcel(Parcel in) {
            return new FansMember(in);
        }

        @Override
        public FansMember[] newArray(int size) {
            return new FansMember[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel writes. Adding, removing or reordering a field in
     * only one of the two methods shifts every later value; for example, sex would be read from
     * where illness was written.
     */
    protected FansMember(Parcel in) {
        id = in.readString();
        name = in.readString();
        age = in.readInt();
        sex = in.readString();
        illness = in.readString();
        otherdes = in.readString();
        userid = in.readString();
        doctorid = in.readString();
        // Read back as a boxed value, so a createtime that was null when written stays null.
        createtime = (Long) in.readValue(Long.class.getClassLoader());
        hospitalCode = in.readString();
        publicNoCode = in.readString();
        phoneno = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so a string field that was never set is read back as null.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeInt(age);
        dest.writeString(sex);
        dest.writeString(illness);
        dest.writeString(otherdes);
        dest.writeString(userid);
        dest.writeString(doctorid);
        // Written as a boxed value, so a createtime that was never set is kept as null.
        dest.writeValue(createtime);
        // These last three strings must also be the last three reads in the constructor.
        dest.writeString(hospitalCode);
        dest.writeString(publicNoCode);
        dest.writeString(phoneno);
    }
}
