/*
 * Posts a date-range request to the receipt endpoint and returns the service's Result of Receipts
 * or NetworkResponse unchanged.
 */
package app.repos.continuations

import com.lanlevan.lanlevan.models.receipt.ReceiptByDateRangeRequest

internal suspend fun receiptsByDateRangeCoroutine(
    receiptRepo: ReceiptRepositoryImpl,
    request: ReceiptByDateRangeRequest
): Result<Receipts, NetworkResponse> {
    return receiptRepo.encryptedService.postReceiptsByDateRange(
        request, "/receipt/by-date-range"
    )
}
