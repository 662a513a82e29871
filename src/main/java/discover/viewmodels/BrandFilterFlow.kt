/*
 * A cold flow that, on each collection, collects the source and routes every boost list through a
 * BrandFilterCollector, so filtering runs once per emission.
 */
package discover.viewmodels

import app.boost3.Boost
import discover.DiscoverBoostShelf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BrandFilterFlow(
        val source: Flow<List<Boost>>,
        val brandFilters: DiscoverBoostShelf

) : Flow<List<Boost>> {
    override suspend fun collect(collector: FlowCollector<List<Boost>>) {
        source.collect(BrandFilterCollector(collector, brandFilters))
    }
}
