/*
 * Wraps an OfferProgress flow and works like a hand-written map operator: each collect subscribes
 * upstream through MappedOfferCollector, so no mapping happens until collection starts.
 */
package app.offers4

import app.offer.OfferProgressUiState
import com.eldatra.data.receipt.api.models.offer.OfferProgress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MappedOfferFlow(private val upstream: Flow<OfferProgress>, private val mapper: OfferPresenter) : Flow<OfferProgressUiState> {
    override suspend fun collect(collector: FlowCollector<OfferProgressUiState>
    ) { upstream.collect(MappedOfferCollector(collector, mapper)) }
}
