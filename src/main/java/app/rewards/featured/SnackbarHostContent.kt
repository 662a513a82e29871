/*
 * Renders the snackbar host through HostStateSnackbar, padded clear of the system bars. Each
 * snackbar is drawn through AnimatedSnackbarContent, so its visibility follows the education state
 * and onAction reaches the snackbar action.
 */
package app.rewards.featured

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.viewstate.EducationState
import app.boost.ui.HostStateSnackbar
import androidx.compose.material.SnackbarHostState
import androidx.compose.foundation.layout.systemBarsPadding

@Composable
fun SnackbarHostContent(state: EducationState, onAction: () -> Unit, snackbarHostState: SnackbarHostState) {
    HostStateSnackbar.render(
        state = snackbarHostState,
        modifier = Modifier.systemBarsPadding(),
    ) { snackbarData ->
        AnimatedSnackbarContent(snackbarData, state, onAction)
    }
}
