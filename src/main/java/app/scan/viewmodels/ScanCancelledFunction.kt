/*
 * Releases the receipt celebration cache with a null argument. It switches to the default context
 * of the celebration manager's own provider and suspends until the release finishes.
 */
package app.scan.viewmodels

import kotlinx.coroutines.withContext
import receipt.celebration.releaseCache

internal class ScanCancelledFunction(
    private val viewModel: ScantronViewModel
) {
    suspend operator fun invoke() {
        val releaseCacheSuspend = viewModel.receiptCelebrationManager
        withContext(
            releaseCacheSuspend.coroutineContextProvider.defaultContext(),
        ) { releaseCacheSuspend.releaseCache(null) }
    }
}
