/*
 * Sends one "image_resolution" analytics event that records the height and width of the original,
 * cropped and scaled bitmaps, along with the image source. When invoked, it reads the receipt
 * processor, version and receipt id from the view model, so the event carries whatever values
 * those hold at that moment, not at construction. It then hands the finished event to the view
 * model's analytics event handler.
 */
package app.scan.recognizers


public class PostImageResolutionEventLambda(
    private val viewModel: CameraXViewModel,
    private val originalBitmap: android.graphics.Bitmap,
    private val croppedBitmap: android.graphics.Bitmap,
    private val scaledBitmap: android.graphics.Bitmap,
    private val imageSource: app.ralrovex.ImageSource
) {
    public suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // (This lambda ignores the scope parameter)
        val handler = this.viewModel.analyticsEventHandler
        val processor = this.viewModel.receiptProcessor
        val version = this.viewModel.focrVersion
        val receiptID = this.viewModel.receiptId
        val originalBitmap = this.originalBitmap
        val croppedBitmap = this.croppedBitmap
        val scaledBitmap = this.scaledBitmap
        val source = this.imageSource
        // Each bitmap gives two entries, so the map holds six size values plus "source". For
        // example, a 4000x3000 original gives original_height 3000 and original_width 4000.
        val resolutionPairs =
            kotlin.collections.mapOf("original_height" to originalBitmap.height, "original_width" to originalBitmap.width, "cropped_height" to croppedBitmap.height, "cropped_width" to croppedBitmap.width, "scaled_height" to scaledBitmap.height, "scaled_width" to scaledBitmap.width, "source" to source)
        val event = app.network.requests.ReceiptAnalyticsEvent("image_resolution", processor, version, receiptID, resolutionPairs)
        handler.onFinished(event)
    }
}
