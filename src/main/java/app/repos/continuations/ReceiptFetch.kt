package app.repos.continuations

import app.apiHelper.NetworkCall

class ReceiptFetch(
    private val repository: ReceiptRepository,
    private val receiptId: String,
) {
    /**
     * Wraps the receipt request in NetworkCall's suspend handling.
     */
    suspend operator fun invoke() =
        NetworkCall().makeSuspendCall {
            // The receipt id is appended to the path with no encoding.
            repository.debugMenuUtils.run {
                repository.encryptedService.fetchRewardReceiptDefault(
                    urlName = "/receipt/" + receiptId,
                )
            }
        }
}
