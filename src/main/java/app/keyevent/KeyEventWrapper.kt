/*
 * Wraps an Android KeyEvent so that equality, hashing and the string form all follow the wrapped
 * event.
 */
package app.keyevent

import android.view.KeyEvent

class KeyEventWrapper(
    val nativeKeyEvent: KeyEvent,
) {
    override fun equals(other: Any?): Boolean =
        other is KeyEventWrapper && nativeKeyEvent == other.nativeKeyEvent

    override fun hashCode(): Int = nativeKeyEvent.hashCode()

    override fun toString(): String {
        return "KeyEvent(nativeKeyEvent=$nativeKeyEvent)"
    }
}
