/*
 * Turns a Flow<Any?> into a Flow of PendingStatus by collecting the upstream through a collector
 * that wraps each value before passing it on. No Loading status is emitted first. Upstream
 * exceptions are not caught here, so they reach whoever collects.
 */
package app.pendingresult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PendingResultFlow2(
    private val upstream: Flow<Any?>
) : Flow<PendingStatus<Any?>> {
    override suspend fun collect(collector: FlowCollector<PendingStatus<Any?>>) {
        upstream.collect(
            collector = PendingResultMapCollector(
                collector = collector,
            )
        )
    }

    // Wraps each upstream value: null becomes an error without a cause, anything else a success.
    class PendingResultMapCollector<T>(
        private val collector: FlowCollector<PendingStatus<T>>
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) = collector.emit(
            value = when (value) {
                null -> PendingStatus.Error(null)
                else -> PendingStatus.Success<T>(data = value)
            }
        )
    }
}
