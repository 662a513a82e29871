/*
 * Adapts a flow of optional reward entities into a flow of optional reward image items, converting
 * each emission with NetworkMapper.toRewardItem during collection.
 */
package rewards.redemption3

import app.rewards.model2.RewardImageItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import rewards.mapping.NetworkMapper
import rewards.model.RewardEntity

/**
 * 将 [RewardEntity?] 上游实体映射为领域模型 [RewardImageItem?]。
 */
class RewardFlow(
    private val upstream: Flow<RewardEntity?>
) : Flow<RewardImageItem?> {

    override suspend fun collect(collector: FlowCollector<RewardImageItem?>) {
        upstream.collect(
            RewardCollector(collector)
        )
    }

    private class RewardCollector(
        private val downstream: FlowCollector<RewardImageItem?>,
    ) : FlowCollector<RewardEntity?> {
        override suspend fun emit(entity: RewardEntity?) {
            // let applies the converter only to non-null entities, so null upstream values reach
            // the downstream collector as null.
            downstream.emit(entity?.let(NetworkMapper::toRewardItem))
        }
    }
}
