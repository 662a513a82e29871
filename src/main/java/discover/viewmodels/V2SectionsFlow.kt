/*
 * Combines a fixed array of nullable shelf-entry flows into one list flow; emits only after every
 * source has emitted, keeping array order.
 */
package discover.viewmodels

import app.offers2.ShelfEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

internal class V2SectionsFlow(private val flows: Array<Flow<ShelfEntry?>>) :
        Flow<List<ShelfEntry?>> {

    override suspend fun collect(collector: FlowCollector<List<ShelfEntry?>>) =
        combine(*flows) {
            it.toList()
        }.collect(collector)
}
