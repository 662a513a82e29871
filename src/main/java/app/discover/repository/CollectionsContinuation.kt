/*
 * Turns the network collections in a discover response into collection entities and syncs them to
 * the local collections table when the collections section was requested. While each collection is
 * built, the media of every carousel is synced first, and then the carousels are mapped to
 * entities.
 */
package app.discover.repository

import app.apiHelper.ApiResult
import app.carousel.mapping.toEntity
import app.collection.DiscoverSection
import app.image.toGlobalizedImage
import collection2.CollectionEntity
import mediarepository.SyncMediaSuspend
import com.eldatra.collections.data.impl.network.models.NetworkCollection
import com.lanlevan.lanlevan.models.DiscoverRequestBody
import com.lanlevan.lanlevan.models.receipt.DiscoverResponse

internal class CollectionsContinuation(
    private val repository: DefaultDiscoverRepository,
    private val body: DiscoverRequestBody,
    private val result: ApiResult<DiscoverResponse>,
) {
    suspend fun run() {
        // Skipping here leaves the stored collections as they were.
        if (DiscoverSection.COLLECTIONS !in body.decorators) return

        val collections = result.data?.collections?.buildCollections()
        // A response without data or collections syncs an empty list.
        repository.collectionsDao.sync(collections ?: emptyList())

        return Unit
    }

    /**
     * The collections are built one after another in response order, because map runs each
     * suspending build in turn.
     */
    private suspend fun List<NetworkCollection>.buildCollections(): List<CollectionEntity> =
        map {
            repository.buildCollection(it)
        }

    private suspend fun DefaultDiscoverRepository.buildCollection(
        network: NetworkCollection,
    ): CollectionEntity = CollectionEntity(
        id = network.id,
        name = network.name,
        subheading = network.subheading,
        romanceText = network.romanceText,
        priority = network.priority,
        eligibleToBeFeaturedStandalone = network.eligibleToBeFeaturedStandalone,
        bannerImage = network.bannerImage?.toGlobalizedImage(),
        cardImage = network.cardImage?.toGlobalizedImage(),
        brandIds = network.brandIds,
        offerIds = network.offerIds,
        carousels = network.carousels?.onEach { carousel ->
            carousel.media?.let {
                // Carousel media is synced through the repository's media repository before the
                // carousel is converted. Carousels without media are converted without a sync.
                SyncMediaSuspend(mediaRepository, it)()
            }
        }?.map { it.toEntity() },
        pinnedOffers = network.pinnedOffers?.map { it.id } ?: emptyList(),
    )
}
