package receipt.ui

import app.repos.continuations.ReceiptRepository

/**
 * Holds the ReceiptRepository it was given.
 */
class ReceiptRepositoryHolder(val receiptRepository: ReceiptRepository) {
    /** Marks the receipts with [receiptIds] as seen. */
    suspend fun markAsSeen(receiptIds: List<String>) = receiptRepository.markAsSeen(receiptIds.toSet(), null)
}
