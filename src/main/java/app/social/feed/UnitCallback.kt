/*
 * A shared no-op callback of type () -> Unit; invoking it does nothing.
 */
package app.social.feed

val UnitCallback = { }
