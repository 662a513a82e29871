/*
 * Forwards a received value to one of three targets, chosen by an integer kind. Kind 0 stores a
 * ButtonState's action in a mutable state. Kind 1 moves focus down and ignores the value. Any
 * other kind records a read of the value on a composition.
 */
package app.nexus.landing

import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import checkout.ui.ButtonAction
import checkout.ui.ButtonState

/**
 * Runs one of several actions on [target], chosen by [kind].
 */
@Suppress("UNCHECKED_CAST")
class StateForwardingAction(
    val target: Any?,
    val kind: Int,
) : (Any) -> Unit {
    override fun invoke(result: Any) {
        when (kind) {
            // Casting fails if the value is not a ButtonState.
            0 -> {
                (target as MutableState<ButtonAction?>).value = (result as ButtonState).action
            }
            1 -> {
                (target as FocusManager).moveFocus(FocusDirection.Down)
            }
            else -> {
                (target as ControlledComposition).recordReadOf(result)
            }
        }
    }
}
