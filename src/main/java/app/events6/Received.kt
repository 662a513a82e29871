/*
 * Wraps any value in an Event, with equality based on that value.
 */
package app.events6

data class Received(val event: Any) : Event
