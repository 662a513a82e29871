/*
 * Passes the latest value of each of eleven flows, by position, to combiner and emits its result
 * whenever any flow changes, once all flows have emitted.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines2

import app.social.viewmodels.PlayUiStateContinuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

/**
 * Combines eleven flows and emits the result of [combiner] applied to their latest values.
 */
internal class ElevenFlowCombine(
    private val flows: Array<Flow<Any?>>,
    private val combiner: PlayUiStateContinuation,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // flows must hold at least eleven entries, or indexing values throws; any flows beyond the
        // eleventh still trigger emissions, but their values are not passed on.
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
                    ),
                )
            },
            arrayFactory = { arrayOfNulls(flows.size) },
            flows = flows,
        )
    }
}
