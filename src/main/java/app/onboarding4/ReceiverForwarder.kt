/*
 * Forwards every new TextFieldValue to tryUpdateValue on the target text field state and returns
 * nothing.
 */
package app.onboarding4

import androidx.compose.ui.text.input.TextFieldValue
import app.ui.state2.TextFieldState

internal class ReceiverForwarder(
    private val mode: Int, private val target: TextFieldState,
) : (TextFieldValue) -> Unit {
    override operator fun invoke(p1: TextFieldValue) {
         target.tryUpdateValue(p1) 

    }
}
