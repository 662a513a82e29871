package rewards.redemption3

import app.rewards.model2.RewardCategory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import rewards.model.RewardCategoryEntity

/** Wrapper for the mapped reward category flow. */
internal class ItemListFlow(
    private val source: Flow<List<RewardCategoryEntity>>,
) : Flow<List<RewardCategory>> {
    /**
     * Map the flowing list to [RewardCategory]s and sort it with [RedemptionValueComparator].
     */
    override suspend fun collect(collector: FlowCollector<List<RewardCategory>>) =
        source.collect(ItemListCollector(downstream = collector))

    /** Collector passed to the upstream source. */
    class ItemListCollector(
        private val downstream: FlowCollector<List<RewardCategory>>,
    ) : FlowCollector<List<RewardCategoryEntity>> {
        /**
         * Map the flowing list to [RewardCategory]s and sort it with [RedemptionValueComparator].
         */
        override suspend fun emit(value: List<RewardCategoryEntity>) = downstream.emit(
            value
                .map {
                    // Copies only id, name, tag, iconImage and rank; any other entity fields are
                    // dropped.
                    RewardCategory(it.id, it.name, it.tag, it.iconImage, it.rank)
                }
                .sortedWith(RedemptionValueComparator<RewardCategory>())
        )
    }
}
