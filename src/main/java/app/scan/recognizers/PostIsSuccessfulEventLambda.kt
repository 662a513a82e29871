/*
 * Sends an analytics event under a name chosen by the caller, whose only parameter is the success
 * flag under "successful". The processor, version and receipt id are read from the view model when
 * it runs.
 */
package app.scan.recognizers


public class PostIsSuccessfulEventLambda(
    private val viewModel: CameraXViewModel,
    private val eventName: String,
    private val isSuccessful: Boolean
) {
    public suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // (This lambda ignores the scope parameter)
        val handler = this.viewModel.analyticsEventHandler
        val name = this.eventName
        val processor = this.viewModel.receiptProcessor
        val version = this.viewModel.focrVersion
        val receiptID = this.viewModel.receiptId
        val success = this.isSuccessful
        val eventParams = kotlin.collections.mapOf("successful" to success)
        val event = app.network.requests.ReceiptAnalyticsEvent(name, processor, version, receiptID, eventParams)
        handler.onFinished(event)
    }
}
