package app.compose4

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.key
import app.rewardlist.RewardDenominationState

/**
 * Lambda with two bodies selected by [kind]: 0 stores the selected state and
 * forwards it, any other value forwards the key of a key event.
 */
class ValueOrKeyLambda(
    /** Selects which lambda body runs. */
    val kind: Int,
    /** Value captured by the lambda. */
    val captured: Any,
    /** Function captured by the lambda. */
    val handler: Function<*>,
) : (Any?) -> Any? {
    /** Runs the lambda body selected by [kind]. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Any kind other than 0 takes the key-event body, so an unexpected kind fails on the
        // KeyEvent cast rather than being ignored.
        when (kind) {
            0 -> {
                val state = arg as RewardDenominationState
                (captured as MutableState<RewardDenominationState>).value = state
                (handler as (RewardDenominationState) -> Unit)(state)
                // Kind 0 always yields Unit, while the other body returns the handler's Boolean to
                // report whether the key was consumed.
                return Unit
            }
            else -> {
                // A non-KeyEvent argument throws ClassCastException here.
                val keyEvent = arg as KeyEvent
                val onKey = captured as () -> Unit
                return (handler as (Key, () -> Unit) -> Boolean)(keyEvent.key, onKey)
            }
        }
    }
}
