/*
 * Reports the outcome of a torch toggle as one analytics event. It combines the requested state,
 * whether it succeeded and any exception message with the processor, version and receipt
 * identifiers read from the view model.
 */
package app.scan.recognizers


internal class PostTorchAnalyticsEvent(
    private val viewModel: CameraXViewModel,
    private val enable: Boolean,
    private val successful: Boolean,
    private val exception: Exception?
) {

    fun invoke() {
        // error_description is null when no exception was passed, so an event without an error
        // sends no message.
        viewModel.analyticsEventHandler.onFinished(
            app.network.requests.ReceiptAnalyticsEvent(
                "receipt_processor_torch",
                viewModel.receiptProcessor,
                viewModel.focrVersion,
                viewModel.receiptId,
                mapOf(
                    "enabled" to enable,
                    "successful" to successful,
                    "error_description" to exception?.message
                )
            )
        )
    }

}
