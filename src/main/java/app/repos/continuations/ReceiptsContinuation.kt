package app.repos.continuations

import repos.ReceiptRepository
import results.ResultState

/**
 * Request block of [ReceiptRepository.getReceipts]: loads the current user's receipts.
 * Without a user id, or without a result, a no-data state is returned.
 */
suspend fun ReceiptRepository.receiptsContinuation(useRefresh: Boolean): ResultState {
    // Without a current user id no request is made at all. A null from the call also becomes a
    // no-data failure, and the boolean argument is always false.
    return userRepository.userSession.currentUserId()?.let { userId ->
        networkCallFactory.execute(continueOnError = true) { ->
            encryptedService.getReceiptsByUser(
                userId,
                false,
                useRefresh.toString(),
                "/receipt",
            )
        }
    } ?: ResultState.Failure.NoData()
}
