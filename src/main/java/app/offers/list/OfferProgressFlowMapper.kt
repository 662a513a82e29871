/*
 * Presents a flow of nullable offers as a flow of their progress values. Each non-null progress is
 * forwarded to the downstream collector, and null offers or offers without progress are skipped
 * silently, so downstream may see fewer items than upstream.
 */
package app.offers.list

import com.eldatra.data.receipt.api.models.offer.OfferProgress
import com.lanlevan.lanlevan.models.Offer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OfferProgressFlowMapper(private val flow: Flow<Offer?>): Flow<OfferProgress> {
    override suspend fun collect(collector: FlowCollector<OfferProgress>) {
        flow.collect(OfferProgressCollector(collector))
    }

    private class OfferProgressCollector(private val collector: FlowCollector<OfferProgress>): FlowCollector<Offer?> {
        override suspend fun emit(value: Offer?) {
            value?.offerProgress?.let { progress ->
                collector.emit(progress)
            }
        }
    }
}
