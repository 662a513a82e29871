package app.shop.flows

import app.shop.model.LastMerchant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the most recently viewed of the stored last merchants, or null while none is stored.
 */
class LastMerchantViewedFlow internal constructor(
    private val upstream: Flow<List<LastMerchant>>
) : Flow<LastMerchant?> {
    override suspend fun collect(collector: FlowCollector<LastMerchant?>) {
        // Emits again for every upstream list. maxByOrNull picks the latest timestamp, gives null
        // for an empty list, and returns the first merchant on a tie.
        upstream.collect { merchants -> collector.emit(merchants.maxByOrNull { it.timestamp }) }
    }
}
