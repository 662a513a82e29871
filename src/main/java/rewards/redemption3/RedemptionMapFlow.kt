/*
 * Adapts a flow of optional redemption entities into a flow of optional reward items, converting
 * each emission with toRedemptionOrder while collect runs.
 */
package rewards.redemption3

import app.rewards.model2.RewardItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import rewards.mapping.toRedemptionOrder
import rewards.model.RedemptionEntity

/**
 * 将 [RedemptionEntity?] 上游实体映射为领域模型 [RewardItem?]。
 */
internal class RedemptionMapFlow(
    private val upstream: Flow<RedemptionEntity?>
) : Flow<RewardItem?> {

    override suspend fun collect(collector: FlowCollector<RewardItem?>) {
        upstream.collect(
            RedemptionMapCollector(collector)
        )
    }

    private class RedemptionMapCollector(
        private val downstream: FlowCollector<RewardItem?>,
    ) : FlowCollector<RedemptionEntity?> {
        override suspend fun emit(entity: RedemptionEntity?) {
            // A null entity passes through as null, and the conversion is never called for it.
            downstream.emit(entity?.toRedemptionOrder())
        }
    }
}
