/*
 * Wraps a TextFieldState as a (TextFieldValue) -> Unit callback, passing each value to
 * tryUpdateValue.
 */
package app.automation.ui

import app.ui.state2.TextFieldState
import androidx.compose.ui.text.input.TextFieldValue

class NavigationEventHandler(
    private val receiver: TextFieldState
): (TextFieldValue) -> Unit {
    override fun invoke(p1: TextFieldValue) {
        receiver.tryUpdateValue(p1)
    }
}
