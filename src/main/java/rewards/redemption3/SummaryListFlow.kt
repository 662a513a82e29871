package rewards.redemption3

import app.rewards.model2.RewardImageItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import rewards.mapping.toRewardItem
import rewards.model.RewardEntity

/** Wrapper for the mapped summary flow. */
internal class SummaryListFlow(
    private val source: Flow<List<RewardEntity>>
) : Flow<List<RewardImageItem>> {
    /**
     * Map the flowing list of [RewardEntity]s into a list of [RewardImageItem]s.
     *
     * @see NetworkMapper.toRewardItem
     */
    override suspend fun collect(collector: FlowCollector<List<RewardImageItem>>) =
        source.collect(SummaryListCollector(downstream = collector))

    /** Collector passed to the upstream source. */
    class SummaryListCollector(
        private val downstream: FlowCollector<List<RewardImageItem>>
    ) : FlowCollector<List<RewardEntity>> {
        /**
         * Map the flowing list of [RewardEntity]s into a list of [RewardImageItem]s.
         *
         * @see NetworkMapper.toRewardItem
         */
        override suspend fun emit(value: List<RewardEntity>) =
            downstream.emit(value.map { it.toRewardItem() })
    }
}
