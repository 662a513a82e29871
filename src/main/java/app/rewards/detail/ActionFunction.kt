/*
 * Turns a target into a one-argument function, where the kind chooses the cast. Kind 0 writes a
 * tick's milliseconds into a SweepstakeTimerState, kind 1 reads a JSONArray element at the given
 * index, and kind 2 moves focus down.
 */
package app.rewards.detail

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import org.json.JSONArray

class ActionFunction(private val target: Any, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?) = when (kind) {
        0 -> {
            val millis = (p1 as Number).toLong()
            (target as SweepstakeTimerState).remainingMillis.value = millis
            Unit
        }
        1 -> (target as JSONArray).getJSONObject((p1 as Number).toInt())
        2 -> {
            val state = target as FocusManager
            // When no focus target lies below, focus is cleared instead.
            if (!state.moveFocus(FocusDirection.Down)) state.clearFocus(false)
            Unit
        }
        else -> {
            (target as List<*>)[(p1 as Number).toInt()]
            null
        }
    }
}
