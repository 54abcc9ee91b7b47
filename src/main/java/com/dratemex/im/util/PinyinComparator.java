/*
 * Orders SortModel items by sortLetters with the same rules: equal strings tie, "@" comes first,
 * "#" comes last, and anything else uses String.compareTo.
 */
package com.dratemex.im.util;

import com.dratemex.im.model.SortModel;

import java.util.Comparator;

public class PinyinComparator implements Comparator<SortModel> {

	public int compare(SortModel o1, SortModel o2) {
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
