/*
 * Sends the held aggregate request to the receipt aggregation path through the repository's
 * encrypted service.
 */
package app.repos.continuations

import com.lanlevan.lanlevan.models.receipt.ReceiptAggregateRequest

class AggregateReceiptsFetch(
    private val repository: ReceiptRepository,
    private val aggregateRequest: ReceiptAggregateRequest
) {
    /**
     * The call runs with debugMenuUtils as receiver, and its result is returned.
     */
    suspend operator fun invoke() = repository.debugMenuUtils.run {
        repository.encryptedService.postReceiptAggregate(
            request = aggregateRequest,
            path = "/receipt/aggregation"
        )
    }
}
