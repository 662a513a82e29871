package app.discover.repository

import app.collection.OfferCollection
import collection2.CollectionEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn

/**
 * Emits into the given collector the [OfferCollection] built from a [CollectionEntity].
 *
 * The [OfferCollection] is built by combining the [OffersSortedFlow] and [RawPartnerBrandFlow] of the entity
 * with the entity's own data and the carousel items read through [DefaultDiscoverRepository.buildCarouselItems].
 *
 * If the [CollectionEntity] object is null, a single null is emitted.
 *
 * @param repository The [DefaultDiscoverRepository] instance used to read entity data.
 */
class CollectionByIdFlowBuilder(
    private val repository: DefaultDiscoverRepository,
) {
    suspend operator fun invoke(
        collector: FlowCollector<OfferCollection?>,
        request: CollectionEntity?,
    ) {
        // A null entity completes after emitting a single null, so the collector gets an explicit
        // "not found" instead of waiting forever.
        val finalFlow = if (request == null) {
            flowOf(null)
        } else {
            // Combine emits only after both the offers and brands flows have emitted once, then
            // re-emits whenever either changes. Each emission rebuilds the carousel items from the
            // entity.
            combine(
                OffersSortedFlow(
                    repository.offerRepository.getOffersByIds(request.offerIds?.toList().orEmpty()),
                    request,
                ),
                RawPartnerBrandFlow(
                    repository.rawPartnerBrandDao.getRawPartnerBrandsByIds(request.brandIds?.toList().orEmpty()),
                    request,
                )
            ) { offers, brands ->
                OfferCollection(
                    id = request.id,
                    name = request.name,
                    subheading = request.subheading,
                    romanceText = request.romanceText,
                    priority = request.priority,
                    bannerImage = request.bannerImage,
                    cardImage = request.cardImage,
                    brands = brands,
                    offers = offers,
                    carouselItems = repository.buildCarouselItems(request),
                    pinnedOffers = request.pinnedOffers.orEmpty(),
                )
            }.flowOn(repository.coroutineContextProvider.dispatcher())
        }
        // Suspends until the chosen flow completes, so with a live upstream this call does not
        // return while it keeps emitting.
        collector.emitAll(finalFlow)
    }
}
