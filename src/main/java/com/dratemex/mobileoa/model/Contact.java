/*
 * Plain phone contact with a name, the full number, a sort key, and a stripped copy of the number
 * used for keyword matching. Equality and hashing cover name, number and sortKey but not
 * simpleNumber. simpleNumber is derived from number only in the three-argument constructor.
 */
package com.dratemex.mobileoa.model;

public class Contact {
    /**
     * 姓名
     */
    public String name;
    /**
     * 号码（完整型）
     */
    public String number;
    /**
     * 显示数据拼音的简写
     */
    public String sortKey;
    /**
     * 号码（简洁型）匹配关键字使用
     */
    public String simpleNumber;

    public Contact() {
        super();
    }

    /**
     * Builds simpleNumber by removing hyphens and whitespace, so "12-34 56" becomes "123456". A
     * null number leaves simpleNumber null. Later direct writes to number do not refresh it.
     */
    public Contact(String name, String number, String sortKey) {
        super();
        this.name = name;
        this.number = number;
        this.sortKey = sortKey;
        if (number != null) {
            simpleNumber = this.number.replaceAll("\\-|\\s", "");
        }
    }

    /**
     * Null fields contribute 0. With all three null the result is 31 → 961 → 29791.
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
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        Contact other = (Contact) obj;
        if (name == null) {
            if (other.name != null) {
                return false;
            }
        } else if (!name.equals(other.name)) {
            return false;
        }
        if (number == null) {
            if (other.number != null) {
                return false;
            }
        } else if (!number.equals(other.number)) {
            return false;
        }
        if (sortKey == null) {
            if (other.sortKey != null) {
                return false;
            }
        } else if (!sortKey.equals(other.sortKey)) {
            return false;
        }
        return true;
    }



}
