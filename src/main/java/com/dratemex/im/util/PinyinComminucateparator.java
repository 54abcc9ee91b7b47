/*
 * Orders ComminucateContact items by their sortLetters string. Equal strings tie, "@" sorts before
 * everything else, "#" sorts after everything else, and all other values compare
 * lexicographically, e.g. "A" before "B".
 */
package com.dratemex.im.util;

import com.dratemex.im.model.ComminucateContact;

import java.util.Comparator;

public class PinyinComminucateparator implements Comparator<ComminucateContact> {

	public int compare(ComminucateContact o1, ComminucateContact o2) {
		if (o1.sortLetters.equals(o2.sortLetters)) {
			return 0;
		}
		if (o1.sortLetters.equals("@")
				|| o2.sortLetters.equals("#")) {
			return -1;
		} else if (o1.sortLetters.equals("#")
				|| o2.sortLetters.equals("@")) {
			return 1;
		} else {
			return o1.sortLetters.compareTo(o2.sortLetters);
		}
	}

}
