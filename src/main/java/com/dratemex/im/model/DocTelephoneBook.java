/*
 * Wraps one list of contact entries, stored and returned as given, including null.
 */
package com.dratemex.im.model;

import java.util.List;

/**
 * 医护通讯录
 */
public class DocTelephoneBook
{
	
	private List<TelephoneBoook> telephone;
	
	public List<TelephoneBoook> getTelephone()
	{
		return telephone;
	}
	
	public void setTelephone(List<TelephoneBoook> telephone)
	{
		this.telephone = telephone;
	}
	
}
