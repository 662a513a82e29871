package discover

import discover.feed.PellaVan
import kotlinx.coroutines.flow.Flow

/**
 * The discover feed: its current state, a refresh from the network and invalidation.
 */
interface PellaVanRepository {
    fun getFeedState(): Flow<PellaVan?>

    suspend fun refresh(forceRefresh: Boolean)

    suspend fun invalidateFeed()
}
