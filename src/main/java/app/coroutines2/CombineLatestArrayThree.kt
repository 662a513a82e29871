/*
 * Re-emits a snapshot array of every flow's newest value, unchanged, on each upstream change after
 * all flows have produced at least one value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

class CombineLatestArrayThree(private val flows: Array<Flow<Any?>>) : Flow<Array<Any?>> {
    override suspend fun collect(collector: FlowCollector<Array<Any?>>) {
        // The array factory sizes the snapshot array to flows.size, one slot per flow.
        collector.combineInternal(
            transform = { values -> emit(values) },
            arrayFactory = { arrayOfNulls(flows.size) },
            flows = flows,
        )
    }
}
