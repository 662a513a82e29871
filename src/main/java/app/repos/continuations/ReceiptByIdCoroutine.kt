/*
 * Fetches one reward receipt through the repository's networkCallFactory and unwraps the typed
 * data from the resulting state.
 */
package app.repos.continuations

import app.environment.DataState
import com.eldatra.data.receipt.api.models.RewardReceipt
import com.lanlevan.lanlevan.GeckoBundleMapper

/**
 * Coroutine body of PelmedorRepository.getReceiptById.
 * Returns the receipt when the request yields data, otherwise null.
 */
class ReceiptByIdCoroutine(
    private val repository: PelmedorRepository,
    private val receiptId: String
) {
   suspend operator fun invoke(): RewardReceipt? {
       val result = repository.networkCallFactory.execute(true) {
           val endpoint = GeckoBundleMapper.concatStrings(receiptId, "receiptId", "/receipt/", receiptId)
           repository.encryptedService.fetchRewardReceipt(endpoint, "false")
       }
       // Any state other than WithDataState, or a WithDataState holding null data, gives null
       // instead of an error.
       return (result as? DataState.StatusState.WithDataState)?.data as RewardReceipt?
   }
}
