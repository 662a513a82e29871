package app.repos.continuations

import app.repos.continuations.DailyRewardRepository
import results.ResultState

/**
 * Request block of [DailyRewardRepository.getReceipt]: loads one receipt without refreshing it.
 */
suspend fun DailyRewardRepository.dailyRewardReceiptContinuation(receiptId: String): ResultState {
    // Unlike the receipt repository's call, the refresh flag is fixed to "false". This receipt is
    // never loaded with a refresh.
    return networkCallFactory.execute(continueOnError = true) { ->
        encryptedService.fetchReceipt(
            "/receipt/$receiptId",
            "false",
        )
    }
}
