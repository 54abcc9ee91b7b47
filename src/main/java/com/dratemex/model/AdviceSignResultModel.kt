/*
 * Single-field result holder whose address defaults to empty, never null.
 */
package com.dratemex.model

class AdviceSignResultModel {
    //返回过来的json中的Msg中的JumpUrl这个值就是生成的二维码图片地址
    var jumpUrl:String = ""
}
