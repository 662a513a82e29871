/*
 * Callback taking a string that ignores it and does nothing.
 */
package app.discover.carousel

internal val StringNoOpAction: (String) -> Unit = {}
