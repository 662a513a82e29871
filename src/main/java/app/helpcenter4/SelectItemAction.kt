/*
 * Adapts onSelect into a no-argument callback that passes it the list state's selected receipt,
 * read when the callback is called.
 */
package app.helpcenter4

import app.me.viewmodels.ReceiptSummary
import rewards.receipts.ui.TicketContent

private class SelectItemAction(
    val onSelect: (ReceiptSummary) -> Unit,
    val `$item`: TicketContent.ReceiptList,
) : Function0<Unit> {
    override operator fun invoke() {
        onSelect(`$item`.selectedReceipt)
    }
}
