/*
 * Gives true only for strings holding a non-whitespace character; null gives false.
 */
package app.fetch.list

val NonBlankPredicate: (String?) -> Boolean = { !it.isNullOrBlank() }
