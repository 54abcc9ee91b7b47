package com.dratemex.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Title. 病人 基本信息
 * Description. 在线问诊
 */
public class FansMember implements Parcelable {
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Primitive, so an age that was never set returns 0, not null.
     */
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

    /**
     * Boxed, so it returns null until set or restored from a parcel.
     */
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

    //ID —— 病人ID
    private String id;
    //NAME —— 病人姓名
    private String name;
    //AGE —— 年龄
    private int age;
    //SEX —— 病人性别
    private String sex;
    //ILLNESS —— 病情
    private String illness;
    //OTHERDES —— 其它描述
    private String otherdes;
    //USER_ID —— 用户ID
    private String userid;
    //DOCTOR_ID —— 医生ID
    private String doctorid;
    //CREATE_TIME —— 创建时间
    private Long createtime;
    //HOSPITAL_CODE —— 医院编号
    private String hospitalCode;
    //PUBLIC_NO_CODE —— 公众号code
    private String publicNoCode;
    //PHONE_NO —— 电话号码
    private String phoneno;

    /**
     * Reads in exactly the order writeToParcel writes: strings, then the int age third and the
     * boxed createtime ninth. Any reordering shifts every later field.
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
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
        dest.writeString(hospitalCode);
        dest.writeString(publicNoCode);
        dest.writeString(phoneno);
    }

    public static final Parcelable.Creator<FansMember> CREATOR = new Parcelable.Creator<FansMember>() {
        @Override
        public FansMember createFromParcel(Parcel source) {
            return new FansMember(source);
        }

        @Override
        public FansMember[] newArray(int size) {
            return new FansMember[size];
        }
    };
}
