/*
 * Wraps a TextInputState and forwards work to its parts. Edit commands and IME actions go to the
 * state's callbacks, and key events go through its base input connection. It also removes weakly
 * held listeners and writes input flags into the shared input state under that state's lock.
 */
package app.textinput

import android.view.KeyEvent
import android.view.inputmethod.BaseInputConnection
import java.lang.ref.WeakReference

public class TextInputSession(public val state: TextInputState) {
    public fun removeListener(listener: InputEventListener) {
        val aInternalState = this.state
        val aInternalList = aInternalState.listenerRefs
        val anInt = aInternalList.size
        var aCurrentIndex = 0
        // Removes only the first entry whose referent equals the listener, then stops scanning. A
        // cleared reference, whose get() yields null, never matches a non-null listener, and a
        // listener that isn't found leaves the list unchanged.
        while (aCurrentIndex < anInt) {
            val aView = aInternalList.get(aCurrentIndex)
            val aRef = aView as WeakReference<*>
            if (aRef.get() == listener) {
                aInternalList.removeAt(aCurrentIndex)
                return
            }
            aCurrentIndex++
        }
    }

    public fun onEditCommands(editCommands: ArrayList<LeaderboardFragment>) {
         val state = this.state
         state.editCommandsCallback.invoke(editCommands)
    }

    public fun onImeAction(imeAction: Int) {
         val state = this.state
         // The raw Int is wrapped in ImeAction before it reaches the callback.
         state.imeActionCallback.invoke(ImeAction(imeAction))
    }

    public fun sendKeyEvent2(event: KeyEvent) {
        val state = this.state
        val aInputConnection = state.baseInputConnection
        val aValue: BaseInputConnection = aInputConnection.value
        aValue.sendKeyEvent(event)
    }

    public fun updateInputState(restart: Boolean, batchEditing: Boolean, autoCorrect: Boolean, singleLine: Boolean, multiline: Boolean, readOnly: Boolean)
    {
        val aInternalState = state
        val aIconInputState = aInternalState.inputState
        val aLock = aIconInputState.lock
        // All flag writes and the possible flush happen under one lock, so readers holding the
        // same lock see them together.
        synchronized(aLock) {
            aIconInputState.autoCorrect = autoCorrect
            aIconInputState.singleLine = singleLine
            aIconInputState.multiline = multiline
            aIconInputState.readOnly = readOnly
            if (restart) {
                aIconInputState.pendingRestart = true
                val aConnection = aIconInputState.connection
                if (aConnection != null) {
                    // Flushed right away only while a connection is attached; otherwise it stays pending.
                    aIconInputState.flushPending()
                }
            }
            aIconInputState.batchEditing = batchEditing
        }
    }
}
