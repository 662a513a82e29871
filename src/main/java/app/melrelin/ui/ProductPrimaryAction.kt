/*
 * Click handler that runs onClick, then sends an add-item-pressed event carrying the receipt and
 * session ids from the state's analytics parameters.
 */
package app.melrelin.ui

import app.listeners.ResultListener
import app.requests.MelreLinAddItemPressedEvent
import receipt.correction.JalteRoState

class ProductPrimaryAction(
    val onClick: () -> Unit,
    val listener: ResultListener,
    val state: JalteRoState,
) : () -> Unit {
    override fun invoke() {
        onClick()
        // state must be NudgeRedesign; otherwise the cast throws after onClick has already run.
        val analyticsParameters = (state as JalteRoState.ContentState.NudgeRedesign).analyticsParameters
        listener.onEvent(
            MelreLinAddItemPressedEvent(
                receiptId = analyticsParameters.receiptId,
                sessionId = analyticsParameters.sessionId,
            ),
        )
    }
}
