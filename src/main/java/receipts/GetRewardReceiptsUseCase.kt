package receipts

import app.network4.valueOrNull
import app.repos.continuations.ReceiptRepository
import com.eldatra.data.receipt.api.models.RewardReceipt

/** Fetches the reward receipts with the given ids; ids whose receipt fails to load are left out. */
class GetRewardReceiptsUseCase(private val receiptRepository: ReceiptRepository) {
    /**
     * Receipts are fetched one id at a time, in the set's order. The result can be shorter than
     * receiptIds, and an empty set gives an empty list.
     */
    suspend fun getRewardReceipts(receiptIds: Set<String>): List<RewardReceipt> =
        receiptIds.mapNotNull { receiptRepository.fetchReceipt(it).valueOrNull }
}
