/*
 * Wraps a list of TelephoneBoook entries, stored and returned as given and null until set.
 */
package com.dratemex.model;

import java.util.List;

public class DocTelephoneBook {

	private List<TelephoneBoook> telephone;

	public List<TelephoneBoook> getTelephone() {
		return telephone;
	}

	public void setTelephone(List<TelephoneBoook> telephone) {
		this.telephone = telephone;
	}
}
