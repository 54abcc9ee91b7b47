/*
 * Adds to Contact a phone-book entry, a first-letter sort key and a SortToken created empty.
 */
package com.dratemex.im.model;

public class SortModel extends Contact
{
    public TelephoneBoook doctelphonebook;
    /*** 显示数据拼音的首字母*/
    public String sortLetters;

    public SortToken sortToken = new SortToken();

    public SortModel(String name, String number, String pinyin) {
        super(name, number, pinyin);
    }
}
