package app.compose4

import app.rewardlist.RewardDenominationState

/**
 * Lambda with two bodies selected by [kind]: 0 passes [onDone] to [callback],
 * any other value invokes [callback] and then [onDone].
 */
class CallbackLambda(
    /** Selects which lambda body runs. */
    val kind: Int,
    /** Value captured by the lambda. */
    val onDone: Any,
    /** Function captured by the lambda. */
    val callback: Function<*>,
) : () -> Unit {
    /** Runs the lambda body selected by [kind]. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Kind 0 expects onDone to hold a RewardDenominationState, not a function; other kinds
        // call callback before onDone, and mismatched values fail at the casts.
        if (kind == 0) {
            (callback as (RewardDenominationState) -> Unit)(onDone as RewardDenominationState)
        } else {
            (callback as () -> Unit)()
            (onDone as () -> Unit)()
        }
    }
}
