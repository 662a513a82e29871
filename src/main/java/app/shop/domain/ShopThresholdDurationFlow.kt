/*
 * Maps each last-merchant value from the upstream flow to its timestamp as a nullable Duration,
 * and emits null when no merchant is present.
 */
package app.shop.domain

import app.shop.flows.ShortestDurationFlow
import app.shop.model.LastMerchant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.Duration

internal class ShopThresholdDurationFlow(
    val upstream: ShortestDurationFlow,
): Flow<Duration?> {
    override suspend fun collect(collector: FlowCollector<Duration?>) {
        return upstream.collect(ShopThresholdDurationCollector(collector))
    }

    class ShopThresholdDurationCollector(
        private val downstream: FlowCollector<Duration?>,
    ): FlowCollector<LastMerchant?> {
        override suspend fun emit(
            value: LastMerchant?
        ) {
            // A null LastMerchant is passed downstream as null rather than dropped, so collectors
            // still see an emission.
            downstream.emit(value?.let {
                it.timestamp
            })
        }
    }
}
