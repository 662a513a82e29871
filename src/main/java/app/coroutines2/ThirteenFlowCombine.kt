/*
 * Feeds the latest values of thirteen flows, in array order, to a suspending combiner and emits
 * what it returns on every upstream change once all flows have emitted; the file-level suppression
 * opens access to combineInternal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

/**
 * Combines thirteen flows and emits the result of [combiner] applied to their latest values.
 */
class ThirteenFlowCombine(
    private val flows: Array<Flow<Any?>>,
    private val combiner: suspend (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Requires at least thirteen flows, since values[12] is read; a fourteenth flow would
        // still trigger emissions while its value is ignored.
        collector.combineInternal(
            transform = { values ->
                emit(
                    combiner.invoke(
                        values[0],
                        values[1],
                        values[2],
                        values[3],
                        values[4],
                        values[5],
                        values[6],
                        values[7],
                        values[8],
                        values[9],
                        values[10],
                        values[11],
                        values[12],
                    ),
                )
            },
            arrayFactory = { arrayOfNulls(flows.size) },
            flows = flows,
        )
    }
}
