/*
 * Frees cached celebration assets on the IO dispatcher while sparing the celebration about to
 * load. It collects the loaded ids minus the new one and cancels pending pre-cache jobs. It then
 * drops those ids from both Lottie managers and the sound manager, clears the loader's composition
 * cache and empties loadedCelebrations.
 */
package receipt.celebration

import app.celebration.LoadResult
import app.logging.Logger2 as Logger
import com.eldatra.celebrations.data.api.models.Celebration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.airbnb.lottie.LottieCompositionFactory

suspend fun ReceiptCelebrationManager.releaseCache(
    newLoadingCelebration: Celebration?
) = withContext(Dispatchers.IO) {
    val oldLoadedCelebrationIds = loadedCelebrations.values.map { it.id }.toMutableSet()
    // A null argument spares nothing, so every loaded id is released.
    newLoadingCelebration?.let { oldLoadedCelebrationIds.remove(newLoadingCelebration.id) }

    preCacheJobs.forEach { it.cancel() }
    preCacheJobs = emptyList()
    // clear lottie cache
    oldLoadedCelebrationIds.forEach { id -> lottieManager.loadedEntries.remove(id) }
    // An entry that is still loading has its deferred cancelled as it is removed.
    oldLoadedCelebrationIds.forEach { id ->
        asyncFetchLottieManager.lottieStatus.remove(id)
            .also { loadResult ->
                (loadResult as? LoadResult.Loading)?.deferred?.cancel()
            }
    }
    oldLoadedCelebrationIds.forEach { id ->
        soundManager.loadedSounds[id]?.release()
        soundManager.loadedSounds.remove(id)
        Logger.broadcaster.logVerbose("clearing sound with id: $id")
    }
    // clear the loader's cache; a NullPointerException from it is ignored
    try {
        LottieCompositionFactory.clearCache(context)
    } catch (e: NullPointerException) {
    }
    loadedCelebrations.clear()
}
