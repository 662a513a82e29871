/*
 * Draws an always-enabled icon button whose content is the shared receipt image lambda, tagged
 * with the automation id receipt_view_action, that runs onClick when tapped.
 */
package app.offers.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ReceiptActionButtons {
    @Composable
    fun ReceiptActionButton(
        scope: ScaffoldScope,
        modifier: Modifier,
        onClick: () -> Unit,
        changedFlags: Int
    ) {
        IconButton(
            onClick = onClick,
            modifier = automationId(
                Modifier,
                "receipt_view_action",
                false),
            enabled = true,
            content = ReceiptImageComposables.imageComposable
        )
    }
}
