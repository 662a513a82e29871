package app.scan.viewmodels

import app.network.requests.ScanSessionEvent

internal class ShowInvalidSessionPopUp(private val viewModel: ScantronViewModel) {

  suspend operator fun invoke() {
    // read before suspending so the event uses the values at the time of the call
    val analyticsEventHandler = viewModel.analyticsEventHandler
    val receiptProcessor = viewModel.receiptProcessor
    val receiptId = viewModel.receiptId
    // Suspends until the version is ready; the event is sent only after that.
    val focrVersion = viewModel.focrVersionDeferred.await()
    analyticsEventHandler.onFinished(
      ScanSessionEvent(
        status = "scan_session_id_already_submitted",
        receiptProcessor = receiptProcessor,
        focrVersion = focrVersion,
        receiptId = receiptId,
      )
    )
  }
}
