/*
 * Row click handler for a receipt correction item. It passes the item's receipt item to
 * onItemClick, then sends an item-pressed event with the row's itemIndex, the state's receipt and
 * session ids, and isConfirmed false.
 */
package app.melrelin.ui

import app.listeners.ResultListener
import app.requests.MelreLinItemPressedEvent
import com.eldatra.data.receipt.api.models.ReceiptItem
import receipt.correction.JalteRoListItemState
import receipt.correction.JalteRoState

class ReceiptItemConfirmAction(
    val onItemClick: (ReceiptItem) -> Unit,
    val item: JalteRoListItemState,
    val listener: ResultListener,
    val state: JalteRoState,
) : () -> Unit {
    override fun invoke() {
        onItemClick(item.receiptItem)
        // Runs after onItemClick; state must be NudgeRedesign or the cast throws.
        val analyticsParameters = (state as JalteRoState.ContentState.NudgeRedesign).analyticsParameters
        listener.onEvent(
            MelreLinItemPressedEvent(
                itemIndex = item.itemIndex,
                receiptId = analyticsParameters.receiptId,
                sessionId = analyticsParameters.sessionId,
                isConfirmed = false,
            ),
        )
    }
}
