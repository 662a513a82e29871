package app.pointmenu.display

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow to convert a flow of a list to a flow of a boolean telling you if the list is not empty.
 */
class NotEmptyListFlow(private val source: Flow<List<Any>>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(object : FlowCollector<List<Any>> {
            override suspend fun emit(value: List<Any>) {
                // Emits true for a non-empty list; duplicates pass through unless the source
                // filters them.
                collector.emit(value = !value.isEmpty())
            }
        })
    }
}
