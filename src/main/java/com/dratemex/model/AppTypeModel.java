/*
 * String keys that tell which Android build of the self-developed app platform is running, such as
 * hospital doctor, internet-hospital doctor, nurse, OA or cloud HIS nurse. All eight are public
 * static final constants, so each is compared by value.
 */
package com.dratemex.model;

/**
 * app自研平台，APP类型
 */
public class AppTypeModel {
    //医院医生版本
    public static final String YX_HOSPITAL_TYPE="yx_hospital_doctor_android";

    //互联网医院医生版本
    public static final String YX_INTERNET_TYPE ="yx_internet_doctor_android";
    //医院护士版本
    public static final String YX_NURSE_HOSPITAL_TYPE = "yx_hospital_nurse_android";

    //OA版本
    public static final String YX_OA_HOSPITAL_TYPE = "yx_oa_hospital_android";

    //云his护士版本
    public static final String YX_NURSE_CLOUD_HIS_TYPE = "yx_cloud_his_nurse_android";

    // 二代标准医务人员版本
    public static final String YX_MT_HOSPITAL_TYPE = "yx_hospital_mt_android";
    /**
     * Sits beside the second-generation medical staff key and follows the same naming pattern; its
     * value is distinct from every other key here.
     */
    public static final String YX_PLATFORM_HOSPITAL_TYPE = "yx_hospital_platform_android";

    //互联网护士版
    public static final String YX_NURSE_INTERNET_TYPE ="yx_internet_nurse_android";


}
