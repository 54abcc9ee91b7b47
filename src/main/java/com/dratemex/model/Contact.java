/*
 * Simple contact with public name, number and sortKey fields, plus a copy of the number with
 * separators removed, made at construction. Equality and hashing use name, number and sortKey.
 */
package com.dratemex.model;

/**
 * 
 * @ClassName: Contact
 * @Description: 定义一个简单的联系人类，包含name number sortKey，字段直接公开
 *
 */
public class Contact {
	public String name;
	public String number;
	/**
	 * Set only by the three-argument constructor. Writing number directly later leaves this copy
	 * stale, and the no-argument constructor leaves it null.
	 */
	public String simpleNumber;
	public String sortKey;
	
	public Contact() {
    }

    public Contact(String name, String number, String sortKey) {
        this.name = name;
        this.number = number;
        this.sortKey = sortKey;
        if(number!=null){
        	 // Strips hyphens and whitespace, so "12-34 56" becomes "123456".
        	 this.simpleNumber = number.replaceAll("\\-|\\s","");
        }
    }
    
    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        result = prime * result + ((number == null) ? 0 : number.hashCode());
        // simpleNumber is left out of the hash, as it is in equals, so two contacts that differ
        // only in it are equal and hash alike.
        result = prime * result + ((sortKey == null) ? 0 : sortKey.hashCode());
        return result;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Exact class comparison means an instance of a subclass never equals a plain Contact.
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
