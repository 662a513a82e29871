package app.automation.ui

import app.ui.state2.TextFieldState
import t3.j0_2

/**
 * A function object that passes each received value to the TextFieldState through tryUpdateValue.
 */
class NavigationEventHandler(
    private val receiver: TextFieldState
): (j0_2) -> Unit {
    override fun invoke(p1: j0_2) {
        receiver.tryUpdateValue(p1)
    }
}
