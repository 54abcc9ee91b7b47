/*
 * Holds a title and key pair, with equality and hashing by value so lists and sets treat matching
 * pairs as one entry.
 */
package com.dratemex.model

class ExeTopMenuModel {
    var title: String = ""
    var key: String = ""

    constructor()

    constructor(title: String, key: String) {
        this.key = key
        this.title = title
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExeTopMenuModel) return false

        if (title != other.title) return false
        if (key != other.key) return false

        return true
    }

    /**
     * Combines the same two fields that equals checks, so equal objects always share a hash.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + key.hashCode()
        return result
    }


}
