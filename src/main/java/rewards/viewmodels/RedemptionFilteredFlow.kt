/*
 * Wraps a nullable reward-item flow, forwarding nulls and items whose isAvailable() is false, in
 * upstream order on the collector's coroutine.
 */
package rewards.viewmodels

import app.rewards.model2.RewardItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RedemptionFilteredFlow(
    private val upstream: Flow<RewardItem?>
) : Flow<RewardItem?> {
    override suspend fun collect(collector: FlowCollector<RewardItem?>) {
        upstream.collect { value ->
            // Null values pass through; available items are skipped.
            if (value == null || !value.isAvailable()) {
                collector.emit(value)
            }
        }
    }
}
