/*
 * Carries one counted item's name and count, plus a colorType code that colorRes turns into a
 * display color integer.
 */
package com.dratemex.model

import com.dratemex.mvp.R
import com.cyrorel.lib.core.utils.HResUtils

class GetDeptPatCountModel {
    /**
     * "itemName": "高龄患者   [String]",
     */
    var itemName: String? = ""

    /**
     * "countNum": "1         [String]",
     */
    var countNum: String? = ""

    /**
     * "colorType": "1        [String]"
     * (0深色系，黑色默认值; 1红色，2蓝色，3黄色，4绿色，字符串格式)
     */
    var colorType: Int? = 0

    val colorRes: Int
        get() {
            // Starting from the dark default means any code outside 0 to 4, including null, shows
            // as dark text; for example 7 yields the same color as 0.
            var resInt = HResUtils.getIntColor(R.color.blacktext3)
            when (colorType) {
                0 -> resInt = HResUtils.getIntColor(R.color.blacktext3)
                1 -> resInt = HResUtils.getIntColor(R.color.redtext2)
                2 -> resInt = HResUtils.getIntColor(R.color.bluetext2)
                3 -> resInt = HResUtils.getIntColor(R.color.yellowtext1)
                4 -> resInt = HResUtils.getIntColor(R.color.greentext)
            }
            return resInt
        }
}
