/*
 * Extends Contact with a phone-book entry, initial-letter sort key and its own SortToken.
 */
package com.dratemex.model;

public class SortModel  extends Contact {

	public TelephoneBoook doctelphonebook;
	public String sortLetters;  //显示数据拼音的首字母

	public SortToken sortToken = new SortToken();

	public SortModel(String name, String phone, String email) {
		super(name, phone, email);
	}
}
