/*
 * Wraps an upstream flow so that each emitted NexusMerchant list reaches the collector as a map
 * from merchant id to merchant.
 */
package merchant

import app.nexus.NexusMerchant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class MerchantMapFlow(private val upstream: Flow<Any?>) : Flow<Map<String, NexusMerchant>> {
    override suspend fun collect(collector: FlowCollector<Map<String, NexusMerchant>>) {
        upstream.collect(MerchantMapCollector(collector))
    }
}
