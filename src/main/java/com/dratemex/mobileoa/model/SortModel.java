/*
 * Contact with an index letter, a spelling-based sort token and a linked phone-book record.
 */
package com.dratemex.mobileoa.model;

public class SortModel extends Contact{

	public String sortLetters;  //显示拼音的首字母
	public SortToken sortToken = new SortToken();
	public TelephoneBoook doctelphonebook;

	public SortModel(String name, String phones, String ctf) {
		super(name, phones, ctf);
	}

}
