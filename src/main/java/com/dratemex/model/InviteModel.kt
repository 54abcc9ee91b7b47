/*
 * Gives every multi-type list row a title to display.
 */
package com.dratemex.model

import com.chad.library.adapter.base.entity.MultiItemEntity

interface InviteModel : MultiItemEntity {
    val title: String
}
