/*
 * Wraps an arbitrary value as an Event; data-class equality compares that value.
 */
package app.events6

data class Cached(val event: Any) : Event
