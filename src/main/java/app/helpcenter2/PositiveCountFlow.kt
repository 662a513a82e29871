/*
 * Turns a count flow into a Boolean flow: each count above zero gives true, and zero or a negative
 * gives false, e.g. 3 gives true and 0 gives false.
 */
package app.helpcenter2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PositiveCountFlow(
    private val countFlow: Flow<Int>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        countFlow.collect(PositiveCountCollector(collector))
    }

    private class PositiveCountCollector(
        private val collector: FlowCollector<Boolean>,
    ) : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            collector.emit(value > 0)
        }
    }
}
