package discover.viewmodels

import app.discover.ui.OfferFilterOption.SortOption
import app.pills.OfferPill
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import sorting.SortOptionMapper

/**
 * Maps Flow<List<OfferPill>> -> Flow<List<SortOption>>: if the pill list is empty,
 * emits the default sort options; otherwise maps each pill to its SortOption
 * via SortOptionMapper.
 */
class MappedListFlow(private val upstream: Flow<List<OfferPill>>) : Flow<List<SortOption>> {

    /**
     * Cold flow: every collector starts its own collection of upstream.
     */
    override suspend fun collect(collector: FlowCollector<List<SortOption>>) {
        upstream.collect(object : FlowCollector<List<OfferPill>> {
            override suspend fun emit(value: List<OfferPill>) {
                // An empty pill list still yields the default sort options, so the sort menu never
                // comes out empty; a non-empty list replaces the defaults entirely.
                val mapped = if (value.isEmpty()) {
                    SortOption.SortOptions.options
                } else {
                    // Keeps one option per pill, in pill order, duplicates included.
                    value.map { SortOptionMapper.toSortOption(it) }
                }
                collector.emit(mapped)
            }
        })
    }
}
