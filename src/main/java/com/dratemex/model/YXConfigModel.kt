/*
 * Configuration holder with one string setting, which defaults to "0".
 */
package com.dratemex.model

class YXConfigModel {

    //药嘱签名有效时间
    var order_sign_open_pass: String? = "0"

}
