/*
 * A shared string callback that ignores its argument and does nothing.
 */
package app.automation.ui

internal val EmptyStringHandler: (String) -> Unit = {}
