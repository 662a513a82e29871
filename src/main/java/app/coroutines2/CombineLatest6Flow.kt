@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

/**
 * Combines six flows (combineLatestSix) and emits [transform] of their latest values, once every
 * flow has produced one.
 */
class CombineLatest6Flow<T1, T2, T3, T4, T5, T6, R>(
    private val flows: Array<Flow<*>>,
    private val transform: suspend (T1, T2, T3, T4, T5, T6) -> R,
) : Flow<R> {
    override suspend fun collect(collector: FlowCollector<R>) {
        collector.combineInternal(
            transform = { values ->
                emit(
                    transform(
                        values[0] as T1,
                        values[1] as T2,
                        values[2] as T3,
                        values[3] as T4,
                        values[4] as T5,
                        values[5] as T6,
                    ),
                )
            },
            arrayFactory = { arrayOfNulls(flows.size) },
            flows = flows as Array<Flow<Any?>>,
        )
    }
}
