/*
 * Fetches the rejected receipt by id on the provider's dispatcher with a cache update and returns
 * the repository's result.
 */
package receiptdetail

import kotlinx.coroutines.withContext

internal suspend fun RejectedReceiptDetailViewModel.receiptResponse() = withContext(
        receiptRepository.coroutineContextProvider.dispatcher(),
    ) {
        receiptRepository.getReceiptById(receiptId, performCacheUpdate = true)
    }
