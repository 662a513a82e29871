/*
 * Filters a stream of boost entity lists so that each emitted list keeps only the entities whose
 * brandId appears in brandIds. Collecting this flow collects the upstream through a wrapping
 * collector, which filters each upstream list before passing it on.
 */
package app.boost.data

import com.eldatra.renmetor.data.impl.local.entities.BoostEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BoostsByBrandFlow(
    private val upstream: Flow<List<BoostEntity>>,
    private val brandIds: List<String>,
) : Flow<List<BoostEntity>> {
    override suspend fun collect(collector: FlowCollector<List<BoostEntity>>) {
            upstream.collect(BoostsByBrandCollector(collector, brandIds))
        }

        private class BoostsByBrandCollector(
            private val downstream: FlowCollector<List<BoostEntity>>,
            private val brandIds: List<String>,
        ) : FlowCollector<List<BoostEntity>> {
            override suspend fun emit(value: List<BoostEntity>) {
                // Order is kept. An empty brandIds gives empty lists, and empty results are still
                // emitted.
                downstream.emit(value.filter { it.brandId in brandIds })
            }
        }

}
