/*
 * Turns each upstream list of NexusMerchant into a map keyed by merchant id and emits that map.
 */
package merchant

import app.nexus.NexusMerchant
import kotlinx.coroutines.flow.FlowCollector

public class MerchantMapCollector(private val collector: FlowCollector<Map<String, NexusMerchant>>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val merchants = value as List<NexusMerchant>
        // When two merchants share an id, the later one wins.
        val merchantMap = merchants.associateBy { it.merchant.id }
        collector.emit(merchantMap)
    }
}
