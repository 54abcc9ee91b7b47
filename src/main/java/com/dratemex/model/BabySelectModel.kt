/*
 * One selectable baby entry: display name, id and chosen flag.
 */
package com.dratemex.model

class BabySelectModel(var name: String, var id: String, var selected: Boolean)
