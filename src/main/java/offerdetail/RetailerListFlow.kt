/*
 * Converts each upstream list of offer pills into sort options through toSortOption. When the pill
 * list is empty, it falls back to the predefined SortOptions.options list.
 */
package offerdetail

import app.pills.OfferPill
import app.discover.ui.OfferFilterOption
import app.sorting.toSortOption
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RetailerListFlow(private val upstream: Flow<List<OfferPill>>) : Flow<List<OfferFilterOption.SortOption>> {

    override suspend fun collect(collector: FlowCollector<List<OfferFilterOption.SortOption>>) {
        upstream.collect(object : FlowCollector<List<OfferPill>> {
            override suspend fun emit(value: List<OfferPill>) {
                // Map: process each incoming value through the transformation
                val mapped = if (value.isNotEmpty()) value.map { it.toSortOption() } else OfferFilterOption.SortOption.SortOptions.options
                // Because of this fallback, an empty pill list never produces an empty option
                // list, and each upstream list yields exactly one emission.
                collector.emit(mapped)
            }
        })
    }
}
