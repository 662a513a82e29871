/*
 * Forwards each TextFieldValue to the target's tryUpdateValue; both mode branches build the same
 * bound method reference, so mode changes only how that reference is formed.
 */
package app.onboarding4

import androidx.compose.ui.text.input.TextFieldValue
import app.ui.state2.TextFieldState

class ReceiverForwarderAlt(
    private val mode: Int, private val target: TextFieldState,
) : (TextFieldValue) -> Unit {
    override operator fun invoke(p1: TextFieldValue) {
        when (mode) {
            0 -> { val f = target.let { it::tryUpdateValue }
                return f(p1)
            }

            else -> { val f = target::tryUpdateValue
                return f(p1)
            }
        }
    }
}
