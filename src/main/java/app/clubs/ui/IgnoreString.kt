/*
 * Holds a callback that ignores every string passed to it.
 */
package app.clubs.ui

object IgnoreString {
    val TEST_TRIGGER_EVENT: (String) -> Unit = { _ -> }
}
