package app.offers.data

import app.offers.data.DefaultOfferRepository.Companion.hasUserReacted
import app.offers.sync.OfferRepository
import com.lanlevan.lanlevan.models.Offer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps a list flow and emits each list reduced to the offers the user has liked (hasUserReacted),
 * keeping their original order.
 */
class LikedOffersFlow constructor(
    private val flow: Flow<List<Offer>>,
    private val repository: OfferRepository
) : Flow<List<Offer>> {

    class LikedOffersCollector(
        private val collector: FlowCollector<List<Offer>>,
        private val repository: OfferRepository
    ) : FlowCollector<List<Offer>> {

        override suspend fun emit(offers: List<Offer>) {
            // An empty input list, or one with no liked offers, still emits an empty list rather
            // than skipping the emission.
            collector.emit(offers.filter { it.hasUserReacted() })
        }
    }

    override suspend fun collect(collector: FlowCollector<List<Offer>>) {
        flow.collect(LikedOffersCollector(collector, repository))
    }
}
