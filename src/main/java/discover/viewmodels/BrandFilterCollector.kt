/*
 * Wraps a downstream collector. Each emitted boost list is cut to the boosts whose id is on the
 * shelf, then handed to sortByIndices with the shelf's id order before it is forwarded.
 */
package discover.viewmodels

import app.coroutines2.sortByIndices
import app.boost3.Boost
import discover.DiscoverBoostShelf
import kotlinx.coroutines.flow.FlowCollector

internal class BrandFilterCollector(
        private val collector: FlowCollector<List<Boost>>,
        private val brandFilters: DiscoverBoostShelf
) : FlowCollector<List<Boost>> {
    override suspend fun emit(value: List<Boost>) {
        val filterIds = brandFilters.boosts.map { it.id }
        collector.emit(value.filter { it.id in filterIds }.sortByIndices(filterIds) { it.id })
    }
}
