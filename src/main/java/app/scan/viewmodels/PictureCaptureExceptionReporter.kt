package app.scan.viewmodels

import app.network.requests.ReceiptErrorEvent

/**
 * Reports an exception thrown while taking a picture: resets OCR tracking, reports the
 * exception, logs it and sends an image capture error event to analytics.
 */
class PictureCaptureExceptionReporter(
    private val viewModel: ScantronViewModel,
    private val exception: Throwable,
    private val reason: String
) {
    /**
     * Suspends until the FOCR version is available, so the analytics event is sent last.
     */
    suspend fun report() {
        viewModel.ocrPreliminaryTracker.reset()
        viewModel.errorHandlingUtils.reportError(exception, null)
        viewModel.firebaseCrashlyticsFilter.log("Picture Capture Exception")
        viewModel.analyticsEventHandler.track(
            event = ReceiptErrorEvent(
                eventType = "image_capture_error",
                receiptProcessor = viewModel.receipt.receiptProcessor,
                receiptId = viewModel.receiptId,
                focrVersion = viewModel.focrVersionDeferred.await(),
                errorType = reason,
            )
        )
    }
}
