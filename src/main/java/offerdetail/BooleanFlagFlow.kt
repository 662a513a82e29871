/*
 * Turns a flow of nullable shimmer data into a flow of booleans, emitting each upstream value's
 * shouldShowShimmer flag.
 */
package offerdetail

import app.offers6.OfferReactionShimmerData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanFlagFlow(private val upstream: Flow<OfferReactionShimmerData?>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(object : FlowCollector<OfferReactionShimmerData?> {
            override suspend fun emit(value: OfferReactionShimmerData?) {
                // Map: process each incoming value through the transformation
                val mapped = value?.shouldShowShimmer ?: false
                // A null upstream value becomes false, and every upstream value produces exactly
                // one emission, with repeated values not filtered out.
                collector.emit(mapped)
            }
        })
    }
}
