/*
 * Adapts a flow of redemption entity lists into a flow of reward item lists, converting each list
 * element by element as the upstream emits.
 */
package rewards.redemption3

import app.rewards.model2.RewardItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import rewards.mapping.toRedemptionOrder
import rewards.model.RedemptionEntity

/**
 * 将 [List<RedemptionEntity>] 上游映射为 [List<RewardItem>]。
 */
internal class SpecialRedemptionsFlow(
    private val upstream: Flow<List<RedemptionEntity>>
) : Flow<List<RewardItem>> {

    override suspend fun collect(collector: FlowCollector<List<RewardItem>>) {
        upstream.collect(
            SpecialRedemptionsCollector(collector)
        )
    }

    private class SpecialRedemptionsCollector(
        private val downstream: FlowCollector<List<RewardItem>>,
    ) : FlowCollector<List<RedemptionEntity>> {
        override suspend fun emit(entities: List<RedemptionEntity>) {
            // Each upstream list yields exactly one downstream list of the same size and order,
            // and an empty list is emitted as an empty list.
            downstream.emit(entities.map { entity -> entity.toRedemptionOrder() })
        }
    }
}
