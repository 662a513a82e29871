/*
 * Streams filter-pill data for the given offers into a collector, using the repository's liked
 * offers and the offer ids, with the upstream work run on the I/O context.
 */
package offerdetail

import com.lanlevan.lanlevan.models.Offer
import a71.FlowCollector
import a71.flowOn
import a71.n
import app.offers.list.FilterPillDataType
import app.offers.list.FilterPillInfoFlow

class FilterPillInfoCollector(private val viewModel: OfferTabViewModel) {
    suspend operator fun invoke(collector: FlowCollector<FilterPillDataType>, offers: List<Offer>) {
        viewModel.offersListDependencies.run {
            // Duplicate ids collapse into one entry in the set.
            val offerIds = offers.map { it.id }.toSet()

            val offerFlow = FilterPillInfoFlow(offerRepository.likedOffers(), offerIds)

            offerFlow
                .flowOn(coroutineContextProvider.io())
                .n()
                .collect(collector)
        }
    }
}
