package app.discover.api

import app.collection.OfferCollection
import kotlinx.coroutines.flow.Flow

/**
 * The discover data repository (DefaultDiscoverRepository implements it); only the members the
 * closure calls (CollectionDetailViewModel).
 */
interface DiscoverRepository {
    fun observeCollection(id: String): Flow<OfferCollection?>
}
