/*
 * Acts as a plain click callback. Invoking it first calls onDismiss, then reports a
 * ContinueClickedEvent carrying the state's analytics ids, session id and source to the result
 * listener.
 */
package app.offers.ui

import app.offers.model.MultiReceiptUiState
import app.listeners.ResultListener
import app.receipt2.ContinueClickedEvent

class ShareReceiptAction(
    private val onDismiss: () -> Unit,
    private val eventSink: ResultListener,
    private val state: MultiReceiptUiState,
) : () -> Unit {
    override fun invoke() {
        onDismiss()
        eventSink.onFinished(
            ContinueClickedEvent(
                state.analytics.ids,
                state.analytics.sessionId,
                state.analytics.source
            )
        )
    }
}
