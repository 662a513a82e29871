/*
 * Turns an array of flows into one flow of latest-value arrays, emitting whenever any flow emits
 * once all have emitted at least once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

/**
 * Same as [CombineLatestArrayOne].
 */
class CombineLatestArrayTwo(private val flows: Array<Flow<Any?>>) : Flow<Array<Any?>> {
    override suspend fun collect(collector: FlowCollector<Array<Any?>>) {
        // Values keep the order of flows: index i holds the latest value of flows[i].
        collector.combineInternal(
            transform = { values -> emit(values) },
            arrayFactory = { arrayOfNulls(flows.size) },
            flows = flows,
        )
    }
}
