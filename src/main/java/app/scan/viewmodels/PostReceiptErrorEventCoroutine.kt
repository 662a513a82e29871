/*
 * Reports a scan session time-out as a receipt error event, with the session, receipt id and focr
 * version, to the view model's analytics handler.
 */
package app.scan.viewmodels

import app.network.requests.ReceiptErrorEvent

class PostReceiptErrorEventCoroutine(private val viewModel: ScantronViewModel) {

    private val eventName = "scan_session_time_out"
    private val timeOutMessage = "User hit 15 minute time out "

    /**
     * Suspends until focrVersionDeferred completes, so the event is sent only after that value is
     * known.
     */
    suspend operator fun invoke() {
        viewModel.analyticsEventHandler.onFinished(
            ReceiptErrorEvent(
                eventName = eventName,
                session = viewModel.receipt.session,
                receiptId = viewModel.receiptId,
                focrVersion = viewModel.focrVersionDeferred.await(),
                errorMessage = timeOutMessage
            )
        )
    }
}
