/*
 * Renders the expanded receipts of a selection as a vertical stack of cards, 12 dp apart and
 * start-aligned, with each card's click passed straight to the caller's handler.
 */
package app.galsavex.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import app.fenreto.Pelmedor
import app.pelmedor.ui.PelmedorSelectionState
import app.galsavex.card.showPelmedorCard

@Composable
fun AnimatedVisibilityScope.AnimatedItemList(
    selection: PelmedorSelectionState,
    onItemClick: (Pelmedor) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Cards follow the order of expandedReceipts, and an empty list leaves an empty Column.
        selection.expandedReceipts.forEach { ereceipt ->
            showPelmedorCard(
                ereceipt = ereceipt,
                onClick = onItemClick
            )
        }
    }
}
