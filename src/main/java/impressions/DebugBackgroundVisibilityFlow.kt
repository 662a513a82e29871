package impressions

import app.impression.DebugImpressionPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wrapper flow that re-emits the upstream debug background-visibility setting,
 * treating a missing value as false.
 */
class DebugBackgroundVisibilityFlow(
    private val upstream: DebugImpressionPreferences.BackgroundVisibilityFlow
) : Flow<Boolean> {
    
    /**
     * Each collection opens a new upstream collection and maps every value through the wrapper
     * below.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(BackgroundVisibilityCollector(collector))
    }
    
    /**
     * Collector that emits false in place of a missing value
     */
    private class BackgroundVisibilityCollector(
        private val downstream: FlowCollector<Boolean>,
    ) : FlowCollector<Boolean?> {
        /**
         * A null setting is emitted as false, so downstream never sees null. Real values,
         * including repeated ones, pass through unchanged.
         */
        override suspend fun emit(value: Boolean?) {
            downstream.emit(value ?: false)
        }
    }
    
}
