/*
 * Marks each emitted list of receipt ids as seen in the repository, then calls the data store's
 * markAllAsSeen.
 */
package app.repos.continuations

import kotlinx.coroutines.flow.FlowCollector

internal class MarkAllAsSeenCollector(
    private val receiptRepo: ReceiptRepositoryImpl
) : FlowCollector<List<String>> {
    override suspend fun emit(value: List<String>) {
        emitSeenReceiptIds(value)
    }

    private suspend fun emitSeenReceiptIds(receiptIds: List<String>) {
        // Duplicate ids collapse in the set before markAsSeen.
        val receiptIdSet = receiptIds.toSet()
        receiptRepo.markAsSeen(receiptIdSet, null)

        receiptRepo.receiptDataStore.markAllAsSeen()
    }
}
