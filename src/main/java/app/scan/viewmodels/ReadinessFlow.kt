/*
 * Turns indicator bar state into a flag that is true only when date, store and total are all
 * found.
 */
package app.scan.viewmodels

import app.scan.state.IndicatorBarUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReadinessFlow(
    private val upstream: kotlinx.coroutines.flow.MutableStateFlow<IndicatorBarUiState>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ReadinessCollector(collector))
    }

    private class ReadinessCollector(
        private val collector: FlowCollector<Boolean>,
    ) : FlowCollector<IndicatorBarUiState> {
        override suspend fun emit(value: IndicatorBarUiState) {
            // Distinct states with the same result each emit, so repeated flags reach the
            // collector.
            collector.emit(
                value.isDateFound && value.isStoreFound && value.isTotalFound,
            )
        }
    }
}
