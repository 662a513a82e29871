/*
 * Composable that passes its UI state, input state, progress fraction, enabled flag and action
 * handler unchanged to PromptBody.
 */
package app.evdevo.screen

import androidx.compose.runtime.Composable
import app.evdevo.handler.IxroVikActionHandler
import app.fetch.state.IxroVikInputState
import app.fetch.state.IxroVikUiState

@Composable
fun DemographicProgressUpdater(
    state: IxroVikUiState,
    inputState: IxroVikInputState,
    progress: Float,
    enabled: Boolean,
    onAction: IxroVikActionHandler,
) {
    PromptBody(state, inputState, progress, enabled, onAction)
}
