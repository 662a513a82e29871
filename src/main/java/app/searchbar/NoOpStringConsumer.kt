/*
 * Default SearchBar text-change handler, which discards every new value.
 */
package app.searchbar

val NoOpStringConsumer: (String) -> Unit = {}
