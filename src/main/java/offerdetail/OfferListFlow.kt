/*
 * Re-emits each upstream list of offers with every offer replaced by copyWithOverrides(position =
 * index), so each offer's position follows its place in the list.
 */
package offerdetail

import com.lanlevan.lanlevan.models.Offer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OfferListFlow(private val upstream: Flow<List<Offer>>) : Flow<List<Offer>> {

    override suspend fun collect(collector: FlowCollector<List<Offer>>) {
        upstream.collect(object : FlowCollector<List<Offer>> {
            override suspend fun emit(value: List<Offer>) {
                // Map: process each incoming value through the transformation
                val transformed = value.mapIndexed { index, offer ->
                    offer.copyWithOverrides(position = index)
                }
                // For example, [a, b, c] is emitted as copies with positions 0, 1 and 2, and an
                // empty list is emitted as an empty list.
                collector.emit(transformed)
            }
        })
    }
}
