/*
 * A shared callback that does nothing, for handlers that need no action.
 */
package app.phoneverification.ui

internal val NoOpUnitAction = {}
