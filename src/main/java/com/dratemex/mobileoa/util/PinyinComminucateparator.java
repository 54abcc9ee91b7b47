package com.dratemex.mobileoa.util;

import com.dratemex.mobileoa.model.ComminucateContact;

import java.util.Comparator;

/**
 * Orders phone-book contacts by their sort letter: "@" first, "#" last, letters A to Z between.
 */
public class PinyinComminucateparator implements Comparator<ComminucateContact> {

    @Override
    public int compare(ComminucateContact o1, ComminucateContact o2) {
        String l1 = o1.sortLetters == null ? "#" : o1.sortLetters;
        String l2 = o2.sortLetters == null ? "#" : o2.sortLetters;
        if (l1.equals(l2)) {
            return 0;
        }
        if (l1.equals("@") || l2.equals("#")) {
            return -1;
        } else if (l1.equals("#") || l2.equals("@")) {
            return 1;
        } else {
            return l1.compareTo(l2);
        }
    }
}
