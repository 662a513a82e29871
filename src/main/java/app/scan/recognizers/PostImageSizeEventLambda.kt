/*
 * Sends one "receipt_processor_image_size" analytics event that describes how an image was
 * compressed: its original and final byte sizes, the number of iterations, the quality used, and
 * the target size with its bounds and deviation. The processor, version and receipt id are read
 * from the view model when the event is invoked. The event then goes to the view model's analytics
 * event handler.
 */
package app.scan.recognizers


public class PostImageSizeEventLambda(
    private val viewModel: CameraXViewModel,
    private val imageSizeRange: kotlin.ranges.IntRange,
    private val originalImageSize: Int,
    private val imageSize: Int,
    private val compressionIterations: Int,
    private val compressionQuality: Int?,
    private val defaultMaxSizeBytes: Int,
    private val defaultMaxSizeDeviation: Float,
    private val imageSource: app.ralrovex.ImageSource
) {
    public suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // (This lambda ignores the scope parameter)
        val handler = this.viewModel.analyticsEventHandler
        val processor = this.viewModel.receiptProcessor
        val version = this.viewModel.focrVersion
        val receiptID = this.viewModel.receiptId
        val originalImageSize = this.originalImageSize
        val imageSize = this.imageSize
        val compressionIterations = this.compressionIterations
        // compressionQuality is nullable, so the "compression_quality" entry can carry null.
        val compressionQuality = this.compressionQuality
        val defaultMaxSizeBytes = this.defaultMaxSizeBytes
        val imageSizeRange = this.imageSizeRange
        val defaultMaxSizeDeviation = this.defaultMaxSizeDeviation
        val source = this.imageSource
        // The bounds come from the range's ends: last is the upper bound and first is the lower
        // one. For example, a range of 900..1100 reports target_bytes_upper_bound 1100 and
        // target_bytes_lower_bound 900.
        val eventParams = kotlin.collections.mapOf(
            "original_size" to originalImageSize, "image_size" to imageSize, "compression_iterations" to compressionIterations, "compression_quality" to compressionQuality, "target_bytes" to defaultMaxSizeBytes, "target_bytes_upper_bound" to imageSizeRange.last, "target_bytes_lower_bound" to imageSizeRange.first, "target_bytes_deviation" to defaultMaxSizeDeviation, "source" to source
        )
        val event = app.network.requests.ReceiptAnalyticsEvent("receipt_processor_image_size", processor, version, receiptID, eventParams)
        handler.onFinished(event)
    }
}
