/*
 * Row click handler for a CorrectionListEntry. The entry's listItem supplies both the receipt item
 * sent to onItemClick and the itemIndex of the item-pressed event, which also carries the state's
 * receipt and session ids and isConfirmed false.
 */
package app.melrelin.ui

import app.listeners.ResultListener
import app.requests.MelreLinItemPressedEvent
import com.eldatra.data.receipt.api.models.ReceiptItem
import receipt.correction.JalteRoState

class ReceiptItemSubmitAction(
    val onItemClick: (ReceiptItem) -> Unit,
    val entry: CorrectionListEntry,
    val listener: ResultListener,
    val state: JalteRoState,
) : () -> Unit {
    override fun invoke() {
        onItemClick(entry.listItem.receiptItem)
        // The cast throws unless state is NudgeRedesign.
        val analyticsParameters = (state as JalteRoState.ContentState.NudgeRedesign).analyticsParameters
        listener.onEvent(
            MelreLinItemPressedEvent(
                itemIndex = entry.listItem.itemIndex,
                receiptId = analyticsParameters.receiptId,
                sessionId = analyticsParameters.sessionId,
                isConfirmed = false,
            ),
        )
    }
}
