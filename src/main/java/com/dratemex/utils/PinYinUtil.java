package com.dratemex.utils;

import android.text.TextUtils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;

/**
 * Chinese to pinyin, for sorting and searching names. Results are upper case, without tones
 * ("ü" written as "V"); characters that are not Chinese are kept as they are (letters upper
 * cased). For a character with several readings the first reading is used.
 */
public class PinYinUtil {

    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    private PinYinUtil() {
    }

    /**
     * Full pinyin of the text, e.g. "张三" gives "ZHANGSAN". Null gives "".
     */
    public static String getChinesePinYin(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            String pinyin = toPinyin(c);
            if (pinyin != null) {
                sb.append(pinyin);
            } else {
                sb.append(Character.toUpperCase(c));
            }
        }
        return sb.toString();
    }

    /**
     * First letter of the pinyin of each character, e.g. "张三" gives "ZS". Null gives "".
     */
    public static String getSimpl(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            String pinyin = toPinyin(c);
            if (pinyin != null && pinyin.length() > 0) {
                sb.append(pinyin.charAt(0));
            } else {
                sb.append(Character.toUpperCase(c));
            }
        }
        return sb.toString();
    }

    /**
     * Sort letter of a name: the first letter of its pinyin, "A" to "Z", or "#" when the name
     * does not start with a letter or a Chinese character.
     */
    public static String getSortLetter(String text) {
        String simple = getSimpl(text == null ? "" : text.trim());
        if (simple.length() > 0) {
            char first = simple.charAt(0);
            if (first >= 'A' && first <= 'Z') {
                return String.valueOf(first);
            }
        }
        return "#";
    }

    /** Pinyin of one Chinese character, or null when it is not one. */
    private static String toPinyin(char c) {
        if (c < 0x80) {
            return null;
        }
        try {
            String[] readings = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
            if (readings != null && readings.length > 0 && !TextUtils.isEmpty(readings[0])) {
                return readings[0];
            }
        } catch (Exception e) {
            // not a Chinese character
        }
        return null;
    }
}
