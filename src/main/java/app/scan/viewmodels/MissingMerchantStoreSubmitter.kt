/*
 * Runs a fixed sequence on the view model's receipt submission results processor: log when it
 * holds no receipt images, call cancel on its missing merchant and scan submit events, then
 * resubmit merged backend data to FOCR under the merchant name.
 */
package app.scan.viewmodels

import app.diagnostics.ReceiptSubmissionResultsProcessor

/**
 * Resubmits the scanned receipt with the given merchant name after a missing merchant
 * store has been submitted.
 */
class MissingMerchantStoreSubmitter(
    private val viewModel: ScantronViewModel, private val merchantName: String
) {
    /**
     * Only logs; an empty image list does not stop the later steps in submit.
     */
    private fun ReceiptSubmissionResultsProcessor.handleEmptyImages() {
        if (receiptImages.isEmpty()) {
            firebaseCrashlyticsFilter.log("Error retrieving images from receipt scan")
        }
    }

    private fun ReceiptSubmissionResultsProcessor.clearMissingMerchantEvent() {
        missingMerchantEvent.cancel()
    }

    private fun ReceiptSubmissionResultsProcessor.updateTrackingFlags() {
        scanSubmitEvent.cancel()
    }

    private suspend fun ReceiptSubmissionResultsProcessor.tryResubmitReceipt() {
        // Skipped silently when mergeResult or its mergedBackendData is null, so submitToFocr
        // never runs.
        mergeResult
            ?.mergedBackendData
            ?.let { backendData ->
                submitToFocr(backendData, merchantName)
            }
    }

    suspend fun submit() {
        // apply makes the processor the receiver, so each private extension below resolves against
        // it in this order.
        viewModel.receiptSubmissionResultsProcessor.apply {
            handleEmptyImages()
            clearMissingMerchantEvent()
            updateTrackingFlags()
            tryResubmitReceipt()
        }
    }
}
