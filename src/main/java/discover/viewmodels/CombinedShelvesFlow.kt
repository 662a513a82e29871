package discover.viewmodels

import app.offers2.ShelfEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * Combines the latest list of every shelf flow and emits them
 * concatenated into a single list.
 */
class CombinedShelvesFlow(private val flows: Array<Flow<List<ShelfEntry>>>) : Flow<List<ShelfEntry>> {

    override suspend fun collect(collector: FlowCollector<List<ShelfEntry>>) {
        // Emits nothing until every shelf flow has emitted once, then re-emits on any change.
        combine(*flows) { values ->
            val combined = mutableListOf<ShelfEntry>()
            // Shelf order follows the array order of flows, so earlier flows' entries come first.
            for (list in values) combined.addAll(list.x0())
            combined
        }.collect(collector)
    }
}
