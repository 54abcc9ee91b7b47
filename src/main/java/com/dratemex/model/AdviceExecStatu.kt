/*
 * Maps each execution status code to its display text, with a lookup that falls back to the raw
 * code.
 */
package com.dratemex.model

enum class AdviceExecStatu private constructor(var key: String, var value: String) {
    INIT("0", "初始生成"),
    TOEXE("25", "待执行"),
    EXEING("30", "执行中"),
    EXEED("35", "已执行"),
    EXESTOOP("40", "校停作废执行");

    companion object {
        // 按状态码取显示文字，找不到时原样返回状态码
        fun getValueByName(key: String): String {
            for (statu in values()) {
                if (key == statu.key) {
                    return statu.value
                }
            }
            // Unknown codes, such as "99", come back unchanged.
            return key
        }
    }
}
