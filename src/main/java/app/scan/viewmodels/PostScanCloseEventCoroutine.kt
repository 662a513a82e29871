/*
 * Sends a scan_close analytics event for the current receipt, recording the exit point's name
 * under scan_exit_point.
 */
package app.scan.viewmodels

import app.network.requests.ReceiptAnalyticEvent
import app.network.requests.ScanExitPoint

class PostScanCloseEventCoroutine(
    private val viewModel: ScantronViewModel,
    private val exitPoint: ScanExitPoint
) {
    /**
     * Awaits focrVersionDeferred first, so an unfinished version delays the event.
     */
    suspend operator fun invoke() {
        viewModel.analyticsEventHandler.onFinished(
            ReceiptAnalyticEvent(
                eventName = "scan_close",
                session = viewModel.receipt.session,
                receiptId = viewModel.receiptId,
                focrVersion = viewModel.focrVersionDeferred.await(),
                extra = mapOf("scan_exit_point" to exitPoint.name)
            )
        )
    }
}
