/*
 * Pairs any item with a letter string; equality covers both properties.
 */
package im.data

data class SortModel<T>(var layoutModel: T, var letter: String)
