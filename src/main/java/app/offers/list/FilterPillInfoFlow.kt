/*
 * Emits one FilterPillInfo for each offers list from upstream, counting ids that are in
 * selectedIds, or all ids when selectedIds is null.
 */
package app.offers.list

import com.lanlevan.lanlevan.models.Offer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilterPillInfoFlow(
    private val upstream: Flow<List<Offer>>,
    private val selectedIds: Set<String>?,
) : Flow<FilterPillInfo> {
    override suspend fun collect(collector: FlowCollector<FilterPillInfo>) {
        upstream.collect { offers: List<Offer> ->
            val filteredOffers = offers.map(Offer::id)
                .let { ids -> if (selectedIds != null) FilterLambda(selectedIds, 0).invoke(ids) as List<*> else ids }
            val filterPillCount: Int = filteredOffers.size
            collector.emit(
                    FilterPillInfo(
                        count = filterPillCount,
                        shouldShow = filterPillCount > 0,
                    ),
                )
        }
    }
}
