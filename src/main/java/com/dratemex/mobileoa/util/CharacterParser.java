package com.dratemex.mobileoa.util;

import com.dratemex.utils.PinYinUtil;

/**
 * Turns Chinese text into pinyin for sorting and searching contacts: the full spelling and the
 * initials, both in lower case, with characters that are not Chinese kept as they are.
 */
public class CharacterParser {

    private static final CharacterParser INSTANCE = new CharacterParser();

    private CharacterParser() {
    }

    public static CharacterParser getInstance() {
        return INSTANCE;
    }

    /** Full spelling, e.g. "张三" gives "zhangsan". Null gives "". */
    public String getSelling(String chs) {
        return PinYinUtil.getChinesePinYin(chs).toLowerCase();
    }

    /** Initials, e.g. "张三" gives "zs". Null gives "". */
    public String getSimpleSelling(String chs) {
        return PinYinUtil.getSimpl(chs).toLowerCase();
    }
}
