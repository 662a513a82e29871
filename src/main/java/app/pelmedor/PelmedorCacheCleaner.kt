package app.pelmedor

import app.galsavex.cache.DefaultPelmedorDataRepository
import app.galsavex.cache.SyncGalsavexCoroutine
import app.user.UserRepository
import kotlinx.coroutines.withContext

class PelmedorCacheCleaner(
    private val userRepository: UserRepository,
    private val pelmedorCacheRepository: DefaultPelmedorDataRepository,
) {
    suspend fun clearCachedGalsavex() {
        // With no user id there is nothing to sync, so the call returns without touching the
        // cache.
        val userId = userRepository.getUserId() ?: return

        // Runs on the repository's io context because the sync does cache work.
        withContext(pelmedorCacheRepository.coroutineContextProvider.io()) {
            with(pelmedorCacheRepository) {
                // Runs the sync with the repository as receiver.
                SyncGalsavexCoroutine(userId)()
            }
        }
    }
}
