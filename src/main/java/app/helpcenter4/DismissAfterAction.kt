/*
 * Wraps onConfirm as a no-argument callback that hands it the list state's selected receipt and
 * then hides the view by clearing the visible flag.
 */
package app.helpcenter4

import androidx.compose.runtime.MutableState
import app.me.viewmodels.ReceiptSummary
import rewards.receipts.ui.TicketContent

private class DismissAfterAction(
    val onConfirm: (ReceiptSummary) -> Unit,
    val `$item`: TicketContent.ReceiptList,
    val `$visibleState`: MutableState<Boolean>,
) : Function0<Unit> {
    override operator fun invoke() {
        onConfirm(`$item`.selectedReceipt)
        // This runs after onConfirm, so the callback still sees the flag as true.
        `$visibleState`.value = false
    }
}
