/*
 * Nurse-side configuration whose switches are all strings defaulting to empty, so callers compare
 * text values rather than booleans.
 */
package com.dratemex.model

class YXNurseConfigModel {
    //是否显示条码输入框（true显示）
    var is_show_barcode_input: String? = ""

    var android_tts_apk_url: String? = ""

    //是否开启护理执行按钮（true开启）
    var is_open_nursing_exec_btn: String? = ""

    //是否允许操作全部科室
    var open_drip_dept: String? = "";


    //是否多次执行
    var is_exec_times_more:String? = "";

    //是否双签名 ( 1, "双签名", 2, "隐藏", 0, "单签名");
    var is_skin_test_double_sign:String? = "";
}
