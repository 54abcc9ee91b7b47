/*
 * Represents a phone contact with a name, number and pinyin sort key. It also keeps a copy of the
 * number with dashes and whitespace removed, for matching.
 */
package com.dratemex.im.model;

public class Contact {
	/**
	 * 姓名或者昵称
	 */
	public String name;
	/**
	 * 电话号
	 */
	public String number;
	/**
	 * 拼音排序的关键字
	 */
	public String sortKey;
	/**
	 * 没有横线的电话号
	 */
	public String simpleNumber;
	
	public Contact(){}
	
	public Contact(String name,String number,String sortKey){
		super();
		this.name=name;
		this.number=number;
		this.sortKey=sortKey;
		// With a null number, simpleNumber stays null; otherwise a number such as "12-34 56"
		// becomes "123456".
		if(number!=null){
			/**
			 * 替换电话号中的横线
			 */
			this.simpleNumber=number.replaceAll("\\-|\\s", "");
		}
	}

	/**
	 * equals and hashCode use name, number and sortKey but not simpleNumber, which the constructor
	 * derives from number. Setting the public fields directly can therefore leave simpleNumber out
	 * of step with number.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		result = prime * result + ((number == null) ? 0 : number.hashCode());
		result = prime * result + ((sortKey == null) ? 0 : sortKey.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Contact other = (Contact) obj;
		if (name == null) {
			if (other.name != null)
				return false;
		} else if (!name.equals(other.name))
			return false;
		if (number == null) {
			if (other.number != null)
				return false;
		} else if (!number.equals(other.number))
			return false;
		if (sortKey == null) {
			if (other.sortKey != null)
				return false;
		} else if (!sortKey.equals(other.sortKey))
			return false;
		return true;
	}
	
	
}
