/*
 * Wraps an upstream flow so that collecting it passes each upstream value through
 * MerchantListCollector, yielding NexusMerchant lists.
 */
package merchant

import app.nexus.NexusMerchant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class MerchantListFlow(private val upstream: Flow<Any?>) : Flow<List<NexusMerchant>> {
    override suspend fun collect(collector: FlowCollector<List<NexusMerchant>>) {
        upstream.collect(MerchantListCollector(collector))
    }
}
