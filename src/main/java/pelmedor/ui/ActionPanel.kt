/*
 * Renders the status view model's current state through renderState and starts a status load when
 * the panel first appears.
 */
package pelmedor.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import ereceiptcomponents.renderState
import pelmedor.landing.PelmeDorStatusViewModel

@Composable
fun ActionPanel(
    viewModel: PelmeDorStatusViewModel = hiltViewModel(),
    onClick: (String, ConnectionState) -> Unit
) {
    // trigger status load once
    LaunchedEffect(Unit) {
        // Keyed on Unit, so recomposition does not reload, but leaving and re-entering composition
        // does.
        viewModel.loadStatus()
    }

    renderState(viewModel.state.value, onClick)
}
