/* Stand-in for the RongCloud IMKit's CharacterParser (not served by any registry): only the members this app calls. */
package io.rong.imkit.tools;

import android.icu.text.Transliterator;

/** Turns Chinese text into pinyin (without tone marks), for sorting and letter indexes. */
public class CharacterParser {
    private static final CharacterParser sInstance = new CharacterParser();
    private Transliterator mTransliterator;

    public static CharacterParser getInstance() {
        return sInstance;
    }

    /** "张三" gives "zhangsan"; other characters pass through, a null text gives "". */
    public String getSelling(String chs) {
        if (chs == null) return "";
        try {
            synchronized (this) {
                if (mTransliterator == null) mTransliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
            }
            StringBuilder out = new StringBuilder();
            for (int i = 0; i < chs.length(); ) {
                int cp = chs.codePointAt(i);
                String ch = new String(Character.toChars(cp));
                out.append(Character.UnicodeScript.of(cp) == Character.UnicodeScript.HAN
                        ? mTransliterator.transliterate(ch).replace(" ", "") : ch);
                i += Character.charCount(cp);
            }
            return out.toString();
        } catch (RuntimeException e) {
            return chs;
        }
    }
}
