package com.dratemex.im.util;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Chinese characters to pinyin, for sorting and searching contacts: getSelling gives the whole
 * spelling ("张三" -> "zhangsan"), getSimpleSelling the initials ("张三" -> "zs"). Other
 * characters are kept as they are. The readings come from the platform's ICU transliterator
 * (Han-Latin); where that is missing, Chinese characters are kept unchanged.
 */
public class CharacterParser {

	private static CharacterParser characterParser;

	private final Map<Character, String> cache = new HashMap<Character, String>();
	private Object transliterator;
	private boolean transliteratorTried;

	private CharacterParser() {
	}

	public static synchronized CharacterParser getInstance() {
		if (characterParser == null) {
			characterParser = new CharacterParser();
		}
		return characterParser;
	}

	private static boolean isHan(char c) {
		return c >= '\u4E00' && c <= '\u9FA5';
	}

	/** Pinyin of one Chinese character in lower case without tone, or null when unknown. */
	private synchronized String convert(char c) {
		String spelling = cache.get(c);
		if (spelling != null) {
			return spelling;
		}
		if (!transliteratorTried) {
			transliteratorTried = true;
			try {
				transliterator = android.icu.text.Transliterator.getInstance("Han-Latin; Latin-ASCII");
			} catch (Throwable t) {
				transliterator = null;
			}
		}
		if (transliterator == null) {
			return null;
		}
		String latin = ((android.icu.text.Transliterator) transliterator).transliterate(String.valueOf(c));
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < latin.length(); i++) {
			char l = latin.charAt(i);
			if ((l >= 'a' && l <= 'z') || (l >= 'A' && l <= 'Z')) {
				sb.append(Character.toLowerCase(l));
			}
		}
		spelling = sb.length() == 0 ? null : sb.toString();
		if (spelling != null) {
			cache.put(c, spelling);
		}
		return spelling;
	}

	/** Whole pinyin spelling of the text; "" for null. */
	public String getSelling(String chs) {
		if (chs == null) {
			return "";
		}
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < chs.length(); i++) {
			char c = chs.charAt(i);
			String spelling = isHan(c) ? convert(c) : null;
			sb.append(spelling != null ? spelling : String.valueOf(c));
		}
		return sb.toString();
	}

	/** First letter of every Chinese character's pinyin, other characters kept; "" for null. */
	public String getSimpleSelling(String chs) {
		if (chs == null) {
			return "";
		}
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < chs.length(); i++) {
			char c = chs.charAt(i);
			String spelling = isHan(c) ? convert(c) : null;
			sb.append(spelling != null ? spelling.substring(0, 1) : String.valueOf(c).toLowerCase(Locale.ENGLISH));
		}
		return sb.toString();
	}
}
