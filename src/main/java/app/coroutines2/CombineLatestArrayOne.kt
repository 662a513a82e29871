@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

/**
 * Combines [flows] and emits the snapshot array of their latest values on each change
 * (no extra transform lambda).
 */
class CombineLatestArrayOne(private val flows: Array<Flow<Any?>>) : Flow<Array<Any?>> {
    /**
     * The emitted array holds the latest values in the same order as flows. Its size is
     * flows.size.
     */
    override suspend fun collect(collector: FlowCollector<Array<Any?>>) {
        // Emission starts only once every flow has produced a value, so no slot holds a
        // placeholder.
        collector.combineInternal(
            transform = { values -> emit(values) },
            arrayFactory = { arrayOfNulls(flows.size) },
            flows = flows,
        )
    }
}
