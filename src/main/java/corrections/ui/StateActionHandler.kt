package corrections.ui

import androidx.compose.runtime.State
import app.corrections.state.NudgeState

/**
 * Handlers are read through State at click time, so the latest lambdas run even if they change
 * after construction.
 */
class StateActionHandler(
    private val stateHolder: State<NudgeState>,
    private val onPrimary: State<() -> Unit>,
    private val onSecondary: State<() -> Unit>
) : () -> Unit {

    override fun invoke() {
        when (stateHolder.value) {
            // A dismissed nudge ignores the click.
            NudgeState.Dismissed -> { /* no action */ }
            NudgeState.Pending -> onPrimary.value.invoke()
            NudgeState.Completed -> onSecondary.value.invoke()
        }
    }
}
