/*
 * Exposes a fixed array of nullable shelf-state flows as one flow of lists, emitting the latest
 * value of each in array order.
 */
package discover.viewmodels

import app.offers2.CollectionShelfState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

internal class CollectionShelvesFlow(private val flows: Array<Flow<CollectionShelfState?>>) :
    Flow<List<CollectionShelfState?>> {

    override suspend fun collect(collector: FlowCollector<List<CollectionShelfState?>>) =
        combine(*flows) {
            it.toList()
        }.collect(collector)
}
