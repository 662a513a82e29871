/*
 * Filters each upstream list of reaction entities down to the first one whose offerId equals key
 * and re-emits it, wrapping the downstream collector so the filtering runs once per list.
 */
package app.offers.reactions2

import app.offers.reactions3.NewOfferReactionEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OfferReactionByKeyFlow(
    private val upstream: Flow<List<NewOfferReactionEntity>>,
    private val key: String
) : Flow<NewOfferReactionEntity> {
    override suspend fun collect(collector: FlowCollector<NewOfferReactionEntity>) {
        upstream.collect(OfferReactionByKeyCollector(collector, key))
    }

    private class OfferReactionByKeyCollector(
        private val downstream: FlowCollector<NewOfferReactionEntity>,
        private val key: String
    ) : FlowCollector<List<NewOfferReactionEntity>> {
        override suspend fun emit(value: List<NewOfferReactionEntity>) {
            // Lists with no match emit nothing, so downstream never receives null.
            value.find { it.offerId == key }?.let { downstream.emit(it) }
        }
    }
}
