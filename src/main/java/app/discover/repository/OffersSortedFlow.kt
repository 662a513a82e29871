package app.discover.repository

import collection2.CollectionEntity
import com.lanlevan.lanlevan.models.Offer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow that wraps an upstream flow of offers and sorts them by a given [request].
 *
 * This class is used to ensure that offers are always emitted in the correct order, based on the
 * order of offer IDs in the [request].
 *
 * If the offer IDs of the [request] are null, the upstream order is kept.
 */
class OffersSortedFlow(
    private val upstream: Flow<List<Offer>>,
    private val request: CollectionEntity,
) : Flow<List<Offer>> {

    /**
     * Collects from the upstream flow and emits each list of offers sorted
     * by the order of offer IDs in the [request].
     */
    override suspend fun collect(collector: FlowCollector<List<Offer>>) {
        // An offer whose id is not in offerIds gets index -1 and sorts before all listed offers.
        // With offerIds null every key is null, and the stable sort keeps the upstream order. For
        // ids [b, a], [a, b, x] becomes [x, b, a].
        upstream.collect { offers ->
            collector.emit(offers.sortedWith(compareBy { request.offerIds?.indexOf(it.id) }))
        }
    }
}
