/*
 * Add-item click handler with the same body as ProductPrimaryAction. It runs onClick, then reports
 * an add-item press with the state's receipt and session ids.
 */
package app.melrelin.ui

import app.listeners.ResultListener
import app.requests.MelreLinAddItemPressedEvent
import receipt.correction.JalteRoState

class ProductSubmitAction(
    val onClick: () -> Unit,
    val listener: ResultListener,
    val state: JalteRoState,
) : () -> Unit {
    override fun invoke() {
        onClick()
        // The cast throws unless state is NudgeRedesign.
        val analyticsParameters = (state as JalteRoState.ContentState.NudgeRedesign).analyticsParameters
        listener.onEvent(
            MelreLinAddItemPressedEvent(
                receiptId = analyticsParameters.receiptId,
                sessionId = analyticsParameters.sessionId,
            ),
        )
    }
}
