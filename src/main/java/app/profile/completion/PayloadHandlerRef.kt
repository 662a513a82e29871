/*
 * Forwards every TextChange it receives to tryUpdateValue on the held TextFieldState.
 */
package app.profile.completion

import app.ui.state2.TextFieldState
import t3.TextChange

class PayloadHandlerRef(private val state: TextFieldState) : (TextChange) -> Unit {
    override fun invoke(change: TextChange) {
        state.tryUpdateValue(change)
    }
}
