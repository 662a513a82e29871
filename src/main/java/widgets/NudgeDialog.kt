package widgets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.corrections.state.NudgeState

/**
 * Acts on the birthday-consent nudge: each time [state] changes, [onAccept] runs (the handler picks what the state
 * asks for: the consent step while pending, the end of the flow once completed, nothing while dismissed).
 */
@Composable
fun NudgeDialog(state: NudgeState, onAccept: () -> Unit) {
    // Restarts only when state changes by equals, not on every recomposition.
    LaunchedEffect(state) { onAccept() }
}
