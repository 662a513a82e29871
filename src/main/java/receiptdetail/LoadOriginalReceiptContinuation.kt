package receiptdetail

import app.network4.valueOrNull
import app.offers.model.OriginalReceiptSuccess
import app.offers.model.OriginalReceiptLoadFailed
import app.offers.model.OriginalReceiptNotFound
import com.lanlevan.lanlevan.models.receipt.ReceiptStatus
import com.lanlevan.lanlevan.models.receipt.RejectedReason

/**
 * Only a rejected receipt with reason DUPLICATE and the duplicate flag set looks for its original;
 * any other receipt returns with no event.
 */
suspend fun RejectedReceiptDetailViewModel.loadOriginalReceipt() {
        val currentReceipt = receiptDeferred.await().valueOrNull
            ?: return

        if (currentReceipt.status != ReceiptStatus.REJECTED ||
            currentReceipt.rejectedReason != RejectedReason.DUPLICATE ||
            !currentReceipt.isDuplicateReceipt
        ) {
            return
        }

        // A null result means the list could not be loaded, reported as a load failure rather than
        // as not found.
        val receipts = receiptRepository.fetchCachedReceipts(true).valueOrNull

        if (receipts != null) {
            // The original shares store, purchase date and total with the duplicate.
            val original = receipts.find { r ->
                r.storeName == currentReceipt.storeName &&
                    r.purchaseDate == currentReceipt.purchaseDate &&
                    r.totalSpent == currentReceipt.totalSpent
            }

            if (original != null) {
                ticketEvents.value = OriginalReceiptSuccess(receiptId = original.id)
            } else {
                ticketEvents.value = OriginalReceiptNotFound
            }
        } else {
            ticketEvents.value = OriginalReceiptLoadFailed
        }
    }
