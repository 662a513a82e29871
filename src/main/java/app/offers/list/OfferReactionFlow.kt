/*
 * A cold flow that maps each upstream offer reaction, including null, to a feed reaction row. It
 * uses the use case's builder, and each collect starts its own upstream collection.
 */
package app.offers.list

import app.badge.FeedRow
import app.offers6.OfferReaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OfferReactionFlow(
    private val upstream: Flow<OfferReaction?>,
    private val useCase: ObserveOfferReactionUseCase,
    private val offerId: String,
) : Flow<FeedRow.ReactionRow> {
    override suspend fun collect(collector: FlowCollector<FeedRow.ReactionRow>) {
        upstream.collect(OfferReactionCollector(collector, useCase, offerId))
    }

    class OfferReactionCollector(
        private val collector: FlowCollector<FeedRow.ReactionRow>,
        private val useCase: ObserveOfferReactionUseCase,
        private val offerId: String,
    ) : FlowCollector<OfferReaction?> {
        /**
         * A null value still emits a row, one with a zero count that is not liked.
         */
        override suspend fun emit(value: OfferReaction?) {
            val reaction = useCase.buildOfferReactionUseCase.buildReaction(offerId, value)
            collector.emit(reaction)
        }
    }
}
