/*
 * Empty marker interface; Cached, Received and Sent implement it.
 */
package app.events6

interface Event {
}
