package app.repos.continuations

import repos.ReceiptRepository
import results.ResultState

/**
 * Request block of [ReceiptRepository.getReceiptById]: loads one receipt through the network call factory.
 */
suspend fun ReceiptRepository.receiptByIdContinuation(
    receiptId: String,
    useRefresh: Boolean,
): ResultState {
    // The refresh flag goes to the service as the text "true" or "false". The receipt id is put
    // into the path exactly as given.
    return networkCallFactory.execute(continueOnError = true) { ->
        encryptedService.fetchReceipt(
            "/receipt/$receiptId",
            useRefresh.toString(),
        )
    }
}
