package impressions

import app.impression.DebugImpressionPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wrapper flow that re-emits the upstream debug text-visibility setting,
 * treating a missing value as false.
 */
class DebugTextVisibilityFlow(
    private val upstream: DebugImpressionPreferences.TextVisibilityFlow
) : Flow<Boolean> {
    
    /**
     * Each collection opens a new upstream collection, mapping nulls to false through the
     * collector below.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(TextVisibilityCollector(collector))
    }
    
    /**
     * Collector that emits false in place of a missing value
     */
    private class TextVisibilityCollector(
        private val downstream: FlowCollector<Boolean>
    ) : FlowCollector<Boolean?> {
        /**
         * Emits false for a missing value; every upstream emission, duplicates included, is
         * forwarded.
         */
        override suspend fun emit(value: Boolean?) {
            downstream.emit(value ?: false)
        }
    }
    
}
