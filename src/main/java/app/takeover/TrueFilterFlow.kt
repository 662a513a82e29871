/*
 * Wraps a Boolean flow so that only true values pass downstream; false values are collected and
 * silently dropped, keeping upstream order.
 */
package app.takeover

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TrueFilterFlow(private val upstream: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(TrueFilterCollector(collector))
    }

    private class TrueFilterCollector(
        private val collector: FlowCollector<Boolean>,
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            if (value) {
                // Emission suspends until the downstream collector handles it.
                collector.emit(value)
            }
        }
    }
}
