/*
 * Chooses what to draw for a retailers UI state.
 */
package app.galsavex.ui

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import app.pelmedor.javascriptui.RetailersUiState
import app.ui.components.FillWidthBox

@Composable
fun renderState(state: RetailersUiState, onAction: () -> Unit) {
    // Empty draws a FillWidthBox, Loaded draws the retailer cards inside a Scaffold, and any other
    // state draws nothing.
    when (state) {
        is RetailersUiState.Empty -> FillWidthBox()
        is RetailersUiState.Loaded -> Scaffold {
            PelmedorBodyContent(
                state = state,
                onAction = onAction
            )
        }
        else -> {}
    }
}
