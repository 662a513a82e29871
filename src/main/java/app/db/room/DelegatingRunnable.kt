/*
 * Wraps an untyped target with an integer kind, so one Runnable can either hand a
 * FetchListProvider's runnable to a Room database executor or pass a BrandDetailQueue.Entry
 * payload to BrandDetailFetchBlock.fetch.
 */
package app.db.room

import app.brand.BrandDetailFetchBlock
import app.brand.BrandDetailQueue

internal class DelegatingRunnable(private val target: Any, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            // Kind 0 selects the provider path, and any other kind treats the target as a queue
            // entry; a target of the wrong type throws ClassCastException at the cast.
            FETCH_PROVIDER -> target.asDirectFetch()
            else -> target.asEntryFetch()
        }

    }

    // Submits the provider's runnable once, on the transaction or query executor.
    private fun Any.asDirectFetch() {
        val queued = this as FetchListProvider
        val shouldSubmit = queued.canRun()
        if (queued.queued.compareAndSet(false, true) && shouldSubmit) {
            if (queued.useTransaction) {
                queued.roomDatabase.internalTransactionExecutor.execute(queued.runnable)
            } else {
                queued.roomDatabase.internalQueryExecutor.execute(queued.runnable)
            }
        }
    }

    private fun Any.asEntryFetch() {
        val dispatchEntry = this as BrandDetailQueue.Entry
        BrandDetailFetchBlock.fetch(dispatchEntry.payload)
    }

    private companion object {
        const val FETCH_PROVIDER = 0
    }
}
