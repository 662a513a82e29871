/*
 * Converts a flow of stored BoostEntity lists into a flow of Boost lists. Each collect call
 * collects upstream once through a BoostCollector, which copies every entity into a Boost field by
 * field and passes the new list downstream. Nothing is cached, and upstream order and timing are
 * kept.
 */
package boost.mapping

import app.boost3.Boost
import com.eldatra.renmetor.data.impl.local.entities.BoostEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BoostModelFlow(
    private val upstream: Flow<List<BoostEntity>>
) : Flow<List<Boost>> {

    override suspend fun collect(collector: FlowCollector<List<Boost>>) {
        upstream.collect(BoostCollector(collector))
    }

    class BoostCollector(
        private val collector: FlowCollector<List<Boost>>
    ) : FlowCollector<List<BoostEntity>> {

        override suspend fun emit(value: List<BoostEntity>) {
            collector.emit(value.map {
                Boost(
                    brandId = it.brandId,
                    boostId = it.boostId,
                    name = it.name,
                    logoUrl = it.logoUrl,
                    rate = it.rate,
                    categoryCode = it.categoryCode,
                    tier = it.tier,
                )
            })
        }
    }
}
