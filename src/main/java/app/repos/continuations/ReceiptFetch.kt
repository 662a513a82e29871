/*
 * Fetches one reward receipt by id, wrapping the encrypted service call in a NetworkCall typed to
 * RewardReceipt.
 */
package app.repos.continuations

import app.apiHelper.NetworkCall
import com.eldatra.data.receipt.api.models.RewardReceipt

class ReceiptFetch(
    private val repository: ReceiptRepository,
    private val receiptId: String,
) {
    suspend operator fun invoke() =
        NetworkCall<RewardReceipt>().makeSuspendCall {
            repository.debugMenuUtils.run {
                // The receipt id is appended to the path as given, with no encoding.
                repository.encryptedService.getRewardReceipt(
                    path = "/receipt/" + receiptId,
                )
            }
        }
}
