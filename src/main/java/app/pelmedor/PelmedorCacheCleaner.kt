/*
 * Runs the repository's syncGalsavexCoroutine for the current user on the repository's IO context,
 * and does nothing when no user id is available.
 */
package app.pelmedor

import app.galsavex.cache.DefaultPelmedorDataRepository
import app.galsavex.cache.syncGalsavexCoroutine
import userapi.UserRepository
import kotlinx.coroutines.withContext

class PelmedorCacheCleaner(
    private val userRepository: UserRepository,
    private val pelmedorCacheRepository: DefaultPelmedorDataRepository,
) {
    suspend fun clearCachedGalsavex() {
        val userId = userRepository.getUserId() ?: return

        // Switching context lets callers invoke this from any dispatcher while the sync itself
        // runs on IO.
        withContext(pelmedorCacheRepository.coroutineContextProvider.io()) {
            pelmedorCacheRepository.syncGalsavexCoroutine(userId)
        }
    }
}
