/*
 * Wraps a Boolean flow so that each collection collects the upstream through a collector that
 * passes every value on inverted, true as false and false as true.
 */
package app.dorvalio

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NegatedBooleanFlow(private val upstream: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(NegatedBooleanCollector(collector))
    }

    class NegatedBooleanCollector(private val collector: FlowCollector<Boolean>) :
        FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            collector.emit(value != true)
        }
    }
}
