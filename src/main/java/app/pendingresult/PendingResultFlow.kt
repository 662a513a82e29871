package app.pendingresult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] that emits the value from the upstream [Flow], wrapped in a [PendingStatus],
 * or [PendingStatus.Error] when the value is null.
 */
internal class PendingResultFlow2<out T>(
    private val flow: Flow<T?>,
) : Flow<PendingStatus<T>> {
    /**
     * Each collection wraps the upstream collection anew, so cold upstream flows restart per
     * collector.
     */
    override suspend fun collect(collector: FlowCollector<PendingStatus<T>>) {
        val pendingResultCollector = PendingResultCollector(collector)
        flow.collect(pendingResultCollector)
    }

    private class PendingResultCollector<in T>(
        private val collector: FlowCollector<PendingStatus<T>>,
    ) : FlowCollector<T?> {
        override suspend fun emit(value: T?) {
            // A null upstream value becomes an Error with no exception; non-null values become
            // Success, one emission per upstream value.
            collector.emit(value?.let { PendingStatus.Success(it) } ?: PendingStatus.Error())
        }
    }
}
