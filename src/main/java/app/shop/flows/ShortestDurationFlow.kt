/*
 * Reduces each upstream list of last merchants to a single entry, chosen by timestamp, or to null
 * when the list is empty, and emits it downstream once per upstream list.
 */
package app.shop.flows

import app.shop.local.LastMerchantsFlow
import app.shop.model.LastMerchant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ShortestDurationFlow(private val upstream: LastMerchantsFlow) : Flow<LastMerchant?> {
    override suspend fun collect(collector: FlowCollector<LastMerchant?>) =
        upstream.collect(ShortestDurationCollector(collector))

    class ShortestDurationCollector(private val downstream: FlowCollector<LastMerchant?>) :
        FlowCollector<List<LastMerchant>> {
        // Emits the entry with the greatest timestamp, or null for an empty list.
        override suspend fun emit(value: List<LastMerchant>) {
            downstream.emit(
                value.maxByOrNull { item ->
                    item.timestamp
                })
        }
    }
}
