/*
 * When invoked, runs a callback chosen by the current NudgeState: Pending runs the primary,
 * Completed the secondary, and Dismissed runs nothing. Each callback is read from its State at
 * call time, so the latest one runs.
 */
package corrections.ui

import androidx.compose.runtime.State
import app.corrections.state.NudgeState

class StateActionHandler(
    private val stateHolder: State<NudgeState>,
    private val onPrimary: State<() -> Unit>,
    private val onSecondary: State<() -> Unit>
) : () -> Unit {

    override fun invoke() {
        when (stateHolder.value) {
            NudgeState.Dismissed.INSTANCE -> { /* no action */ }
            NudgeState.Pending.INSTANCE -> onPrimary.value.invoke()
            NudgeState.Completed.INSTANCE -> onSecondary.value.invoke()
        }
    }
}
