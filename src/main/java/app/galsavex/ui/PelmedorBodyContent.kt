/*
 * Draws one card per entry in a loaded state's retailers list. Every card calls the same
 * argument-free onAction, so the clicked item is not passed on.
 */
package app.galsavex.ui

import androidx.compose.runtime.Composable
import app.galsavex.card.showPelmedorCard
import app.pelmedor.javascriptui.RetailersUiState

@Composable
internal fun PelmedorBodyContent(
    state: RetailersUiState.Loaded,
    onAction: () -> Unit,
) {
    state.retailers.forEach { ereceipt ->
        showPelmedorCard(
            ereceipt = ereceipt,
            onClick = { onAction() }
        )
    }
}
