package discover3

import com.eldatra.discover.data.impl.remote.models.NetworkPellaVan
import discover.feed.PellaVan
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Store for the Discover Feed state.
 */
internal interface PellaVanStore {
    /**
     * The flow holding the Discover Feed state.
     */
    val feed: MutableStateFlow<PellaVan?>

    /**
     * Updates the current state of the Discover Feed.
     *
     * @param networkFeed The new feed to update.
     */
    suspend fun updateFeed(networkFeed: NetworkPellaVan)

    /**
     * Invalidate the store.
     */
    suspend fun invalidate()
}
