package app.network.requests

import com.lanlevan.lanlevan.models.receipt.ReceiptProcessor

/**
 * The timed steps of a receipt submission (ReceiptSubmissionResultsProcessor starts and stops each one,
 * stopping with the receipt status where it has one).
 */
sealed class ReceiptScanEvent(receiptProcessor: ReceiptProcessor, eventName: String, receiptId: String?) :
    ScanEvent(receiptProcessor, eventName, receiptId) {

    /**
     * Sealed, so new steps must be declared in this package and module, and a when over the
     * hierarchy must cover them. Each class only passes its arguments up; the class itself tells
     * the steps apart.
     */
    sealed class Scan(receiptProcessor: ReceiptProcessor, eventName: String, receiptId: String?) :
        ReceiptScanEvent(receiptProcessor, eventName, receiptId) {
        class Submit(receiptProcessor: ReceiptProcessor, eventName: String, receiptId: String?) :
            Scan(receiptProcessor, eventName, receiptId)

        class MissingMerchant(receiptProcessor: ReceiptProcessor, eventName: String, receiptId: String?) :
            Scan(receiptProcessor, eventName, receiptId)
    }

    /**
     * Groups the polling steps, with Rcs as its one kind.
     */
    sealed class Poll(receiptProcessor: ReceiptProcessor, eventName: String, receiptId: String?) :
        ReceiptScanEvent(receiptProcessor, eventName, receiptId) {
        class Rcs(receiptProcessor: ReceiptProcessor, eventName: String, receiptId: String?) :
            Poll(receiptProcessor, eventName, receiptId)
    }

    /**
     * Sits directly under ReceiptScanEvent, in neither the Scan nor the Poll group.
     */
    class ProcessPoints(receiptProcessor: ReceiptProcessor, eventName: String, receiptId: String?) :
        ReceiptScanEvent(receiptProcessor, eventName, receiptId)
}

/** Merging the scanned images into one receipt image. */
class FocrMergeImagesEvent(receiptProcessor: ReceiptProcessor, eventName: String, receiptId: String?) :
    ReceiptScanEvent(receiptProcessor, eventName, receiptId)

/** Submitting the merged image for recognition. */
class FocrSubmitEvent(receiptProcessor: ReceiptProcessor, eventName: String, receiptId: String?) :
    ReceiptScanEvent(receiptProcessor, eventName, receiptId)
