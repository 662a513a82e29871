/*
 * Wraps a flow of offer lists and emits, for each list, how many of its offers the repository
 * reports as liked. collect hands the upstream flow a LikedOfferCountCollector that wraps the
 * downstream collector, so counting happens once per upstream emission.
 */
package app.offers.data

import com.lanlevan.lanlevan.models.Offer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LikedOfferCountFlow constructor(
    private val flow: Flow<List<Offer>>,
    private val repository: OfferRepository,
) : Flow<Int> {

    class LikedOfferCountCollector(
        private val collector: FlowCollector<Int>,
        private val repository: OfferRepository
    ) : FlowCollector<List<Offer>> {

        override suspend fun emit(likedOffers: List<Offer>) {
            // Each emission is counted independently: a list of three offers with two liked emits
            // 2, and an empty list emits 0.
            collector.emit(likedOffers.filter { repository.isLiked(it) }.count())
        }
    }

    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(LikedOfferCountCollector(collector, repository))
    }
}
