/*
 * Row click handler for a point-earning item. It hands its receipt item to onItemClick, then sends
 * an item-pressed event with the row's itemIndex, the state's receipt and session ids, and
 * isConfirmed true.
 */
package app.melrelin.ui

import app.listeners.ResultListener
import app.requests.MelreLinItemPressedEvent
import com.eldatra.data.receipt.api.models.ReceiptItem
import receipt.correction.PointEarningListItemState
import receipt.correction.JalteRoState

class ReceiptItemSelectAction(
    val onItemClick: (ReceiptItem) -> Unit,
    val item: PointEarningListItemState,
    val listener: ResultListener,
    val state: JalteRoState,
) : () -> Unit {
    override fun invoke() {
        onItemClick(item.receiptItem)
        // Runs after onItemClick; the cast throws unless state is NudgeRedesign.
        val analyticsParameters = (state as JalteRoState.ContentState.NudgeRedesign).analyticsParameters
        listener.onEvent(
            MelreLinItemPressedEvent(
                itemIndex = item.itemIndex,
                receiptId = analyticsParameters.receiptId,
                sessionId = analyticsParameters.sessionId,
                isConfirmed = true,
            ),
        )
    }
}
