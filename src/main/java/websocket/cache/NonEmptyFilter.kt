/*
 * Wraps a list collector and forwards only non-empty lists to it, so empty emissions never reach
 * the downstream collector.
 */
package websocket.cache

import kotlinx.coroutines.flow.FlowCollector

class NonEmptyFilter<T>(private val downstream: FlowCollector<List<T>>) : FlowCollector<List<T>> {
    override suspend fun emit(value: List<T>) {
        if (value.isNotEmpty()) {
            downstream.emit(value)
        }
    }
}
