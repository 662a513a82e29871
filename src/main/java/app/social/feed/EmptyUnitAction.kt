/*
 * A shared no-op callback for parameters that need an action.
 */
package app.social.feed

val EmptyUnitAction: () -> Unit = {}
