/*
 * Builds one analytics event when scanned receipt images are submitted. It reads the image count,
 * recognizer results and receipt identifiers from the shared CameraXViewModel and passes the
 * finished event to its analytics handler.
 */
package app.scan.recognizers

import app.network.requests.ReceiptProcessorSubmitEvent
import app.search.items.toFetchScanResults

internal class PostSubmitAnalyticEvent(
    private val viewModel: CameraXViewModel
) {

    fun invoke() {
        val imageCount = viewModel.compressedImages.size
        // The results are converted once so the map below can report what was found. Store name,
        // date and time are true only when non-blank, products carries the list size or null, and
        // images carries the count.
        val results = viewModel.focrScanResults.toFetchScanResults()
        viewModel.analyticsEventHandler.onFinished(
            ReceiptProcessorSubmitEvent(
                "receipt_processor_submit",
                viewModel.receiptProcessor,
                viewModel.scanSource,
                viewModel.receiptId,
                mapOf(
                    "store_name" to !results.storeName.isNullOrBlank(),
                    "date" to !results.receiptDate.isNullOrBlank(),
                    "time" to !results.receiptTime.isNullOrBlank(),
                    "total" to (results.total != null),
                    "products" to results.products?.size,
                    "images" to imageCount
                )
            )
        )
    }

}
