package app.discover.repository

import app.pills.OfferPill
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import rewards.models.OfferPillEntity

/**
 * Turns each stored pill entity into an OfferPill and keeps only its default flag and type.
 */
class OfferPillFlow(
    private val upstream: Flow<List<OfferPillEntity>>,
) : Flow<List<OfferPill>> {

    /**
     * Collects from the upstream flow of [OfferPillEntity] objects and emits a flow of
     * [OfferPill] objects.
     *
     * The conversion between the two types is done by mapping each [OfferPillEntity]
     * object to an [OfferPill] object.
     */
    override suspend fun collect(collector: FlowCollector<List<OfferPill>>) {
        // One output list per upstream list, same size and order; an empty upstream list gives an
        // empty list.
        upstream.collect {
            collector.emit(it.map { pillEntity -> OfferPill(pillEntity.isDefault, pillEntity.type) })
        }
    }
}
