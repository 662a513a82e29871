/*
 * Runs the confirm callback when clicked, then reports an add-item-pressed analytics event
 * carrying the receipt id and session id from the state.
 */
package app.melrelin.ui

import app.offers.ui2.ReceiptActionCallback
import app.listeners.ResultListener
import receipt.correction.JalteRoState
import receipt.correction.JalteRoState.Content.NudgeRedesign
import app.requests.GeneralAnalyticsParams
import app.requests.MelreLinAddItemPressedEvent

class ConfirmItemClickHandler(
    private val onConfirm: ReceiptActionCallback,
    private val analytics: ResultListener,
    private val state: JalteRoState
) : Function0<Unit> {
    override fun invoke() {
        onConfirm.invoke()
        // The cast throws ClassCastException for any state other than NudgeRedesign, and it does
        // so only after onConfirm has already run.
        val analyticsParameters: GeneralAnalyticsParams =
            (state as NudgeRedesign).analyticsParameters
        analytics.onFinished(
            MelreLinAddItemPressedEvent(
                analyticsParameters.receiptId,
                analyticsParameters.sessionId
            )
        )
    }
}
