/*
 * Maps each account through concurrentMap, running a ReceiptByIdCoroutine for it on the
 * repository's IO context. The per-account lists are then flattened into one list of nullable
 * Pelmedor entries.
 */
package app.pelmedor.state

import app.coroutines2.concurrentMap
import repos.PelmedorRepository
import app.repos.continuations.ReceiptByIdCoroutine
import kotlinx.coroutines.withContext

internal class RewardReceiptsUseCase(
    val pelmedorRepository: PelmedorRepository
) {

    suspend fun fetchReceipts(
        accounts: Set<String>
    ): List<Pelmedor?> {
        return concurrentMap(items = accounts) { account ->
            val coroutine = withContext(
                context = pelmedorRepository.coroutineContextProvider.io(),
                block = ReceiptByIdCoroutine(pelmedorRepository, account, null)
            )

            coroutine
        }
            .flatten()
    }
}
