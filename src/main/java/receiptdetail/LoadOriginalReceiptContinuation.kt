package receiptdetail

import app.network4.valueOrNull
import app.offers.model.ErrorReceiptResult
import app.offers.model.NoReceiptResult
import app.offers.model.OriginalReceiptSuccess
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

        // The user's receipts (as the repository's receipt list call asks for them: not filtered by
        // seen, network errors shown). A null result means the list could not be loaded, reported
        // as a load failure rather than as not found.
        val receipts = receiptRepository.userRepository.tokenRepository.getUserId()?.let { userId ->
            receiptRepository.networkCallFactory.execute(true) {
                receiptRepository.encryptedService.getReceiptsByUser(userId, false, "true", "/receipt")
            }
        }?.valueOrNull

        if (receipts != null) {
            // The original shares store, purchase date and total with the duplicate.
            val original = receipts.find { r ->
                r.id != currentReceipt.id &&
                    r.storeName == currentReceipt.storeName &&
                    r.purchaseDate == currentReceipt.purchaseDate &&
                    r.totalSpent == currentReceipt.totalSpent
            }

            if (original != null) {
                ticketEvents.value = OriginalReceiptSuccess(originalReceiptId = original.id)
            } else {
                ticketEvents.value = NoReceiptResult.INSTANCE
            }
        } else {
            ticketEvents.value = ErrorReceiptResult.INSTANCE
        }
    }
