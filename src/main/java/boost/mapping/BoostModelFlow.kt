package boost.mapping

import app.boost3.Boost
import com.eldatra.renmetor.data.impl.local.entities.BoostEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each emitted list of entities to a list of Boost models, one for one and in the same order.
 */
class BoostModelFlow(
    private val upstream: Flow<List<BoostEntity>>
) : Flow<List<Boost>> {

    override suspend fun collect(collector: FlowCollector<List<Boost>>) {
        // Wrapping the collector keeps collection cold; nothing runs until collect is called.
        upstream.collect(BoostCollector(collector))
    }

    class BoostCollector(
        private val collector: FlowCollector<List<Boost>>
    ) : FlowCollector<List<BoostEntity>> {

        override suspend fun emit(value: List<BoostEntity>) {
            collector.emit(value.map {
                // Boost id takes the brand id, and the boost id becomes internalId.
                Boost(
                    id = it.brandId,
                    internalId = it.boostId,
                    name = it.name,
                    imageUrl = it.logoUrl,
                    boostRate = it.rate,
                    categoryCodes = it.categoryCode,
                    boostTier = it.tier,
                )
            })
        }
    }
}
