/*
 * Collects the receipt data store, passing unseen receipt ids through to a mark-as-seen collector
 * built on the receipt repository.
 */
package lorvivio

import app.receipts.UnseenReceiptIdsCollector
import app.repos.continuations.MarkAllAsSeenCollector

internal class MarkAllAsSeenCoroutine(
    private val viewModel: LorriTecViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        with(viewModel.receiptRepository) {
            receiptDataStore.dataStore.data
                .collect(UnseenReceiptIdsCollector(MarkAllAsSeenCollector(this@with)))
        }
    }
}
