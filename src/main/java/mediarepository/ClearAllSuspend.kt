package mediarepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * The three clears run concurrently in no fixed order; their failures surface only when the
 * returned Deferreds are awaited.
 */
class ClearAllSuspend( private val scope: CoroutineScope,
                       private val repository: MediaFetcher) {

    // Starts the three clear steps concurrently and hands back their Deferreds without awaiting them
    suspend operator fun invoke() = listOf(
        scope.async { ClearAdsStep(repository).invoke() },
        scope.async { ClearRewardsStep(repository).invoke() },
        scope.async { ClearMediaStep(repository).invoke() }
    )
}
